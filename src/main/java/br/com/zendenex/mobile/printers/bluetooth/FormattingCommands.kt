package br.com.zendenex.mobile.printers.bluetooth

/**
 * Valores de alinhamento e fonte usados em {@link HelperBluetoothPrinter}.
 */
@Suppress("unused", "NonAsciiCharacters")
object FormattingCommands {
    const val ALIGN_LEFT: Int = 0
    const val ALIGN_CENTER: Int = 1
    const val ALIGN_RIGHT: Int = 2
    const val FONT_NORMAL: Int = 0
    const val FONT_BOLD: Int = 1 // fonte negrito
    /**
     * Same value as FONT_BOLD, so the two cannot be told apart once passed.
     */
    const val FONT_B: Int = 1
}
