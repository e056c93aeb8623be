/*
 * Keeps one shared link to a paired printer and writes ESC/POS bytes to it. A connect must succeed
 * before printing: every print method goes through write, which throws IOException while output is
 * null. pendente exposes the socket that is still connecting, so a timeout can close it from
 * another thread. disconnect drops the link; dispose also drops the shared instance.
 */
package br.com.zendenex.mobile.printers.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.graphics.Bitmap
import android.graphics.Color
import br.com.zendenex.mobile.exceptions.PrintingException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

/**
 * ESC/POS over a Bluetooth serial (SPP) link to a paired printer, found by name or address.
 */
@SuppressLint("MissingPermission")
class HelperBluetoothPrinter private constructor() {

    /**
     * These are set only after connect succeeds; both are null while not connected.
     */
    private var socket: BluetoothSocket? = null
    private var output: OutputStream? = null

    /**
     * This is the socket whose connect() is still blocking. It is Volatile because the timeout
     * watcher reads it from another thread.
     */
    @Volatile
    private var pendente: BluetoothSocket? = null

    /**
     * This blocks until the socket connects or fails; connectWithTimeout runs it on the IO
     * dispatcher.
     */
    @Throws(IOException::class)
    fun connectBluetoothDevice(nome: String) {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: throw IOException("Bluetooth indisponível.")
        // Only bonded devices are searched, and nome matches either the device name or its
        // address.
        val device = adapter.bondedDevices.firstOrNull { it.name == nome || it.address == nome }
            ?: throw IOException("Impressora $nome não pareada.")
        // Any earlier link is closed first, so a failed connect leaves the helper disconnected.
        disconnect()
        // Discovery running during a connect slows it, so it is stopped first.
        adapter.cancelDiscovery()
        val novo = device.createRfcommSocketToServiceRecord(SPP_UUID)
        pendente = novo
        try {
            novo.connect()
        } catch (e: IOException) {
            // The half-open socket is closed and the error rethrown; pendente is cleared on every
            // path.
            try {
                novo.close()
            } catch (_: IOException) {
            }
            throw e
        } finally {
            pendente = null
        }
        socket = novo
        output = novo.outputStream
        // Each new link begins with EscCommands.ESC_INIT; if this write fails, the IOException
        // propagates with the socket kept.
        write(EscCommands.ESC_INIT)
    }

