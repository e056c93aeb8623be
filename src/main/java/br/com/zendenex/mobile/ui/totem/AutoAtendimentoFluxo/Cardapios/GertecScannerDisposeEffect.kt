/*
 * Stops the Gertec scanner when the Compose effect that owns this result is disposed. It does so
 * only if the flag fixed at construction says the scanner is in use.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.DisposableEffectResult

import br.com.zendenex.mobile.scanner.gertec.GertecScanner

private class GertecScannerDisposeEffect(
    val usaScannerGertec: Boolean,
) : DisposableEffectResult {
    override fun dispose() {
        if (usaScannerGertec) {
            GertecScanner.stop()
        }
    }
}
