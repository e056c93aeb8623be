package br.com.zendenex.mobile.enums

/**
 * Kind of sales document. Room stores the constant's name, so names must not change.
 */
enum class OrigemMovimentacao(val descricao: String) {
    Todas("Todas"),
    Pdv("Ponto de venda"),
    PedidoVenda("Pedido de venda"),
    Orcamento("Orçamento"),
    OrdemServico("Ordem de serviço"),
    NotaFiscalEletronica("Nota fiscal eletrônica");

    companion object {
        /** The descriptions, in the order of entries. */
        @JvmStatic
        fun getLabels(): Array<String> = entries.map { it.descricao }.toTypedArray()

        /** Accepts the description or the name, ignoring case; anything else gives null. */
        @JvmStatic
        fun fromDescricao(descricao: String?): OrigemMovimentacao? {
            if (descricao.isNullOrBlank()) return null
            return entries.firstOrNull {
                it.descricao.equals(descricao, ignoreCase = true) || it.name.equals(descricao, ignoreCase = true)
            }
        }
    }
}
