/*
 * Forwards scanner requests to an implementation class looked up by name at run time, so this
 * object works whether or not that class is in the build. Each public method first resolves that
 * class's Kotlin object INSTANCE, then calls a method of the same name on it through reflection.
 * When the class is missing, isAvailable returns false, start reports an error through onError,
 * and stop does nothing. Reflection failures are logged, or turned into false or an error message,
 * instead of being thrown.
 */
package br.com.zendenex.mobile.scanner.gertec

import android.content.Context
import android.util.Log
import kotlin.jvm.functions.Function1

object GertecScanner {

    private const val TAG = "GertecScanner"
    private const val IMPLEMENTATION_CLASS = "br.com.zendenex.mobile.scanner.gertec.GertecScannerAutoatendimento"

    fun isAvailable(context: Context): Boolean {
        val implementation = implementation() ?: return false

        // A missing method, any thrown exception or a non-Boolean result all yield false.
        return runCatching {
            implementation.javaClass
                .getMethod("isAvailable", Context::class.java)
                .invoke(implementation, context) as? Boolean
        }.getOrNull() == true
    }

    fun start(
        context: Context,
        onResult: (String) -> Unit,
        onError: (String) -> Unit = {}
    ) {
        val implementation = implementation()

        if (implementation == null) {
            onError("Scanner Gertec disponível apenas no autoatendimento.")
            return
        }

        val result = runCatching {
            // The callbacks are passed as Function1 objects, so the implementation's start must
            // take exactly a Context and two one-argument functions.
            implementation.javaClass
                .getMethod(
                    "start",
                    Context::class.java,
                    Function1::class.java,
                    Function1::class.java
                )
                .invoke(implementation, context, onResult, onError)
        }

        // Failures from the lookup or from inside the implementation's start are logged and
        // reported to onError; on success nothing is sent from here.
        result.exceptionOrNull()?.let {
            Log.e(TAG, "Erro ao iniciar implementação do scanner Gertec", it)
            onError("Não foi possível iniciar o scanner Gertec.")
        }
    }

    fun stop() {
        val implementation = implementation() ?: return

        runCatching {
            implementation.javaClass
                .getMethod("stop")
                .invoke(implementation)
        }.onFailure {
            Log.e(TAG, "Erro ao parar implementação do scanner Gertec", it)
        }
    }

    // Resolved by reflection; null when the implementation class is not present in the build
    private fun implementation(): Any? {
        return runCatching {
            Class.forName(IMPLEMENTATION_CLASS)
                .getField("INSTANCE")
                .get(null)
        }.getOrNull()
    }
}
