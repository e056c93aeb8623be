package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto

/**
 * Recebe o retorno de importação da comanda e registra os itens no view model da activity.
 */
internal fun PontoVendaVendaFragment.registrarItensMesaContaRetorno(mesaConta: MesaContaDto) {
    // Same registration as the direct import, and it also fails without a container activity.
    containerActivity!!.viewModel.registrarMesaContaImportada(mesaConta.itens)
}
