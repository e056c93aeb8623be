package br.com.zendenex.mobile.enums

/**
 * Status of a sales document. Room stores the constant's name, so names must not change.
 */
enum class SituacaoMovimentacao(val descricao: String) {
    Todas("Todas"),
    Pendente("Pendente"),
    Aguardando("Aguardando"),
    Aprovado("Aprovado"),
    Atrasado("Atrasado"),
    Pronto("Pronto"),
    Entregue("Entregue"),
    Concluido("Concluído"),
    Cancelado("Cancelado"),
    Rejeitado("Rejeitado"),
    Inutilizado("Inutilizado");

    companion object {
        /** The statuses that the lists can be filtered by. */
        @JvmStatic
        fun getStatusPorTipo(): List<SituacaoMovimentacao> = entries.toList()

        /** Accepts the description or the name, ignoring case; anything else gives null. */
        @JvmStatic
        fun fromDescricao(descricao: String?): SituacaoMovimentacao? {
            if (descricao.isNullOrBlank()) return null
            return entries.firstOrNull {
                it.descricao.equals(descricao, ignoreCase = true) || it.name.equals(descricao, ignoreCase = true)
            }
        }
    }
}
