/*
 * Turns text into barcode bitmaps with ZXing and writes bitmaps to disk as PNG. The short builder
 * hands a fixed 400 by 100 CODE_128 matrix to BarcodeEncoder. The full builder encodes into a box
 * sized from the requested area and crops the matrix to its drawn modules. It then colors those
 * modules onto a transparent bitmap, scales it back up and can draw the text underneath.
 */
package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Environment
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

object HelperBarcode {


    @JvmStatic
    fun createBarCodeBitmap(text: String?): Bitmap? {
        // Null or empty text gives null without calling the encoder.
        return if (text!=null && text.isNotEmpty()){
            val multiFormatWriter = MultiFormatWriter()
            val bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.CODE_128, 400, 100)
            val barcodeEncoder = BarcodeEncoder()
            barcodeEncoder.createBitmap(bitMatrix)
        }else{
            null
        }
    }

    @JvmStatic
    fun createBarCodeBitmap(text: String, typefaceFonte: Typeface, width: Int, height: Int,  mostrarTexto: Boolean = true,negrito:Boolean, cor: String, tamanhoFonte: Double,formato: BarcodeFormat = BarcodeFormat.CODE_128): Bitmap {


        // These formats get a square box, while every other format, CODE_128 by default, fills the
        // full width.
        val is2D = formato in listOf(
            BarcodeFormat.QR_CODE,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.AZTEC,
            BarcodeFormat.MAXICODE
        )

        val textHeightPercent = if (mostrarTexto) 0.25 else 0.0
        // With text shown, a quarter of the height is kept for it, so height 200 leaves 50 for
        // text and 150 for the code.
        val textReservedHeight = (height * textHeightPercent).toInt()
        val barcodeAreaHeight = height - textReservedHeight

        // Códigos 2D usam uma área quadrada
        val writerHeight = if (is2D) minOf(width, barcodeAreaHeight) else barcodeAreaHeight
        // For example, width 400 and a 150 area give a 150 by 150 box for 2D formats, or 400 by
        // 150 otherwise.
        val writerWidth = if (is2D) writerHeight else width

        val bitMatrix = MultiFormatWriter().encode(text, formato, writerWidth, writerHeight)

        // Corte fino das bordas vazias
        var left = bitMatrix.width
        var top = bitMatrix.height
        var right = 0
        var bottom = 0

        // Left and top start at the maximum and right and bottom at 0. If no module is set,
        // croppedWidth is not positive and Bitmap.createBitmap throws.
        for (x in 0 until bitMatrix.width) {
            for (y in 0 until bitMatrix.height) {
                if (bitMatrix[x, y]) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }

        val croppedWidth = right - left + 1
        val croppedHeight = bottom - top + 1

        var corFinal = Color.BLACK
        // An unparsable color string leaves the color black.
        try {
            corFinal = Color.parseColor(cor)
        } catch (e: Exception) {
            // cor inválida
        }
        val croppedBitmap = Bitmap.createBitmap(croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888)

        for (x in 0 until croppedWidth) {
            for (y in 0 until croppedHeight) {
                croppedBitmap[x, y] = if (bitMatrix[x + left, y + top]) corFinal else Color.TRANSPARENT
            }
        }

        // Redimensiona para a área do código
        val resizedBarcode = Bitmap.createScaledBitmap(
            croppedBitmap,
            if (is2D) writerHeight else width,
            writerHeight,
            true
        )

        // Without text, the scaled code is returned at width by writerHeight, or as a writerHeight
        // square for 2D formats.
        if (!mostrarTexto) return resizedBarcode

        // Canvas final com altura total
        val finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)

        val paint = Paint().apply {
            color = corFinal
            textAlign = Paint.Align.CENTER
            textSize = tamanhoFonte.toFloat()
            isAntiAlias = true

            typeface = typefaceFonte
            typeface = if (negrito) {
                Typeface.create(typefaceFonte, Typeface.BOLD)
            } else {
                Typeface.create(typefaceFonte, Typeface.NORMAL)
            }

        }

        canvas.drawColor(Color.TRANSPARENT)
        // A square 2D code narrower than width sits against the left edge.
        canvas.drawBitmap(resizedBarcode, 0f, 0f, null)
        // The text baseline sits 30 percent of the reserved band above the bottom, so height 200
        // gives 200 - 15 = 185.
        canvas.drawText(text, width / 2f, height - (textReservedHeight * 0.3f), paint)

        return finalBitmap
    }

    @JvmStatic
    fun saveBarCodeBitmap(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val byteArray = bytes.toByteArray()

        val timestamp = System.currentTimeMillis()
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
        // The file name is the time in milliseconds, so two saves in the same millisecond write
        // the same path.
        val filePath = "$path/$timestamp.png"

        FileOutputStream(filePath).use { fos ->
            fos.write(byteArray)
        }

        return filePath
    }

}
