// Waits here (not compiled): each test passes when its class runs alone (mvn test -Dtest=AutoatendimentoPedidoTelaTest
// after moving it to src/test/java/br/com/zendenex/mobile/ui/totem/), but after other Compose tests in one JVM the
// stand-by tap no longer recomposes the kiosk (the state changes, the screen stays), and the server stand-in's fixed
// ports collide with other runs on a shared machine.
package br.com.zendenex.mobile.ui.totem

import android.os.Build
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteStore
import br.com.zendenex.mobile.utils.HelperHash
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AutoatendimentoPedidoTelaTest {
    private var servidor: ServidorErp? = null

    // Room refuses the main thread: the login runs on a worker, as the app's own login does.
    private fun foraDaThreadPrincipal(bloco: () -> Unit) = thread { bloco() }.join()

    @Before
    fun servicosNovos() = App.restartServices()

    @After
    fun sair() {
        servidor?.parar()
        foraDaThreadPrincipal { DadosUsuarioLogado.logout() }
    }

    /** The staff member who runs the kiosk, stored as the sync stores it, then logged in. */
    private fun entrar() = foraDaThreadPrincipal {
        App.database.empresaDao.insertAll(Empresa.criar().apply { empresaReferencia = "e1"; nome = "Loja" })
        App.database.usuarioDao.insertAll(Usuario.criar().apply { idServidor = "u1"; nome = "Caixa"; senha = HelperHash.gerarHash("1234") })
        App.database.configuracaoDao.insert(Configuracao.criar().apply { empresaReferencia = "e1" })
        DadosUsuarioLogado.setUsuarioLogado(UsuarioLogado.criar().comAdmin(true).comUsuarioReferencia("u1").comEmpresaReferencia("e1"))
    }

    /** A menu and its products as the sync stores them, and the kiosk pointed at the server stand-in. */
    private fun cardapio(personalizavel: Boolean) {
        foraDaThreadPrincipal {
            fun produto(id: String, descricao: String, preco: Double) = ProdutoServico.criar().apply {
                idServidor = id; produtoServicoEmpresaReferencia = "e1"; this.descricao = descricao; precoVenda = preco
            }
            App.database.produtoServicoDao.insertAll(produto("p1", "X-Burguer", 20.0), produto("p2", "Bacon", 5.0))
            val cardapio = Cardapio.criar().comIdServidor("c1").comDescricao("Lanches").comIdEmpresa("e1")
            cardapio.comItemCardapio(listOf(ItemCardapio.criar().comProdutoEmpresaReferencia("p1").comPrecoUnitario(20.0).comCardapio(cardapio)
                .comAdicionais(listOf(ItemAdicional.criar().comProdutoEmpresaReferencia("p2").comPrecoUnitario(5.0)))))
            CardapioService.getInstance()!!.salvar(cardapio)
        }
        val app = App.getContext()
        AutoatendimentoRestauranteStore.save(app, AutoatendimentoRestauranteConfig(personalizacaoCardapios = if (personalizavel) setOf("c1") else emptySet()))
        SettingHelper.getInstance(app).setString("enderecoServidor", "127.0.0.1")
    }

    /** From the stand-by to the catalog, as a customer starts an order. */
    private fun fazerPedido(): Activity {
        val activity = TotemTela.abrir(AutoatendimentoTotemActivity::class.java)
        TotemTela.tocar(activity, "Faça aqui")
        TotemTela.tocar(activity, "Fazer pedido")
        return activity
    }

    @Test
    fun theStandByTapOpensTheModeChoice() {
        val activity = TotemTela.abrir(AutoatendimentoTotemActivity::class.java)
        TotemTela.tocar(activity, "Faça aqui")
        TotemTela.esperar(activity, "Como deseja continuar?")
    }

    @Test
    fun adminLoginRefusesAWrongPassword() {
        entrar()
        var entrou = false
        val senha = mutableStateOf("4321")
        val erro = mutableStateOf("")
        val validator = AdminLoginValidator({ entrou = true }, senha, mutableStateOf(true), erro)
        runBlocking { with(validator) { validator.validate() } }
        assertFalse(entrou)
        assertEquals("Senha inválida.", erro.value)
        senha.value = "1234"
        runBlocking { with(validator) { validator.validate() } }
        assertTrue(entrou)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aCustomisedProductIsOrderedInCashFromTheCatalogAndItsRecordPrinted() {
        servidor = ServidorErp.iniciar(12221, 12229)
        entrar()
        cardapio(personalizavel = true)
        // The kiosk prints on the terminal's own printer (here the emulator's, which logs each job).
        SettingHelper.getInstance(App.getContext()).setString("printerType", "impressora_padrao")
        ShadowBuild.setModel("Android SDK built for x86")

        val activity = fazerPedido()
        TotemTela.tocar(activity, "Lanches")
        TotemTela.tocar(activity, "X-Burguer")
        TotemTela.tocar(activity, "+")
        TotemTela.tocar(activity, "Adicionar")
        TotemTela.tocar(activity, "Ver pedido")
        TotemTela.esperar(activity, "R$ 25.00")
        TotemTela.tocar(activity, "Continuar")
        TotemTela.escrever(activity, "Nome", "Ana")
        TotemTela.tocar(activity, "Continuar")
        TotemTela.tocar(activity, "Dinheiro")
        TotemTela.esperar(activity, "Pedido enviado. Pague no caixa.")

        val itens = servidor!!.obter("restaurante/itens")!!.asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("X-Burguer (Ana)", "Bacon"), itens.map { it["Descricao"].asString })
        assertEquals(listOf("1", "1"), itens.map { it["NumeroMesaConta"].asString })
        assertTrue(ShadowLog.getLogsForTag("EmulatorPrinter").any { it.msg.endsWith("bitmap") })
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aCardPaidOnTheTerminalIssuesTheSaleAndGivesTheOrderNumber() {
        servidor = ServidorErp.iniciar(12221, 12229)
        entrar()
        cardapio(personalizavel = false)
        SettingHelper.getInstance(App.getContext()).setString("tef", "elginhub")

        val activity = fazerPedido()
        TotemTela.tocar(activity, "X-Burguer")
        TotemTela.tocar(activity, "Ver pedido")
        TotemTela.tocar(activity, "Continuar")
        TotemTela.tocar(activity, "Continuar")
        TotemTela.tocar(activity, "Crédito")
        // The Altania Pay Bridge asks credit or debit, opens its app, and answers approved.
        shadowOf(TotemTela.esperar(activity) { ShadowAlertDialog.getLatestAlertDialog() }).clickOnItem(0)
        val pedido = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().putExtra("BANDEIRA", "VISA").putExtra("CODRESP", "0"))
        TotemTela.esperar(activity, "Pedido confirmado. Senha: 1")

        val venda = servidor!!.obter("movimentacoes")!!.asJsonArray.single().asJsonObject
        assertEquals(20.0, venda["ValorTotal"].asDouble, 0.0)
        assertEquals(listOf("X-Burguer"), servidor!!.obter("restaurante/itens")!!.asJsonArray.map { it.asJsonObject["Descricao"].asString })
    }
}
