/*
 * Robolectric test of the camera scan path: from the products list's scan button to
 * BarcodeActivity and back to a list filtered by the read code. The test logs in and syncs, turns
 * on the camera setting, grants the camera permission and registers a back camera before the list
 * opens. Once the preview starts, it reaches the android Camera inside the scanner by reflection.
 * It then feeds that camera a synthetic NV21 frame drawing an EAN-13, repeating until the scanner
 * finishes. The helpers find the preview's TextureView, read private fields and build that frame.
 */
package br.com.zendenex.mobile.ui.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.view.TextureView
import android.graphics.SurfaceTexture
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.reiniciarServicos
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel
import br.com.zendenex.mobile.ui.produtosservicos.ProdutosServicosListaActivity
import br.com.zendenex.mobile.ui.produtosservicos.sincronizarServicos
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

/**
 * The camera scan screen, opened by the products list's scan button (setting usarCameraComoLeitor); the
 * device camera is Robolectric's camera, whose preview frame shows the water's EAN-13 barcode.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeActivityTest {

    private val servidor = ServidorDeTeste()

    @After
    fun sair() {
        // Stops the server, removes the camera info this test added and resets the services for
        // the next test.
        servidor.parar()
        ShadowCamera.clearCameraInfo()
        reiniciarServicos()
    }

    /**
     * Depth-first search through the view tree, giving the first TextureView found, or null if
     * there is none.
     */
    private fun superficie(view: View): TextureView? = when (view) {
        is TextureView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { superficie(view.getChildAt(it)) }
        else -> null
    }

    /**
     * getDeclaredField only sees fields declared on that exact class, so the caller names the
     * class that declares the field, for example CameraPreview rather than the view's own
     * subclass.
     */
    private fun campo(objeto: Any, classe: Class<*>, nome: String): Any? =
        classe.getDeclaredField(nome).apply { isAccessible = true }.get(objeto)

    /** One NV21 frame of the given size whose rows show the code's bars in the middle 40% (inside the scan frame). */
    private fun quadro(codigo: String, largura: Int, altura: Int): ByteArray {
        // A one-row bar pattern at least 40% of the frame width. inicio centres it: for bars 256
        // px wide on a 640 px frame, inicio is (640 - 256) / 2 = 192.
        val barras = EAN13Writer().encode(codigo, BarcodeFormat.EAN_13, largura * 4 / 10, 1)
        val inicio = (largura - barras.width) / 2
        // NV21 is a full-size luma plane followed by interleaved chroma at half its size: for
        // 640x480, 307200 + 153600 = 460800 bytes.
        return ByteArray(largura * altura * 3 / 2) { i ->
            val x = i % largura
            when {
                // Every chroma byte is 128, the neutral value, so the frame has no colour.
                i >= largura * altura -> 128.toByte()
                // Luma 0 (black) where the bar bit is set and 255 (white) elsewhere. Every row is
                // the same, so the bars run the full height.
                x in inicio until inicio + barras.width && barras.get(x - inicio, 0) -> 0
                else -> 255.toByte()
            }
        }
    }

    @Test
    fun theCameraReadsABarcodeAndTheProductsListShowsItsProduct() {
        servidor.iniciar()
        // Login and sync run inside fora, so the local database holds the server's products before
        // the list opens.
        fora {
            servidor.entrarComoAdministrador()
            sincronizarServicos(false)
        }
        // The setting, the permission and a back camera must all be in place before the list and
        // scanner are built.
        SettingHelper.getInstance(App.getContext()).setBoolean("usarCameraComoLeitor", true)
        shadowOf(App.getContext() as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })

        val lista = Robolectric.buildActivity(ProdutosServicosListaActivity::class.java, Intent(App.getContext(), Produtos.criar().activity)).setup().get()
        val lvProdutos = lista.findViewById<ListView>(R.id.lvProdutosServicos)
        // Waits for the two synced products and for the latest dialog to be closed before tapping
        // scan.
        esperar { lvProdutos.adapter?.count == 2 && ShadowDialog.getLatestDialog()?.isShowing == false }
        lista.findViewById<View>(R.id.fabScan).performClick()
        // The scan is started for a result; its intent both builds the scanner and is later
        // matched with the result.
        val leitura = shadowOf(lista).nextStartedActivityForResult

        // No beep: Robolectric's media player can't read the beep's file descriptor on JDK 17 (java.io is not open to it).
        val scanner = Robolectric.buildActivity(BarcodeActivity::class.java, Intent(leitura.intent).putExtra("BEEP_ENABLED", false)).setup().get()
        val visor = scanner.findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView
        // The TextureView inside the barcode view, which gets the texture below.
        val superficie = superficie(visor)!!
        // The screen's texture becomes available, as a device's display would make it.
        esperar { visor.previewFramingRect != null }
        // Hands the listener the texture by hand, then waits for the preview to become active.
        val textura = SurfaceTexture(false)
        superficie.setSurfaceTexture(textura)
        superficie.surfaceTextureListener!!.onSurfaceTextureAvailable(textura, superficie.width, superficie.height)
        esperar { visor.isPreviewActive }

        val preview = com.journeyapps.barcodescanner.CameraPreview::class.java
        // Reflection walks from the preview to its camera instance, then its camera manager, then
        // the android Camera, whose preview size sets the frame's size.
        val instancia = campo(visor, preview, "cameraInstance")!!
        val gerente = campo(instancia, instancia.javaClass, "cameraManager")!!
        val camera = campo(gerente, gerente.javaClass, "camera") as Camera
        val tamanho = camera.parameters.previewSize
        val frame = quadro("7891234567895", tamanho.width, tamanho.height)
        // Frames are fed until the scanner finishes, since a single frame need not be decoded; no
        // frame is sent once it is finishing.
        esperar {
            if (!scanner.isFinishing) shadowOf(camera).invokePreviewCallback(frame)
            scanner.isFinishing
        }

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("7891234567895", shadowOf(scanner).resultIntent.getStringExtra("SCAN_RESULT"))
        // Passes the scanner's result back to the list as the system would; the list must then
        // show only the product with that barcode.
        shadowOf(lista).receiveResult(leitura.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        esperar { lvProdutos.adapter.count == 1 && (lvProdutos.adapter.getItem(0) as ProdutoServicoViewModel).descricao.get() == "Água mineral 500ml" }
    }
}
