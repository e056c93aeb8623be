package br.com.zendenex.mobile.ui.geracaoetiqueta

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.GerarEtiquetas
import br.com.zendenex.mobile.ui.geracaoetiqueta.lista.EtiquetasListaActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The Etiquetas module, logged in as the stand-in server's admin: label layouts come in from a JSON
 * file (those already kept are skipped), are searched, and go out to a file.
 */
@RunWith(RobolectricTestRunner::class)
class EtiquetasListaActivityTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun entrar() {
        servidor.iniciar()
        fora {
            servidor.entrarComoAdministrador()
        }
    }

    @After
    fun sair() {
        fora { DadosUsuarioLogado.logout() }
        servidor.parar()
    }

    private fun ListView.descricoes() = (0 until (adapter?.count ?: 0)).map { (adapter.getItem(it) as EtiquetaConfiguracao).descricao }

    private fun EtiquetasListaActivity.responder(menu: Int, uri: Uri) {
        shadowOf(this).clickMenuItem(menu)
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun layoutsAreImportedOnceSearchedAndExported() {
        val arquivo = File.createTempFile("etiquetas", ".json")
        arquivo.writeText("""[{"descricao":"Gôndola 3x2","idServidor":"E1"},{"descricao":"Prateleira","idServidor":"E2"}]""")
        val activity = Robolectric.buildActivity(EtiquetasListaActivity::class.java, Intent(App.getContext(), GerarEtiquetas.criar().activity)).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvEtiquetas)
        esperar { lista.adapter != null }

        activity.responder(R.id.action_importar_etiquetas, Uri.fromFile(arquivo))
        esperar { lista.descricoes() == listOf("Gôndola 3x2", "Prateleira") }
        activity.responder(R.id.action_importar_etiquetas, Uri.fromFile(arquivo))
        esperar { ShadowToast.getTextOfLatestToast() == "0 etiqueta(s) importada(s)" }
        assertEquals(2, fora { App.database.etiquetaConfiguracaoDao.findAll().size })

        activity.onQueryTextSubmit("prat")
        esperar { lista.descricoes() == listOf("Prateleira") }

        val saida = File.createTempFile("exportadas", ".json")
        activity.responder(R.id.action_exportar_etiquetas, Uri.fromFile(saida))
        esperar { saida.readText().contains("Prateleira") }
        assertTrue(!saida.readText().contains("Gôndola"))
    }
}
