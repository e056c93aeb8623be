package br.com.zendenex.mobile.ui.base.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Pair
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.exceptions.DefaultExceptionHandler
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.utils.HelperDialog
import java.util.concurrent.Executors

/**
 * Base of the app's screens: dialogs, opening modules (each checked against the logged-in
 * profile's rights), keyboard and screen helpers, and a back press that goes through
 * [onSafeBackPressed].
 */
abstract class ActivityBase : AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null
    private var customProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DefaultExceptionHandler.install(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSafeBackPressed()
            }
        })
    }

    /** What the back button does; closes the screen unless a screen says otherwise. */
    open fun onSafeBackPressed() {
        finish()
    }

    //region dialogs

    /** A modal alert with a single OK button; a null listener just closes it. */
    fun showAlertDialog(title: String?, message: String?, onClickListener: DialogInterface.OnClickListener? = null) {
        mostrarAlerta { setTitle(title).setMessage(message).setPositiveButton(R.string.action_ok, onClickListener) }
    }

    /** A modal Yes/No question; a null listener on either button just closes it. */
    fun showYesNoDialog(
        title: String?, message: String?,
        yesOptionOnClickListener: DialogInterface.OnClickListener?,
        noOptionOnClickListener: DialogInterface.OnClickListener?
    ) {
        mostrarAlerta {
            setTitle(title).setMessage(message)
                .setPositiveButton(R.string.action_yes, yesOptionOnClickListener)
                .setNegativeButton(R.string.action_no, noOptionOnClickListener)
        }
    }

    /** Shows the alert on the UI thread; only its buttons close it. */
    private fun mostrarAlerta(montar: AlertDialog.Builder.() -> AlertDialog.Builder) {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            val alert = AlertDialog.Builder(this).montar().create()
            alert.setCancelable(false)
            alert.setCanceledOnTouchOutside(false)
            alert.show()
            HelperDialog.ajustarBotoesAlertDialog(alert, ContextCompat.getColor(this, R.color.corprimariagray300))
        }
    }

    fun showProgressDialog(title: String?, message: String?) = mostrarProgressDialog(title, message, true)

    fun showProgressDialogNotCancelable(title: String?, message: String?) = mostrarProgressDialog(title, message, false)

    private fun mostrarProgressDialog(title: String?, message: String?, cancelavel: Boolean) {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            progressDialog?.dismiss()
            progressDialog = ProgressDialog(this, R.style.DialogDefault).apply {
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
                setTitle(title)
                setMessage(message)
                setCancelable(cancelavel)
                setCanceledOnTouchOutside(cancelavel)
                show()
            }
        }
    }

    /** A spinner with the title and the message of the string resource, until hideLoadingDialog. */
    fun showLoadingDialog(title: String?, message: Int) = showProgressDialogNotCancelable(title, getString(message))

    fun hideLoadingDialog() = dismissProgressDialog()

    fun dismissProgressDialog() {
        runOnUiThread {
            val dialog = progressDialog ?: return@runOnUiThread
            progressDialog = null
            runCatching { if (dialog.isShowing) dialog.dismiss() }
        }
    }

    /** A spinner with a text; a null text shows "Processando...". */
    fun showCustomProgressDialog(message: String?) = mostrarCustomProgressDialog(message, true)

    fun showCustomProgressDialogNotCancel(message: String?) = mostrarCustomProgressDialog(message, false)

    /** The spinner's text under a title line. */
    fun showCustomProgressDialogNotCancel(title: String?, message: String?) =
        mostrarCustomProgressDialog(listOfNotNull(title, message).joinToString("\n"), false)

    private fun mostrarCustomProgressDialog(message: String?, cancelavel: Boolean) {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            val dialog = customProgressDialog ?: Dialog(this, R.style.DialogDefault).apply {
                setCancelable(cancelavel)
                setContentView(R.layout.progress_dialog_so_texto)
            }
            customProgressDialog = dialog
            dialog.setCancelable(cancelavel)
            dialog.findViewById<TextView>(R.id.text_message)?.text = message ?: "Processando..."
            dialog.show()
        }
    }

    fun dismissCustomProgressDialog() {
        runOnUiThread {
            val dialog = customProgressDialog ?: return@runOnUiThread
            customProgressDialog = null
            runCatching { if (dialog.isShowing) dialog.dismiss() }
        }
    }

    //endregion

    //region modules

    /** Opens the module's screen, or tells why it can't. */
    fun startActivity(modulo: Modulo?) {
        abrirModulo(modulo) { Intent(this, modulo?.activity) }
    }

    /** Opens the module's screen, then runs the block once it has been started. */
    fun startActivity(modulo: Modulo?, aoAbrir: () -> Unit) {
        abrirModulo(modulo, depois = aoAbrir) { Intent(this, modulo?.activity) }
    }

    /** Opens the module's screen with one text extra. */
    fun startActivity(modulo: Modulo, param: Pair<String, String>) {
        abrirModulo(modulo) { Intent(this, modulo.activity).putExtra(param.first, param.second) }
    }

    fun startActivityForResult(modulo: Modulo, param: Pair<String, Boolean>, requestCode: Int) {
        abrirModulo(modulo, requestCode) { Intent(this, modulo.activity).putExtra(param.first, param.second) }
    }

    /** Opens the module's screen for a result, with text extras. */
    fun startActivityForResultNovo(modulo: Modulo, params: List<Pair<String, String>>?, requestCode: Int) {
        abrirModulo(modulo, requestCode) {
            Intent(this, modulo.activity).apply { params?.forEach { putExtra(it.first, it.second) } }
        }
    }

    /** Opens the module's record screen for a result; the record is named by the param's value. */
    fun startActivityFicha(modulo: Modulo, requestCode: Int, param: Pair<String, *>? = null) {
        abrirModulo(modulo, requestCode) { fichaIntent(modulo, param?.let { listOf(it) }.orEmpty()) }
    }

    fun startActivityFicha(modulo: Modulo, param: Pair<String, String>) {
        abrirModulo(modulo) { fichaIntent(modulo, listOf(param)) }
    }

    fun startActivityFicha(modulo: Modulo, params: Array<Pair<String, String>>) {
        abrirModulo(modulo) { fichaIntent(modulo, params.toList()) }
    }

    private fun fichaIntent(modulo: Modulo, params: List<Pair<String, *>>): Intent {
        val intent = Intent(this, modulo.activityFicha)
        for (param in params) {
            when (val valor = param.second) {
                is Int -> intent.putExtra(param.first, valor)
                is Long -> intent.putExtra(param.first, valor)
                is Boolean -> intent.putExtra(param.first, valor)
                is String -> intent.putExtra(param.first, valor)
                is java.io.Serializable -> intent.putExtra(param.first, valor)
            }
        }
        for (extra in modulo.paramsExtras) {
            intent.putExtra(extra.first, extra.second)
        }
        return intent
    }

    /**
     * Checks the logged-in profile's right to see the module, then starts the intent; a refusal
     * or failure is shown in an error alert.
     */
    private fun abrirModulo(modulo: Modulo?, requestCode: Int? = null, depois: (() -> Unit)? = null, criarIntent: () -> Intent) {
        if (modulo == null) return
        runOnUiThread {
            try {
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
                val intent = criarIntent()
                if (requestCode == null) startActivity(intent) else startActivityForResult(intent, requestCode)
                depois?.invoke()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }
    }

    /** Opens the screen and closes this one. */
    fun replaceActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
        finish()
    }

    //endregion

    //region keyboard and screen

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(view: View?) {
        if (view == null) return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun addFlagKeepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Runs the task off the main thread. */
    fun createScheduledTasks(task: () -> Unit) {
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.execute {
            try {
                task()
            } finally {
                executor.shutdown()
            }
        }
    }

    /** Runs the action on the main thread after the given pause; off the main thread the caller pauses for it. */
    fun sleepAsync(millis: Long, acao: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) window.decorView.postDelayed({ acao() }, millis)
        else { Thread.sleep(millis); runOnUiThread { acao() } }
    }

    //endregion
}
