/*
 * Shows caller-supplied text as a snackbar.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

suspend fun showPendingMessageSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    // Suspends behind any snackbar already showing on this host.
    snackbarHostState.showSnackbar(message = message)
}
