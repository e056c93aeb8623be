/*
 * Lists the actions offered for a customer and maps between those actions and their display text.
 */
package br.com.zendenex.mobile.enums

/** Options offered for a customer of the customer list. */
enum class ClientesListaOpcoes(val descricao: String) {
    Editar("Editar"),
    Agendamentos("Agendamentos"),
    OutrasInformacoes("Outras informações");

    companion object {
        @JvmStatic
        fun getLabels(): Array<String> = entries.map { it.descricao }.toTypedArray()

        /**
         * Matches the exact, case-sensitive text. Any other string makes first throw
         * NoSuchElementException.
         */
        @JvmStatic
        fun fromDescription(descricao: String): ClientesListaOpcoes = entries.first { it.descricao == descricao }
    }
}
