/*
 * Checks that BitmapChunker.encodeChunks turns a bitmap decoded from PNG bytes into PNG strips. It
 * builds a 384 × 100 receipt, decodes it back from bytes and asserts on the strips returned.
 */
package br.com.quaneren.posmp_api.printer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode is used so that PNG compression and decoding really run and width and
 * height come back from actual image data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapChunkerTest {

    /** A receipt decoded from bytes (immutable, as PrintHelper2.printBytes has it) and no higher than a strip is one PNG strip. */
    @Test
    fun aDecodedReceiptOfOneStripIsEncodedAsOnePng() {
        // A blank 384 × 100 ARGB bitmap, compressed to PNG at quality 100.
        val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(384, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

        // The strips are handed the bitmap that comes out of the decoder, not the one that was
        // created.
        val strips = BitmapChunker.encodeChunks(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))

        // A height of 100 makes exactly one strip.
        assertEquals(1, strips.size)
        // Each strip is itself a PNG, so decoding it must give back the receipt's full width and
        // height.
        val strip = BitmapFactory.decodeByteArray(strips[0], 0, strips[0].size)
        assertEquals(384, strip.width)
        assertEquals(100, strip.height)
    }
}
