/*
 * Shows a snackbar saying logs are being exported, suspending until it is dismissed.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

suspend fun showExportingLogsSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(message = "Exportando logs...")
}
