/*
 * Shows the fixed waiter-called text on the given snackbar host.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

/** Chamada ao garçom. */
suspend fun showWaiterCalledSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Garçom chamado.")
}
