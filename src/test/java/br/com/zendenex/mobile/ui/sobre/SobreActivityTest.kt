package br.com.zendenex.mobile.ui.sobre

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.R
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SobreActivityTest {

    @Test
    fun showsTheVersionAndSevenTapsWithTheDayPasswordTurnOnDeveloperMode() {
        val sobre = Robolectric.buildActivity(SobreActivity::class.java).setup().get()
        assertTrue(sobre.findViewById<TextView>(R.id.txtVersao)!!.text.isNotBlank())

        val logo = sobre.findViewById<View>(R.id.imgLogo)!!
        repeat(7) { sobre.showPackageName(logo) }
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        val versionCode = sobre.packageManager.getPackageInfo(sobre.packageName, 0).versionCode
        val senha = "Empresa" + versionCode + SimpleDateFormat("ddMM", Locale.getDefault()).format(Date())
        dialogo.findViewById<TextInputEditText>(R.id.etSenha)!!.setText(senha)
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sobre.isModoDev())
    }
}
