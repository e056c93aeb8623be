package br.com.zendenex.mobile.models.modules

/** A client's schedules, opened from the client list's options with the client id as a text extra. */
class Agendamentos private constructor() : Modulo(
    "Agendamentos",
    "br.com.zendenex.mobile.ui.agendamentos.AgendamentosListaActivity",
    null
) {
    companion object {
        @JvmStatic
        fun criar() = Agendamentos()
    }
}
