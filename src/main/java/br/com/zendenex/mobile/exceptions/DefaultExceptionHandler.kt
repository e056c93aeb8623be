package br.com.zendenex.mobile.exceptions

import android.content.Intent
import android.util.Log
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.core.ShutdownRegistry
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.uncaughtexceptions.UncaughtExceptionActivity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Intercepta crashes nao tratados e abre [UncaughtExceptionActivity]. Quando nao e possivel
 * abrir a tela, o crash e devolvido ao handler registrado anteriormente.
 */
class DefaultExceptionHandler private constructor() : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // outro crash ja esta sendo tratado: repassa ao handler anterior
        if (!handlingCrash.compareAndSet(false, true)) {
            previousHandler?.uncaughtException(thread, throwable)
            return
        }

        Log.e("ERROR", "--------" + throwable.message)
        Log.e("ERROR", "--------" + throwable.cause)
        Log.e("ERROR", "--------" + throwable.stackTrace.joinToString())

        // runCatching lets the crash screen still open when shutdown itself fails.
        runCatching { ShutdownRegistry.shutdownAll(false) }

        // The weak reference may already be cleared, so activity can be null.
        val activity = currentActivity.get()
        val context = runCatching { App.getContext() }.getOrNull()

        if (context == null) {
            // sem contexto nao ha como abrir a tela de crash: devolve para o handler anterior
            handlingCrash.set(false)
            previousHandler?.uncaughtException(thread, throwable)
            return
        }

        val started = runCatching {
            val intent = Intent(context, UncaughtExceptionActivity::class.java)
            // The throwable travels as a Serializable extra, keyed by the string resource.
            intent.putExtra(context.getString(R.string.app_crashed), throwable)
            // NEW_TASK allows starting from an application context. CLEAR_TASK drops the crashed
            // task's stack.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            context.startActivity(intent)
            true
        }.getOrDefault(false)

        // Closes the old activity stack after the crash screen starts; failures here are ignored.
        runCatching { activity?.finishAffinity() }

        handlingCrash.set(false)

        // a tela de crash nao pode ser aberta: devolve para o handler anterior
        if (!started)
            previousHandler?.uncaughtException(thread, throwable)
        else if (thread == android.os.Looper.getMainLooper().thread) {
            // o looper da thread principal morreu: encerra o processo e a tela de crash abre num novo
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(10)
        }
    }

    companion object {
        // impede que crashes simultaneos abram mais de uma tela de crash
        private val handlingCrash = AtomicBoolean(false)

        // activity registrada na ultima chamada de install
        private var currentActivity = WeakReference<ActivityBase>(null)

        // handler que estava registrado antes deste ser instalado
        private var previousHandler: Thread.UncaughtExceptionHandler? = null

        /**
         * Instala este handler como padrao, guardando [activity] como a activity atual.
         */
        fun install(activity: ActivityBase) {
            // This always refreshes the activity, even when the handler is already installed.
            currentActivity = WeakReference(activity)

            val current = Thread.getDefaultUncaughtExceptionHandler()
            // This prevents chaining to itself, so repeated installs keep the original previous
            // handler.
            if (current !is DefaultExceptionHandler) {
                previousHandler = current
                Thread.setDefaultUncaughtExceptionHandler(DefaultExceptionHandler())
            }
        }
    }
}
