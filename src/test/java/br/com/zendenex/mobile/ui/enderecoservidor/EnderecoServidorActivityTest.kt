/*
 * Drives the server-address screen through a refused address and then a reachable one, and follows
 * the app's screens until the login opens. ServidorErp starts when the test instance is created
 * and is stopped after the test. Robolectric only records the activities the app starts, so the
 * test builds each one itself, idling the main looper between checks. The test ends by checking
 * the saved address and which screen is open.
 */
package br.com.zendenex.mobile.ui.enderecoservidor

import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.os.Looper
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.login.LoginActivity
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnderecoServidorActivityTest {

    private val servidor = ServidorErp.iniciar(ServidorErp.PORTA_API, ServidorErp.PORTA_IMPRESSAO)

    @After
    fun parar() = servidor.parar()

    @Test
    fun savingTheServersAddressValidatesItSyncsAndShowsTheLogin() {
        reiniciarServicos()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Stored before the screen is built, so the flow runs as the desktop system type.
        SettingHelper.getInstance(app).setString("tipoSistema", "desktop")

        var tela: Activity = Robolectric.buildActivity(EnderecoServidorActivity::class.java).setup().get()
        // A mistyped address (nothing listens there) is refused; the right one typed next is the one checked.
        tela.findViewById<EditText>(R.id.tietEnderecoServidor)!!.setText("127.0.0.9")
        tela.findViewById<android.view.View>(R.id.btnSalvar)!!.performClick()
        // Waits until the refusal's AlertDialog is showing, then dismisses it before the second
        // address is typed.
        esperar { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.dismiss()
        tela.findViewById<EditText>(R.id.tietEnderecoServidor)!!.setText("localhost")
        tela.findViewById<android.view.View>(R.id.btnSalvar)!!.performClick()

        // Validation and the start-up sync run on worker threads; each screen the app starts is opened in turn.
        val limite = System.currentTimeMillis() + 30_000
        // Each pass idles the main looper, then builds and sets up the next started activity, or
        // sleeps 50 ms when none was started. After 30 s the loop stops, and the class assertion
        // below fails instead of the test hanging.
        while (tela !is LoginActivity && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle()
            val proxima = shadowOf(app).nextStartedActivity
            if (proxima == null) Thread.sleep(50)
            else tela = Robolectric.buildActivity(Class.forName(proxima.component!!.className).asSubclass(Activity::class.java), proxima).setup().get()
        }
        // The kept value is the second address, not the refused one.
        assertEquals("localhost", SettingHelper.getInstance(app).getString("enderecoServidor", null))
        assertEquals(LoginActivity::class.java, tela.javaClass)
    }
}
