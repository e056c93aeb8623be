/*
 * Shows a fixed request-sent confirmation and suspends until that snackbar is dismissed.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

/** Solicitação enviada. */
suspend fun showCancelHelpRequestSentSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Solicitação enviada.")
}
