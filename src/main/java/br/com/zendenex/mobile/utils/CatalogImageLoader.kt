package br.com.zendenex.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LruCache
import android.widget.ImageView
import java.util.concurrent.Executors

/**
 * Loads the images of the menus, quick menus, groups and products into their rows off the main
 * thread. The row shows its placeholder first; when the setting named by the caller (for example
 * "carregarImagensMenu") allows stored images, the stored Base64 image replaces it. Decoded images
 * are kept in memory by kind and reference.
 */
object CatalogImageLoader {

    enum class Source { CARDAPIO, MENU_RAPIDO, GRUPO_MENU, PRODUTO }

    private val executor = Executors.newFixedThreadPool(2)
    private val principal = Handler(Looper.getMainLooper())
    private val cache = LruCache<String, Bitmap>(64)

    /** Whether the stored images are shown for the setting (default yes). */
    @JvmStatic
    fun deveUsarImagemLocal(context: Context, chaveConfiguracao: String): Boolean =
        SettingHelper.getInstance(context).getBoolean(chaveConfiguracao, true)

    /** Menus and quick menus, by their server id. */
    fun carregarAssincrono(
        context: Context,
        imageView: ImageView,
        idServidor: String?,
        placeholderRes: Int,
        tag: String,
        source: Source,
        widthPx: Int,
        buscarBase64: () -> String?
    ) = carregar(context, imageView, idServidor, placeholderRes, tag, source, widthPx, true, buscarBase64)

    /** Products of the quick menu, by the product's company reference. */
    fun carregarAssincrono(
        context: Context,
        imageView: ImageView,
        produtoEmpresaRef: String?,
        defaultResId: Int,
        cacheBucket: String,
        source: Source,
        temImagem: Boolean,
        imagemBase64Provider: () -> String?
    ) = carregar(context, imageView, produtoEmpresaRef, defaultResId, cacheBucket, source, 0, temImagem, imagemBase64Provider)

    /** Groups and their products, by reference. */
    fun carregarAssincrono(
        context: Context,
        imageView: ImageView,
        cdReferencia: String?,
        defaultRes: Int,
        logTag: String,
        source: Source,
        larguraDesejada: Int = 0,
        cacheKeySuffix: Boolean = true,
        buscarBase64: () -> String?
    ) = carregar(context, imageView, cdReferencia, defaultRes, logTag, source, larguraDesejada, cacheKeySuffix, buscarBase64)

    private fun carregar(
        context: Context,
        imageView: ImageView,
        referencia: String?,
        placeholder: Int,
        chaveConfiguracao: String,
        source: Source,
        largura: Int,
        temImagem: Boolean,
        buscarBase64: () -> String?
    ) {
        val chave = "$source:$referencia:$largura"
        imageView.tag = chave
        val emMemoria = cache.get(chave)
        if (emMemoria != null) {
            imageView.setImageBitmap(emMemoria)
            return
        }
        imageView.setImageResource(placeholder)
        if (referencia.isNullOrEmpty() || !temImagem || !deveUsarImagemLocal(context, chaveConfiguracao)) return
        executor.execute {
            val bitmap = try {
                buscarBase64()?.takeIf { it.isNotBlank() && it != "undefined" }
                    ?.let { if (largura > 0) HelperImage.base64ToBitmap(it, largura) else HelperImage.base64ToBitmap(it) }
            } catch (e: Exception) {
                Log.w(chaveConfiguracao, "Imagem de $chave não carregada", e)
                null
            } ?: return@execute
            cache.put(chave, bitmap)
            principal.post {
                // The row may have been reused for another item meanwhile.
                if (imageView.tag == chave) imageView.setImageBitmap(bitmap)
            }
        }
    }
}
