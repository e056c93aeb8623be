/*
 * Checks that tapping the scale switch on the kiosk's scale settings screen writes
 * balancaVendaMobile to its store at once, with no save step.
 */
package br.com.zendenex.mobile.ui.totem

import android.app.Application
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoConfiguracoesBalancaActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoBalancaStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoatendimentoConfiguracoesBalancaTest {

    @Test
    fun theScaleSwitchIsSavedAtOnce() {
        val activity = TotemTela.abrir(AutoatendimentoConfiguracoesBalancaActivity::class.java)
        TotemTela.tocar(activity, "Utilizar balança em vendas do Mobile?")
        assertTrue(AutoatendimentoBalancaStore.load(activity).balancaVendaMobile)
    }
}
