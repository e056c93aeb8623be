/*
 * Converts a stored Altania connection key into an enum value, falling back to USB when the key is
 * unrecognized, so callers always get a valid connection type.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

enum class AutoatendimentoAltaniaConnectionType(
    val key: String,
    val descricao: String,
) {
    INTERNA(
        key = AutoatendimentoImpressaoKeys.ALTANIA_CONNECTION_INTERNA,
        descricao = "Interna",
    ),
    USB(
        key = AutoatendimentoImpressaoKeys.ALTANIA_CONNECTION_USB,
        descricao = "Usb",
    ),
    ;

    companion object {
        fun fromKey(value: String?): AutoatendimentoAltaniaConnectionType {
            // Matching is exact and case-sensitive, so "interna" gives INTERNA, while null,
            // "Interna" or any unknown value gives USB.
            return entries.firstOrNull { it.key == value } ?: USB
        }
    }
}
