/*
 * Switches the demo setting on and checks that the app runs without any server. The first test
 * calls the API services directly and compares their lists with the bundled data. The second
 * starts SyncActivity and pumps the main looper until the sync either opens its next screen or
 * shows an alert. It then checks that no alert appeared, that the next screen is the one
 * FlavorActivityResolver picks after login, and that the products reached the database.
 */
package br.com.zendenex.mobile.data.remote

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.SubgrupoApiService
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.TabelaPrecoApiService
import br.com.zendenex.mobile.ui.entry.FlavorActivityResolver
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.utils.SettingHelper

import android.widget.TextView
import androidx.appcompat.app.AlertDialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * In demonstration mode the lists come from the bundled res/raw data, with no server.
 */
@RunWith(RobolectricTestRunner::class)
class DemonstracaoTest {

    @Test
    fun demoModeReadsTheBundledLists() {
        SettingHelper.getInstance(App.getContext()).setBoolean("demo", true)

        assertEquals(listOf("Bebidas", "Salgados"), SubgrupoApiService.getInstance().get(1, 999, null)!!.map { it.descricao })
        assertEquals(3, ProdutoServicoApiService.getInstance().get(1, 999, null)!!.size)
        assertEquals(4.5, TabelaPrecoApiService.getInstance().get(1, 999, null)!!.single().itens.single().preco, 0.0)
        assertEquals(50.0, ProdutoServicoApiService.getInstance().getEstoque("demo-est-1")!!.quantidadeSaldo, 0.0)
    }

    @Test
    fun theDemoSyncRunsEveryStepWithNoServerAndOpensTheNextScreen() {
        // Clears singletons and any logged-in user left by earlier tests before the setting is
        // written and the screen is built.
        reiniciarServicos()
        SettingHelper.getInstance(App.getContext()).setBoolean("demo", true)

        val tela = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        // Yields the message of the newest AlertDialog only while it is showing, and null
        // otherwise.
        val aviso = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        // Stopping on either outcome lets a sync error show up as a failed assertion below, not as
        // a one-minute timeout.
        esperar { shadowOf(tela).peekNextStartedActivity() != null || aviso() != null }

        assertEquals(null, aviso())
        assertEquals(FlavorActivityResolver.resolvePostAuthActivity().name, shadowOf(tela).nextStartedActivity?.component?.className)
        // The count runs through fora because Room refuses the main thread. 3 matches the product
        // count read directly in the first test.
        assertEquals(3, fora { App.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM ProdutoServico").use { it.moveToFirst(); it.getInt(0) } })
    }
}
