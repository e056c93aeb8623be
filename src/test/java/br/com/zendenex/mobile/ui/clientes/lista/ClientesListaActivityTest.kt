/*
 * Drives ClientesListaActivity under Robolectric. abrirLista stores two clients and opens the
 * list. Each test then taps, searches or long-presses, and uses esperar to wait for the adapter's
 * count, because the list loads in the background. The offline test works differently. It starts
 * ServidorDeTeste and logs in, then opens ClienteFichaActivity from the request made by the add
 * button. It hands the record's result back to the list with receiveResult, as the system would.
 * The @After clears the offline flag and stops the server even when a test fails, so later tests
 * do not start offline.
 */
package br.com.zendenex.mobile.ui.clientes.lista

import android.app.Activity
import android.content.DialogInterface
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.ui.clientes.ficha.ClienteFichaActivity
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The client list: the stored clients are listed and searched, one is chosen for the caller, one is deleted (the list reloads
 * without it); a client added on its record while offline is kept on the device and sent at the list's next sync.
 */
@RunWith(RobolectricTestRunner::class)
class ClientesListaActivityTest {

    /**
     * There is one server per test instance. Only the offline test starts it, but sair calls parar
     * after every test.
     */
    private val servidor = ServidorDeTeste()

    @After
    fun sair() {
        fora { DadosUsuarioLogado.setOffLine(false) }
        servidor.parar()
    }

