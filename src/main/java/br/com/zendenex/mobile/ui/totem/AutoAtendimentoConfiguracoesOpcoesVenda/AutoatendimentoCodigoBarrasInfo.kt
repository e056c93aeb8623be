/*
 * Barcode-content options, each pairing a stored key with a Portuguese display label.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

enum class AutoatendimentoCodigoBarrasInfo(val key: String, val descricao: String) {
    PESO_COM_3_DECIMAIS("peso_tres_decimais", "Peso com 3 decimais"),
    PRECO_COM_3_DECIMAIS("preco_tres_decimais", "Preço com 3 decimais"),
    PRECO_COM_2_DECIMAIS("preco_duas_decimais", "Preço com 2 decimais");

    companion object {
        /**
         * A null or unmatched key, such as "abc", yields PESO_COM_3_DECIMAIS rather than failing.
         */
        fun fromKey(value: String?): AutoatendimentoCodigoBarrasInfo =
            entries.firstOrNull { it.key == value } ?: PESO_COM_3_DECIMAIS
    }
}
