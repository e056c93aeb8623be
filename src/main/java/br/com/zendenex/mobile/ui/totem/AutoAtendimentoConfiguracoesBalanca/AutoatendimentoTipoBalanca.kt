/*
 * Lists the scale types, each with a stored key and a display label, and maps a stored key back to
 * its type.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

enum class AutoatendimentoTipoBalanca(
    val key: String,
    val descricao: String,
) {
    /**
     * Fallback entry that fromKey returns when no key matches.
     */
    NAO_DEFINIDO("nao_definido", "Não definido"),
    ALTANIA("altania", "Altania"),
    USB_GENERICA("generica_usb", "USB Genérica"),
    BLUETOOTH("bluetooth", "Bluetooth");

    companion object {
        /**
         * Null or unmatched values give NAO_DEFINIDO rather than throwing, and the comparison is
         * case-sensitive, so "Altania" gives NAO_DEFINIDO while "altania" gives ALTANIA.
         */
        fun fromKey(value: String?): AutoatendimentoTipoBalanca {
            return AutoatendimentoTipoBalanca.entries.firstOrNull { it.key == value } ?: NAO_DEFINIDO
        }
    }
}
