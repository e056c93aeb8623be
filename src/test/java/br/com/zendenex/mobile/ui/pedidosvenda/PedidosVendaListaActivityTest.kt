package br.com.zendenex.mobile.ui.pedidosvenda

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.modules.PedidosVenda
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.pedidosvenda.ficha.PedidoVendaFichaActivity
import br.com.zendenex.mobile.ui.pedidosvenda.lista.PedidosVendaListaActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The PedidosVenda module: the stored orders are listed, a pending order of the server is imported, an order opens on its record. */
@RunWith(RobolectricTestRunner::class)
class PedidosVendaListaActivityTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() {
        servidor.iniciar()
        // the movements' service outlives the app of a test (App.restartServices keeps it)
        MovimentacaoService.instance?.dispose()
    }

    @After
    fun parar() = servidor.parar()

    /** A pending order as another device sent it to the server. */
    private fun pedidoNoServidor() {
        val conexao = URL("http://127.0.0.1:12221/api/movimentacoes/v1/pedidos_venda/").openConnection() as HttpURLConnection
        conexao.requestMethod = "POST"
        conexao.doOutput = true
        conexao.outputStream.use { it.write("""{"Id":"pv-42","Numero":"42","PessoaNome":"Ana","Total":"30.0","Itens":[]}""".toByteArray()) }
        assertEquals(200, conexao.responseCode)
    }

    @Test
    fun anOrderOfTheServerIsImportedIntoTheListAndOpensOnItsRecord() {
        fora {
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.PedidoVenda)
                .comSituacao(SituacaoMovimentacao.Pendente).comNumero("7").comDataEmissao(Date()))
            pedidoNoServidor()
        }
        val intent = Intent(App.getContext(), PedidosVenda.criar().activity)
        val activity = Robolectric.buildActivity(PedidosVendaListaActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvItens)
        esperar { lista.adapter?.count == 1 }

        shadowOf(activity).clickMenuItem(R.id.action_importar)
        val importacao = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DocumentoAuxiliarImportacaoActivity::class.java.name, importacao.intent.component!!.className)
        shadowOf(activity).receiveResult(importacao.intent, Activity.RESULT_OK,
            Intent().putExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_ID_SERVIDOR, "pv-42"))
        esperar { lista.adapter?.count == 2 }

        val importado = (0 until 2).first { (lista.adapter.getItem(it) as ItemMovimentacaoViewModel).numero.get() == "42" }
        assertEquals("pv-42", (lista.adapter.getItem(importado) as ItemMovimentacaoViewModel).idServidor)
        shadowOf(lista).performItemClick(importado)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        ShadowLooper.idleMainLooper()
        val ficha = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PedidoVendaFichaActivity::class.java.name, ficha.intent.component!!.className)
        assertEquals((lista.adapter.getItem(importado) as ItemMovimentacaoViewModel).id, ficha.intent.getIntExtra(Movimentacao::class.java.name, -1))
    }
}
