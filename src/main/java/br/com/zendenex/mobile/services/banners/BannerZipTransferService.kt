/*
 * Packs banners into a zip archive with their image files and a JSON manifest, and unpacks such an
 * archive back into banners owned by the local company. Export clones each banner, writes its
 * preview, background and every layout "imagePath" file as "images/banner_<index>_…" entries,
 * swaps those paths for the entry names, and writes the manifest last. Import buffers every entry
 * in memory first, so the manifest may sit anywhere in the stream. For each manifest banner it
 * then assigns a fresh id, rewrites the company fields and copies the referenced bytes into new
 * files under "Imagens". Both directions share rewriteBannerLayoutPaths, which walks the layout
 * JSON and maps each path through a caller-supplied resolver.
 */
package br.com.zendenex.mobile.services.banners

import android.content.Context
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object BannerZipTransferService {
    /**
     * Pretty printing applies both to the manifest and to every layout string re-serialized by
     * rewriteBannerLayoutPaths.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    private const val MANIFEST_NAME = "banner_manifest.json"

    @Throws(IOException::class)
    fun exportBanners(
        context: Context,
        banners: List<Banner>,
        outputStream: OutputStream
    ) {
        val exportedAt = System.currentTimeMillis()
        // Origem do primeiro banner, ou a empresa de referência dele
        val sourceEmpresa = banners.firstOrNull()?.empresaReferenciaOrigem?.takeIf { it.isNotBlank() }
            ?: banners.firstOrNull()?.empresaReferencia

        // Starts with an empty banner list because the exported clones only exist after their
        // images are written; the real list is filled in by copy below.
        val manifest = BannerTransferPackage(
            version = 1,
            exportedAt = exportedAt,
            empresaReferenciaOrigem = sourceEmpresa,
            banners = emptyList()
        )

        val exportedBanners = mutableListOf<Banner>()

        // Closing the ZipOutputStream also closes the caller's outputStream, so the caller cannot
        // write to it afterwards.
        ZipOutputStream(BufferedOutputStream(outputStream)).use { zip ->
            banners.forEachIndexed { index, sourceBanner ->
                exportedBanners += exportBanner(
                    context = context,
                    zip = zip,
                    banner = sourceBanner,
                    index = index
                )
            }

            val finalManifest = manifest.copy(banners = exportedBanners)
            val manifestEntry = ZipEntry(MANIFEST_NAME)
            zip.putNextEntry(manifestEntry)
            val manifestJson = gson.toJson(finalManifest)
            zip.write(manifestJson.toByteArray(Charsets.UTF_8))
            zip.closeEntry()
        }
    }

    @Throws(IOException::class)
    fun importBanners(
        context: Context,
        inputStream: InputStream,
        empresaReferenciaLocal: String,
        nextBannerId: () -> Int
    ): List<Banner> {
        // A repeated entry name overwrites the earlier bytes, and the whole archive is held in
        // memory until the banners are built.
        val zipEntries = linkedMapOf<String, ByteArray>()
        var manifestJson: String? = null

        ZipInputStream(BufferedInputStream(inputStream)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                if (!entry.isDirectory) {
                    val bytes = zip.readBytes()
                    // If several entries carry the manifest name, only the last one read is kept.
                    if (entry.name == MANIFEST_NAME) {
                        manifestJson = String(bytes, Charsets.UTF_8)
                    } else {
                        zipEntries[entry.name] = bytes
                    }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }

        // A missing or blank manifest raises IllegalArgumentException rather than IOException.
        val manifest = manifestJson
            ?.takeIf { it.isNotBlank() }
            ?.let { json ->
                gson.fromJson(json, BannerTransferPackage::class.java)
            } ?: throw IllegalArgumentException("Arquivo inválido: manifesto dos banners não encontrado.")

        // Mutates the deserialized manifest banners in place, so the returned list holds those
        // same objects.
        return manifest.banners.map { zippedBanner ->
            // Origem do banner se houver; senão a referência da empresa, a origem do pacote ou a empresa local
            val originEmpresa = zippedBanner.empresaReferenciaOrigem?.takeIf { it.isNotBlank() }
                ?: zippedBanner.empresaReferencia
                ?: manifest.empresaReferenciaOrigem
                ?: empresaReferenciaLocal

            zippedBanner.apply {
                // nextBannerId is called exactly once per banner, in manifest order.
                id = nextBannerId()
                empresaReferencia = empresaReferenciaLocal
                empresaReferenciaOrigem = originEmpresa
                // In the package this field holds an entry name. It becomes the absolute path of a
                // newly saved file, or null if it cannot be resolved.
                imagemBase64Banner = importImageEntry(
                    context = context,
                    entryName = zippedBanner.imagemBase64Banner,
                    zipEntries = zipEntries
                )
                imagemBase64fundo = importImageEntry(
                    context = context,
                    entryName = zippedBanner.imagemBase64fundo,
                    zipEntries = zipEntries
                )
                // Layout paths that cannot be resolved become empty strings instead of null.
                bannerLayout = rewriteBannerLayoutPaths(
                    rawLayout = zippedBanner.bannerLayout,
                    pathResolver = { entryName ->
                        importImageEntry(context, entryName, zipEntries).orEmpty()
                    }
                )
            }
        }
    }

    private fun exportBanner(
        context: Context,
        zip: ZipOutputStream,
        banner: Banner,
        index: Int
    ): Banner {
        // A JSON round trip yields a deep copy, so the caller's banner keeps its local paths.
        val clone = gson.fromJson(gson.toJson(banner), Banner::class.java)
        // Caches source path to entry name, so a file used by several layers is zipped once and
        // shared.
        val fileMap = mutableMapOf<String, String>()

        clone.imagemBase64Banner = exportImageEntry(
            zip = zip,
            sourcePath = banner.imagemBase64Banner,
            entryName = "images/banner_${index}_preview${extensionOf(banner.imagemBase64Banner)}"
        )
        clone.imagemBase64fundo = exportImageEntry(
            zip = zip,
            sourcePath = banner.imagemBase64fundo,
            entryName = "images/banner_${index}_background${extensionOf(banner.imagemBase64fundo)}"
        )

        clone.bannerLayout = rewriteBannerLayoutPaths(
            rawLayout = banner.bannerLayout,
            pathResolver = { sourcePath ->
                fileMap.getOrPut(sourcePath) {
                    // The layer number is fileMap.size + 1, read before the new key is stored. A
                    // missing file is still cached as "", so with paths a (missing) and b, b
                    // becomes layer_2.
                    exportImageEntry(
                        zip = zip,
                        sourcePath = sourcePath,
                        entryName = "images/banner_${index}_layer_${fileMap.size + 1}${extensionOf(sourcePath)}"
                    ).orEmpty()
                }
            }
        )

        return clone
    }

    private fun exportImageEntry(
        zip: ZipOutputStream,
        sourcePath: String?,
        entryName: String
    ): String? {
        // Null, blank or missing files produce no entry and a null reference, which import keeps
        // as null.
        if (sourcePath.isNullOrBlank()) return null
        val file = File(sourcePath)
        if (!file.exists() || !file.isFile) return null
        zip.putNextEntry(ZipEntry(entryName))
        file.inputStream().use { input -> input.copyTo(zip) }
        zip.closeEntry()
        return entryName
    }

    private fun importImageEntry(
        context: Context,
        entryName: String?,
        zipEntries: Map<String, ByteArray>
    ): String? {
        if (entryName.isNullOrBlank()) return null
        val bytes = zipEntries[entryName]
            ?: return if (isExistingImageFile(context, entryName)) entryName else null
        return saveBytesToInternalStorage(
            context = context,
            bytes = bytes,
            extension = extensionOf(entryName).removePrefix(".")
        )
    }

    private fun isExistingImageFile(context: Context, path: String): Boolean {
        return try {
            // Canonical paths resolve ".." and symlinks, so "Imagens/../x" does not pass the
            // prefix check.
            val base = File(context.filesDir, "Imagens").canonicalFile
            val target = File(path).canonicalFile
            // Appending the separator keeps a sibling such as "Imagens2" and the folder itself
            // from matching.
            target.path.startsWith(base.path + File.separator) && target.exists()
        } catch (_: IOException) {
            false
        }
    }

    private fun saveBytesToInternalStorage(context: Context, bytes: ByteArray, extension: String): String? {
        return try {
            val folder = File(context.filesDir, "Imagens")
            if (!folder.exists()) folder.mkdirs()
            val safeExtension = extension.ifBlank { "bin" }
            // The millisecond timestamp plus a random UUID keeps names unique even for several
            // saves within one millisecond.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
            val fileName = "IMG_${timeStamp}_${UUID.randomUUID()}.$safeExtension"
            val file = File(folder, fileName)
            file.outputStream().use { it.write(bytes) }
            file.absolutePath
        } catch (e: Exception) {
            // Any failure, including a missing folder that mkdirs could not create, surfaces as
            // IOException.
            throw IOException("Não foi possível salvar a imagem importada.", e)
        }
    }

    private fun rewriteBannerLayoutPaths(
        rawLayout: String?,
        pathResolver: (String) -> String
    ): String? {
        if (rawLayout.isNullOrBlank()) return rawLayout

        // Text that does not parse is returned unchanged instead of failing the transfer.
        val root = runCatching { JsonParser.parseString(rawLayout) }.getOrNull() ?: return rawLayout
        rewriteJsonPaths(root, pathResolver)
        // Re-serializing with the pretty-printing instance changes formatting even when no path
        // was replaced.
        return gson.toJson(root)
    }

    private fun rewriteJsonPaths(element: JsonElement, pathResolver: (String) -> String) {
        when {
            element.isJsonObject -> rewriteJsonObject(element.asJsonObject, pathResolver)
            element.isJsonArray -> rewriteJsonArray(element.asJsonArray, pathResolver)
        }
    }

    private fun rewriteJsonObject(jsonObject: JsonObject, pathResolver: (String) -> String) {
        // Iterates over a snapshot of the keys, so replacing values does not touch the live key
        // set while looping.
        jsonObject.keySet().toList().forEach { key ->
            val value = jsonObject.get(key) ?: return@forEach
            // Only string values under "imagePath" are rewritten, at any depth. A non-string
            // "imagePath" value is descended into like any other value.
            if (key == "imagePath" && value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                val currentValue = value.asString
                if (currentValue.isNotBlank()) {
                    jsonObject.addProperty(key, pathResolver(currentValue))
                }
            } else {
                rewriteJsonPaths(value, pathResolver)
            }
        }
    }

    private fun rewriteJsonArray(jsonArray: JsonArray, pathResolver: (String) -> String) {
        for (index in 0 until jsonArray.size()) {
            // Elements are visited by position, and primitives fall through rewriteJsonPaths
            // untouched.
            rewriteJsonPaths(jsonArray[index], pathResolver)
        }
    }

    private fun extensionOf(path: String?): String {
        if (path.isNullOrBlank()) return ".jpg"
        // Strips folders on either separator style before finding the dot. "C:\img\photo.PNG"
        // gives ".png", while "dir.v2/file" has no dot in its last segment and gives ".jpg".
        val extension = path.substringAfterLast('/')
            .substringAfterLast('\\')
            .substringAfterLast('.', "")
        return if (extension.isBlank()) ".jpg" else ".${extension.lowercase(Locale.getDefault())}"
    }

    /**
     * Export always writes version 1, and import does not read the version.
     */
    private data class BannerTransferPackage(
        val version: Int,
        val exportedAt: Long,
        val empresaReferenciaOrigem: String?,
        val banners: List<Banner>
    )
}
