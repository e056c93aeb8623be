package br.com.zendenex.mobile.ui.ordensservico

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
import br.com.zendenex.mobile.models.modules.OrdensServico
import br.com.zendenex.mobile.ui.ordensservico.lista.OrdensServicoListaActivity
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

/** The OrdensServico module: a service order not yet sent is shared as a PDF drawn here (the server sends none). */
@RunWith(RobolectricTestRunner::class)
class OrdensServicoListaActivityTest {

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
    fun anUnsentServiceOrderIsSharedAsAPdf() {
        fora {
            App.database.movimentacaoDao.insert(Movimentacao().comOrigem(OrigemMovimentacao.OrdemServico)
                .comSituacao(SituacaoMovimentacao.Pendente).comNumero("3").comDataEmissao(Date()).comValorTotal(80.0))
        }
        val intent = Intent(App.getContext(), OrdensServico.criar().activity)
        val activity = Robolectric.buildActivity(OrdensServicoListaActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvItens)
        esperar { lista.adapter?.count == 1 }

        shadowOf(lista).performItemClick(0)
        val opcoes = ShadowDialog.getLatestDialog() as AlertDialog
        val compartilhar = (0 until opcoes.listView.count).first { opcoes.listView.adapter.getItem(it) == activity.getString(R.string.compartilhar) }
        opcoes.listView.performItemClick(null, compartilhar, 0)
        var escolha: Intent? = null
        esperar { shadowOf(activity).nextStartedActivity?.also { escolha = it } != null }

        val envio = escolha!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, envio.action)
        assertEquals("application/pdf", envio.type)
        assertEquals("Ordem de serviço_000000003.pdf", envio.clipData!!.description.label)
    }
}
