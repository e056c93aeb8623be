/*
 * Checks how the kiosk's TEF settings screen and the app-wide settings share the TEF choice.
 * Choosing M-Sitef, typing the SiTef address and pressing Salvar must fill the kiosk's own TEF
 * store and also SettingHelper's enderecoSitef key. The second test goes the other way: values put
 * in SettingHelper before the screen opens must still be there after it loads.
 */
package br.com.zendenex.mobile.ui.totem

import android.app.Application
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoConfiguracoesTefActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefOption
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefStore
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoatendimentoConfiguracoesTefTest {

    @Test
    fun choosingMSitefSavesItsAddressForTheWholeApp() {
        val activity = TotemTela.abrir(AutoatendimentoConfiguracoesTefActivity::class.java)
        TotemTela.tocar(activity, "M-Sitef")
        // The address field is found by its label and filled after M-Sitef is chosen.
        TotemTela.escrever(activity, "Endereço SiTef", "127.0.0.1")
        TotemTela.tocar(activity, "Salvar")
        val salvo = AutoatendimentoTefStore.load(activity)
        assertEquals(AutoatendimentoTefOption.MSITEF, salvo.opcao)
        assertEquals("127.0.0.1", salvo.sitefIp)
        // The address also lands in the app-wide enderecoSitef key, not only in the kiosk's store.
        assertEquals("127.0.0.1", SettingHelper.getInstance(activity).getString("enderecoSitef", ""))
    }

    /** The app's TEF and SiTef address, set in its own settings, are kept and shown when the kiosk's TEF screen first opens. */
    @Test
    fun theTefSetInTheAppsSettingsIsKeptWhenTheScreenFirstOpens() {
        // These are written before the activity is built, so the screen finds them on its first
        // load.
        val settings = SettingHelper.getInstance(RuntimeEnvironment.getApplication())
        settings.setString("tef", "msitef")
        settings.setString("enderecoSitef", "127.0.0.1")
        val activity = TotemTela.abrir(AutoatendimentoConfiguracoesTefActivity::class.java)
        // Waiting for the address field ensures the screen has loaded before the settings are read
        // back.
        TotemTela.esperar(activity, "Endereço SiTef")
        // Opening the screen must not replace either value with its own defaults.
        assertEquals("msitef", settings.getString("tef", ""))
        assertEquals("127.0.0.1", settings.getString("enderecoSitef", ""))
    }
}
