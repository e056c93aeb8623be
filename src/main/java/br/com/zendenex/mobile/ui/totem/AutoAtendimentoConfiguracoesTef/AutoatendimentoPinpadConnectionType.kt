/*
 * Names the two pinpad link types and reads one back from its stored key.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

enum class AutoatendimentoPinpadConnectionType(
    val key: String,
    val descricao: String,
) {
    USB(key = "usb", descricao = "Usb"),
    BLUETOOTH(key = "bluetooth", descricao = "Bluetooth"),
    ;

    companion object {
        /**
         * The match is case-sensitive, so "Bluetooth" finds no entry and resolves to USB.
         */
        fun fromStored(value: String?): AutoatendimentoPinpadConnectionType =
            entries.firstOrNull { it.key == value } ?: USB
    }
}
