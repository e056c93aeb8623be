package br.com.zendenex.mobile.models.tiposprodutos

/**
 * Static Class para garantir a coesão dos dados dentro do APP.
 */
object TiposProdutosServicos {

    /**
     * Each code must stay unique so that a number maps to exactly one product or service type.
     */
    const val TIPO_PRODUTO = 1
    const val TIPO_SERVICO = 2
    const val TIPO_MEDICAMENTO = 3

    const val TIPO_COMPOSICAO = 4

    const val TIPO_COMBUSTIVEL = 5

    const val TIPO_GLP = 6

    const val TIPO_DERIVADO_PETROLEO = 7


    const val TIPO_DECOMPOSICAO = 8


    const val TIPO_PRODUZIDO = 9

}
