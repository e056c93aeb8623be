package br.com.zendenex.mobile.utils

import java.security.MessageDigest

/** Hashes of passwords and keys: SHA-256 in lower-case hexadecimal. */
object HelperHash {

    @JvmStatic
    fun gerarHash(texto: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(texto.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
