/*
 * Checks that a ticket option on the kiosk's ticket settings screen goes straight into the
 * app-wide settings when tapped, with no save step.
 */
package br.com.zendenex.mobile.ui.totem

import android.app.Application
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesTicket.AutoatendimentoConfiguracoesOpcoesTicketActivity
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoatendimentoConfiguracoesOpcoesTicketTest {

    @Test
    fun aTicketOptionIsWrittenToTheSettingsAtOnce() {
        val activity = TotemTela.abrir(AutoatendimentoConfiguracoesOpcoesTicketActivity::class.java)
        TotemTela.tocar(activity, "Imprimir ticket em negrito")
        // The read's default of false means a missing key fails the test, so the tap must have
        // written true under ImprimirticketNegrito.
        assertTrue(SettingHelper.getInstance(activity).getBoolean("ImprimirticketNegrito", false))
    }
}
