/*
 * Declares the protocol choices offered for Altania scales; each pairs a stored key with a display
 * label, and fromKey maps each stored key back to its choice.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

enum class AutoatendimentoBalancaProtocoloAltania(val key: String, val descricao: String) {
    NAO_DEFINIDO("nao_definido", "Não definido"),
    PROTOCOLO_0("0", "Protocolo 0"),
    PROTOCOLO_1("1", "Protocolo 1"),
    PROTOCOLO_2("2", "Protocolo 2"),
    PROTOCOLO_3("3", "Protocolo 3"),
    PROTOCOLO_4("4", "Protocolo 4"),
    PROTOCOLO_5("5", "Protocolo 5"),
    PROTOCOLO_7("7", "Protocolo 7");

    companion object {
        /**
         * Matches on key, not descricao, so fromKey("Protocolo 3") and a null value both resolve
         * to NAO_DEFINIDO.
         */
        fun fromKey(value: String?): AutoatendimentoBalancaProtocoloAltania = entries.firstOrNull { it.key == value } ?: NAO_DEFINIDO
    }
}
