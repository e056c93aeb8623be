package br.com.zendenex.mobile.ui.restaurante.viewmodels

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoGrupoMenuViewModel
import br.com.zendenex.mobile.utils.HelperNumber

/**
 * A product picked from a restaurant menu (ItemCardapio) or from a quick menu (ItensMenu), with
 * what is chosen for it before it is sold: quantity, note, add-ons and components kept.
 */
class ProdutoViewModel private constructor(
    @JvmField val itemCardapio: ItemCardapio?,
    @JvmField val itemMenuRapidoCardapio: ItensMenu?
) {
    constructor(itemCardapio: ItemCardapio) : this(itemCardapio, null)

    constructor(itemMenu: ItensMenu) : this(null, itemMenu)

    val produtoServico: ProdutoServico?
        get() = itemCardapio?.produtoServico ?: itemMenuRapidoCardapio?.produtoServico

    /** The menu's own name for the product, else the product's description. */
    val descricao: String?
        get() = (itemCardapio?.descricaoTela ?: itemMenuRapidoCardapio?.descricaoTela)
            ?.takeIf { it.isNotBlank() } ?: produtoServico?.descricao

    /** The menu's price when it sets one, else the product's sale price. */
    val precoUnitario: Double
        get() = itemCardapio?.precounitario?.takeIf { it > 0.0 } ?: produtoServico?.precoVenda ?: 0.0

    val precoTexto: String
        get() = HelperNumber.toCurrency(precoUnitario)

    /** Starts at the menu's quantity to sell (1 when it sets none). */
    val quantidade = ObservableField(
        (itemCardapio?.quantidadeVender ?: itemMenuRapidoCardapio?.quantidadeVender)
            ?.takeIf { it > 0.0 } ?: 1.0
    )

    val observacao = ObservableField("")

    val adicionais: List<ItemAdicional> = itemCardapio?.adicionais.orEmpty().toList()

    val adicionaisSelecionados: MutableList<ItemAdicional> = mutableListOf()

    val componentes: List<ItemPedidoComponenteViewModel> =
        itemCardapio?.componentes?.map { ItemPedidoComponenteViewModel(it) }
            ?: itemMenuRapidoCardapio?.componentes.orEmpty().map { ItemPedidoComponenteViewModel(it) }

    /** The quick-menu item's groups of add-ons and bonuses (none for a restaurant menu item). */
    val gruposMenu: List<ItemPedidoGrupoMenuViewModel> =
        itemMenuRapidoCardapio?.gruposMenuRapido.orEmpty().map { ItemPedidoGrupoMenuViewModel(it) }
}
