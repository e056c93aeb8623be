/*
 * Plugs the opening step into the shared shift form. The note field is hidden, and the typed
 * amount becomes the starting balance.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.turnos

import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity

/** Opens the cash shift with the starting balance; the sale goes on at once. */
class TurnoAberturaFragment : TurnoFragmentBase<TurnoDto?>() {
    override val titulo = "Abertura de turno: saldo inicial"
    override val pedeObservacao = false

    override fun executar(activity: PontoVendaActivity, valor: Double, observacao: String) =
        activity.turnoViewModel.abrir(valor)

    override fun concluir(activity: PontoVendaActivity, resultado: TurnoDto?) {
        // A null answer is swapped for an empty TurnoDto, so the activity always receives a shift
        // object before checking the sale.
        activity.setTurnoDto(resultado ?: TurnoDto())
        activity.verificarVendaIniciada()
    }

    companion object {
        fun newInstance() = TurnoAberturaFragment()
    }
}
