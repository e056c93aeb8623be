/*
 * Forwards a caller-supplied message unchanged to the given snackbar host.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

suspend fun showDeferredMessageSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
