package br.com.zendenex.mobile.ui.uncaughtexceptions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.splash.SplashActivity

/**
 * Shown after an uncaught exception: the error that DefaultExceptionHandler hands on and a button
 * that starts the app again from the splash.
 */
class UncaughtExceptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uncaught_exception)
        // DefaultExceptionHandler sends the throwable as a Serializable extra under R.string.app_crashed.
        val erro = intent.getSerializableExtra(getString(R.string.app_crashed)) as? Throwable
        findViewById<TextView>(R.id.txtErro)!!.text = erro?.let { it.toString() + "\n" + it.stackTrace.take(10).joinToString("\n") }
    }

    fun reiniciar(view: View) {
        startActivity(Intent(this, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
