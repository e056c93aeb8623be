/*
 * Enumerates the printer types the totem can be set to, pairing each stored key with its display
 * label.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

enum class AutoatendimentoTipoImpressora(val key: String, val descricao: String) {
    NAO_DEFINIDO("nao_definido", "Não definido"),
    GENERICA("impressora_padrao", "Impressora genérica"),
    BLUETOOTH("bluetooth_printer", "Bluetooth"),
    ALTANIA_ANDROID("m8_printer", "Altania Android"),
    GERTEC_SK210("gs300_printer", "Gertec SK210"),
    PAGSEGURO("impressora_pagseguro", "PagSeguro"),
    IMPRESSORA_REDE("lan_printer", "Impressora térmica não fiscal na rede");

    companion object {
        /**
         * Matching is exact and case-sensitive. Null, empty or unrecognised keys such as
         * "Bluetooth" fall back to NAO_DEFINIDO, the same value load uses when no type was saved.
         */
        fun fromKey(value: String?): AutoatendimentoTipoImpressora = entries.firstOrNull { it.key == value } ?: NAO_DEFINIDO
    }
}
