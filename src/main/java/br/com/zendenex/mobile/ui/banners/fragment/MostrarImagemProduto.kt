package br.com.zendenex.mobile.ui.banners.fragment

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import br.com.zendenex.mobile.R
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Reads the image request after it on the editor's single-thread [executor], so the main thread
 * does not wait for the download; on the main thread hands the image to [guardar] and shows it on
 * [imageView], or the default picture when the server returns none.
 */
internal fun Fragment.mostrarImagemProduto(executor: ExecutorService, imagem: Future<out Bitmap?>, imageView: ImageView, guardar: (Bitmap?) -> Unit) {
    executor.execute {
        var bitmap: Bitmap? = null
        try {
            bitmap = imagem.get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        activity?.runOnUiThread {
            guardar(bitmap)
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            } else {
                imageView.setImageResource(R.drawable.ic_prato_solo)
            }
        }
    }
}
