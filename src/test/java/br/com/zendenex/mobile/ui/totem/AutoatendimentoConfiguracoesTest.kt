/*
 * Checks that the kiosk's settings hub leads to the app's general settings: tapping Configurações
 * do caixa must start SettingsActivity.
 */
package br.com.zendenex.mobile.ui.totem

import android.app.Application
import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoes.AutoatendimentoConfiguracoesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoatendimentoConfiguracoesTest {

    @Test
    fun theHubOpensTheAppsOwnSettings() {
        val activity = TotemTela.abrir(AutoatendimentoConfiguracoesActivity::class.java)
        TotemTela.tocar(activity, "Configurações do caixa")
        // Robolectric records the started intent instead of launching it; the intent's component
        // names the target class.
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
