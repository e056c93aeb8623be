package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream

/** Bitmaps for printing and display: Base64 in and out, QR codes, centring on the paper width. */
object HelperImage {

    /** The image in Base64 (PNG, JPEG…); throws IllegalArgumentException when it is not an image. */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap {
        val bytes = Base64.decode(base64.orEmpty().substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("Imagem inválida.")
    }

    /** As base64ToBitmap, scaled to the width (height in proportion). */
    @JvmStatic
    fun base64ToBitmap(base64: String?, largura: Int): Bitmap = redimensionar(base64ToBitmap(base64), largura)

    @JvmStatic
    fun bitmapToBase64(bitmap: Bitmap): String {
        val saida = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida)
        return Base64.encodeToString(saida.toByteArray(), Base64.NO_WRAP)
    }

    /** A black-on-white QR code of the text, or null when there is no text. */
    @JvmStatic
    fun createQrCode(texto: String?, tamanho: Int = 300): Bitmap? {
        if (texto.isNullOrEmpty()) return null
        val matriz = QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, tamanho, tamanho, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(matriz.width * matriz.height) { i ->
            if (matriz.get(i % matriz.width, i / matriz.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matriz.width, matriz.height, Bitmap.Config.ARGB_8888)
    }

    /** The bitmap centred on a white strip of the width (scaled down first when wider). */
    @JvmStatic
    fun centerBitmapInWidth(bitmap: Bitmap, largura: Int): Bitmap {
        val imagem = if (bitmap.width > largura) redimensionar(bitmap, largura) else bitmap
        val resultado = Bitmap.createBitmap(largura, imagem.height, Bitmap.Config.ARGB_8888)
        Canvas(resultado).apply {
            drawColor(Color.WHITE)
            drawBitmap(imagem, ((largura - imagem.width) / 2).toFloat(), 0f, null)
        }
        return resultado
    }

    /** A stored image (Base64) scaled to the width, or null when there is none or it is not an image. */
    @JvmStatic
    fun carregarImagem(base64: String?, largura: Int): Bitmap? {
        if (base64.isNullOrBlank() || largura <= 0) return null
        return runCatching { base64ToBitmap(base64, largura) }.getOrNull()
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(
            maxOf(1, drawable.intrinsicWidth), maxOf(1, drawable.intrinsicHeight), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** The bitmap over white, so that transparent parts print as paper. */
    @JvmStatic
    fun addWhiteBackgroundIfNeeded(bitmap: Bitmap): Bitmap {
        if (!bitmap.hasAlpha()) return bitmap
        val resultado = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(resultado).apply {
            drawColor(Color.WHITE)
            drawBitmap(bitmap, 0f, 0f, null)
        }
        return resultado
    }

    private fun redimensionar(bitmap: Bitmap, largura: Int): Bitmap {
        if (largura <= 0 || bitmap.width == largura) return bitmap
        val altura = maxOf(1, bitmap.height * largura / bitmap.width)
        return Bitmap.createScaledBitmap(bitmap, largura, altura, true)
    }
}
