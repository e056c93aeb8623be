package br.com.zendenex.mobile.ui.login

import android.os.Looper
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun theDemoUserLogsInAndTheSyncStarts() {
        App.restartServices()
        val app = RuntimeEnvironment.getApplication()
        with(SettingHelper.getInstance(app)) {
            setString("tipoSistema", "desktop")
            setString("enderecoServidor", "127.0.0.1")
            setBoolean("demo", true)
        }
        // Demo mode reads the users and companies from the app's own res/raw files.
        // The app syncs on a worker thread (Room refuses the main thread).
        Thread {
            br.com.zendenex.mobile.services.digisatdesktop.EmpresaService.getInstance()?.sincronizar()
            br.com.zendenex.mobile.services.digisatdesktop.UsuarioService.getInstance()?.sincronizar()
        }.apply { start(); join() }

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val limite = System.currentTimeMillis() + 20_000
        while (!login.findViewById<Button>(R.id.btnEntrar)!!.isEnabled && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        login.findViewById<Button>(R.id.btnEntrar)!!.performClick()

        var proxima = shadowOf(login).nextStartedActivity
        while (proxima == null && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            proxima = shadowOf(login).nextStartedActivity
        }
        assertEquals(SyncActivity::class.java.name, proxima?.component?.className)
        assertNotNull(App.database.usuarioLogadoDao.findOne())
    }
}
