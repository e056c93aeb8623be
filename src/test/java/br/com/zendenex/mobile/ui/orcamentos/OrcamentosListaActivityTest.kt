package br.com.zendenex.mobile.ui.orcamentos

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
import br.com.zendenex.mobile.models.modules.Orcamentos
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.orcamentos.lista.OrcamentosListaActivity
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

/** The Orcamentos module: a stored quote is sent (efetivado) to the server from its options and keeps the server's id. */
@RunWith(RobolectricTestRunner::class)
class OrcamentosListaActivityTest {

    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() {
        servidor.iniciar()
        // the movements' service outlives the app of a test (App.restartServices keeps it)
        MovimentacaoService.instance?.dispose()
    }

    @After
    fun parar() = servidor.parar()

    @Test
    fun aStoredQuoteIsSentToTheServer() {
        fora {
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.Orcamento)
                .comSituacao(SituacaoMovimentacao.Pendente).comDataEmissao(Date()).comValorTotal(25.0))
        }
        val intent = Intent(App.getContext(), Orcamentos.criar().activity)
        val activity = Robolectric.buildActivity(OrcamentosListaActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvItens)
        esperar { lista.adapter?.count == 1 }

        shadowOf(lista).performItemClick(0)
        val opcoes = ShadowDialog.getLatestDialog() as AlertDialog
        val efetivar = (0 until opcoes.listView.count).first { opcoes.listView.adapter.getItem(it) == activity.getString(R.string.action_efetivar) }
        opcoes.listView.performItemClick(null, efetivar, 0)
        esperar { !(lista.adapter.getItem(0) as ItemMovimentacaoViewModel).idServidor.isNullOrEmpty() }

        val enviado = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject
        assertEquals(enviado.get("Id").asString, (lista.adapter.getItem(0) as ItemMovimentacaoViewModel).idServidor)
    }
}
