/*
 * Tests the place picker against a ServidorLocalidades started for each test, whose address is
 * stored under enderecoLocalidades before any screen opens. The picker lists states first;
 * clicking a state replaces the same list's rows with that state's municipalities. Clicking a
 * municipality finishes the picker with a result that the client record turns into its button
 * text. The second test checks that shown rows follow later changes to their view models' names.
 */
package br.com.zendenex.mobile.ui.localidades

import android.content.Intent
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.ui.clientes.ficha.ClienteFichaActivity
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorLocalidades
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The place picker, opened by the client record's address: a state found by its search, then one of its municipalities. */
@RunWith(RobolectricTestRunner::class)
class LocalidadesActivityTest {

    /**
     * Created in iniciar before each test, hence lateinit; parar stops it afterwards.
     */
    private lateinit var localidades: ServidorLocalidades

    @Before
    fun iniciar() {
        reiniciarServicos()
        localidades = ServidorLocalidades.iniciar(0)
        SettingHelper.getInstance(App.getContext()).setString("enderecoLocalidades", localidades.endereco())
    }

    @After
    fun parar() = localidades.parar()

    /**
     * Rows are EstadoViewModel or MunicipioViewModel; any other type fails the cast.
     */
    private fun ListView.nomes() = (0 until (adapter?.count ?: 0)).map {
        when (val item = adapter.getItem(it)) { is EstadoViewModel -> item.nome.get(); else -> (item as MunicipioViewModel).nome.get() }
    }

    @Test
    fun theClientsMunicipalityIsPickedAfterItsState() {
        val ficha = Robolectric.buildActivity(ClienteFichaActivity::class.java, Intent(App.getContext(), Clientes.criar().activityFicha)).setup().get()
        // The municipality button starts the picker for a result, and its intent opens the picker
        // here.
        ficha.findViewById<Button>(R.id.btnMunicipio).performClick()
        val pedido = shadowOf(ficha).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LocalidadesActivity::class.java, pedido.intent).setup().get()
        val lista = picker.findViewById<ListView>(R.id.lvLocalidades)
        esperar { lista.nomes() == listOf("Paraná", "Santa Catarina", "São Paulo") }

        picker.onQueryTextChange("sc")
        // Asserted without waiting, so the filter has been applied by the time onQueryTextChange
        // returns.
        assertEquals(listOf("Santa Catarina"), lista.nomes())
        // Clicking the state at position 0 swaps the rows for its municipalities.
        lista.performItemClick(null, 0, 0)
        esperar { lista.nomes() == listOf("Blumenau", "Florianópolis", "Joinville") }
        // Position 2 is Joinville; choosing a municipality finishes the picker.
        lista.performItemClick(null, 2, 2)
        esperar { picker.isFinishing }

        shadowOf(ficha).receiveResult(pedido.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The record shows the municipality's name and its state's abbreviation.
        assertEquals("Joinville - SC", ficha.findViewById<Button>(R.id.btnMunicipio).text.toString())
    }

    /** A shown row follows its name when the view model changes it after the row is bound: a state's, then a municipality's. */
    @Test
    fun aRowShowsTheNameItsViewModelChangesLater() {
        // Opened with no intent, the picker starts on the states.
        val picker = Robolectric.buildActivity(LocalidadesActivity::class.java).setup().get()
        val lista = picker.findViewById<ListView>(R.id.lvLocalidades)
        // Each row is a TextView holding the name.
        esperar { (lista.getChildAt(0) as? TextView)?.text == "Paraná" }
        (lista.adapter.getItem(0) as EstadoViewModel).nome.set("PR")
        // Once nome is set, the bound row's text changes without the test rebinding it.
        esperar { (lista.getChildAt(0) as TextView).text == "PR" }

        lista.performItemClick(null, 0, 0)
        esperar { (lista.getChildAt(0) as? TextView)?.text == "Curitiba" }
        (lista.adapter.getItem(0) as MunicipioViewModel).nome.set("CWB")
        esperar { (lista.getChildAt(0) as TextView).text == "CWB" }
    }
}
