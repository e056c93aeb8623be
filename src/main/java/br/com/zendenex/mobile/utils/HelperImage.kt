package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.io.ByteArrayOutputStream

/**
 * Images of the app: Base64 text (how images are stored and sent) to and from bitmaps, and the
 * bitmaps that receipts print (QR codes, centred blocks, logos on white).
 */
object HelperImage {

    /** The decoded image, or null when the text is empty or no image. */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrBlank()) return null
        return try {
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** The image as PNG in Base64. */
    @JvmStatic
    fun bitmapToBase64(bitmap: Bitmap): String {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val largura = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val altura = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** A stored (Base64) image no wider than the given width; null when there is none. */
    @JvmStatic
    fun carregarImagem(base64: String?, larguraMaxima: Int): Bitmap? {
        val bitmap = base64ToBitmap(base64) ?: return null
        if (larguraMaxima <= 0 || bitmap.width <= larguraMaxima) return bitmap
        val altura = (bitmap.height.toLong() * larguraMaxima / bitmap.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, larguraMaxima, altura, true)
    }

    /** A QR code of the text, or null for an empty text. */
    @JvmStatic
    fun createQrCode(texto: String?): Bitmap? {
        if (texto.isNullOrEmpty()) return null
        val matriz = MultiFormatWriter().encode(texto, BarcodeFormat.QR_CODE, 300, 300)
        return BarcodeEncoder().createBitmap(matriz)
    }

    /** The image in the middle of a white strip of the given width (as wide as the image, at least). */
    @JvmStatic
    fun centerBitmapInWidth(bitmap: Bitmap, largura: Int): Bitmap {
        val resultado = Bitmap.createBitmap(maxOf(largura, bitmap.width), bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultado)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, ((resultado.width - bitmap.width) / 2).toFloat(), 0f, null)
        return resultado
    }

    /** Transparent parts become white, since printers print them black. */
    @JvmStatic
    fun addWhiteBackgroundIfNeeded(bitmap: Bitmap): Bitmap {
        if (!bitmap.hasAlpha()) return bitmap
        val resultado = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultado)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return resultado
    }
}
