/*
 * Keeps one process-wide list of hooks that take the waitForTermination flag; shutdownAll runs
 * them in registration order and then clears the list. Each register overload wraps one kind of
 * resource in such a hook. Each overload also returns a remover, so a resource that is closed
 * early can be kept from being closed again.
 */
package br.com.zendenex.mobile.core

import android.os.HandlerThread
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.printers.Printer
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient

object ShutdownRegistry {
    /**
     * Copy-on-write, so shutdownAll loops over a snapshot. A hook added during that loop is not
     * run, and clear then drops it.
     */
    private val hooks = CopyOnWriteArrayList<(Boolean) -> Unit>()

    fun register(block: () -> Unit): () -> Unit {
        val hook: (Boolean) -> Unit = { _ -> block() }
        hooks += hook
        // Removes by reference. Each register call makes a new lambda, so registering a resource
        // twice gives two hooks, and each remover drops only its own.
        return { hooks -= hook }
    }

    fun shutdownAll(waitForTermination: Boolean = true) {
        // runCatching around each hook stops one failure, such as cancel on a scope with no Job,
        // from skipping the rest.
        hooks.forEach { h -> runCatching { h(waitForTermination) } }
        hooks.clear()
    }

    fun register(scope: CoroutineScope): () -> Unit = register { scope.cancel() }

    fun register(thread: HandlerThread, joinMs: Long = 2000): () -> Unit {
        val hook: (Boolean) -> Unit = { shouldWait ->
            runCatching { thread.quitSafely() }
            if (shouldWait) runCatching { thread.join(joinMs) }
        }
        hooks += hook
        return { hooks -= hook }
    }

    /**
     * Registra uma Thread genérica para encerramento.
     * - Se interrupt=true faz interrupt() e, se shouldWait=true, aguarda join(joinMs).
     */
    fun register(thread: Thread, joinMs: Long = 2000, interrupt: Boolean = true): () -> Unit {
        val hook: (Boolean) -> Unit = { shouldWait ->
            if (interrupt) runCatching { thread.interrupt() }
            if (shouldWait) runCatching { thread.join(joinMs) }
        }
        hooks += hook
        return { hooks -= hook }
    }

    fun register(executor: ExecutorService): () -> Unit {
        val hook: (Boolean) -> Unit = { shouldWait ->
            executor.shutdown()
            if (!shouldWait || !executor.awaitTermination(2, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        }
        hooks += hook
        return { hooks -= hook }
    }

    fun register(client: OkHttpClient): () -> Unit = register {
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
        // runCatching ignora falhas ao fechar o cache
        runCatching { client.cache?.close() }
    }

    fun register(timer: Timer): () -> Unit = register {
        timer.cancel()
        timer.purge()
    }

    fun register(tef: Tef?): () -> Unit {
        return register {
            tef?.let { t -> runCatching { t.dispose() } }
        }
    }

    fun register(printer: Printer?): () -> Unit {
        return register {
            printer?.let { p -> runCatching { p.desconectar() } }
        }
    }
}
