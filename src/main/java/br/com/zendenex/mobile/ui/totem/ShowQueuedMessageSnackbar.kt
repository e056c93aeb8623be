/*
 * Shows caller-supplied text; the returned SnackbarResult is discarded.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

suspend fun showQueuedMessageSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message = message)
}
