package br.com.zendenex.mobile.ui.pontodevenda.ui.turnos

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.atualizarTela

/**
 * Closes the cash shift with the cash counted in the drawer and offers its closing report; the
 * screen then follows the shift rule again (a new opening when sales need an open shift).
 */
class TurnoFechamentoFragment : TurnoFragmentBase<TurnoDto?>() {
    override val titulo = "Fechamento de turno: total em dinheiro"

    override fun executar(activity: PontoVendaActivity, valor: Double, observacao: String) =
        activity.turnoViewModel.fechar(valor, observacao)

    override fun concluir(activity: PontoVendaActivity, resultado: TurnoDto?) {
        activity.setTurnoDto(TurnoDto())
        val referencia = activity.turnoViewModel.idTurnoFechamento
        if (referencia.isEmpty()) {
            activity.atualizarTela()
            return
        }
        activity.showYesNoDialog(
            activity.getString(R.string.dialog_title_atencao), "Imprimir o relatório de fechamento do turno?",
            { _, _ ->
                activity.imprimirRelatoFechamento(referencia)
                activity.atualizarTela()
            },
            { _, _ -> activity.atualizarTela() }
        )
    }

    companion object {
        fun newInstance() = TurnoFechamentoFragment()
    }
}
