package br.com.zendenex.mobile.data.projections.events

import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoGrupoMenuViewModel

/**
 * Taps on the menu lists: a restaurant menu, a quick menu, a menu item or a quick-menu item group.
 */
interface CardapiosListener {
    fun cardapioOnItemClick(cardapio: Cardapio)

    fun cardapioOnItemClick(cardapio: MenuRapido)

    fun itemCardapioOnItemClick(itemCardapio: ItemCardapio)

    fun grupoOnItemClick(grupo: ItemPedidoGrupoMenuViewModel)
}
