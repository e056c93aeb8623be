/*
 * Checks that the kiosk's general settings screen holds its choices until Salvar. After MESA and
 * Delivery are tapped, the store still has the old delivery value. Only the save writes both
 * choices and closes the screen.
 */
package br.com.zendenex.mobile.ui.totem

import android.app.Application
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoConfiguracoesGeralActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.TotemModoFuncionamento
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoatendimentoConfiguracoesGeralTest {

    @Test
    fun theGeneralSettingsSaveOnlyOnSalvar() {
        val activity = TotemTela.abrir(AutoatendimentoConfiguracoesGeralActivity::class.java)
        TotemTela.tocar(activity, "MESA")
        TotemTela.tocar(activity, "Delivery")
        // This read comes before Salvar: the tap alone left the store unchanged.
        assertFalse(AutoatendimentoGeralStore.load(activity).delivery)
        TotemTela.tocar(activity, "Salvar")
        val salvo = AutoatendimentoGeralStore.load(activity)
        assertTrue(salvo.delivery)
        // The mode chosen before Delivery was kept too, not only the last tap.
        assertEquals(TotemModoFuncionamento.MESA, salvo.modoFuncionamento)
        // Saving also finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
