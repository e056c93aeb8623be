package br.com.zendenex.mobile.ui.movimentacoes

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.ListView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.modules.Movimentacoes
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The movements list of the Movimentacoes module: today's stored movements, the origin filter, a pick for a caller. */
@RunWith(RobolectricTestRunner::class)
class MovimentacoesListaActivityTest {

    private fun movimentacao(origem: OrigemMovimentacao, numero: String, emissao: Date) = Movimentacao().comOrigem(origem)
        .comSituacao(SituacaoMovimentacao.Concluido).comNumero(numero).comDataEmissao(emissao).comValorTotal(10.0)

    @Before
    fun guardar() {
        reiniciarServicos()
        // the movements' service outlives the app of a test (App.restartServices keeps it)
        MovimentacaoService.instance?.dispose()
        val ontem = Date(System.currentTimeMillis() - 2 * 86_400_000L)
        fora {
            App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.Pdv, "101", Date()))
            App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.PedidoVenda, "7", Date()))
            App.database.movimentacaoDao.insert(movimentacao(OrigemMovimentacao.Pdv, "99", ontem))
        }
    }

    private fun abrir(intent: Intent = Intent()): Pair<MovimentacoesListaActivity, ListView> {
        intent.setClass(App.getContext(), Movimentacoes.criar().activity)
        val activity = Robolectric.buildActivity(MovimentacoesListaActivity::class.java, intent).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvItens)
        esperar { lista.adapter?.count == 2 }
        return activity to lista
    }

    private fun item(lista: ListView, posicao: Int) = lista.adapter.getItem(posicao) as ItemMovimentacaoViewModel

    @Test
    fun todaysMovementsAreListedAndTheOriginFilterNarrowsThem() {
        val (activity, lista) = abrir()
        assertEquals(setOf("101", "7"), (0 until 2).map { item(lista, it).numero.get() }.toSet())

        activity.findViewById<android.view.View>(R.id.txtOrigem).performClick()
        val origens = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        origens.performItemClick(null, OrigemMovimentacao.PedidoVenda.ordinal, 0)
        activity.findViewById<android.view.View>(R.id.ibFiltrar).performClick()
        esperar { lista.adapter?.count == 1 }
        assertEquals("7", item(lista, 0).numero.get())
        assertEquals("Pedido de venda", activity.binding!!.txtOrigem.text.toString())
    }

    @Test
    fun inSelectionModeATappedMovementGoesBackToTheCaller() {
        val (activity, lista) = abrir(Intent().putExtra("habilitarSelecao", true))
        val pedido = (0 until 2).first { item(lista, it).numero.get() == "7" }
        shadowOf(lista).performItemClick(pedido)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(item(lista, pedido).id, shadowOf(activity).resultIntent.getIntExtra(Movimentacao::class.java.name, -1))
    }
}
