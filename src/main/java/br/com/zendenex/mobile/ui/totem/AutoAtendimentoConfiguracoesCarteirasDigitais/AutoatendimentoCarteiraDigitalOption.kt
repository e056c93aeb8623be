/*
 * Lists the selectable options, each pairing the string stored for it with a display descricao,
 * and lets a saved string be mapped back to its option.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

enum class AutoatendimentoCarteiraDigitalOption(
    val key: String,
    val descricao: String
) {
    NAO_DEFINIDO("nao_definido", "Não definido"),
    SHIPAY(AutoatendimentoCarteirasDigitaisKeys.VALUE_SHIPAY, "Shipay"),
    GETCARD_PAY("GetCardPayUSBDigital", "GetCard Pay Carteira Digital"),
    PAGSEGURO("pagsegurodigital", "PagSeguro Carteira Digital"),
    PAGAMENTO_MOVEL(AutoatendimentoCarteirasDigitaisKeys.VALUE_PAGAMENTO_MOVEL_DIGITAL, "Pagamento móvel Carteira Digital"),
    MSITEF("msitefdigital", "Msitef Carteira digital");

    companion object {
        /**
         * Keys match case-insensitively, so "SHIPAY" yields SHIPAY; null, or any string matching
         * no key, falls back to NAO_DEFINIDO.
         */
        fun fromStored(value: String?): AutoatendimentoCarteiraDigitalOption {
            return entries.firstOrNull { it.key.equals(value, ignoreCase = true) } ?: NAO_DEFINIDO
        }
    }
}
