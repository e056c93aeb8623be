/*
 * Waits 700 ms, then sets the scanner lock flag to false so reading can resume.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun autoPagamentoCameraScannerDesbloqueio(scannerBloqueado: MutableState<Boolean>) {
    delay(700)
    scannerBloqueado.value = false
}
