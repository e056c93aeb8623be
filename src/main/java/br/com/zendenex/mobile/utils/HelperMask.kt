package br.com.zendenex.mobile.utils

/** Masks of documents and phones ("123.456.789-09", "(11) 9999-9999"). */
object HelperMask {

    /** The text without its mask: only letters and digits stay. */
    @JvmStatic
    fun unmask(texto: String): String = texto.filter { it.isLetterOrDigit() }
}
