package br.com.zendenex.mobile.ui.produtosservicos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.barcode.BarcodeActivity
import br.com.zendenex.mobile.ui.tabelaspreco.TabelaPrecoListaActivity
import br.com.zendenex.mobile.ui.tabelaspreco.sincronizarTabelas
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The Produtos module against the server stand-in, logged in as its admin: the list syncs and is
 * searched by text and by a scanned barcode; a tapped product opens with its stock, and its price
 * is updated through the keypad.
 */
@RunWith(RobolectricTestRunner::class)
class ProdutosServicosTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun entrar() {
        servidor.iniciar()
        // The service is process-wide; disposing it keeps an instance tied to an earlier test's
        // database out of this one.
        ProdutoServicoService.instance?.dispose()
        fora {
            servidor.entrarComoAdministrador()
        }
    }

    @After
    fun sair() {
        fora { DadosUsuarioLogado.logout() }
        servidor.parar()
    }


    /**
     * The descriptions of the listed rows in order, or an empty list while no adapter is set.
     */
    private fun ListView.descricoes() = (0 until (adapter?.count ?: 0)).map { (adapter.getItem(it) as ProdutoServicoViewModel).descricao.get() }

    /** Opens the module's list, synced from the server through its menu or before it opens. */
    private fun abrirListaSincronizada(peloMenu: Boolean): Pair<ProdutosServicosListaActivity, ListView> {
        if (!peloMenu) fora { sincronizarServicos(false) }
        val intent = Intent(App.getContext(), Produtos.criar().activity)
        val activity = Robolectric.buildActivity(ProdutosServicosListaActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvProdutosServicos)
        if (peloMenu) shadowOf(activity).clickMenuItem(R.id.action_sync)
        // The wait needs a dialog that has been shown and then closed: while there is no dialog
        // yet, null == false does not hold.
        esperar { lista.adapter?.count == 2 && ShadowDialog.getLatestDialog()?.isShowing == false }
        return activity to lista
    }

    /**
     * Collects every Button under view, depth first. It is used to find the keypad's digit and OK
     * buttons by their text.
     */
    private fun botoes(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { botoes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theProductsAreFoundByTextAndByAScannedBarcode() {
        SettingHelper.getInstance(App.getContext()).setBoolean("usarCameraComoLeitor", true)
        val (activity, lista) = abrirListaSincronizada(peloMenu = true)

        // Submits the search as the search view would, without typing into it.
        activity.onQueryTextSubmit("misto")
        // misto matches only the misto quente.
        esperar { lista.descricoes() == listOf("Misto quente") }

        activity.findViewById<View>(R.id.fabScan).performClick()
        val leitura = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcodeActivity::class.java.name, leitura.intent.component!!.className)
        shadowOf(activity).receiveResult(leitura.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "7891234567895"))
        // The scanned code narrows the list to the water.
        esperar { lista.descricoes() == listOf("Água mineral 500ml") }
    }

    @Test
    fun aTappedProductOpensWithItsStockAndItsPriceIsUpdated() {
        val (activity, lista) = abrirListaSincronizada(peloMenu = false)
        val agua = lista.descricoes().indexOf("Água mineral 500ml")
        // Runs posted main-thread work so the list is settled before the click.
        ShadowLooper.idleMainLooper()
        // performItemClick needs the row view, which is taken here from the adapter.
        lista.performItemClick(lista.adapter.getView(agua, null, lista), agua, agua.toLong())
        esperar { shadowOf(activity).peekNextStartedActivity() != null }

        // The record is built by hand from the intent that the list started.
        val ficha = Robolectric.buildActivity(ProdutoServicoFichaActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The record's texts below are read only after its binding holds the stock.
        esperar { ficha.binding?.estoque != null }
        ShadowLooper.idleMainLooper()
        assertEquals("Água mineral 500ml", ficha.findViewById<TextView>(R.id.tvDescricao).text.toString())
        assertEquals("40", ficha.findViewById<TextView>(R.id.tvQuantidadeSaldo).text.toString())

        // Tapping the price field opens the numeric keypad dialog.
        ficha.findViewById<View>(R.id.editTextPrecoVenda).performClick()
        ShadowLooper.idleMainLooper()
        val teclado = botoes(ShadowDialog.getLatestDialog().window!!.decorView)
        // The digits 4, 9, 9, 0, 0 are typed, and the field then shows 4,99.
        listOf("4", "9", "9", "0", "0").forEach { digito -> teclado.first { it.text == digito }.performClick() }
        teclado.first { it.text == ficha.getString(R.string.action_ok) }.performClick()
        esperar { ficha.findViewById<TextView>(R.id.editTextPrecoVenda).text.contains("4,99") }

        val id = (lista.adapter.getItem(agua) as ProdutoServicoViewModel).id
        assertEquals(4.99, fora { App.database.produtoServicoDao.findById(id, DadosUsuarioLogado.empresaReferencia)!!.precoVenda }, 0.0001)
        assertEquals("4.990", servidor.obter("produtos-servicos/produtoservico").asJsonArray.last().asJsonObject["PrecoVenda"].asString)
    }

    @Test
    fun aPriceTableChosenFromItsListPricesTheProducts() {
        val (activity, lista) = abrirListaSincronizada(peloMenu = false)
        // The table menu item starts TabelaPrecoListaActivity for a result; that activity is built
        // here from the request.
        shadowOf(activity).clickMenuItem(R.id.action_tabela_preco)
        val pedido = shadowOf(activity).nextStartedActivityForResult
        val tabelas = Robolectric.buildActivity(TabelaPrecoListaActivity::class.java, pedido.intent).setup().get()
        shadowOf(tabelas).clickMenuItem(R.id.action_atualizar)
        val lvTabelas = tabelas.findViewById<ListView>(R.id.lvTabelasPreco)
        esperar { lvTabelas.adapter?.count == 1 }
        // Choosing the table sets the result and finishes the activity.
        lvTabelas.performItemClick(null, 0, 0)
        esperar { tabelas.isFinishing }

        // Hands the table screen's result back to the list, as the framework would.
        shadowOf(activity).receiveResult(pedido.intent, shadowOf(tabelas).resultCode, shadowOf(tabelas).resultIntent)
        // The label shows the chosen table, and the list is filled again with both products.
        esperar { activity.findViewById<TextView>(R.id.tvTabelaPreco).text == "Atacado" && lista.adapter?.count == 2 }
        val agua = (0 until lista.adapter.count).map { lista.adapter.getItem(it) as ProdutoServicoViewModel }.first { it.descricao.get() == "Água mineral 500ml" }
        // Atacado: 10 % off the cost (1,20), its base being the cost.
        assertEquals(1.08, agua.preco.get(), 0.0001)
    }

    /** The ERP's price tables of chosen items (type 1) each holding only the misto quente ("2"), synced with the products. */
    private fun sincronizarTabelaDeItens() {
        // Stores two tables, tp-lanches and tp-balcao, each of TipoItensTabelaPreco 1, with one
        // item priced 9.0 for reference 2.
        for (tabela in listOf("tp-lanches", "tp-balcao")) servidor.guardar("tabelas-preco", JsonParser.parseString("""{"Id": "$tabela", "Ativo": true, "Descricao": "$tabela",
            "TipoItensTabelaPreco": 1, "Itens": [{"EmpresaReferencia": "6103f351c154702af085c8ed", "Preco": 9.0, "PrecoReferencia": "2"}]}""").asJsonObject)
        // Both syncs run inside fora, the tables before the products.
        fora { sincronizarTabelas(false); sincronizarServicos(false) }
    }

    @Test
    fun aSearchInATableOfChosenItemsFindsOnlyItsProducts() {
        sincronizarTabelaDeItens()
        // pesquisar with tp-lanches as the table yields only the misto quente, the table's one
        // item.
        val produtos = fora { ProdutoServicoService.getInstance()!!.pesquisar("", null, DadosUsuarioLogado.empresaReferencia, "tp-lanches") }
        assertEquals(listOf("Misto quente"), produtos.map { it.descricao })
    }

    @Test
    fun theListWithATableOfChosenItemsShowsOnlyItsProducts() {
        sincronizarTabelaDeItens()
        // The list reads this saved table setting when it opens.
        SettingHelper.getInstance(App.getContext()).setString("tabelapreco", "tp-lanches")
        val activity = Robolectric.buildActivity(ProdutosServicosListaActivity::class.java, Intent(App.getContext(), Produtos.criar().activity)).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvProdutosServicos)
        // Waits for a non-empty list and a closed sync dialog.
        esperar { (lista.adapter?.count ?: 0) > 0 && ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(listOf("Misto quente"), lista.descricoes())
    }

    @Test
    fun aProductsGradeStockIsListedOnItsRecord() {
        // The product is built in memory rather than stored, and is passed to the record as an
        // extra; two grades are expected for its estoqueReferencia.
        val camiseta = ProdutoServico.criar().apply { descricao = "Camiseta"; estoqueControlado = true; estoqueReferencia = "est-camiseta" }
        val intent = Intent(App.getContext(), ProdutoServicoFichaActivity::class.java).putExtra(ProdutoServico::class.java.name, camiseta)
        val ficha = Robolectric.buildActivity(ProdutoServicoFichaActivity::class.java, intent).setup().get()
        val grades = ficha.findViewById<RecyclerView>(R.id.grades)
        esperar { grades.adapter?.itemCount == 2 }
        // Builds a row of view type 0 and binds position 1, the second grade.
        val linha = grades.adapter!!.createViewHolder(grades, 0).also { grades.adapter!!.bindViewHolder(it, 1) }.itemView as ViewGroup
        // The row's children are all TextViews, read in order.
        assertEquals(listOf("M", "Azul", "7890000000024", "Qtde disp.: 3"), (0 until linha.childCount).map { (linha.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aTappedProductIsSyncedFromTheServerBeforeItsRecordOpens() {
        val (activity, lista) = abrirListaSincronizada(peloMenu = false)
        // The ERP changes the price after the list's sync.
        val aguaNoServidor = servidor.obter("produtos-servicos").asJsonArray.map { it.asJsonObject }.first { it["Descricao"].asString == "Água mineral 500ml" }
        // A changed copy is stored; deepCopy leaves aguaNoServidor untouched.
        servidor.guardar("produtos-servicos", aguaNoServidor.deepCopy().apply { addProperty("PrecoVenda", 3.75) })

        val agua = lista.descricoes().indexOf("Água mineral 500ml")
        ShadowLooper.idleMainLooper()
        lista.performItemClick(lista.adapter.getView(agua, null, lista), agua, agua.toLong())
        esperar { shadowOf(activity).peekNextStartedActivity() != null }
        val id = (lista.adapter.getItem(agua) as ProdutoServicoViewModel).id
        // The record activity has only been started, not built, so the 3.75 stored locally comes
        // from the tap itself.
        assertEquals(3.75, fora { App.database.produtoServicoDao.findById(id, DadosUsuarioLogado.empresaReferencia)!!.precoVenda }, 0.0001)
    }
}
