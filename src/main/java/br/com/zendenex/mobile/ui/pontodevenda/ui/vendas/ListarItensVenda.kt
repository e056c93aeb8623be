package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel

/**
 * Define os itens atuais da venda e aplica a carga inicial ao renderizador paginado.
 */
internal fun PontoVendaVendaFragment.listarItensVenda(itens: List<ItemVendaViewModel?>?) {
    itens?.let {
        containerActivity?.atualizarQuantidadeNosGrupos()
        itensVendaCompletos = itens.filterNotNull()
        // Shows only the first page at first. With a page size of 20, 45 items show 20 and 7 items
        // show 7.
        itensVendaExibidos = minOf(itemPageSize, itensVendaCompletos.size)
        renderizarItensVendaPaginados(true)
    }
}
