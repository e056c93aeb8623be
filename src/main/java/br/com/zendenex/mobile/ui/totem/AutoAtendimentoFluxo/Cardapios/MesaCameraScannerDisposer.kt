/*
 * Releases the scanner when its effect is disposed. It unbinds all use cases from the camera
 * provider read through `MesaCameraScanner_euL9pac$lambda$7`, skipping this when that value is
 * null. It then closes the barcode scanner and shuts down the camera executor, which accepts no
 * new tasks after that.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.google.mlkit.vision.barcode.BarcodeScanner

import java.util.concurrent.ExecutorService

internal class MesaCameraScannerDisposer(
    private val mlKitScanner: BarcodeScanner,
    private val cameraExecutor: ExecutorService,
    private val cameraProviderState: MutableState<ProcessCameraProvider?>
) : DisposableEffectResult {
    override fun dispose() {
        `MesaCameraScanner_euL9pac$lambda$7`(cameraProviderState)
            ?.unbindAll()
        mlKitScanner.close()
        cameraExecutor.shutdown()
    }
}
