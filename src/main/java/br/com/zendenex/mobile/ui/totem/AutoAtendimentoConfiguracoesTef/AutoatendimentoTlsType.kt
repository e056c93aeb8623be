/*
 * TLS options, each with a stored key and a display label; fromStored maps a saved key back to an
 * entry.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

enum class AutoatendimentoTlsType(
    val key: String,
    val descricao: String,
) {
    DEFAULT("default", "Não definido"),
    SOFTWARE_EXPRESS("software_express", "Software Express"),
    WNB_CONNECT("wnb_connect", "WNB Connect"),
    GSURF("gsurf", "Gsurf"),
    FISERV("fiserv", "Fiserv");

    companion object {
        /**
         * Null or unknown keys give SOFTWARE_EXPRESS, the default AutoatendimentoTefStore writes.
         * DEFAULT comes back only for the exact key "default".
         */
        fun fromStored(value: String?): AutoatendimentoTlsType =
            entries.firstOrNull { it.key == value } ?: SOFTWARE_EXPRESS
    }
}
