/*
 * Lists the Altania scale models that can be chosen, each under a numeric text key, plus a
 * fallback, and maps a stored key back to its model.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

enum class AutoatendimentoBalancaModeloAltania(
    val key: String,
    val descricao: String
) {
    NAO_DEFINIDO(
        key = "nao_definido",
        descricao = "Não definido"
    ),
    DP_3005_DP_30CK(
        key = "0",
        descricao = "DP-3005/DP-30CK"
    ),
    SA_110(
        key = "1",
        descricao = "SA-110"
    ),
    DPSC(
        key = "2",
        descricao = "DPSC"
    );

    companion object {
        /**
         * Keys are compared as strings, so "1" gives SA_110, while null or an unknown key gives
         * NAO_DEFINIDO.
         */
        fun fromKey(value: String?): AutoatendimentoBalancaModeloAltania {
            return entries.firstOrNull { it.key == value }
                ?: NAO_DEFINIDO
        }
    }
}
