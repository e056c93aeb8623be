/*
 * Shows a snackbar saying no logs were found to export, suspending until it is dismissed.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

suspend fun showNoLogsToExportSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(message = "Nenhum log encontrado para exportar.")
}
