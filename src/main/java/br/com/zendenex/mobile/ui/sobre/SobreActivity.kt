/*
 * Shows an about screen whose sections and contact fields depend on a build-flavor flag, and opens
 * the site and social profiles through intents with browser fallbacks. It also holds a developer
 * mode: seven quick taps on showPackageName open a password dialog. validarSenhaDev compares
 * SHA-256 digests of the typed text and of a password built from the version code and today's day
 * and month, then ativarModoDev stores a boolean in the "config" preferences. isModoDev reads that
 * flag back, and the logo long-press uses it to choose between opening the log list and showing a
 * toast.
 */
package br.com.zendenex.mobile.ui.sobre

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.net.toUri
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.HelperFlavor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SobreActivity : ActivityBase() {

    /**
     * Taps counted toward the seven needed in showPackageName; reset when more than 2000 ms pass
     * between taps or when the threshold is reached.
     */
    private var clickCount = 0
    private var lastClickTime: Long = 0
    /**
     * Last toast from mostrarToast, kept so that a new one cancels it instead of queueing behind
     * it.
     */
    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sobre)

        // Any exception while wiring views is only printed, so a missing view leaves the screen
        // partly set up instead of crashing.
        try {
            // ===============================
            // Long click no logo
            // ===============================
            findViewById<ImageView>(R.id.imgLogo)!!.setOnLongClickListener {

                // The flag is read from preferences on every long press, so toggling dev mode
                // takes effect without recreating the activity.
                if (isModoDev()) {
                    startActivity(Intent(this, DevLogListaActivity::class.java))
                } else {
                    mostrarToast("br.com.zendenex.forcavendas.default")
                }

                // Returning true consumes the long press, so no click is delivered after it.
                true
            }

            // ===============================
            // Versão
            // ===============================
            findViewById<TextView>(R.id.txtVersao)!!.text =
                String.format("%s (%s)", getVersionName(), getVersionCode())

            // ===============================
            // GetNet
            // ===============================
            if (HelperFlavor.isGetnet) {

                // Exactly one of the two boxes stays visible: this flavor hides the about box and
                // shows the contacts, and the else branch does the opposite.
                findViewById<LinearLayout>(R.id.box_sobre)!!.visibility = View.GONE

                title = "Fale Conosco"

                findViewById<EditText>(R.id.etEmail)!!.setText("contato@empresa.example")
                findViewById<EditText>(R.id.etTelefone)!!.setText("(00) 0000-0001")
                findViewById<EditText>(R.id.etCelular)!!
                    .setText("(00) 0000-0002 (Alternativo)")

            } else {
                findViewById<LinearLayout>(R.id.box_contatos)!!.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==========================
    // Helpers de versão
    // ==========================

    private fun getVersionName(): String? {
        return try {
            // versionName can be null, and String.format in onCreate then prints "null".
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * versionCode is deprecated, but this Int is also part of the expected dev password, so
     * changing its source changes the password.
     */
    @Suppress("DEPRECATION")
    private fun getVersionCode(): Int {
        return try {
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
            // On failure -1 is returned, which then shows in the version text and becomes "-1"
            // inside the expected password.
            e.printStackTrace()
            -1
        }
    }

    // ==========================
    // Navegações
    // ==========================

    fun site(view: View) {
        navegar(
            Intent(
                Intent.ACTION_VIEW,
                "https://www.empresa.example".toUri()
            )
        )
    }

    fun facebook(view: View) {
        // Any exception when starting the fb: URI, such as no app to handle it, falls back to the
        // web page through navegar.
        try {
            // app nativo
            val fbIntent = Intent(
                Intent.ACTION_VIEW,
                "fb://profile/0000000000000000".toUri()
            )
            startActivity(fbIntent)
        } catch (e: Exception) {
            // fallback navegador
            navegar(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://www.facebook.com/empresaexemplo".toUri()
                )
            )
        }
    }

    fun instagram(view: View) {
        try {
            val uri = "http://instagram.com/_u/empresaexemplo".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // setPackage limits the intent to the Instagram app; only
                // ActivityNotFoundException leads to the browser fallback, and other exceptions
                // propagate.
                setPackage("com.instagram.android")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            navegar(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://www.instagram.com/empresaexemplo/".toUri()
                )
            )
        }
    }

    fun youtube(view: View) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = "https://www.youtube.com/channel/UC0000000000000000000000".toUri()
            setPackage("com.google.android.youtube")
        }

        // Both intents use the same URL; the fallback only drops the package restriction so that
        // any handler can open it.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            navegar(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://www.youtube.com/channel/UC0000000000000000000000".toUri()
                )
            )
        }
    }

    fun googlePlay(view: View) {
        // The local value shadows the property. The market: URI needs a store app; on
        // ActivityNotFoundException the web URL is tried, and a failure there is shown in a
        // dialog.
        val packageName = packageName

        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=$packageName".toUri()
                )
            )
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    )
                )
            } catch (x: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    x.message,
                    null
                )
            }
        }
    }

    /**
     * Shared fallback: if no activity can be started, the exception message is shown in an alert
     * instead of crashing.
     */
    private fun navegar(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                e.message,
                null
            )
        }
    }

    // ==========================
    // Modo desenvolvedor
    // ==========================

    fun showPackageName(view: View) {
        val now = System.currentTimeMillis()

        // Example: taps at 0, 1500 and 4000 ms count 1, 2 and then 1 again, because the last gap
        // is 2500 ms.
        if (now - lastClickTime > 2000) {
            clickCount = 0
        }

        clickCount++
        lastClickTime = now

        mostrarToast("br.com.zendenex.forcavendas.default")

        // The seventh tap within the window toggles the mode: an active dev mode is switched off
        // with no password, and an inactive one asks for it.
        if (clickCount >= 7) {
            clickCount = 0
            if (isModoDev()) {
                desativarModoDev()
            } else {
                solicitarSenhaDev()
            }
        }
    }

    private fun ativarModoDev() {
        // The core-ktx edit block applies changes asynchronously by default, but a later read
        // through the same preferences object sees the new value.
        getSharedPreferences("config", MODE_PRIVATE)
            .edit {
                putBoolean("modo_dev", true)
            }

        mostrarDialogoMensagem("Modo desenvolvedor ATIVADO")
    }

    private fun desativarModoDev() {
        getSharedPreferences("config", MODE_PRIVATE)
            .edit {
                putBoolean("modo_dev", false)
            }

        mostrarDialogoMensagem("Modo desenvolvedor DESATIVADO")
    }

    private fun solicitarSenhaDev() {
        val view = layoutInflater.inflate(
            R.layout.dialog_senha_dev,
            null
        )

        val etSenha = view.findViewById<TextInputEditText>(R.id.etSenha)!!

        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("Modo Desenvolvedor")
            .setView(view)
            .setPositiveButton("OK") { _, _ ->
                validarSenhaDev(etSenha.text.toString())
            }
            .setNegativeButton("Cancelar", null)
            .create()

        // Not cancelable, so the dialog closes only through OK or Cancel, and only OK runs the
        // check.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun validarSenhaDev(senha: String) {
        // Uses the device's local date, so the password changes at local midnight. For example, on
        // 5 March with version code 42 the expected text is the prefix followed by "42" and
        // "0503".
        val formatter = SimpleDateFormat("ddMM", Locale.getDefault())
        val senhaDia = formatter.format(Date())

        // Prefixo fixo + versionCode + DDMM
        val senhaEsperada = "Empresa" + getVersionCode() + senhaDia

        // Hashing both sides gives the same outcome as comparing the strings directly.
        if (hash(senha) == hash(senhaEsperada)) {
            ativarModoDev()
        } else {
            Toast.makeText(
                this,
                "Senha incorreta",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun isModoDev(): Boolean {
        return getSharedPreferences("config", MODE_PRIVATE)
            .getBoolean("modo_dev", false)
    }

    // ==========================
    // Diálogos e Toast
    // ==========================

    private fun mostrarDialogoMensagem(mensagem: String) {
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("Modo Desenvolvedor")
            .setMessage(mensagem)
            .setPositiveButton("OK", null)
            .create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The window can be null; the ?. then skips the custom background and the dialog still
        // shows.
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_zendenex)

        dialog.show()
    }

    private fun mostrarToast(texto: String) {
        toast?.cancel()
        toast = Toast.makeText(
            this,
            texto,
            Toast.LENGTH_LONG
        ).also { it.show() }
    }

    // ==========================
    // Hash SHA-256
    // ==========================

    fun hash(input: String): String {
        // Each byte becomes two lowercase hex digits, and negative bytes print unsigned, for
        // example -1 as "ff". The result is therefore always 64 characters.
        val bytes = MessageDigest
            .getInstance("SHA-256")
            .digest(input.toByteArray(Charsets.UTF_8))

        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }
}
