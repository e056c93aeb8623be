/*
 * Integer codes for text alignment and font style passed to Termica calls; style codes other than
 * font A are distinct single bits.
 */
package br.com.zendenex.mobile.printers.elginm8

object Constantes {
    const val ALIGN_LEFT: Int = 0

    const val ALIGN_CENTER: Int = 1

    const val ALIGN_RIGHT: Int = 2

    const val STYLE_FONT_A: Int = 0

    const val STYLE_FONT_B: Int = 0x1

    const val STYLE_BOLD: Int = 0x8

    const val STYLE_UNDERLINE: Int = 0x2

    const val STYLE_REVERSE: Int = 0x4

    const val SIZE_DEFAULT: Int = 0x0
}
