/*
 * Holds the choices for weight decimal places, two or three, plus a fallback, and turns a stored
 * key back into its entry.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

enum class AutoatendimentoBalancaCasasDecimais(
    val key: String,
    val descricao: String
) {
    NAO_DEFINIDO(
        key = "nao_definido",
        descricao = "Não definido"
    ),
    DUAS(
        key = "2",
        descricao = "Peso 2 casas decimais"
    ),
    TRES(
        key = "3",
        descricao = "Peso 3 casas decimais"
    );

    companion object {
        /**
         * A null or unmatched key, such as "4", gives NAO_DEFINIDO.
         */
        fun fromKey(value: String?): AutoatendimentoBalancaCasasDecimais {
            return entries.firstOrNull { it.key == value }
                ?: NAO_DEFINIDO
        }
    }
}
