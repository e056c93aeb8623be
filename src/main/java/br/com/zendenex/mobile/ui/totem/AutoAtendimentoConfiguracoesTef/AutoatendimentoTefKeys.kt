/*
 * Fixes the preferences file name, the keys, and the stored string values for the totem's TEF
 * settings, so code that writes them and code that reads them use identical text.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

object AutoatendimentoTefKeys {
    /**
     * Renaming this or any key leaves data saved under the old text unread.
     */
    const val PREFS_NAME = "autoatendimento_totem_tef"
    const val KEY_INITIALIZED = "initialized"
    /**
     * Stored text is compared against AutoatendimentoTefOption keys by fromStored, ignoring case.
     */
    const val KEY_SELECTED_OPTION = "selectedOption"
    const val KEY_BRIDGE_IP = "bridgeIp"
    const val KEY_BRIDGE_PORTA_TRANSACAO = "bridgePortaTransacao"
    const val KEY_BRIDGE_PORTA_STATUS = "bridgePortaStatus"
    const val KEY_BRIDGE_SENHA_TERMINAL = "bridgeSenhaTerminal"
    const val KEY_TLS_TYPE = "tlsType"
    const val KEY_TLS_TOKEN = "tlsToken"
    const val KEY_TLS_OTP = "tlsOtp"
    const val KEY_PINPAD_CONNECTION_TYPE = "pinpadConnectionType"
    const val KEY_PINPAD_BLUETOOTH_DEVICE = "pinpadBluetoothDevice"

    /**
     * These strings are persisted, so changing one breaks matching against values saved earlier.
     */
    const val VALUE_TLS_DEFAULT = "default"
    const val VALUE_TLS_FISERV = "fiserv"
    const val VALUE_TLS_GSURF = "gsurf"
    const val VALUE_TLS_SOFTWARE_EXPRESS = "software_express"
    const val VALUE_TLS_WNB_CONNECT = "wnb_connect"

    const val VALUE_PINPAD_USB = "usb"
    const val VALUE_PINPAD_BLUETOOTH = "bluetooth"
    /**
     * Identical to the key of AutoatendimentoTefOption.PAGAMENTO_MOVEL.
     */
    const val VALUE_PAGAMENTO_MOVEL = "pagamento_movel"
}
