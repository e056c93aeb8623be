/*
 * Robolectric tests that drive the restaurant screens (table map, waiter's ordering, menu choice,
 * table call and the point of sale's table import) end to end against a stub ERP server started
 * before each test on local ports. Each test sets SettingHelper keys on the application, seeds the
 * app database or the stub through servidor.guardar, builds activities, clicks through adapters
 * and dialogs, and then checks what the stub received through servidor.obter. Lists and requests
 * finish asynchronously, so most steps wait with esperar on a condition before asserting. iniciar
 * and parar reset the shared statics and singletons around every test so that one test's server,
 * database and menus do not carry into the next.
 */
package br.com.zendenex.mobile.ui.restaurante

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaComponente
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ficha.MovimentacaoFichaActivity
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.zendenex.mobile.ui.pontodevenda.ui.efetivacao.PontoVendaFinalizacaoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragmentTest
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemAdicionalDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.services.digisatdesktop.VersaoServidorService
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.ui.restaurante.Comandas.MapaMesasImportarActivity
import br.com.zendenex.mobile.ui.restaurante.fragment.AtendimentoCardapiosFragment
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemCardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.barcode.BarcodeActivity
import br.com.zendenex.mobile.apiRestaurante.HttpWebServiceRestaurante
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.enums.Situacao
import br.com.zendenex.mobile.models.modules.Comandas
import br.com.zendenex.mobile.models.modules.Modulos
import br.com.zendenex.mobile.ui.restaurante.Comandas.MapaMesasActivity
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.MapaMesaService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.RestauranteService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComandasJobsTest {
    /**
     * Stub server for the current test; nullable because it is created in iniciar and replaced in
     * the test that restarts it.
     */
    private var servidor: ServidorErp? = null
    /** The payment step's helpers (cash, the question's answer). */
    private val pagamento = PontoVendaPagamentoFragmentTest()
    /**
     * A getter, so every use fetches the current test's application rather than one captured when
     * the class was built.
     */
    private val contexto get() = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() {
        // Starts the stub on the two given ports; the server address setting then points the app's
        // clients at the loopback where the stub listens.
        servidor = ServidorErp.iniciar(12221, 12229)
        SettingHelper.getInstance(contexto).setString("enderecoServidor", "127.0.0.1")
        reiniciarServicos()
        // The fragment keeps its menus in a shared static list; a fresh list keeps menus loaded by
        // an earlier test out of this one, and cardapioDesmarcadoNasConfiguracoesSaiDoAtendimento
        // reads this list after its screen loads.
        AtendimentoCardapiosFragment.cardapios = ArrayList()
    }

    /**
     * Builds a product whose server id and reference are both id; impressora becomes the printer
     * reference that the order's print request reports for that item.
     */
    private fun produto(id: String, descricao: String, preco: Double, impressora: String) = ProdutoServico().apply {
        idServidor = id; produtoServicoReferencia = id; produtoServicoEmpresaReferencia = ""
        this.descricao = descricao; precoVenda = preco; unidadeMedida = "UN"; impressoraReferencia = impressora
    }

    /** A burger (kitchen printer) with bacon as an add-on (grill printer) and onion as a component, on the menu "Lanches". */
    private fun cardapios(vararg outros: String) = fora {
        // Stores the burger (p1, 20.0, printer "cozinha") and the bacon (p2, 3.0, printer
        // "chapa"); the menu item and its add-on refer to them by reference.
        App.database.produtoServicoDao.replaceAll(produto("p1", "Hambúrguer", 20.0, "cozinha"), produto("p2", "Bacon", 3.0, "chapa"))
        val lanche = ItemCardapio().apply {
            produtoEmpresaReferencia = "p1"
            adicionais = listOf(ItemAdicional.criar().comProdutoEmpresaReferencia("p2").comDescricaoTela("Bacon").comPrecoUnitario(3.0).comQuantidade(1.0))
            componentes = listOf(ItemMesaContaComponente().apply { descricao = "Cebola" })
        }
        // Menus are numbered by position: "Lanches" gets id c0 and order 0 and is the only one
        // holding the burger, while each extra name, for example "Bebidas", becomes c1 with an
        // empty item list.
        val menus = (listOf("Lanches") + outros).mapIndexed { i, nome ->
            Cardapio.criar().comIdServidor("c$i").comIdEmpresa("").comDescricao(nome).comOrdem(i).comAtivo(true)
                .comItemCardapio(if (i == 0) listOf(lanche) else emptyList())
        }
        App.database.cardapioDao.replaceAllTodos(*menus.toTypedArray())
    }

    /**
     * Taps a row without relying on the RecyclerView having laid out children: it creates a holder
     * for the row's view type on a throwaway FrameLayout parent, binds the row into it and clicks
     * the item view, so the click listener set during binding runs for that position.
     */
    private fun clicar(lista: RecyclerView, posicao: Int) {
        val adapter = lista.adapter!!
        val holder = adapter.createViewHolder(FrameLayout(lista.context), adapter.getItemViewType(posicao))
        // The adapter's own holder type is not known here, so it is cast in order to bind with a
        // plain ViewHolder.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, posicao)
        holder.itemView.performClick()
    }

    /**
     * Robolectric's most recently created dialog, cast because every dialog these tests read is an
     * AlertDialog; calling it again after a new dialog opens returns the new one.
     */
    private fun dialogo() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Depth-first search of a view tree for views of the given class, in child order; a matching
     * view is returned without searching its own children, and a non-matching leaf gives an empty
     * list.
     */
    private fun <V : View> vistas(raiz: View, tipo: Class<V>): List<V> = when {
        tipo.isInstance(raiz) -> listOf(tipo.cast(raiz))
        raiz is ViewGroup -> (0 until raiz.childCount).flatMap { vistas(raiz.getChildAt(it), tipo) }
        else -> emptyList()
    }

    @After
    fun parar() {
        servidor?.parar()
        // Services that App.restartServices leaves alone keep the database of the test that made them.
        ProdutoServicoService.instance = null
        ImagemCardapioService.instance = null
        ImagemProdutoService.instance = null
    }

    /** A restaurant lists the Comandas module; it opens the table map, which lists the demo tables and filters them. */
    @Test
    fun moduloComandasAbreOMapaDeMesasDaDemonstracaoEFiltraPorSituacao() {
        // The demo setting alone does not list the Comandas module; it appears exactly once when
        // ramoAtividade is also set to the value used here.
        SettingHelper.getInstance(contexto).setBoolean("demo", true)
        assertTrue(Modulos.get(false).none { it is Comandas })
        SettingHelper.getInstance(contexto).setString("ramoAtividade", "3")
        val modulo = Modulos.get(false).single { it is Comandas }
        assertEquals(contexto.getString(R.string.module_comandas), modulo.descricao)

        val intent = Intent(contexto, modulo.activity)
        val activity = Robolectric.buildActivity(MapaMesasActivity::class.java, intent).setup().get()
        // The table list loads asynchronously; the demo data gives 7 tables, of which the
        // action_consumindo filter keeps 3.
        esperar { (activity.binding.recyclerItens.adapter?.itemCount ?: 0) > 0 }
        assertEquals(7, activity.binding.recyclerItens.adapter!!.itemCount)

        // The filter is asserted on the next line with no wait, so it must apply to the adapter at
        // once.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_consumindo))
        assertEquals(3, activity.binding.recyclerItens.adapter!!.itemCount)
    }

    /** An order sent to the restaurant server (Salvar) opens its table on the map and comes back on the table's bill. */
    @Test
    fun pedidoEnviadoAbreAMesaEVoltaNaConferencia() {
        // Table 2 with two juices at 8.0 gives a total of 2 × 8.0 = 16.0, checked both on the map
        // and on the bill.
        val item = ItemMesaConta().apply { numeroMesaConta = 2; descricao = "Suco"; valorUnitario = 8.0; quantidade = 2.0 }
        HttpWebServiceRestaurante("127.0.0.1", 30, 999).salvar(listOf(item), "empresa")

        // The map reports table numbers as three-digit strings, so table 2 appears as "002";
        // single fails if the map holds it more than once or not at all.
        val mesa = MapaMesaService(contexto).obterWcf("empresa")!!.single { it!!.numeroMesaConta == "002" }!!
        assertEquals(Situacao.Aberta, mesa.situacao)
        assertEquals(16.0, mesa.total, 0.001)
        // obterConferencia takes the plain number 2 and the same company string that was given to
        // salvar.
        val conferencia = RestauranteService.getInstance(contexto).obterConferencia(2, "empresa")
        assertEquals(listOf("Suco" to 16.0), conferencia.map { it.descricao to it.totalBruto })
    }

    /** The bill button of a table on the map fetches the table's bill, shows its total and sends it to the print service. */
    @Test
    fun conferenciaDaMesaPeloMapaMostraOTotalEImprime() {
        // Pointing the print-service address at the loopback makes the bill's print request reach
        // the stub.
        SettingHelper.getInstance(contexto).setString("servicoImpressaoRestaurante", "127.0.0.1")
        val item = ItemMesaConta().apply { numeroMesaConta = 2; descricao = "Suco"; valorUnitario = 8.0; quantidade = 2.0 }
        HttpWebServiceRestaurante("127.0.0.1", 30, 999).salvar(listOf(item), "empresa")
        val activity = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        esperar { (activity.binding.recyclerItens.adapter?.itemCount ?: 0) > 0 }

        val adapter = activity.binding.recyclerItens.adapter!!
        // The row is found by table number in the view model's list instead of assuming its
        // position.
        val posicao = activity.viewModel.itensLista.indexOfFirst { it.numeroMesaConta == "002" }
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(posicao))
        @Suppress("UNCHECKED_CAST")
        (adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>).bindViewHolder(holder, posicao)
        holder.itemView.findViewById<android.view.View>(R.id.btnConferencia).performClick()
        // Waits for all three effects of the click: the stub holds the bill print request, a
        // dialog is showing, and that dialog has its positive button.
        esperar { servidor!!.obter("ImpressaoRestauranteMobile/ImprimirConta") != null && ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.button1) != null }

        val impresso = servidor!!.obter("ImpressaoRestauranteMobile/ImprimirConta")!!.asJsonArray
        // The printed bill has exactly one line, the juice.
        assertEquals("Suco", impresso.single().asJsonObject.get("Descricao").asString)
        val textos = mutableListOf<String>()
        // Collects the text of every TextView in the dialog, depth first.
        fun coletar(v: android.view.View) {
            if (v is TextView) textos.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) coletar(v.getChildAt(i))
        }
        coletar(ShadowDialog.getLatestDialog().window!!.decorView)
        // The bill dialog must show the 16.0 total formatted as currency; the collected texts go
        // into the failure message.
        assertTrue(textos.toString(), textos.contains(br.com.zendenex.mobile.utils.HelperNumber.toCurrency(16.0)))
    }

    /**
     * The map's add button opens the waiter's ordering screen: a burger is chosen from the menu with
     * bacon and without onion, sent to table 2: the server keeps it on the table and the print
     * service gets the order, the bacon split off to its own printer.
     */
    @Test
    fun garcomAnotaOPedidoDaMesaEEnviaAoServidorEAImpressao() {
        // Both settings are set before the map opens: the print address sends the order to the
        // stub's print service, and abrirmesaimprimiradicional is on for the split checked at the
        // end.
        SettingHelper.getInstance(contexto).setString("servicoImpressaoRestaurante", "127.0.0.1")
        SettingHelper.getInstance(contexto).setBoolean("abrirmesaimprimiradicional", true)
        // Seeded before the ordering screen is built, so its menu load finds the burger.
        cardapios()
        val mapa = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        mapa.binding.fabAdd.performClick()
        // Robolectric records a started activity instead of starting it, so the recorded intent is
        // built into the ordering screen by hand.
        val abrir = shadowOf(mapa).nextStartedActivityForResult
        assertEquals(AtendimentoActivity::class.java.name, abrir.intent.component!!.className)

        val atendimento = Robolectric.buildActivity(AtendimentoActivity::class.java, abrir.intent).setup().get()
        val fragmento = atendimento.supportFragmentManager.findFragmentById(R.id.container) as AtendimentoCardapiosFragment
        // The menu list holds only the burger, the one item seeded on "Lanches".
        esperar { (fragmento.binding?.recyclerItens?.adapter?.itemCount ?: 0) == 1 }
        clicar(fragmento.binding!!.recyclerItens, 0)
        // Tapping the burger opens its options dialog, with a checkbox for each add-on, labelled
        // with a leading "+", and one for each component.
        val opcoes = vistas(dialogo().window!!.decorView, CheckBox::class.java)
        opcoes.single { it.text == "+ Bacon" }.isChecked = true
        // Unticking the onion is what makes it come back in ComponentesRemovidos below.
        opcoes.single { it.text == "Cebola" }.isChecked = false
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the main-thread work that the confirm posted, so the total is updated before it is
        // read: 20.0 for the burger plus 3.0 for the bacon gives 23.0.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(atendimento.findViewById<TextView>(R.id.txtTotal).text.contains(HelperNumber.toCurrency(23.0)))

        // Enviar asks for the table number in a dialog with one text field; 2 is typed and
        // confirmed.
        atendimento.findViewById<View>(R.id.btnEnviar).performClick()
        vistas(dialogo().window!!.decorView, EditText::class.java).single().setText("2")
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The screen finishes once the order is sent, which is the signal that both requests
        // reached the stub.
        esperar { atendimento.isFinishing }

        // Exactly one item is saved, with table number "2" as typed (not padded), the onion as its
        // one removed component and the bacon as its only add-on.
        val salvo = servidor!!.obter("restaurante/itens")!!.asJsonArray.single().asJsonObject
        assertEquals("2", salvo.get("NumeroMesaConta").asString)
        assertEquals("Cebola", salvo.getAsJsonArray("ComponentesRemovidos").single().asJsonObject.get("Descricao").asString)
        assertEquals("Bacon", salvo.getAsJsonArray("Adicionais").single().asJsonObject.get("DescricaoTela").asString)
        // The print request carries one order whose items list the bacon apart from the burger,
        // each with the printer reference of its own product.
        val impresso = servidor!!.obter("ImpressaoRestauranteMobile/Imprimir/v2")!!.asJsonArray.single().asJsonObject.getAsJsonArray("Itens")
        assertEquals(listOf("Bacon" to "chapa", "Hambúrguer" to "cozinha"),
            impresso.map { it.asJsonObject.get("Descricao").asString to it.asJsonObject.get("ImpressoraReferencia").asString })
    }

    /** With solicitarMesa the table is asked as the order starts, and Enviar sends to it without asking again. */
    @Test
    fun mesaPedidaAoAbrirOAtendimentoRecebeOPedido() {
        // With solicitarMesa the table dialog opens as soon as the ordering screen is created,
        // before the menus are loaded.
        SettingHelper.getInstance(contexto).setBoolean("solicitarMesa", true)
        cardapios()
        val atendimento = Robolectric.buildActivity(AtendimentoActivity::class.java).setup().get()
        vistas(dialogo().window!!.decorView, EditText::class.java).single().setText("5")
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val fragmento = atendimento.supportFragmentManager.findFragmentById(R.id.container) as AtendimentoCardapiosFragment
        esperar { (fragmento.binding?.recyclerItens?.adapter?.itemCount ?: 0) == 1 }
        clicar(fragmento.binding!!.recyclerItens, 0)
        // Confirms the burger's options dialog without changing any option.
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Lets posted main-thread work add the item before Enviar is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        // Nothing is typed after Enviar; the screen finishing and the saved table "5" show that
        // the number from the opening dialog was used.
        atendimento.findViewById<View>(R.id.btnEnviar).performClick()
        esperar { atendimento.isFinishing }
        assertEquals("5", servidor!!.obter("restaurante/itens")!!.asJsonArray.single().asJsonObject.get("NumeroMesaConta").asString)
    }

    /**
     * The order taken and the table given at its start outlast a turn of the screen; Enviar saves them once and
     * closes the screen although the print service is down.
     */
    @Test
    fun pedidoEMesaFicamAoGirarATelaESaoSalvosUmaVezSemImpressao() {
        // The stub is restarted with 0 in place of the second port given in iniciar; with the
        // print address still set below, the test expects Enviar to finish without the print
        // service.
        servidor!!.parar()
        servidor = ServidorErp.iniciar(12221, 0)
        SettingHelper.getInstance(contexto).setString("servicoImpressaoRestaurante", "127.0.0.1")
        SettingHelper.getInstance(contexto).setBoolean("solicitarMesa", true)
        cardapios()
        // The controller is kept so that the same activity can be recreated after the order is
        // taken.
        val controle = Robolectric.buildActivity(AtendimentoActivity::class.java).setup()
        vistas(dialogo().window!!.decorView, EditText::class.java).single().setText("5")
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val fragmento = controle.get().supportFragmentManager.findFragmentById(R.id.container) as AtendimentoCardapiosFragment
        esperar { (fragmento.binding?.recyclerItens?.adapter?.itemCount ?: 0) == 1 }
        clicar(fragmento.binding!!.recyclerItens, 0)
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the activity and builds a new one from its saved state, as a screen
        // rotation does; the table and the item must both come back from that state.
        val atendimento = controle.recreate().get()
        atendimento.findViewById<View>(R.id.btnEnviar).performClick()
        esperar { atendimento.isFinishing }
        // single() fails if the item was saved more than once, so this also checks there was one
        // save.
        assertEquals("5", servidor!!.obter("restaurante/itens")!!.asJsonArray.single().asJsonObject.get("NumeroMesaConta").asString)
    }

    /** A menu unticked in the settings' menu choice no longer shows on the waiter's ordering screen. */
    @Test
    fun cardapioDesmarcadoNasConfiguracoesSaiDoAtendimento() {
        // Seeds two menus: "Lanches" with the burger and "Bebidas" with no items.
        cardapios("Bebidas")
        val selecao = Robolectric.buildActivity(SelecionarCardapiosActivity::class.java).setup().get()
        val lista = selecao.findViewById<ListView>(R.id.listCardapios)
        // The selection list shows each menu by its name, two in all.
        esperar { lista.adapter?.count == 2 }
        // The index of "Bebidas" is looked up rather than assumed, and unticking it leaves only
        // "Lanches" ticked.
        lista.setItemChecked((0 until 2).single { lista.adapter.getItem(it) == "Bebidas" }, false)
        selecao.findViewById<View>(R.id.btnSalvar).performClick()
        // Saving finishes the selection screen; the choice has to be stored by then for the
        // ordering screen opened next.
        esperar { selecao.isFinishing }

        val atendimento = Robolectric.buildActivity(AtendimentoActivity::class.java).setup().get()
        val fragmento = atendimento.supportFragmentManager.findFragmentById(R.id.container) as AtendimentoCardapiosFragment
        esperar { fragmento.binding?.recyclerCardapios?.adapter != null }
        // Only "Lanches" is loaded into the shared list, and the menus list shows that one entry.
        assertEquals(listOf("Lanches"), AtendimentoCardapiosFragment.cardapios.map { it.descricao })
        assertEquals(1, fragmento.binding!!.recyclerCardapios.adapter!!.itemCount)
    }

    /**
     * The point of sale's "import table" option opens the open tables for picking, at their totals with the add-ons;
     * the picked table's items come into the sale, its credit is offered at payment and taken, and the sale posted
     * closes the table: it is free on the map and its credit is used; the credit's payment cancelled on the sale's record
     * makes it unused again. The server's release is the one that the splash reads before the log-in.
     */
    @Test
    fun pdvImportaAMesaEscolhidaNoMapaUsaOCreditoEFechaAMesa() {
        fora { VersaoServidorService.getInstance()!!.validar() }
        cardapios()
        // The table holds two burgers at 20.0 with one bacon at 3.0, saved as table "2"; the
        // picker shows it as "002" at 2 × 20.0 + 1 × 3.0 = 43.0, the add-on counted once.
        val bacon = ItemAdicionalDto().apply { descricaoTela = "Bacon"; produtoEmpresaReferencia = "p2"; precoUnitario = 3.0; quantidade = 1.0 }
        val item = ItemMesaContaDto().apply { numeroMesaConta = "2"; descricao = "Hambúrguer"; produtoServicoEmpresaReferencia = "p1"; valorUnitario = 20.0; quantidade = 2.0; adicionais = listOf(bacon) }
        HttpWebServiceRestaurante("127.0.0.1", 30, 999).salvarDto(listOf(item), "")
        // 10,00 in cash already paid on the table, as the ERP keeps it.
        servidor!!.guardar("restaurante/creditos", com.google.gson.JsonParser.parseString(
            "{\"NumeroMesaConta\": \"002\", \"Valor\": 10.0, \"EspecieRecebimento\": {\"Codigo\": 1}}").asJsonObject)
        val pdv = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        esperar { pdv.fragmentAtual is PontoVendaVendaFragment }
        (pdv.fragmentAtual as PontoVendaVendaFragment).onOptionsItemSelected(RoboMenuItem(R.id.action_importar_mesa_conta))
        // The sale opens the table map for a result with the selecionar extra set, which makes it
        // a picking list.
        val abrir = shadowOf(pdv).nextStartedActivityForResult
        assertTrue(abrir.intent.getBooleanExtra("selecionar", false))

        val importar = Robolectric.buildActivity(MapaMesasImportarActivity::class.java, abrir.intent).setup().get()
        esperar { (importar.binding?.recyclerItens?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("002" to 43.0), importar.viewModel!!.itensLista.map { it.numeroMesaConta to it.total })
        clicar(importar.binding!!.recyclerItens, 0)
        // Tapping the only open table returns it and finishes the picker at once.
        assertTrue(importar.isFinishing)

        // Hands the picker's result back to the sale, as Android would on return.
        shadowOf(pdv).receiveResult(abrir.intent, shadowOf(importar).resultCode, shadowOf(importar).resultIntent)
        // The table is registered once all its items are sold into the sale (off the main thread).
        esperar { pdv.viewModel.obterNumerosMesaContaImportada().isNotEmpty() }
        // All of the table's 43.0 is in the sale, and the table is recorded by the number it was
        // saved with, "2".
        assertEquals(43.0, pdv.viewModel.total.get(), 0.001)
        assertEquals(listOf("2"), pdv.viewModel.obterNumerosMesaContaImportada())

        // Opening payment asks in a dialog whether to use the table's credit; confirming it marks
        // 10.0 as paid.
        pdv.findViewById<View>(R.id.btnPagamento).performClick()
        esperar { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        pagamento.confirmarDialogo()
        esperar { pdv.viewModel.obterPagamentoViewModel()?.pago?.get() == 10.0 }
        // The remaining 43.0 − 10.0 = 33.0 is paid in cash, so the sale can be finished.
        pagamento.pagarEmDinheiro(pdv, 33.0)
        pdv.fragmentAtual!!.requireView().findViewById<View>(R.id.btnFinalizar).performClick()
        esperar { pdv.fragmentAtual is PontoVendaFinalizacaoFragment }
        // Once the sale is posted, the table is back to no consumption with a 0.0 total and has no
        // unused credit left.
        val mesa = MapaMesaService(contexto).obterWcf("")!!.single { it!!.numeroMesaConta == "002" }!!
        assertEquals(Situacao.SemConsumo to 0.0, mesa.situacao to mesa.total)
        assertTrue(fora { MesaContaService.getInstance(contexto)!!.obterCreditosNaoUtilizados("", listOf("2")) }.isEmpty())

        // On the sale's record (as the movements list opens it) the credit's payment tapped is cancelled: the server
        // gives the credit back, and the table's next payment is offered it again.
        val ficha = Robolectric.buildActivity(MovimentacaoFichaActivity::class.java,
            Intent().putExtra(Movimentacao::class.java.name, pdv.viewModel.getModel().id)).setup().get()
        esperar { ficha.findViewById<ListView>(R.id.lvPagamentos)?.adapter != null }
        val pagamentos = ficha.findViewById<ListView>(R.id.lvPagamentos)
        // Of the sale's payments only the credit is 10.0, the cash being 33.0, so exactly one row
        // matches.
        val credito = (0 until pagamentos.count).single { (pagamentos.adapter.getItem(it) as ItemPagamentoViewModel).getModel().valor == 10.0 }
        // The row's pending bindings are run so its click handler is in place before the click,
        // which cancels that payment.
        pagamentos.adapter.getView(credito, null, pagamentos).also { DataBindingUtil.getBinding<ViewDataBinding>(it)!!.executePendingBindings() }.performClick()
        // The cancelled credit returns as table 2's only unused credit, at 10.0.
        esperar { fora { MesaContaService.getInstance(contexto)!!.obterCreditosNaoUtilizados("", listOf("2")) }.map { it.valor } == listOf(10.0) }
    }

    /** The map's search finds a table by client (without accents) or number; the scan button reads a table's code into the search. */
    @Test
    fun mapaPesquisaPorClienteENumeroELeOCodigoDaMesa() {
        SettingHelper.getInstance(contexto).setBoolean("demo", true)
        // With usarCameraComoLeitor the scan button starts BarcodeActivity, as checked below.
        SettingHelper.getInstance(contexto).setBoolean("usarCameraComoLeitor", true)
        val mapa = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        esperar { (mapa.binding.recyclerItens.adapter?.itemCount ?: 0) > 0 }
        // Reads the currently filtered table numbers each time it is called.
        fun mesas() = mapa.viewModel.itensLista.map { it.numeroMesaConta }

        // "joao", typed without accents, matches one demo client, that of table 002, and the
        // adapter shows just that row.
        mapa.onQueryTextSubmit("joao")
        assertEquals(listOf("002"), mesas())
        assertEquals(1, mapa.binding.recyclerItens.adapter!!.itemCount)
        // An empty query clears the filter back to all 7 demo tables.
        mapa.onQueryTextChange("")
        assertEquals(7, mesas().size)

        mapa.binding.fabScan.performClick()
        val leitor = shadowOf(mapa).nextStartedActivityForResult
        assertEquals(BarcodeActivity::class.java.name, leitor.intent.component!!.className)
        // The scan result "6" becomes a search that finds only table "006".
        shadowOf(mapa).receiveResult(leitor.intent, android.app.Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "6"))
        assertEquals(listOf("006"), mesas())
    }

    /** A reserved table on the map offers its reservation, which shows whom the table is kept for. */
    @Test
    fun mesaReservadaNoMapaMostraAReserva() {
        SettingHelper.getInstance(contexto).setBoolean("demo", true)
        val mapa = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        esperar { (mapa.binding.recyclerItens.adapter?.itemCount ?: 0) > 0 }
        val lista = mapa.binding.recyclerItens
        val adapter = lista.adapter!!
        // View type 0 is used directly; the holder is then bound to the demo's reserved table,
        // 006.
        val holder = adapter.createViewHolder(FrameLayout(mapa), 0)
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, mapa.viewModel.itensLista.indexOfFirst { it.numeroMesaConta == "006" })
        holder.itemView.findViewById<View>(R.id.btnReservas).performClick()
        // Runs the posted work that opens the reservation dialog.
        shadowOf(Looper.getMainLooper()).idle()

        val textos = vistas(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).map { it.text.toString() }
        // One text in the dialog must equal R.string.reserva_mesa formatted with the table number
        // and the name on the demo reservation.
        assertTrue(textos.toString(), textos.contains(contexto.getString(R.string.reserva_mesa, "006", "Ana Lima")))
    }

    /**
     * The map's "Chamado da mesa" opens the table's call with the options synchronised from the
     * server; with no option chosen nothing is sent; 2 waters and the bill for table 7 reach the
     * server as one message.
     */
    @Test
    fun chamadoDaMesaPeloMapaEnviaAsOpcoesAoServidor() {
        // The call options are synchronised into the app before the map opens; the stub provides
        // two of them.
        fora { NotificacaoService.getInstance()!!.sincronizar(999) }
        val mapa = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        mapa.onOptionsItemSelected(RoboMenuItem(R.id.action_notificar))
        // The call screen is started without expecting a result, so nextStartedActivity holds its
        // intent.
        val abrir = shadowOf(mapa).nextStartedActivity
        val chamado = Robolectric.buildActivity(NotificacaoActivity::class.java, abrir).setup().get()
        val opcoes = chamado.findViewById<ViewGroup>(R.id.layoutOpcoes)
        esperar { opcoes.childCount == 2 }
        chamado.findViewById<EditText>(R.id.edtNumeroMesa).setText("7")
        chamado.findViewById<View>(R.id.btnEnviar).performClick()
        // With a table number but no option chosen, Enviar shows a dialog and the stub receives no
        // call.
        assertTrue(dialogo().isShowing)
        assertEquals(null, servidor!!.obter("restaurante/notificacoes"))

        val mais = opcoes.getChildAt(0).findViewById<View>(R.id.btnMais)
        // The first option has a counter, and two taps on its plus button give a quantity of 2;
        // the second option is a checkbox, ticked with no quantity.
        mais.performClick(); mais.performClick()
        (opcoes.getChildAt(1) as CheckBox).isChecked = true
        chamado.findViewById<View>(R.id.btnEnviar).performClick()
        esperar { chamado.isFinishing }

        val enviado = servidor!!.obter("restaurante/notificacoes")!!.asJsonArray.single().asJsonObject
        assertEquals(7, enviado.get("NumeroMesa").asInt)
        // The message lists each chosen option on its own line in upper case, with "2x" before the
        // counted one and a newline after each, and the table number goes as the integer 7.
        assertEquals("2x ÁGUA\nCONTA\n", enviado.get("Mensagem").asString)
    }

    /** With ordenarMapaMesa the map lists the tables by number (5 before 10), whatever order the server gives. */
    @Test
    fun mapaOrdenadoPeloNumeroDaMesaComAConfiguracao() {
        // "10" is stored before "5" so the stub returns them in that order; as strings "10" would
        // also sort before "5", so only ordering by number puts 5 first.
        for (numero in listOf("10", "5"))
            servidor!!.guardar("restaurante/mesas", com.google.gson.JsonParser.parseString(
                "{\"Id\": \"m$numero\", \"NumeroMesaConta\": \"$numero\", \"NomeCliente\": \"\", \"Situacao\": \"SemConsumo\"}").asJsonObject)
        SettingHelper.getInstance(contexto).setBoolean("ordenarMapaMesa", true)
        val mapa = Robolectric.buildActivity(MapaMesasActivity::class.java).setup().get()
        esperar { (mapa.binding.recyclerItens.adapter?.itemCount ?: 0) > 0 }
        // Tables 001 to 004 come from the stub's own data, not from this test; with
        // ordenarMapaMesa all six are listed by number.
        assertEquals(listOf("001", "002", "003", "004", "5", "10"), mapa.viewModel.itensLista.map { it.numeroMesaConta })
    }
}
