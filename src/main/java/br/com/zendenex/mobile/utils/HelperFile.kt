/*
 * Writes files under the app's external files directory through a single shared instance. The
 * directory is resolved once, from the context passed on the first getInstance call; later
 * contexts are ignored. createDir makes a folder below it, and both createFile overloads overwrite
 * any existing file, one by decoding Base64 text and the other by compressing a Bitmap to JPEG at
 * quality 90.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

class HelperFile private constructor(context: Context) {

    private val dir = context.getExternalFilesDir(null)

    fun hasPermissions(context: Context): Boolean {
        // Asks the given context again rather than reading the cached dir.
        return context.getExternalFilesDir(null) != null
    }

    @Throws(Exception::class)
    fun createDir(dirName: String?): File {
        if (dir == null) {
            throw Exception("Verifique as permissões e tente novamente.")
        }

        // dirName is appended with no separator, so it must start with "/" to land inside dir. For
        // example, "/pdf" gives ".../files/pdf".
        val folder = File(dir.path + dirName)

        if (!folder.exists()) {
            folder.mkdirs()
        }

        return folder
    }

    @Throws(Exception::class)
    fun createFile(path: String, fileName: String?, dados: String?): File {
        val file = File(path, fileName)
        if (file.exists()) {
            file.delete()
        }

        FileOutputStream(file).use {
            // An invalid Base64 string makes decode throw after the output stream has already
            // created an empty file.
            val decodedBytes = Base64.decode(dados, Base64.NO_WRAP)
            it.write(decodedBytes)
        }

        return file
    }

    @Throws(Exception::class)
    fun createFile(path: String, fileName: String, imagem: Bitmap): File {
        val file = File(path, fileName)
        if (file.exists()) {
            file.delete()
        }

        FileOutputStream(file).use {
            imagem.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        return file
    }

    companion object {

        @Volatile
        private var instance: HelperFile? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the synchronized block stops two threads from each creating one.
         */
        fun getInstance(context: Context): HelperFile {
            return instance
                ?: synchronized(this) {
                    instance
                        ?: HelperFile(context).also {
                            instance = it
                        }
                }
        }
    }
}
