/*
 * Converts a stored Altania USB printer model key into one of three models, each paired with a
 * display label, and falls back to I9.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

enum class AutoatendimentoAltaniaUsbModel(
    val key: String,
    val descricao: String,
) {
    I9(
        key = AutoatendimentoImpressaoKeys.ALTANIA_USB_I9,
        descricao = "i9",
    ),
    I8(
        key = AutoatendimentoImpressaoKeys.ALTANIA_USB_I8,
        descricao = "i8",
    ),
    I7_PLUS(
        key = AutoatendimentoImpressaoKeys.ALTANIA_USB_I7_PLUS,
        descricao = "i7 Plus",
    ),
    ;

    companion object {
        fun fromKey(value: String?): AutoatendimentoAltaniaUsbModel {
            // Only the exact stored strings match, so "i7 plus" gives I7_PLUS, while "i7plus",
            // "I8" or null all give I9.
            return entries.firstOrNull { it.key == value } ?: I9
        }
    }
}
