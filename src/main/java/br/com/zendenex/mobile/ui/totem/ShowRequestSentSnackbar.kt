/*
 * Shows the fixed "Solicitação enviada." text; call it from a coroutine.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

/** Solicitação enviada. */
suspend fun showRequestSentSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Solicitação enviada.")
}
