package br.com.zendenex.mobile.ui.pontodevenda

import br.com.zendenex.mobile.R

/**
 * The cash shift is known. When sales need an open shift and it is closed, the opening step comes
 * first; otherwise the pending sale is resumed or a new one starts.
 */
internal fun PontoVendaActivity.atualizarTela() {
    if (soVenderComTurnoAberto && getTurnoDto()?.ativo != true) {
        selecionarAberturaTurnoFragment()
    } else {
        verificarVendaIniciada()
    }
}

/** The shift could not be read (server unreachable): say so and go on to the sale. */
internal fun PontoVendaActivity.mostrarErroTurno() {
    showAlertDialog(getString(R.string.dialog_title_atencao), "Não foi possível obter o turno do caixa.", null)
    verificarVendaIniciada()
}

/** A new sale: the customer step first when the settings ask for it, else the sale itself. */
internal fun PontoVendaActivity.mostrarDadosIniciais() {
    validarConsumidor()
}
