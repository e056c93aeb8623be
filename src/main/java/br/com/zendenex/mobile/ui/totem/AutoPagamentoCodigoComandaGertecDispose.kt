/*
 * Compose dispose result that stops the Gertec reader, but only when the usarScannerGertec flag is
 * true.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.DisposableEffectResult
import br.com.zendenex.mobile.scanner.gertec.GertecScanner

internal class AutoPagamentoCodigoComandaGertecDispose(
    private val usarScannerGertec: Boolean,
) : DisposableEffectResult {
    override fun dispose() {
        if (usarScannerGertec) {
            GertecScanner.stop()
        }
    }
}
