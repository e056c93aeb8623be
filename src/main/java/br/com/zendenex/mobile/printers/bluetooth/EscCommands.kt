package br.com.zendenex.mobile.printers.bluetooth

/**
 * Comandos ESC/POS usados pela impressora Bluetooth.
 */
@Suppress("unused", "NonAsciiCharacters")
object EscCommands {

    const val PRINT_MODE: Byte = 0x21
    const val BOLD: Byte = 0x08
    const val ESC: Byte = 0x1B
    const val LF: Byte = 0x0A
    const val FONT_B: Byte = 0x01
    const val NL: Byte = 0x0A // New Line

    /**
     * ESC_INIT and FEED are public vars, and the getters return the arrays themselves, so a change
     * made by any caller affects every later use.
     */
    var ESC_INIT = byteArrayOf(0x1B, 0x40) // inicializar
    var FEED = byteArrayOf(0x0A) // nova linha
    /**
     * ESC a n selects justification: 0 left, 1 center, 2 right.
     */
    private val ALIGN_LEFT = byteArrayOf(0x1B, 0x61, 0x00) // alinhar à esquerda
    private val ALIGN_CENTER = byteArrayOf(0x1B, 0x61, 0x01) // alinhar ao centro
    private val ALIGN_RIGHT = byteArrayOf(0x1B, 0x61, 0x02) // alinhar à direita
    private val FEED_LINE = byteArrayOf(0x0A) // nova linha

    fun getFEED_LINE(): ByteArray {
        return FEED_LINE
    }
    fun getALIGN_LEFT(): ByteArray {
        return ALIGN_LEFT
    }
    fun getALIGN_CENTER(): ByteArray {
        return ALIGN_CENTER
    }
    fun getALIGN_RIGHT(): ByteArray {
        return ALIGN_RIGHT
    }
}
