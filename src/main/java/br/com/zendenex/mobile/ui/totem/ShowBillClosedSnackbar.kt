/*
 * Shows the fixed "Conta fechada." text on the caller's snackbar host.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

/** Conta fechada. */
suspend fun showBillClosedSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Conta fechada.")
}