    /**
     * The server id and the person reference both take referencia, so each stored client can be
     * told apart by that value alone.
     */
    private fun cliente(nome: String, referencia: String) = Cliente.criar().comNome(nome)
        .comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz).comIdServidor(referencia).comPessoaReferencia(referencia)

    private fun abrirLista(selecionar: Boolean): Pair<ClientesListaActivity, ListView> {
        reiniciarServicos()
        fora { App.database.clienteDao.insertAll(cliente("Ana", "p1"), cliente("Bruno", "p2")) }
        // With "selecionar" true, a tap on a row hands the client back to the caller. The other
        // tests pass false.
        val intent = android.content.Intent(App.getContext(), ClientesListaActivity::class.java).putExtra("selecionar", selecionar)
        val activity = Robolectric.buildActivity(ClientesListaActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvClientes)
        // Returning before both clients are in the adapter would let the callers look up positions
        // in an empty or partial list.
        esperar { lista.adapter?.count == 2 }
        return activity to lista
    }

    @Test
    fun aTappedClientGoesBackToTheCaller() {
        val (activity, lista) = abrirLista(selecionar = true)
        // The position is found by name, because the list's order is not assumed.
        val bruno = (0 until 2).first { (lista.adapter.getItem(it) as ClienteViewModel).nome.get() == "Bruno" }
        val id = (lista.adapter.getItem(bruno) as ClienteViewModel).id
        shadowOf(lista).performItemClick(bruno)
        esperar { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The id arrives as an Int extra keyed by Cliente's class name. The default of −1 makes a
        // missing extra fail the comparison instead of matching it.
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(Cliente::class.java.name, -1))
    }

    @Test
    fun theSearchListsOnlyTheMatchingClientsAndClearingItListsAllAgain() {
        val (activity, lista) = abrirLista(selecionar = false)
        // Of the two stored clients, only "Bruno" contains "Bru".
        activity.onQueryTextSubmit("Bru")
        // The list shows the match before its load ends; a cleared search asked for meanwhile is not queued.
        esperar { lista.adapter?.count == 1 && !activity.carregandoPaginaClientes }
        assertEquals("Bruno", (lista.adapter.getItem(0) as ClienteViewModel).nome.get())
        // Clearing the search with empty text must bring both clients back.
        activity.onQueryTextChange("")
        esperar { lista.adapter?.count == 2 }
    }

    @Test
    fun aLongPressedClientIsDeletedAfterTheQuestion() {
        val (_, lista) = abrirLista(selecionar = false)
        val ana = (0 until 2).first { (lista.adapter.getItem(it) as ClienteViewModel).nome.get() == "Ana" }
        // Draining the main looper lets the list lay out its rows. If the row is still not a child
        // view, the adapter builds one to pass to the listener.
        ShadowLooper.idleMainLooper()
        val linha = lista.getChildAt(ana) ?: lista.adapter.getView(ana, null, lista)
        // The long press opens a dialog. The test picks the first entry in its list, then confirms
        // the question with the positive button.
        lista.onItemLongClickListener.onItemLongClick(lista, linha, ana, ana.toLong())
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the delete the list reloads with one client, and it must be Bruno.
        esperar { lista.adapter?.count == 1 }
        assertEquals("Bruno", (lista.adapter.getItem(0) as ClienteViewModel).nome.get())
    }

    @Test
    fun aClientAddedOfflineIsKeptOnTheDeviceAndSentAtTheNextSync() {
        servidor.iniciar()
        fora { servidor.entrarComoAdministrador() }
        // The list is opened with the Clientes module's activity intent, so no "selecionar" extra
        // is passed.
        val lista = Robolectric.buildActivity(ClientesListaActivity::class.java, android.content.Intent(App.getContext(), Clientes.criar().activity)).setup().get()
        val lvClientes = lista.findViewById<ListView>(R.id.lvClientes)
        // No count is awaited here. The list reaches one row only after the offline client comes
        // back, and three after the sync.
        esperar { lvClientes.adapter != null }
        lista.findViewById<android.view.View>(R.id.fabAdd).performClick()
        esperar { shadowOf(lista).peekNextStartedActivityForResult() != null }
        // The request is kept so that the record's result can be delivered back against the same
        // intent.
        val pedido = shadowOf(lista).nextStartedActivityForResult
        val ficha = Robolectric.buildActivity(ClienteFichaActivity::class.java, pedido.intent).setup().get()
        // Offline mode is switched on after the record is built and before it is saved.
        fora { DadosUsuarioLogado.setOffLine(true) }

        ficha.findViewById<EditText>(R.id.etNome).setText("Carla Lima")
        ficha.findViewById<EditText>(R.id.etDocumento).setText("111.444.777-00")
        shadowOf(ficha).clickMenuItem(R.id.action_salvar)
        // With the first CPF the save is refused and the record stays open, showing this error on
        // the field.
        assertEquals("O CPF informado não é válido.", ficha.findViewById<EditText>(R.id.etDocumento).error)
        ficha.findViewById<EditText>(R.id.etDocumento).setText("111.444.777-35")
        shadowOf(ficha).clickMenuItem(R.id.action_salvar)
        // The valid CPF lets the save finish the record.
        esperar { ficha.isFinishing }

        // Offline, the server is not asked: the client stays on the device under an OFF reference.
        shadowOf(lista).receiveResult(pedido.intent, shadowOf(ficha).resultCode, shadowOf(ficha).resultIntent)
        esperar { lvClientes.adapter?.count == 1 }
        val local = fora { App.database.clienteDao.find("Carla")!!.single() }
        assertTrue(local.isOffline)
        // The server still holds its two clients, so the save sent nothing.
        assertEquals(2, servidor.obter("pessoas/clientes").asJsonArray.size())

        fora { DadosUsuarioLogado.setOffLine(false) }
        shadowOf(lista).clickMenuItem(R.id.action_sync)
        // Sent, the client is the server's: the download that follows lists it once.
        esperar { lvClientes.adapter?.count == 3 && ShadowDialog.getLatestDialog()?.isShowing == false }
        val enviado = servidor.obter("pessoas/clientes").asJsonArray.map { it.asJsonObject }.single { it["Nome"].asString == "Carla Lima" }
        // The CPF is sent as digits only, with the mask's dots and dash removed.
        assertEquals("11144477735", enviado["Cpf"].asString)
        val sincronizado = fora { App.database.clienteDao.find("Carla")!!.single() }
        // After the sync, the local client takes the server's Id as its pessoaReferencia and is no
        // longer flagged offline.
        assertEquals(enviado["Id"].asString, sincronizado.pessoaReferencia)
        assertFalse(sincronizado.isOffline)
    }
}
