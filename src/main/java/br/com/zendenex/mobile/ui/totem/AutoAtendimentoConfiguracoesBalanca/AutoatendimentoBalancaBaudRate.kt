/*
 * Lists the baud rates a scale setting can hold, each with a stored key and a display text, and
 * maps a stored key back to its entry, with NAO_DEFINIDO as the fallback.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

enum class AutoatendimentoBalancaBaudRate(
    val key: String,
    val descricao: String
) {
    NAO_DEFINIDO(
        key = "nao_definido",
        descricao = "Não definido"
    ),
    BR_1200(
        key = "1200",
        descricao = "1200"
    ),
    BR_2400(
        key = "2400",
        descricao = "2400"
    ),
    BR_4800(
        key = "4800",
        descricao = "4800"
    ),
    BR_9600(
        key = "9600",
        descricao = "9600"
    ),
    BR_19200(
        key = "19200",
        descricao = "19200"
    ),
    BR_38400(
        key = "38400",
        descricao = "38400"
    ),
    BR_57600(
        key = "57600",
        descricao = "57600"
    ),
    BR_115200(
        key = "115200",
        descricao = "115200"
    );

    companion object {
        /**
         * The match uses exact string equality, so null, an empty string, "9600 " with a trailing
         * space or any unknown key all give NAO_DEFINIDO rather than throwing.
         */
        fun fromKey(value: String?): AutoatendimentoBalancaBaudRate {
            return entries.firstOrNull { it.key == value }
                ?: NAO_DEFINIDO
        }
    }
}
