/*
 * Releases camera scanning resources when the Compose effect is disposed. It cancels any pending
 * read-confirmation job, unbinds every use case from the camera provider if one was stored, closes
 * the ML Kit scanner and shuts down the camera executor.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import br.com.zendenex.mobile.scanner.gertec.GertecScanner
import com.google.mlkit.vision.barcode.BarcodeScanner
import kotlinx.coroutines.Job
import java.util.concurrent.ExecutorService

internal class AutoPagamentoCameraScannerDispose(
    private val mlKitScanner: BarcodeScanner,
    private val cameraExecutor: ExecutorService,
    private val usarScannerNativoGertec: Boolean,
    private val confirmacaoLeituraJobState: MutableState<Job?>,
    private val cameraProviderState: MutableState<ProcessCameraProvider?>,
) : DisposableEffectResult {
    override fun dispose() {
        confirmacaoLeituraJobState.value?.cancel()
        cameraProviderState.value?.unbindAll()
        mlKitScanner.close()
        cameraExecutor.shutdown()
        // The native Gertec reader is stopped only when this screen was using it.
        if (usarScannerNativoGertec) {
            GertecScanner.stop()
        }
    }
}
