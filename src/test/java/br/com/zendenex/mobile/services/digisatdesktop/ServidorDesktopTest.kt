/*
 * Drives the desktop-server services (version check, log-on, table syncs, clients and sales)
 * against ServidorDeTeste, which is started before each test and stopped after it. Most steps run
 * inside fora, then read the local database through App.database or read the server's collections
 * with servidor.obter. Log-on needs the configuration, company, profile and user syncs to have run
 * first, because the admin user is looked up in the local table. The paging tests add records with
 * servidor.guardar before syncing, so the server holds more of them than one page.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.entry.FlavorActivityResolver
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.ui.sync.SyncViewModel
import br.com.zendenex.mobile.utils.Constantes
import com.google.gson.JsonParser

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The desktop server's jobs through the app's own services, against the ERP server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServidorDesktopTest {

    /**
     * JUnit creates a new test instance for every test, so each test gets its own ServidorDeTeste
     * object.
     */
    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() = servidor.iniciar()

    @After
    fun parar() = servidor.parar()

    @Test
    fun theServerReleaseIsReadIntoConstantes() {
        fora { VersaoServidorService.getInstance()!!.validar() }
        // validar stores the release reported by the server in the static
        // Constantes.RELEASE_SERVIDOR; 20261424 is the value this server sends.
        assertEquals(20261424, Constantes.RELEASE_SERVIDOR)
    }

    @Test
    fun aServerThatIsDownGivesTheConnectionErrorTheScreensShow() {
        // With the server stopped, validar must throw, and its message must be the exact text the
        // screens show, so rewording it breaks this test.
        servidor.parar()
        val erro = assertThrows(Exception::class.java) { fora { VersaoServidorService.getInstance()!!.validar() } }
        assertEquals("Não foi possível conectar ao Servidor.", erro.message)
    }

    @Test
    fun loginOpensASessionWithTheServersToken() {
        val empresa = "6103f351c154702af085c8ed"
        // The four syncs run in this order before log-on; the admin user is then read from the
        // local table by its acessos.
        val usuario = fora {
            ConfiguracaoService.getInstance()!!.sincronizar()
            EmpresaService.getInstance()!!.sincronizar()
            PerfilService.getInstance()!!.sincronizar()
            UsuarioService.getInstance()!!.sincronizar()
            App.database.usuarioDao.findByAcessos("admin")!!
        }

        // A wrong password throws. With the right one, the stored UsuarioLogado's token is read
        // and logout is called right after.
        assertThrows(Exception::class.java) { fora { UsuarioService.getInstance()!!.logOn(usuario, "errada", empresa) } }
        val token = fora {
            UsuarioService.getInstance()!!.logOn(usuario, "admin", empresa)
            App.database.usuarioLogadoDao.findOne()!!.token.also { DadosUsuarioLogado.logout() }
        }

        assertFalse(token.isNullOrEmpty())
        // The token must match the token of one of the sessions the server recorded.
        assertNotNull(servidor.obter("sessoes").asJsonArray.firstOrNull { it.asJsonObject["token"].asString == token })
    }

    @Test
    fun theSyncScreenFillsEveryLocalTableFromTheServer() {
        fora {
            // The same four syncs and log-on as the log-on test, so SyncActivity starts with a
            // logged-in user.
            listOf(ConfiguracaoService.getInstance()!!::sincronizar, EmpresaService.getInstance()!!::sincronizar,
                PerfilService.getInstance()!!::sincronizar, UsuarioService.getInstance()!!::sincronizar).forEach { it() }
            UsuarioService.getInstance()!!.logOn(App.database.usuarioDao.findByAcessos("admin")!!, "admin", "6103f351c154702af085c8ed")
        }
        val tela = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        // Waits until the screen either starts another Activity or shows an alert. The alert's
        // message is then asserted to be null, so its text shows up in the failure.
        esperar { shadowOf(tela).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != null }

        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message })
        // Success means the sync screen moved on to the Activity that FlavorActivityResolver picks
        // after authentication.
        assertEquals(FlavorActivityResolver.resolvePostAuthActivity().name, shadowOf(tela).nextStartedActivity?.component?.className)
        val tabelas = listOf("Usuario", "Perfil", "Empresa", "configuracoes", "ProdutoServico", "ProdutoServicoEstoque", "SubGrupo",
            "TabelaPreco", "ItemTabelaPreco", "Cliente", "Vendedor", "Frentista", "Conta", "Departamento", "FormaPagamento",
            "Transportadora", "Tecnico", "Objeto")
        val vazias = fora {
            // Counts the rows of each table; the names are quoted with backticks as SQLite
            // identifiers. Every empty table is kept in the list, so a failure names all of them
            // at once.
            tabelas.filter { t -> App.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM `$t`").use { it.moveToFirst(); it.getInt(0) } == 0 }
        }
        assertEquals(emptyList<String>(), vazias)
    }

    @Test
    fun thePointOfSaleStepsOfTheSyncReadTheServersLabelsMenusPromotionsAndTickets() {
        val etiquetas = fora {
            // Runs the point-of-sale steps of SyncViewModel in this order, then the ticket sync;
            // only the label configuration table is read afterwards.
            SyncViewModel().apply { sincronizarProdutos(); sincronizarEtiquetas(); sincronizarMenuRapido(); sincronizarCardapios(); sincronizarPromocoes() }
            TicketService.getInstance()!!.sincronizar(999)
            App.database.openHelper.readableDatabase.query("SELECT descricao FROM etiquetaConfiguracao").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
        // The stored label configurations must be exactly this one description.
        assertEquals(listOf("Gôndola 50x30"), etiquetas)
    }

    /** More quick menus than a page (registros) on the server: the sync and the full sync end with every one stored. */
    @Test(timeout = 60_000)
    fun aQuickMenuSyncOfMoreMenusThanAPageEndsWithEveryMenuStored() {
        // Copies the first quick menu twice under the ids mr-2 and mr-3, giving three menus of the
        // same company; the original's id is mr-combos.
        val combos = servidor.obter("menu-rapido").asJsonArray[0].asJsonObject
        for (id in listOf("mr-2", "mr-3")) servidor.guardar("menu-rapido", combos.deepCopy().apply { addProperty("Id", id) })
        val empresa = combos["EmpresaReferencia"].asString

        // The incremental sync and the full sync run in turn, each with a page of 2, so each needs
        // a second page. After each one the sorted ids must be exactly the three, with none
        // dropped or stored twice.
        for (sincronizar in listOf(MenuRapidoService.getInstance()!!::sincronizar, MenuRapidoService.getInstance()!!::sincronizarTodos)) {
            fora { sincronizar(2) }
            assertEquals(listOf("mr-2", "mr-3", "mr-combos"), fora { App.database.menuRapidoDao.findTodos(empresa) }.mapNotNull { it.idServidor }.sorted())
        }
    }

    /** More restaurant menus (cardápios) than a page on the server: the sync and the full sync end with every one stored. */
    @Test(timeout = 60_000)
    fun aMenuSyncOfMoreMenusThanAPageEndsWithEveryMenuStored() {
        val empresa = "6103f351c154702af085c8ed"
        // Three active menus of the company are added to the cardapiosmobile/Obter collection, one
        // more than a page of 2.
        for (id in listOf("c1", "c2", "c3")) servidor.guardar("cardapiosmobile/Obter",
            JsonParser.parseString("""{"Id": "$id", "EmpresaReferencia": "$empresa", "Descricao": "Bebidas", "Ativo": true, "ItensCardapio": []}""").asJsonObject)

        for (sincronizar in listOf(CardapioService.getInstance()!!::sincronizar, CardapioService.getInstance()!!::sincronizarTodos)) {
            fora { sincronizar(2) }
            // Sorted ids are compared, so the test does not depend on the order the pages arrive
            // in.
            assertEquals(listOf("c1", "c2", "c3"), fora { App.database.cardapioDao.findTodos(empresa) }.mapNotNull { it.idServidor }.sorted())
        }
    }

    @Test
    fun theClientsOfTheServerAreSyncedIntoTheLocalTable() {
        val nomes = fora {
            // After the client sync, the Cliente table, ordered by nome, must hold exactly these
            // two names.
            ClienteService.getInstance()!!.sincronizar(50)
            App.database.openHelper.readableDatabase.query("SELECT nome FROM Cliente ORDER BY nome").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
        assertEquals(listOf("Consumidor Final", "Maria Souza"), nomes)
    }

    @Test
    fun aClientSavedByTheAppIsStoredOnTheServer() {
        // salvarServidor returns the saved client carrying the id the server gave it. That id must
        // appear in the server's collection, and reading it back through PessoaApiService must
        // return the same name.
        val salvo = fora { ClienteService.getInstance()!!.salvarServidor(PessoaDto().apply { nome = "Cliente Novo" }) }

        assertFalse(salvo.id.isNullOrEmpty())
        assertTrue(servidor.obter("pessoas/clientes").asJsonArray.any { it.asJsonObject["Id"].asString == salvo.id })
        assertEquals("Cliente Novo", fora { PessoaApiService.getInstance().getCliente(salvo.id!!)!!.nome })
    }

    @Test
    fun aFinishedSaleIsPostedToTheServerAndStoredThere() {
        // A Movimentacao with only an observation set. After efetivar, the server's record is
        // found by matching its Id to the sale's referencia.
        val venda = Movimentacao().apply { observacao = "Venda de teste" }
        fora { MovimentacaoService.getInstance().efetivar(venda) }

        val guardada = servidor.obter("movimentacoes").asJsonArray.single { it.asJsonObject["Id"]?.asString == venda.referencia }
        assertEquals("Venda de teste", guardada.asJsonObject["Observacao"].asString)
    }
}
