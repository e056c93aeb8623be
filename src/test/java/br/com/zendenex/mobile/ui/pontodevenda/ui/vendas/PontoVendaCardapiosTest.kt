package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.menuRapido.Adicionais
import br.com.zendenex.mobile.data.local.models.menuRapido.Grupo
import br.com.zendenex.mobile.data.local.models.menuRapido.GruposMenuRapido
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaComponente
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragmentTest
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido.PontoVendaMenuRapidoCardapiosFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaCardapiosFragment
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Products tapped in the panel beside the sale (landscape): a group's, a restaurant menu's and the quick menu's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class PontoVendaCardapiosTest {

    /** The sale steps (server stand-in, cashier, payment) of the payment step's tests. */
    private val pdv = PontoVendaPagamentoFragmentTest()

    @Before
    fun iniciar() {
        pdv.iniciar()
        // The menu screens keep the menus they loaded for the next opening.
        PontoVendaCardapiosFragment.cardapios = ArrayList()
        // The same is done for the quick menu screen, so neither panel shows menus from an earlier
        // test.
        PontoVendaMenuRapidoCardapiosFragment.cardapios = ArrayList()
        // The tests then write to DadosUsuarioLogado.empresaLogada with !!, so this login has to
        // come first.
        pdv.entrarComoAdministrador()
    }

    @After
    fun parar() = pdv.parar()

    /**
     * Every product here uses its id as both server id and reference, has company reference e1
     * (the value the menus below also use) and unit UN, and is active.
     */
    private fun produto(id: String, descricao: String, preco: Double) = ProdutoServico().apply {
        idServidor = id; produtoServicoReferencia = id; produtoServicoEmpresaReferencia = "e1"
        this.descricao = descricao; unidadeMedida = "UN"; precoVenda = preco; ativo = true
    }

    private fun abrir(): PontoVendaActivity {
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        // Waits for the sale fragment and its total view, so the panel lists and the view model
        // exist before a test taps anything.
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.findViewById<View>(R.id.txtTotal) != null }
        return activity
    }

    /** The first row of the panel's list [lista], drawn once it is listed. */
    private fun linha(activity: PontoVendaActivity, lista: Int): View {
        esperar { (activity.findViewById<RecyclerView>(lista)?.adapter?.itemCount ?: 0) > 0 }
        val adapter = activity.findViewById<RecyclerView>(lista).adapter!!
        // The row is built and bound from the adapter itself rather than taken from the laid-out
        // RecyclerView, so it is available whether or not the list has drawn it. The FrameLayout
        // only serves as the parent passed to createViewHolder.
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        // The adapter is typed with a wildcard holder; the cast lets the created holder be passed
        // back to bindViewHolder.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        // Data-bound rows apply their values on a later frame; this call applies them now, and it
        // is skipped for rows without a binding.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
        return holder.itemView
    }

    /**
     * Clicks the first row, which is the only item each test below lists in that panel.
     */
    private fun tocar(activity: PontoVendaActivity, lista: Int) = linha(activity, lista).performClick()

    /**
     * The sale's item models, in the view model's order.
     */
    private fun vendidos(activity: PontoVendaActivity) = activity.viewModel.getItensViewModel().map { it.getModel() }

    @Test
    fun aProductTappedInItsGroupIsSold() {
        // Turns on the group panel, whose recyclerProdutos lists the products of subgroup g1.
        SettingHelper.getInstance(App.getContext()).setBoolean("mostrarGruposPdv", true)
        fora {
            App.database.subgrupoDao.insertAll(SubGrupo.criar().comIdServidor("g1").apply { subgrupoReferencia = "g1"; subgrupo = "Serviços"; mostrar = true })
            App.database.produtoServicoDao.insertAll(produto("s1", "Lavagem", 10.0).apply { subgrupoReferencia = "g1" })
        }
        val activity = abrir()
        tocar(activity, R.id.recyclerProdutos)
        esperar { activity.viewModel.total.get() == 10.0 }
        assertEquals(listOf("Lavagem" to 1.0), vendidos(activity).map { it.produtoServico?.descricao to it.quantidade })
    }

    @Test
    fun theOnlyProductThatTheGroupsSearchFindsIsSold() {
        SettingHelper.getInstance(App.getContext()).setBoolean("mostrarGruposPdv", true)
        // This product has no subgroup and is reached through the search.
        fora { App.database.produtoServicoDao.insertAll(produto("LAV01", "Lavagem", 10.0)) }
        val activity = abrir()
        // processarInformacaoPesquisa is called on the groups fragment directly, once its view
        // exists.
        esperar { activity.fragmentGrupos.view != null }
        // Lower-case lav01 still matches the reference LAV01, and a single match is sold without a
        // choice dialog, as the assertions below expect.
        activity.fragmentGrupos.processarInformacaoPesquisa("lav01")
        esperar { activity.viewModel.total.get() == 10.0 }
        assertEquals(listOf("Lavagem" to 1.0), vendidos(activity).map { it.produtoServico?.descricao to it.quantidade })
    }

    /** A restaurant's menu: the burger with the bacon ticked on the add-ons step, the onion taken out and a note typed on the last step. */
    @Test
    fun aMenuProductIsSoldWithTheAddOnTickedAndTheNoteTyped() {
        // Set before abrir, so the activity is built for this company; the panel then lists the
        // menu in recyclerItens.
        DadosUsuarioLogado.empresaLogada!!.codigoRamoAtividade = 3
        fora {
            App.database.produtoServicoDao.insertAll(produto("p1", "Hambúrguer", 20.0), produto("p2", "Bacon", 3.0))
            // One menu item: the burger with Bacon as an add-on at 3.0 for one unit, and Cebola as
            // a removable component.
            val lanche = ItemCardapio().apply {
                produtoEmpresaReferencia = "p1"
                adicionais = listOf(ItemAdicional.criar().comProdutoEmpresaReferencia("p2").comDescricaoTela("Bacon").comPrecoUnitario(3.0).comQuantidade(1.0))
                componentes = listOf(ItemMesaContaComponente().apply { descricao = "Cebola" })
            }
            // Stored as menu c1 of company e1, active and holding only that item.
            App.database.cardapioDao.replaceAllTodos(
                Cardapio.criar().comIdServidor("c1").comIdEmpresa("e1").comDescricao("Lanches").comAtivo(true).comItemCardapio(listOf(lanche)))
        }
        val activity = abrir()
        tocar(activity, R.id.recyclerItens)
        // The first step shows the add-ons, one CheckBox per add-on in linearOpcoes.
        esperar { activity.findViewById<LinearLayout>(R.id.linearOpcoes)?.childCount == 1 }
        (activity.findViewById<LinearLayout>(R.id.linearOpcoes).getChildAt(0) as CheckBox).isChecked = true
        // Confirms the add-on. The next step lists the components in recyclerOpcoes, where Cebola
        // is unticked to remove it.
        activity.findViewById<View>(R.id.btnConfirmar).performClick()
        ((linha(activity, R.id.recyclerOpcoes) as ViewGroup).getChildAt(0) as CheckBox).isChecked = false
        // Confirms the components; the last step shows the note field.
        activity.findViewById<View>(R.id.btnConfirmar).performClick()
        esperar { activity.findViewById<EditText>(R.id.editObservacao)?.visibility == View.VISIBLE }
        activity.findViewById<EditText>(R.id.editObservacao).setText("Ao ponto")
        // The last confirm adds the item to the sale.
        activity.findViewById<View>(R.id.btnConfirmar).performClick()

        // 23.0 = burger 20.0 + bacon 3.0.
        esperar { activity.viewModel.total.get() == 23.0 }
        // The add-on is sold as its own item, right after the burger.
        val (lanche, bacon) = vendidos(activity)
        // The note holds the typed text, then " / Sem: " and the removed component.
        assertEquals(listOf("Hambúrguer", "Ao ponto / Sem: Cebola"), listOf(lanche.produtoServico?.descricao, lanche.produtoServicoObservacao))
        assertEquals("Bacon", bacon.produtoServico?.descricao)
    }

    /** With priorizarMenuRapido a restaurant gets the quick menu first; its product is sold and posted with the finished sale. */
    @Test
    fun aQuickMenuProductIsSoldAndPostedWithTheFinishedSale() {
        SettingHelper.getInstance(App.getContext()).setBoolean("priorizarMenuRapido", true)
        DadosUsuarioLogado.empresaLogada!!.codigoRamoAtividade = 3
        fora {
            App.database.produtoServicoDao.insertAll(produto("p3", "Suco", 6.0))
            // A quick menu m1, owned by e1 and flagged cardapio, with one item: the juice p3.
            MenuRapidoService.getInstance()!!.salvar(MenuRapido.criar().comIdServidor("m1").comDescricao("Combos").apply {
                usuarioPai = "e1"; cardapio = true; itensMenu = listOf(ItensMenu().apply { produtoEmpresaReferencia = "p3" })
            })
        }
        val activity = abrir()
        // The quick menu fills recyclerProdutos, so the juice is the first row.
        tocar(activity, R.id.recyclerProdutos)
        esperar { activity.viewModel.total.get() == 6.0 }

        val postada = pdv.pagarEFinalizar(activity, 6.0)
        // single() also checks that exactly one item was posted.
        val item = postada.getAsJsonArray("Itens").single().asJsonObject
        assertEquals(listOf("Suco", "p3"), listOf(item.get("ProdutoDescricao").asString, item.get("ProdutoServicoEmpresaReferencia").asString))
        assertEquals(6.0, item.get("PrecoVenda").asDouble, 0.001)
        // A restaurant's sale notes the pickup number the server gave it.
        assertEquals("* SENHA: 1 *", postada.get("Observacao").asString.trim())
    }

    /** A company with quick menus: the combo's drink group asks for one drink; confirmed with none it is refused, with one it is sold along. */
    @Test
    fun aQuickMenuComboIsSoldOnlyWithItsGroupsMinimumTicked() {
        DadosUsuarioLogado.empresaLogada!!.sistemaAdministrador = true
        fora {
            App.database.produtoServicoDao.insertAll(produto("p4", "Combo", 15.0), produto("p5", "Refrigerante", 5.0))
            // The drink group needs at least one and at most one choice, with Refrigerante (p5) as
            // its only option.
            val bebidas = GruposMenuRapido().apply {
                quantidadeMinima = 1.0; quantidadeMaxima = 1.0; grupo = Grupo().apply { descricao = "Bebidas" }
                adicionais = listOf(Adicionais().apply { produtoEmpresaReferencia = "p5"; descricaoTela = "Refrigerante" })
            }
            MenuRapidoService.getInstance()!!.salvar(MenuRapido.criar().comIdServidor("m2").comDescricao("Combos").apply {
                usuarioPai = "e1"; cardapio = true; itensMenu = listOf(ItensMenu().apply { produtoEmpresaReferencia = "p4"; gruposMenuRapido = listOf(bebidas) })
            })
        }
        val activity = abrir()
        tocar(activity, R.id.recyclerProdutos)
        esperar { activity.findViewById<LinearLayout>(R.id.linearOpcoes)?.childCount == 1 }
        // Confirms with nothing ticked, below the group's minimum of 1.
        activity.findViewById<View>(R.id.btnConfirmar).performClick()
        // Reads the newest dialog's message; orEmpty keeps the wait's check from acting on null
        // while no dialog is shown.
        val aviso = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty() }
        esperar { aviso().endsWith("itens em Bebidas.") }
        // The refused combo adds nothing to the sale.
        assertTrue(vendidos(activity).isEmpty())

        // Closes the warning so the options step can be confirmed again.
        ShadowDialog.getLatestDialog().dismiss()
        (activity.findViewById<LinearLayout>(R.id.linearOpcoes).getChildAt(0) as CheckBox).isChecked = true
        activity.findViewById<View>(R.id.btnConfirmar).performClick()
        // 20.0 = combo 15.0 + Refrigerante 5.0.
        esperar { activity.viewModel.total.get() == 20.0 }
        // The chosen drink is sold as its own item, after the combo.
        assertEquals(listOf("Combo", "Refrigerante"), vendidos(activity).map { it.produtoServico?.descricao })
    }
}
