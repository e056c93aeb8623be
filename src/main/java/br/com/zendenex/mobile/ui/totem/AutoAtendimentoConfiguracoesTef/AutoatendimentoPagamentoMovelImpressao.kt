/*
 * Lists four receipt print choices, each with a stored key and a label.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

enum class AutoatendimentoPagamentoMovelImpressao(
    val key: String,
    val descricao: String,
) {
    /**
     * fromStored compares only key, so renaming a key makes earlier stored values read back as the
     * default.
     */
    DUAS_VIAS(key = "imprimir_duas_vias_pdv", descricao = "Imprimir 2 vias no PDV"),
    NA_POS(key = "imprimir_na_pos", descricao = "Imprimir na POS"),
    VIA_LOJISTA(key = "imprimir_via_lojista", descricao = "Imprimir via Lojista no PDV"),
    VIA_CLIENTE(key = "imprimir_via_cliente", descricao = "Imprimir via Cliente no PDV"),
    ;

    companion object {
        /**
         * Null or unmatched input gives NA_POS, not the first entry.
         */
        fun fromStored(value: String?): AutoatendimentoPagamentoMovelImpressao =
            entries.firstOrNull { it.key == value } ?: NA_POS
    }
}
