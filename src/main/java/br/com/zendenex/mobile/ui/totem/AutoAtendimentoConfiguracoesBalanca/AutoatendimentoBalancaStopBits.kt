/*
 * Stop-bit choices for the scale connection settings, keyed by the stored string; fromKey returns
 * NAO_DEFINIDO for null or unmatched keys.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

enum class AutoatendimentoBalancaStopBits(val key: String, val descricao: String) {
    NAO_DEFINIDO("nao_definido", "Não definido"),
    UM("1", "1"),
    DOIS("2", "2");

    companion object {
        fun fromKey(value: String?): AutoatendimentoBalancaStopBits = entries.firstOrNull { it.key == value } ?: NAO_DEFINIDO
    }
}
