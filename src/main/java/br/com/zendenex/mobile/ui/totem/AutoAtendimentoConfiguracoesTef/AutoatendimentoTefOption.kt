/*
 * Lists the TEF integrations a totem can use, pairing each persisted key with a display label.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

enum class AutoatendimentoTefOption(
    val key: String,
    val descricao: String
) {
    NAO_DEFINIDO("nao_definido", "Não definido"),
    ALTANIA_PAY_BRIDGE("elginhub", "Altania Pay Bridge"),
    ALTANIA_PAY_TEF("altania", "Altania Pay Tef"),
    MSITEF("msitef", "M-Sitef"),
    GETCARD_PAY("GetCardPayUSB", "GetCard Pay"),
    PAGSEGURO("pagseguro", "PagSeguro"),
    PAGAMENTO_MOVEL("pagamento_movel", "Pagamento móvel");

    companion object {
        /**
         * Case is ignored, so "getcardpayusb" yields GETCARD_PAY; null, empty or unknown text
         * yields NAO_DEFINIDO.
         */
        fun fromStored(value: String?): AutoatendimentoTefOption {
            return entries.firstOrNull { it.key.equals(value, ignoreCase = true) } ?: NAO_DEFINIDO
        }
    }
}