    /** True once connected within the time; false on a timeout. Other failures are thrown. */
    suspend fun connectWithTimeout(nome: String, timeoutMs: Long): Boolean {
        // The result is Unit on success and null on timeout; an IOException from connecting is
        // thrown out instead.
        val conectado = withTimeoutOrNull(timeoutMs) {
            // It starts UNDISPATCHED, so it is already waiting before connect begins. On timeout,
            // its cancellation closes pendente, which makes the blocked connect() return.
            val vigia = launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    awaitCancellation()
                } finally {
                    try {
                        pendente?.close()
                    } catch (_: IOException) {
                    }
                }
            }
            try {
                runInterruptible(Dispatchers.IO) { connectBluetoothDevice(nome) }
            } finally {
                // This is cancelled on every exit; otherwise the scope would wait on this child
                // forever and could only end by timing out. After a success pendente is already
                // null, so the watcher closes nothing.
                vigia.cancel()
            }
        } != null
        // This clears any socket left by a connect that finished during the cancellation.
        if (!conectado) disconnect()
        return conectado
    }

    @Throws(IOException::class)
    private fun write(bytes: ByteArray) {
        (output ?: throw IOException("Impressora Bluetooth não conectada.")).write(bytes)
    }

    /**
     * alinhamento is sent as one raw byte, bold is set only for FONT_BOLD, and any tamanho above 1
     * selects the larger mode. Characters outside ISO-8859-1 print as '?'.
     */
    fun printText(texto: String, alinhamento: Int, tamanho: Int, fonte: Int) {
        write(byteArrayOf(EscCommands.ESC, 0x61, alinhamento.toByte()))
        write(byteArrayOf(EscCommands.ESC, 0x45, if (fonte == FormattingCommands.FONT_BOLD) 1 else 0))
        write(byteArrayOf(0x1D, EscCommands.PRINT_MODE, if (tamanho > 1) 0x11 else 0))
        write(texto.toByteArray(Charsets.ISO_8859_1))
        write(EscCommands.FEED)
    }

    /** CODE128 centred, with the text under the bars. */
    fun printBarCode(texto: String?) {
        // A null text prints an empty code. For example, "123" gives the 5 bytes "{B123", and that
        // count goes in the header's last byte.
        val dados = "{B${texto.orEmpty()}".toByteArray(Charsets.US_ASCII)
        write(EscCommands.getALIGN_CENTER())
        write(byteArrayOf(0x1D, 0x68, 80, 0x1D, 0x77, 2, 0x1D, 0x48, 2, 0x1D, 0x6B, 73, dados.size.toByte()))
        write(dados)
        write(EscCommands.FEED)
    }

    fun printQrCode(texto: String?) = qrcode(6, texto)

    /** QR code of the given module size (1-16), centred. */
    fun qrcode(tamanho: Int, texto: String?) {
        val dados = texto.orEmpty().toByteArray(Charsets.ISO_8859_1)
        // The length field counts the data plus 3 and is sent low byte first: 10 data bytes give n
        // = 13, sent as 13, 0.
        val n = dados.size + 3
        write(EscCommands.getALIGN_CENTER())
        write(byteArrayOf(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x43, tamanho.toByte()))
        write(byteArrayOf(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x45, 0x31))
        write(byteArrayOf(0x1D, 0x28, 0x6B, (n and 0xFF).toByte(), (n shr 8).toByte(), 0x31, 0x50, 0x30))
        write(dados)
        write(byteArrayOf(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30))
        write(EscCommands.FEED)
    }

    fun printBlankLines(linhas: Int) {
        // A count of zero or less writes nothing.
        repeat(linhas) { write(EscCommands.getFEED_LINE()) }
    }

    /** Partial cut (GS V 1). */
    fun guilhotinags300() = write(byteArrayOf(0x1D, 0x56, 1))

    /** Drawer kick on pin 2 (ESC p). */
    @Throws(PrintingException::class)
    fun gavetags300() {
        try {
            // Only this command turns an IOException into PrintingException; the other print
            // methods let the IOException through.
            write(byteArrayOf(EscCommands.ESC, 0x70, 0, 25, 250.toByte()))
        } catch (e: IOException) {
            throw PrintingException("Não foi possível abrir a gaveta: ${e.message}")
        }
    }

    /** The bitmap, scaled down to largura dots at most, as a GS v 0 raster (dark pixels print). */
    fun printBitmap(bitmap: Bitmap, largura: Int) {
        // The image is never scaled up, and the height keeps the aspect ratio. For example,
        // 600x300 with largura 384 gives 384x192, 48 bytes a row and 9216 raster bytes.
        val w = minOf(bitmap.width, largura)
        val h = maxOf(1, bitmap.height * w / maxOf(1, bitmap.width))
        val img = if (w == bitmap.width) bitmap else Bitmap.createScaledBitmap(bitmap, w, h, true)
        val bytesLinha = (w + 7) / 8
        val raster = ByteArray(bytesLinha * h)
        for (y in 0 until h) for (x in 0 until w) {
            val p = img.getPixel(x, y)
            // Weighted brightness runs 0-255. A pixel prints when it is more than half opaque and
            // darker than 128, so pure red (76) prints and white does not.
            val luz = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100
            if (Color.alpha(p) > 127 && luz < 128) {
                val i = y * bytesLinha + x / 8
                // The leftmost pixel is the high bit: x = 10 sets 0x20 in byte 1 of its row.
                raster[i] = (raster[i].toInt() or (0x80 shr (x % 8))).toByte()
            }
        }
        write(EscCommands.getALIGN_CENTER())
        // The width in bytes and the height in dots are each sent low byte first.
        write(byteArrayOf(0x1D, 0x76, 0x30, 0, (bytesLinha and 0xFF).toByte(), (bytesLinha shr 8).toByte(),
            (h and 0xFF).toByte(), (h shr 8).toByte()))
        write(raster)
    }

    fun flushData() {
        try {
            // This does nothing when disconnected, and flush errors are ignored.
            output?.flush()
        } catch (_: IOException) {
        }
    }

    fun disconnect() {
        // Close errors are ignored, so this can also be called when already disconnected.
        try {
            socket?.close()
        } catch (_: IOException) {
        }
        socket = null
        output = null
    }

    /** Disconnects and drops the shared helper; the next getInstance makes a new one. */
    fun dispose() {
        disconnect()
        instance = null
    }

    companion object {
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        private var instance: HelperBluetoothPrinter? = null

        @JvmStatic
        fun getInstance(): HelperBluetoothPrinter? {
            // This never returns null, despite its declared type.
            if (instance == null) instance = HelperBluetoothPrinter()
            return instance
        }
    }
}
