package br.com.zendenex.mobile.ui.pontodevenda

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.GrupoViewModel

/** Adds a loaded product group and shows it at once when the groups screen is up. */
internal fun adicionarGrupo(activity: PontoVendaActivity, grupo: GrupoViewModel, carregarGrupos: Boolean) {
    activity.gruposViewModel.add(grupo)
    if (carregarGrupos || activity.fragmentGrupos.isAdded) {
        activity.fragmentGrupos.atualizarGrupos(activity.gruposViewModel)
    }
}

/** All groups are loaded: the groups screen gets the full list and the item counts. */
internal fun concluirCarregamento(carregarGrupos: Boolean, activity: PontoVendaActivity) {
    if (carregarGrupos || activity.fragmentGrupos.isAdded) {
        activity.fragmentGrupos.atualizarGrupos(activity.gruposViewModel)
    }
    activity.atualizarQuantidadeNosGrupos()
}

internal fun PontoVendaActivity.mostrarErro(e: Exception) {
    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
}

internal fun PontoVendaActivity.finalizarCarregamento() {
    carregandoGrupos = false
    dismissCustomProgressDialog()
}
