/*
 * Waits 1.2 seconds, then empties the map of pending read counts.
 */
package br.com.zendenex.mobile.ui.totem

import kotlinx.coroutines.delay

internal suspend fun autoPagamentoCameraScannerLeituras(leiturasPendentes: MutableMap<String, Int>) {
    delay(1_200)
    leiturasPendentes.clear()
}
