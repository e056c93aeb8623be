/*
 * Tests the table map's adapter on its own: rows are created and bound by hand on a context that
 * also receives the bill and reservation events, so clicking a row's buttons records which event
 * fired and for which table. The first test uses the bundled demo tables; the second parses two
 * tables from inline JSON to check that binding one holder again leaves another holder's buttons
 * as they were.
 */
package br.com.zendenex.mobile.ui.restaurante

import android.content.ContextWrapper
import android.view.View
import android.widget.FrameLayout
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.MapaMesasAdapter
import br.com.zendenex.mobile.apiRestaurante.JsonServiceRestaurante
import br.com.zendenex.mobile.data.projections.events.EmitirConferenciaEvent
import br.com.zendenex.mobile.data.projections.events.ExibirReservasEvent
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapaMesasAdapterTest {

    /**
     * Stands in for the map screen: the adapter gets this context, and each event appends its name
     * and the table number to eventos in call order.
     */
    private class Tela : ContextWrapper(RuntimeEnvironment.getApplication()), EmitirConferenciaEvent, ExibirReservasEvent {
        val eventos = mutableListOf<String>()
        override fun onEmitirConferencia(itemMapaMesa: ItemMapaMesaDto) { eventos.add("conferencia " + itemMapaMesa.numeroMesaConta) }
        override fun onExibirReservas(itemMapaMesa: ItemMapaMesaDto) { eventos.add("reservas " + itemMapaMesa.numeroMesaConta) }
    }

    @Test
    fun mesasDaDemonstracaoOferecemConferenciaComConsumoEReservasQuandoReservadas() {
        val tela = Tela()
        // Reads the raw demo resource as JSON text, then parses it into the map's table objects.
        val json = JsonServiceRestaurante.init().setContext(tela).getJsonStringFromResource(R.raw.mapa_mesa, "Mapa Mesas")
        val mesas = Gson().fromJson(json, Array<ItemMapaMesaDto>::class.java).toList()
        val adapter = MapaMesasAdapter(tela, mesas)
        val parent = FrameLayout(tela)

        fun botoes(posicao: Int): Pair<View, View> {
            // Creates and binds a holder for the position and returns the row's bill and
            // reservation buttons, failing if either is missing.
            val holder = adapter.onCreateViewHolder(parent, posicao)
            adapter.onBindViewHolder(holder, posicao)
            return holder.itemView.findViewById<View>(R.id.btnConferencia)!! to holder.itemView.findViewById<View>(R.id.btnReservas)!!
        }

        assertEquals(7, adapter.itemCount)
        val (conferencia, reservas) = botoes(0)
        // Demo table 001 offers the bill and hides reservations; the reserved table 006 shows the
        // opposite.
        assertEquals(View.VISIBLE to View.GONE, conferencia.visibility to reservas.visibility)
        conferencia.performClick()
        val reservada = mesas.indexOfFirst { it.numeroMesaConta == "006" }
        val (semConferencia, comReservas) = botoes(reservada)
        assertEquals(View.GONE to View.VISIBLE, semConferencia.visibility to comReservas.visibility)
        comReservas.performClick()
        // One bill click on 001, then one reservation click on 006, in that order.
        assertEquals(listOf("conferencia 001", "reservas 006"), tela.eventos)
    }

    @Test
    fun scrollingBackToATableLeavesTheOtherRowsAsTheyWere() {
        val tela = Tela()
        val mesas = Gson().fromJson("""[{"NumeroMesaConta": "001", "Situacao": "Aberta", "Total": 87.5},
            {"NumeroMesaConta": "006", "Situacao": "Reservada", "Total": 0.0}]""", Array<ItemMapaMesaDto>::class.java).toList()
        val adapter = MapaMesasAdapter(tela, mesas)
        // Each row gets its own holder: one for the open table at 87.5 and one for the reserved
        // table at 0.0.
        val primeira = adapter.onCreateViewHolder(FrameLayout(tela), 0).also { adapter.onBindViewHolder(it, 0) }
        val reservada = adapter.onCreateViewHolder(FrameLayout(tela), 1).also { adapter.onBindViewHolder(it, 1) }

        // Back at the top, the first row is bound again on the holder it already has.
        adapter.onBindViewHolder(primeira, 0)
        val botoes = reservada.itemView.findViewById<View>(R.id.btnConferencia) to reservada.itemView.findViewById<View>(R.id.btnReservas)
        // The reserved row must keep its buttons as they were bound, bill hidden and reservations
        // shown.
        assertEquals(View.GONE to View.VISIBLE, botoes.first.visibility to botoes.second.visibility)
    }
}
