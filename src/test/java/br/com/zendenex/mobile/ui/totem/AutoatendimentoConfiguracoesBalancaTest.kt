package br.com.zendenex.mobile.ui.totem

import android.app.Application
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoConfiguracoesBalancaActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoBalancaStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoatendimentoConfiguracoesBalancaTest {

    @Test
    fun theScaleSwitchIsSavedAtOnce() {
        val activity = Robolectric.buildActivity(AutoatendimentoConfiguracoesBalancaActivity::class.java).setup().get()
        TotemTela.tocar(activity, "Utilizar balança em vendas do Mobile?")
        assertTrue(AutoatendimentoBalancaStore.load(activity).balancaVendaMobile)
    }
}
