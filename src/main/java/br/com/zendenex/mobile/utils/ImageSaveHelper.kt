/*
 * Saves bitmaps as PNG or JPEG files, decodes them back from file paths or content Uris, and
 * deletes or replaces the stored files. Methods that create a new file put it in an "Imagens"
 * folder under the app's files directory, named by timestamp plus a random UUID. Some hand the
 * encoding to saveBitmapToFile; others repeat the same steps inline. Either way they return the
 * absolute path, or null on failure. Readers decode in RGB_565 unless their name says preserve
 * alpha, which gives ARGB_8888; the sized readers first read only the bounds and then pick a
 * power-of-two sample size.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.jvm.JvmStatic

object ImageSaveHelper {

    // TAG para logs
    private const val TAG = "ImageSaveHelper"

    /**
     * Shared writer: it creates any missing parent folders, then opens the file, which truncates
     * existing content so a path can be overwritten in place. It encodes the bitmap and returns
     * the absolute path, or null if any step throws. quality defaults to 100, and Android ignores
     * it for PNG.
     */
    private fun saveBitmapToFile(
        imageBitmap: Bitmap,
        imageFile: File,
        format: Bitmap.CompressFormat,
        quality: Int = 100
    ): String? {
        return try {
            // The result of mkdirs is ignored; if the folder cannot be created, the
            // FileOutputStream constructor throws and the catch returns null.
            imageFile.parentFile?.mkdirs()

            // use closes the stream even when compress throws, so no file handle is left open on
            // the error path.
            FileOutputStream(imageFile).use { stream ->
                imageBitmap.compress(format, quality, stream)
                stream.flush()
            }

            imageFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Erro ao salvar a imagem: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun duplicateImageInInternalStorage(context: Context, sourcePath: String?): String? {
        if (sourcePath.isNullOrBlank()) {
            return null
        }

        // The extension check ignores case, so "a.PNG" and "a.png" both take the alpha path. A
        // ".jpg" source is decoded in RGB_565 but is still written out as PNG.
        val preserveAlpha = sourcePath.lowercase(Locale.getDefault()).endsWith(".png")
        val sourceBitmap = if (preserveAlpha) {
            getBitmapFromPathPreserveAlpha(sourcePath)
        } else {
            getBitmapFromPath(sourcePath)
        } ?: return null

        return if (preserveAlpha) {
            saveImageToInternalStoragePreserveAlpha(context, sourceBitmap)
        } else {
            saveImageToInternalStorage(context, sourceBitmap)
        }
    }

    // Função para salvar imagem em PNG (com transparência) no armazenamento interno
    @JvmStatic
    fun saveImageToInternalStorage(context: Context, imageBitmap: Bitmap): String? {
        // This is the same folder used by the replace methods and emptied by clearInternalStorage.
        val directory = File(context.filesDir, "Imagens") // Diretório para imagens
        if (!directory.exists()) {
            directory.mkdirs() // Cria o diretório se ele não existir
        }

        // Gera um nome de arquivo único com base na data/hora
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        val uuid = UUID.randomUUID()  // Adiciona UUID para garantir exclusividade
        // The resulting name has the form IMG_<yyyyMMdd_HHmmss_SSS>_<uuid>.png, so two saves in
        // the same millisecond still get different files.
        val imageFileName = "IMG_${timeStamp}_$uuid.png"
        val imageFile = File(directory, imageFileName)

        // imagePath is set only after compress and flush finish without throwing, so any exception
        // leaves it null for the caller.
        var imagePath: String? = null
        try {
            FileOutputStream(imageFile).use { fos ->
                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            imagePath = imageFile.absolutePath
            Log.d(TAG, "Imagem salva com sucesso internamente: $imagePath")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Erro ao salvar a imagem internamente: ${e.message}")
        }

        return imagePath
    }

    @JvmStatic
    fun saveImageToInternalStoragePreserveAlpha(context: Context, imageBitmap: Bitmap): String? {
        val directory = File(context.filesDir, "Imagens")
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        val uuid = UUID.randomUUID()
        val imageFile = File(directory, "IMG_${timeStamp}_$uuid.png")
        return saveBitmapToFile(imageBitmap, imageFile, Bitmap.CompressFormat.PNG)
    }

    // Função para salvar imagem em JPEG (sem transparência) no caminho informado
    @JvmStatic
    fun saveImageToPath(imageBitmap: Bitmap, filePath: String): String? {
        val imageFile = File(filePath)

        return saveBitmapToFile(imageBitmap, imageFile, Bitmap.CompressFormat.JPEG)
    }

    @JvmStatic
    fun saveImageToPathPreserveAlpha(imageBitmap: Bitmap, filePath: String): String? {
        return saveBitmapToFile(imageBitmap, File(filePath), Bitmap.CompressFormat.PNG)
    }

    @JvmStatic
    fun replaceImageKeepingSamePathPreserveAlpha(newImageBitmap: Bitmap, imagePath: String?): String? {
        if (imagePath.isNullOrBlank()) return null
        val imageFile = File(imagePath)
        return saveBitmapToFile(newImageBitmap, imageFile, Bitmap.CompressFormat.PNG)
    }

    // Método para carregar o Bitmap de um arquivo
    @JvmStatic
    fun getBitmapFromPath(filePath: String?): Bitmap? {
        return try {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            BitmapFactory.decodeFile(filePath, options)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Erro ao carregar o Bitmap do arquivo: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun getBitmapFromPathPreserveAlpha(filePath: String?): Bitmap? {
        return try {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            BitmapFactory.decodeFile(filePath, options)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Erro ao carregar o Bitmap com alpha do arquivo: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun getBitmapFromPath(filePath: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        if (filePath.isNullOrBlank() || reqWidth <= 0 || reqHeight <= 0) {
            return getBitmapFromPath(filePath)
        }

        return try {
            val options = BitmapFactory.Options().apply {
                // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null,
                // but it fills options.outWidth and options.outHeight for the sample-size
                // calculation.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, options)

            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            BitmapFactory.decodeFile(filePath, decodeOptions)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Erro ao carregar o Bitmap otimizado do arquivo: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun getBitmapFromPathPreserveAlpha(filePath: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        if (filePath.isNullOrBlank() || reqWidth <= 0 || reqHeight <= 0) {
            return getBitmapFromPathPreserveAlpha(filePath)
        }

        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, options)

            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            BitmapFactory.decodeFile(filePath, decodeOptions)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Erro ao carregar o Bitmap otimizado com alpha do arquivo: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun getBitmapFromUriPreserveAlpha(
        context: Context,
        uri: Uri,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        return try {
            val targetWidth = reqWidth.coerceAtLeast(1)
            val targetHeight = reqHeight.coerceAtLeast(1)
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }

            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight)
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }

            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, decodeOptions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Erro ao carregar o Bitmap otimizado da Uri: ${e.message}")
            null
        }
    }

    /**
     * Returns the largest power of two that still leaves both decoded sides at least the requested
     * size. Example: for a 4000x3000 source and a request of 1000x750, the halves are 2000x1500.
     * With 1 and then 2 both checks pass, so the value doubles to 4. At 4, 1500/4 is 375, below
     * 750, so the loop stops and the decode is 1000x750.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var inSampleSize = 1
        val sourceHeight = options.outHeight
        val sourceWidth = options.outWidth
        // This also returns 1 when only one side exceeds the request. For example, a 4000x500
        // source with a request of 1000x1000 fails the loop at once, because 250 is less than
        // 1000.
        if (sourceHeight <= reqHeight && sourceWidth <= reqWidth) {
            return inSampleSize
        }

        val halfHeight = sourceHeight / 2
        val halfWidth = sourceWidth / 2
        while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
            inSampleSize *= 2
        }
        return inSampleSize.coerceAtLeast(1)
    }

    @JvmStatic
    fun replaceImageInInternalStorage(
        context: Context,
        newImageBitmap: Bitmap,
        oldImagePath: String?
    ): String? {
        val directory = File(context.filesDir, "Imagens")
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        val uuid = UUID.randomUUID()
        val newImageFileName = "IMG_${timeStamp}_$uuid.png"
        val newImageFile = File(directory, newImageFileName)

        var newImagePath: String? = null
        try {
            FileOutputStream(newImageFile).use { fos ->
                newImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            newImagePath = newImageFile.absolutePath
            Log.d(TAG, "Nova imagem salva com sucesso internamente: $newImagePath")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Erro ao salvar a nova imagem internamente: ${e.message}")
        }

        // The old file is deleted only after the new one is written, so a failed write returns
        // null and leaves the old file in place.
        if (newImagePath != null && oldImagePath != null) {
            // The Boolean from the delete is not checked, so a missing or undeletable old file is
            // only logged and the new path is still returned.
            deleteImageFromInternalStorage(oldImagePath)
        }

        return newImagePath
    }

    @JvmStatic
    fun replaceImageInInternalStoragePreserveAlpha(
        context: Context,
        newImageBitmap: Bitmap,
        oldImagePath: String?
    ): String? {
        val directory = File(context.filesDir, "Imagens")
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        val uuid = UUID.randomUUID()
        val newImageFile = File(directory, "IMG_${timeStamp}_$uuid.png")

        val newImagePath = saveBitmapToFile(newImageBitmap, newImageFile, Bitmap.CompressFormat.PNG)
        // A null oldImagePath simply skips the delete, which lets this method act as a first save.
        if (newImagePath != null && oldImagePath != null) {
            deleteImageFromInternalStorage(oldImagePath)
        }
        return newImagePath
    }

    // Método para excluir o arquivo de imagem
    @JvmStatic
    fun deleteImageFromInternalStorage(filePath: String): Boolean {
        val file = File(filePath)
        return if (file.exists()) {
            val deleted = file.delete()
            if (deleted) {
                Log.d(TAG, "Arquivo excluído com sucesso: $filePath")
            } else {
                Log.e(TAG, "Falha ao excluir o arquivo: $filePath")
            }
            deleted
        } else {
            Log.e(TAG, "Arquivo não encontrado para exclusão: $filePath")
            false
        }
    }

    @JvmStatic
    private fun notifyMediaScanner(context: Context, file: File) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            null
        ) { path, uri ->
            Log.d(TAG, "Mídia escaneada, arquivo adicionado: $path")
        }
    }

    @JvmStatic
    fun clearInternalStorage(context: Context) {
        // Obtém o diretório específico onde as imagens são armazenadas
        val directoryPath = context.filesDir.toString() + File.separator + "Imagens"
        val directory = File(directoryPath)

        // Verifica se o diretório existe
        if (directory.exists()) {
            // Obtém todos os arquivos dentro do diretório
            val files = directory.listFiles()
            // listFiles returns null on an I/O error, and in that case nothing is deleted.
            if (files != null) {
                for (file in files) {
                    // Verifica se é um arquivo e exclui
                    if (file.isFile) {
                        val deleted = file.delete()
                        if (deleted) {
                            Log.d(TAG, "Arquivo excluído com sucesso: ${file.absolutePath}")
                        } else {
                            Log.e(TAG, "Falha ao excluir o arquivo: ${file.absolutePath}")
                        }
                    }
                }
            }
        }
    }
}
