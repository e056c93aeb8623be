/*
 * Displays caller-supplied text as a snackbar with no action label.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

suspend fun showMessageSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
