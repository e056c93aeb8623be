/*
 * Checks that a layout switch on the kiosk's layout settings screen is stored as soon as it is
 * tapped.
 */
package br.com.zendenex.mobile.ui.totem

import android.app.Application
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout.AutoatendimentoConfiguracoesLayoutActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout.AutoatendimentoLayoutStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoatendimentoConfiguracoesLayoutTest {

    @Test
    fun eachLayoutSwitchIsSavedAtOnce() {
        val activity = TotemTela.abrir(AutoatendimentoConfiguracoesLayoutActivity::class.java)
        // The starting value is read first, so the test works with whatever the store's default
        // is: one tap must flip it, true to false or false to true.
        val antes = AutoatendimentoLayoutStore.load(activity).abrirPersonalizacaoItem
        TotemTela.tocar(activity, "Abrir personalização do item ao selecioná-lo")
        assertEquals(!antes, AutoatendimentoLayoutStore.load(activity).abrirPersonalizacaoItem)
    }
}
