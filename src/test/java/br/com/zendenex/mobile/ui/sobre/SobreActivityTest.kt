/*
 * Drives the about screen under Robolectric. The first test reads the version text, then unlocks
 * the hidden developer mode with seven logo taps and the password dialog. The second test turns
 * that mode on by writing the preference directly and seeds one log entry through HelperDevLog,
 * both before the activity is built. It then follows each started intent by hand, building the
 * next activity from it, because Robolectric records started activities instead of launching them.
 */
package br.com.zendenex.mobile.ui.sobre

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.BuildConfig
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.utils.HelperDevLog
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SobreActivityTest {

    @Test
    fun showsTheVersionAndSevenTapsWithTheDayPasswordTurnOnDeveloperMode() {
        val sobre = Robolectric.buildActivity(SobreActivity::class.java).setup().get()
        assertEquals("2.6.61 (240)", sobre.findViewById<TextView>(R.id.txtVersao)!!.text.toString())

        val logo = sobre.findViewById<View>(R.id.imgLogo)!!
        // The tap handler is called directly seven times rather than through clicks; the seventh
        // opens the password dialog.
        repeat(7) { sobre.showPackageName(logo) }
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        // The expected password is a fixed prefix plus today's day and month in the default
        // locale, so it changes every day.
        val senha = "Empresa240" + SimpleDateFormat("ddMM", Locale.getDefault()).format(Date())
        dialogo.findViewById<TextInputEditText>(R.id.etSenha)!!.setText(senha)
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button's work runs on the main looper; idling it lets that work finish
        // before isModoDev is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sobre.isModoDev())
    }

    @Test
    fun inDeveloperModeALongPressOnTheLogoOpensTheDaysLogWhichCanBeCleared() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is stored before the activity reads it.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("modo_dev", true).commit()
        HelperDevLog.log(app, HelperDevLog.TipoLog.UI, "tela aberta")

        val sobre = Robolectric.buildActivity(SobreActivity::class.java).setup().get()
        sobre.findViewById<View>(R.id.imgLogo)!!.performLongClick()
        val lista = shadowOf(sobre).nextStartedActivity
        assertEquals(DevLogListaActivity::class.java.name, lista.component!!.className)

        // With a single log the list opens it at once.
        val listaActivity = Robolectric.buildActivity(DevLogListaActivity::class.java, lista).setup().get()
        // Given a single log, the list activity starts the log's screen itself. Its intent carries
        // the file path under extra_log_file.
        val ficha = shadowOf(listaActivity).nextStartedActivity
        val log = Robolectric.buildActivity(DevLogActivity::class.java, ficha).setup().get()
        assertTrue(log.findViewById<TextView>(R.id.txtLog)!!.text.contains("Mensagem: tela aberta"))
        // The log text includes the build flavor line, so the check holds on any flavor.
        assertTrue(log.findViewById<TextView>(R.id.txtLog)!!.text.contains("Flavor: ${BuildConfig.FLAVOR}\n"))

        shadowOf(log).clickMenuItem(R.id.action_clear_log)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The clear runs after the confirmation dialog's positive button, once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the clear empties the log file, so its length drops to zero.
        assertEquals(0L, File(ficha.getStringExtra("extra_log_file")!!).length())
    }
}
