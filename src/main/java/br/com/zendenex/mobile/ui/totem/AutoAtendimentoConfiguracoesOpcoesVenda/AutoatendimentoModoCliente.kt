/*
 * Whether a customer detail such as name or CPF is skipped, requested or required; each mode has a
 * stored key and label.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

enum class AutoatendimentoModoCliente(val key: String, val descricao: String) {
    NAO_DEFINIDO("nao_definido", "Não solicitar/obrigar"),
    SOLICITAR("solicitar", "Solicitar"),
    OBRIGAR("obrigar", "Obrigar");

    companion object {
        /**
         * Null or unknown keys fall back to SOLICITAR, not NAO_DEFINIDO.
         */
        fun fromKey(value: String?): AutoatendimentoModoCliente =
            entries.firstOrNull { it.key == value } ?: SOLICITAR
    }
}
