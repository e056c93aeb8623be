/*
 * Shows a snackbar confirming the logs were cleared, suspending until it is dismissed.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

suspend fun showLogsClearedSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(message = "Logs limpos com sucesso.")
}
