package br.com.zendenex.mobile.enums

/** Options offered for a label of the label list. */
enum class EtiquetaListaOpcoes(val descricao: String) {
    Editar("Editar");

    companion object {
        @JvmStatic
        fun getLabels(): Array<String> = entries.map { it.descricao }.toTypedArray()

        @JvmStatic
        fun fromDescription(descricao: String): EtiquetaListaOpcoes = entries.first { it.descricao == descricao }
    }
}
