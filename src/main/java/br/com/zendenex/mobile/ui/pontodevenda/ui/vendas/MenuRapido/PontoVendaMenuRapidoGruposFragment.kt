/*
 * Keeps, for each of the item's menu groups, the set of add-ons ticked in escolhidos. mostrar
 * resets that map and opens the first group; each group tap shows the group's add-ons as checkable
 * options that edit its set; confirmar checks the limits, copies every choice into the item's
 * adicionaisSelecionados, then moves on to the components or sells. Of the CardapiosListener
 * callbacks only grupoOnItemClick does anything here.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.GrupoMenuRapidoAdapter
import br.com.zendenex.mobile.data.local.models.menuRapido.Adicionais
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.projections.events.CardapiosListener
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoGrupoMenuViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaOpcoesProdutoFragment
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.HelperNumber

/**
 * The groups of the item picked on the sale's quick menu (e.g. a combo's drinks): a tap on a group
 * lists its add-ons, and confirming checks each group's minimum and maximum.
 */
class PontoVendaMenuRapidoGruposFragment : PontoVendaOpcoesProdutoFragment(), CardapiosListener {
    /**
     * Keyed by group view model; rebuilt in mostrar so ticks from an earlier item never carry
     * over.
     */
    private var escolhidos = mutableMapOf<ItemPedidoGrupoMenuViewModel, MutableSet<Adicionais>>()

    override val produto: ProdutoViewModel?
        get() = PontoVendaMenuRapidoCardapiosFragment.produtoViewModelLocal

    override fun mostrar(produto: ProdutoViewModel) {
        titulo(produto.descricao ?: "")
        escolhidos = produto.gruposMenu.associateWith { mutableSetOf<Adicionais>() }.toMutableMap()
        val grupos = root.findViewById<RecyclerView>(R.id.recyclerGrupos)
        grupos.visibility = View.VISIBLE
        grupos.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        grupos.adapter = GrupoMenuRapidoAdapter(root.context, this, produto.gruposMenu)
        // Opens the first group at once so its add-ons show without a tap; with no groups nothing
        // is listed.
        produto.gruposMenu.firstOrNull()?.let { grupoOnItemClick(it) }
    }

    override fun grupoOnItemClick(grupo: ItemPedidoGrupoMenuViewModel) {
        val adicionais = grupo.adicionais
        // getOrPut covers a group not seeded in mostrar. The callback toggles the add-on at index
        // i in this same set, so reopening a group shows its earlier ticks.
        val marcados = escolhidos.getOrPut(grupo) { mutableSetOf() }
        opcoes(
            adicionais.map { "${it.descricaoTela} " + HelperNumber.toCurrency(it.produtoServico?.precoVenda ?: 0.0) },
            adicionais.map { it in marcados }
        ) { i, marcado -> if (marcado) marcados.add(adicionais[i]) else marcados.remove(adicionais[i]) }
    }

    override fun confirmar(produto: ProdutoViewModel) {
        // A maximum of zero sets no limit.
        val foraDoLimite = escolhidos.entries.firstOrNull { (grupo, marcados) ->
            marcados.size < grupo.quantidadeMinima || (grupo.quantidadeMaxima > 0 && marcados.size > grupo.quantidadeMaxima)
        }
        // Groups are checked in the item's order and the first failing one is reported: with
        // minimum 1 and maximum 2, zero or three ticks fail and one or two pass; with maximum 0,
        // any count at or above the minimum passes.
        if (foraDoLimite != null) {
            val grupo = foraDoLimite.key
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(
                    R.string.cardapio_quantidade_grupo, HelperNumber.toQuantity(grupo.quantidadeMinima),
                    HelperNumber.toQuantity(grupo.quantidadeMaxima), grupo.descricaoTela
                ),
                null
            )
            // The ticks are kept, so the choice can be corrected and confirmed again.
            return
        }
        // Cleared first so a second confirm does not add the same add-ons twice.
        produto.adicionaisSelecionados.clear()
        // The group is dropped here: each ticked add-on becomes one unit at its product's sale
        // price, or 0.0 when it has no product.
        escolhidos.values.flatten().forEach {
            val preco = it.produtoServico?.precoVenda ?: 0.0
            produto.adicionaisSelecionados.add(
                ItemAdicional(it.descricaoTela, it.produtoEmpresaReferencia, preco, 1.0).comProdutoServico(it.produtoServico)
            )
        }
        if (produto.componentes.isNotEmpty()) posicionarMenuRapidoComponentesFragment() else vender(produto)
    }

    override fun voltar() = posicionarMenuRapidoFragment()

    override fun cardapioOnItemClick(cardapio: Cardapio) {}

    override fun cardapioOnItemClick(cardapio: MenuRapido) {}

    override fun itemCardapioOnItemClick(itemCardapio: ItemCardapio) {}

    companion object {
        @JvmStatic
        fun NewInstance(): PontoVendaMenuRapidoGruposFragment = PontoVendaMenuRapidoGruposFragment()
    }
}
