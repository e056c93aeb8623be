/*
 * Compose dispose result that stops the native Gertec reader, but only when the flag passed in
 * says that reader is in use.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.DisposableEffectResult
import br.com.zendenex.mobile.scanner.gertec.GertecScanner

internal class AutoPagamentoCameraScannerGertecDispose(
    private val usarScannerNativoGertec: Boolean,
) : DisposableEffectResult {
    override fun dispose() {
        if (usarScannerNativoGertec) {
            GertecScanner.stop()
        }
    }
}
