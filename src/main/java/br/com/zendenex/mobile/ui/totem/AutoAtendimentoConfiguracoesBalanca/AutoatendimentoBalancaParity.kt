/*
 * Lists the parity choices for the scale's serial link under one-letter keys, plus a fallback, and
 * turns a stored key back into its entry.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

enum class AutoatendimentoBalancaParity(
    val key: String,
    val descricao: String
) {
    NAO_DEFINIDO(
        key = "nao_definido",
        descricao = "Não definido"
    ),
    SEM_PARIDADE(
        key = "n",
        descricao = "Sem paridade"
    ),
    IMPAR(
        key = "o",
        descricao = "Ímpar"
    ),
    PAR(
        key = "e",
        descricao = "Par"
    );

    companion object {
        /**
         * The match is case-sensitive: "e" gives PAR, while "E" or null gives NAO_DEFINIDO.
         */
        fun fromKey(value: String?): AutoatendimentoBalancaParity {
            return entries.firstOrNull { it.key == value }
                ?: NAO_DEFINIDO
        }
    }
}
