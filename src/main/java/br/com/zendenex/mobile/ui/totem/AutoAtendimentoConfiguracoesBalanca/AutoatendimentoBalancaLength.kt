/*
 * Lists the serial data lengths a scale can use, five to eight bits, plus a fallback entry, and
 * resolves a stored key to its entry.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

enum class AutoatendimentoBalancaLength(
    val key: String,
    val descricao: String
) {
    NAO_DEFINIDO(
        key = "nao_definido",
        descricao = "Não definido"
    ),
    BITS_5(
        key = "5",
        descricao = "5 bits"
    ),
    BITS_6(
        key = "6",
        descricao = "6 bits"
    ),
    BITS_7(
        key = "7",
        descricao = "7 bits"
    ),
    BITS_8(
        key = "8",
        descricao = "8 bits"
    );

    companion object {
        /**
         * Matching is exact: "8" gives BITS_8, while null or "08" gives NAO_DEFINIDO.
         */
        fun fromKey(value: String?): AutoatendimentoBalancaLength {
            return entries.firstOrNull { it.key == value }
                ?: NAO_DEFINIDO
        }
    }
}
