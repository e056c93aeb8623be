/*
 * Defines the string constants for the self-service print settings: the preferences file name, the
 * keys that values are stored under, and the stored values that the Altania enums match in
 * fromKey.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

object AutoatendimentoImpressaoKeys {
    const val PREFS_NAME = "autoatendimento_totem_impressao"
    const val KEY_ENDERECO_SERVIDOR_IMPRESSAO = "enderecoServidorImpressao"
    const val KEY_IMPRIMIR_DOCUMENTO_ENDERECO = "imprimirDocumentoEndereco"
    const val KEY_INITIALIZED = "initialized"
    const val KEY_ALTANIA_CONNECTION_TYPE = "altaniaConnectionType"
    const val KEY_ALTANIA_USB_MODEL = "altaniaUsbModel"
    const val ALTANIA_CONNECTION_USB = "usb"
    const val ALTANIA_CONNECTION_INTERNA = "interna"
    /**
     * This stored value includes a space, and fromKey compares it exactly.
     */
    const val ALTANIA_USB_I7_PLUS = "i7 plus"
    const val ALTANIA_USB_I8 = "i8"
    const val ALTANIA_USB_I9 = "i9"
}
