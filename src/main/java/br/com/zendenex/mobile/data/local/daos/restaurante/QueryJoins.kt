/*
 * Builds SQL strings at compile time from Tb names. itemCardapio filters products by
 * :empresaReferencia and orders them by ordem. itemCardapioPorVez appends LIMIT 1 OFFSET :offset,
 * so offset 0 returns the first product and offset 2 the third.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

/**
 * Queries shared by the restaurant DAOs.
 */
object QueryJoins {
    const val itemCardapio =
        "SELECT * FROM ${Tb.TABELA.PRODUTO_RESTAURANTE} WHERE ${Tb.PRODUTO_RESTAURANTE.EMPRESA_REFERENCIA} = :empresaReferencia " +
            "ORDER BY ${Tb.PRODUTO_RESTAURANTE.ORDEM}"

    const val itemCardapioPorVez = "$itemCardapio LIMIT 1 OFFSET :offset"

    const val itemImagemCardapio = "SELECT * FROM ${Tb.TABELA.IMAGEM_CARDAPIO}"

    const val MOSTRAR_CARDAPIO = "SELECT * FROM ${Tb.TABELA.MOSTRAR_CARDAPIO}"

    const val itemOpcaoNotificacao = "SELECT * FROM ${Tb.TABELA.RESTAURANTE_OPCOES_NOTIFICACAO}"

    const val ITENS_PROMOCOES = "SELECT * FROM ${Tb.TABELA.RESTAURANTE_PROMOCAO}"
}
