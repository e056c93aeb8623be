/*
 * Reads a raw resource as UTF-8 text and returns it as a String, copying it in 1024-character
 * chunks. Any failure, including a missing resource or a read error, is rethrown as a plain
 * Exception with a fixed message, and the original cause is dropped. getInstance returns a new
 * instance on each call.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import kotlin.jvm.JvmStatic

class HelperJson private constructor(private val context: Context) {

    @Throws(Exception::class)
    fun getFromResource(jsonId: Int): String {
        try {
            val resource = context.resources.openRawResource(jsonId)

            val reader = BufferedReader(InputStreamReader(resource, StandardCharsets.UTF_8))
            val buffer = CharArray(1024)
            val writer = StringWriter()
            var n: Int

            // read returns -1 at end of stream; also stores each chunk's length in n so that only
            // that many characters are written.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }

            resource.close()

            return writer.toString()
        } catch (e: Exception) {
            throw Exception("Arquivo json não encontrado.")
        }

    }

    companion object {

        @JvmStatic
        fun getInstance(context: Context): HelperJson {
            return HelperJson(context)
        }
    }
}
