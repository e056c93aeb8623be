/*
 * Checks that once any screen has been created, an exception thrown on a background thread opens
 * UncaughtExceptionActivity with the error's text. Its restart button then starts SplashActivity
 * in a cleared task and finishes the crash screen. The JVM-wide default handler is saved when the
 * test instance is built and restored afterwards, because the app's screens replace it.
 */
package br.com.zendenex.mobile.ui.uncaughtexceptions

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.sobre.SobreActivity
import br.com.zendenex.mobile.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UncaughtExceptionActivityTest {

    /**
     * Read at construction, before SobreActivity installs the app's handler.
     */
    private val anterior = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restaurar() = Thread.setDefaultUncaughtExceptionHandler(anterior)

    @Test
    fun anUncaughtErrorShowsTheCrashScreenWhichRestartsFromTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        // Every screen of the app installs the handler when it is created.
        Robolectric.buildActivity(SobreActivity::class.java).setup()
        // join makes sure the handler has run before the check. Idling the main looper then runs
        // anything it posted there.
        Thread { throw IllegalStateException("falha de teste") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()

        val crash = shadowOf(app).nextStartedActivity
        assertEquals(UncaughtExceptionActivity::class.java.name, crash.component!!.className)
        // The crash screen is built with the intent the handler started, so it receives the error
        // that was thrown.
        val tela = Robolectric.buildActivity(UncaughtExceptionActivity::class.java, crash).setup().get()
        assertTrue(tela.findViewById<TextView>(R.id.txtErro)!!.text.startsWith("java.lang.IllegalStateException: falha de teste"))

        tela.findViewById<android.view.View>(R.id.btnReiniciar)!!.performClick()
        val reinicio = shadowOf(tela).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, reinicio.component!!.className)
        // The clear-task flag means the restart does not return to the screens that were open
        // before the crash.
        assertTrue(reinicio.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(tela.isFinishing)
    }
}
