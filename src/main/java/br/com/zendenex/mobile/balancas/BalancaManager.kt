/*
 * Reads one weight from the scale type stored in the self-service settings that
 * AutoatendimentoBalancaStore loads. ALTANIA goes through BalancaFactory and returns that reading
 * unchanged. BLUETOOTH and USB_GENERICA send the configured command bytes, collect one text answer
 * and turn its digits into kilograms with converterPeso. Failures surface as BalancaException,
 * with IOException wrapped inside lerPeso. obterPesoAutoAtendimento runs the same read on the IO
 * dispatcher and turns that exception into null, and getInstance shares one instance that holds
 * the application context.
 */
package br.com.zendenex.mobile.balancas

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager
import android.util.Log
import br.com.zendenex.mobile.exceptions.BalancaException
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoBalancaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoBalancaStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoTipoBalanca
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

/**
 * Reads the weight from the configured scale (setting balancaMarca): the Altania scale through
 * BalancaFactory, or a serial scale over Bluetooth (SPP) or USB (CDC-ACM) that answers the weight
 * command (balancaComandoDePeso, ENQ by default) with its digits, as in STX 01234 ETX.
 */
class BalancaManager private constructor(private val context: Context) {

    @Throws(BalancaException::class)
    fun obterPeso(activity: Activity): Double = lerPeso(AutoatendimentoBalancaStore.load(activity))

    /** The weight, or null when the scale can't be read (the failure is logged). */
    suspend fun obterPesoAutoAtendimento(context: Context): Double? = withContext(Dispatchers.IO) {
        // Only BalancaException becomes null here; any other exception thrown during the read
        // still reaches the caller.
        try {
            lerPeso(AutoatendimentoBalancaStore.load(context))
        } catch (e: BalancaException) {
            Log.e(TAG, e.message ?: "Falha ao ler a balança", e)
            null
        }
    }

    @Throws(BalancaException::class)
    private fun lerPeso(config: AutoatendimentoBalancaConfig): Double {
        val resposta = try {
            when (config.tipoBalanca) {
                // This branch returns from lerPeso itself, so the factory's reading skips
                // converterPeso and ignores casasDecimais.
                AutoatendimentoTipoBalanca.ALTANIA ->
                    return BalancaFactory.init().comContext(context).comMarca("altania").criar().lerPeso()
                AutoatendimentoTipoBalanca.BLUETOOTH -> lerBluetooth(config)
                AutoatendimentoTipoBalanca.USB_GENERICA -> lerUsb(config)
                AutoatendimentoTipoBalanca.NAO_DEFINIDO -> throw BalancaException("Balança não configurada.")
            }
        } catch (e: IOException) {
            throw BalancaException("Falha de comunicação com a balança: ${e.message}")
        }
        // casasDecimais falls back to 3 when its key is not a number, so a bare answer "01234"
        // reads as 1.234 kg.
        return converterPeso(resposta, config.casasDecimais.key.toIntOrNull() ?: 3)
    }

    /** "0x05" (or "0x1B,0x50") is sent as those bytes; text, such as the settings' "P" or "W", as its characters. */
    private fun comando(config: AutoatendimentoBalancaConfig): ByteArray =
        config.comandoPeso.split(',', ' ').filter { it.isNotBlank() }.map { it.trim() }
            .flatMap { if (it.startsWith("0x")) listOf(it.removePrefix("0x").toInt(16).toByte()) else it.toByteArray(Charsets.ISO_8859_1).toList() }
            .toByteArray()

