package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto

/**
 * Registra os itens da comanda importada no view model da activity.
 */
internal fun PontoVendaVendaFragment.registrarItensMesaConta(mesaConta: MesaContaDto) {
    // Throws NullPointerException when the fragment has no container activity.
    containerActivity!!.viewModel.registrarMesaContaImportada(mesaConta.itens)
}
