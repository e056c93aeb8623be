package br.com.zendenex.mobile.ui.pontodevenda.ui.turnos

import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity

/** A cash withdrawal from the drawer; its receipt is printed and the sale comes back. */
class TurnoSangriaFragment : TurnoFragmentBase<DadosImpressao?>() {
    override val titulo = "Sangria"

    override fun executar(activity: PontoVendaActivity, valor: Double, observacao: String) =
        activity.turnoViewModel.registrarSangria(valor, observacao)

    override fun concluir(activity: PontoVendaActivity, resultado: DadosImpressao?) {
        resultado?.let { activity.imprimir(it) }
        activity.selecionarVendaFragment()
    }

    companion object {
        fun newInstance() = TurnoSangriaFragment()
    }
}