    @SuppressLint("MissingPermission")
    private fun lerBluetooth(config: AutoatendimentoBalancaConfig): String {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: throw BalancaException("Bluetooth indisponível.")
        val device = adapter.bondedDevices.firstOrNull { it.address == config.balancaBluetooth || it.name == config.balancaBluetooth }
            ?: throw BalancaException("Balança Bluetooth não pareada.")
        // SPP_UUID is the standard Serial Port Profile id. use closes the socket on every exit,
        // including the return and any exception.
        device.createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
            socket.connect()
            socket.outputStream.write(comando(config))
            socket.outputStream.flush()
            return lerResposta(socket.inputStream)
        }
    }

    /** Waits up to TIMEOUT_MS for one answer, ended by ETX, CR or LF. */
    private fun lerResposta(input: InputStream): String {
        val buffer = ByteArrayOutputStream()
        // A deadline instead of a read timeout: available() is polled every 20 ms, so read is only
        // called when a byte is waiting. Example: the bytes STX '0' '1' '2' '3' '4' ETX give
        // "01234", because STX is skipped and ETX ends the answer.
        val limite = System.currentTimeMillis() + TIMEOUT_MS
        while (System.currentTimeMillis() < limite) {
            if (input.available() == 0) {
                Thread.sleep(20)
                continue
            }
            val b = input.read()
            if (b < 0) break
            // A terminator ends the answer only after some byte is buffered. An earlier CR or LF
            // is stored like data, and converterPeso later drops it with every other non-digit.
            if ((b == ETX || b == '\r'.code || b == '\n'.code) && buffer.size() > 0) return buffer.toString("ISO-8859-1")
            if (b != STX) buffer.write(b)
        }
        if (buffer.size() > 0) return buffer.toString("ISO-8859-1")
        throw BalancaException("A balança não respondeu.")
    }

    private fun lerUsb(config: AutoatendimentoBalancaConfig): String {
        val manager = context.getSystemService(Context.USB_SERVICE) as? UsbManager
            ?: throw BalancaException("USB indisponível.")
        val device = manager.deviceList.values.firstOrNull { it.deviceId.toString() == config.balancaUsb }
            ?: throw BalancaException("Balança USB não encontrada.")
        if (!manager.hasPermission(device)) throw BalancaException("Sem permissão para a balança USB.")
        val conexao = manager.openDevice(device) ?: throw BalancaException("Não foi possível abrir a balança USB.")
        try {
            val interfaces = (0 until device.interfaceCount).map { device.getInterface(it) }
            // Prefers the CDC data interface and falls back to the first one; a device with no
            // interfaces makes first() throw NoSuchElementException.
            val dados = interfaces.firstOrNull { it.interfaceClass == UsbConstants.USB_CLASS_CDC_DATA } ?: interfaces.first()
            conexao.claimInterface(dados, true)
            val endpoints = (0 until dados.endpointCount).map { dados.getEndpoint(it) }
                .filter { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK }
            val entrada = endpoints.first { it.direction == UsbConstants.USB_DIR_IN }
            val saida = endpoints.first { it.direction == UsbConstants.USB_DIR_OUT }
            // CDC SET_LINE_CODING: baud rate, stop bits (0 = 1, 2 = 2), parity (0 none, 1 odd, 2 even), data bits.
            val baud = config.baudRate.key.toIntOrNull() ?: 9600
            // Seven bytes, with the baud rate in little-endian order: 9600 is 0x2580, sent as 0x80
            // 0x25 0x00 0x00. Then come the stop bits, the parity and the data bits (8 by
            // default).
            val linha = byteArrayOf(
                baud.toByte(), (baud shr 8).toByte(), (baud shr 16).toByte(), (baud shr 24).toByte(),
                if (config.stopBits.key == "2") 2 else 0,
                when (config.parity.key) { "o" -> 1; "e" -> 2; else -> 0 },
                (config.length.key.toIntOrNull() ?: 8).toByte()
            )
            conexao.controlTransfer(0x21, 0x20, 0, 0, linha, linha.size, TIMEOUT_MS)
            val cmd = comando(config)
            if (conexao.bulkTransfer(saida, cmd, cmd.size, TIMEOUT_MS) < 0) throw BalancaException("A balança não aceitou o comando.")
            val buffer = ByteArray(64)
            // A single bulk read of at most 64 bytes, with no second read, so the whole answer has
            // to arrive in this one transfer.
            val lidos = conexao.bulkTransfer(entrada, buffer, buffer.size, TIMEOUT_MS)
            if (lidos <= 0) throw BalancaException("A balança não respondeu.")
            // Parses the bytes read with lerResposta. If they contain no ETX, CR or LF,
            // available() drops to 0 after the last byte, so the loop waits out TIMEOUT_MS before
            // returning them.
            return lerResposta(buffer.inputStream(0, lidos))
        } finally {
            conexao.close()
        }
    }

    /** Digits with a decimal point are kg; bare digits carry casasDecimais decimals (01234 = 1.234). */
    private fun converterPeso(resposta: String, casasDecimais: Int): Double {
        val texto = resposta.filter { it.isDigit() || it == '.' || it == ',' }.replace(',', '.')
        // With a point the text is kilograms ("1,500" becomes "1.500", which is 1.5). Without one
        // it is a whole count divided by 10^casasDecimais ("01234" with 3 gives 1.234). Two
        // points, or no digits at all, give null and the exception below.
        val peso = if (texto.contains('.')) texto.toDoubleOrNull()
        else texto.toLongOrNull()?.let { it / Math.pow(10.0, casasDecimais.toDouble()) }
        if (peso == null) throw BalancaException("Peso inválido: ${resposta.trim()}")
        return peso
    }

    companion object {
        private const val TAG = "BalancaManager"
        private const val TIMEOUT_MS = 3000
        private const val STX = 0x02
        private const val ETX = 0x03
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        private var instance: BalancaManager? = null

        @JvmStatic
        fun getInstance(context: Context): BalancaManager {
            // Keeps the application context rather than the caller's, so the shared instance holds
            // no Activity; the context passed on later calls is ignored.
            return instance ?: BalancaManager(context.applicationContext).also { instance = it }
        }
    }
}
