/*
 * Robolectric test of SelecionarGruposActivity: it seeds two subgroups, one shown and one hidden,
 * opens the activity's checkable list, swaps the ticks and confirms. The choice is then read back
 * two ways: through SubGrupoService's active shown groups, and through the MostrarGrupo rows that
 * the confirm stored.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.view.View
import android.widget.ListView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings' choice of the groups that the point of sale's group grid shows. */
@RunWith(RobolectricTestRunner::class)
class SelecionarGruposActivityTest {

    @Test
    fun theTickedGroupsAreTheOnesThePdvShows() {
        // The services are process singletons: drop those that an earlier test's App built.
        reiniciarServicos()
        // The cached MostrarGrupoService is dropped as well, by clearing its instance field.
        MostrarGrupoService.instance = null
        // The service is process-wide; one left by an earlier test still holds that test's database.
        SubGrupoService.getInstance().dispose()
        fora {
            // The list's initial ticks follow mostrar: Bebidas starts ticked and Lanches does not.
            App.database.subgrupoDao.insertAll(
                SubGrupo.criar().comIdServidor("a").apply { subgrupoReferencia = "a"; subgrupo = "Bebidas"; mostrar = true },
                SubGrupo.criar().comIdServidor("b").apply { subgrupoReferencia = "b"; subgrupo = "Lanches"; mostrar = false }
            )
        }
        val activity = Robolectric.buildActivity(SelecionarGruposActivity::class.java).setup().get()
        val lista = activity.findViewById<ListView>(R.id.lvGrupos)
        esperar { lista.adapter?.count == 2 }
        // The rows are not assumed to be in insertion order, so Bebidas' position is looked up.
        // With two rows, 1 - bebidas is Lanches.
        val bebidas = (0 until 2).first { lista.adapter.getItem(it).toString() == "Bebidas" }
        assertEquals(true, lista.isItemChecked(bebidas))

        lista.setItemChecked(bebidas, false)
        lista.setItemChecked(1 - bebidas, true)
        activity.findViewById<View>(R.id.btnConfirmar).performClick()
        // The checks below run only once the confirm has finished the activity.
        esperar { activity.isFinishing }

        assertEquals(listOf("b"), fora { SubGrupoService.getInstance().obterAtivosMostrar().map { it.subgrupoReferencia } })
        val escolhas = fora { App.database.mostrarGrupoDao.findMostrarGrupo().associate { it.grupoReferencia to it.mostrar } }
        // One row is kept per group, and the unticked group is stored as false rather than left
        // out.
        assertEquals(mapOf("a" to false, "b" to true), escolhas)
    }
}
