/*
 * Suspends until testarBalanca finishes with the given Context, and any exception it throws
 * reaches the caller.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import android.content.Context

suspend fun appSection3TestBalanca(context: Context) {
    testarBalanca(context)
}
