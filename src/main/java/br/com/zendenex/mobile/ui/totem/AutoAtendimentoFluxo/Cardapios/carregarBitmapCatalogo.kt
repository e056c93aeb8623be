/*
 * Picks a catalog bitmap from the first usable source: local Base64 text, then a bundled resource,
 * then the server.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.utils.HelperImage

internal suspend fun carregarBitmapCatalogo(
    base64Local: String?,
    imageResource: Int?,
    fetchFromApi: Boolean,
    apiReference: String?,
    apiSource: TotemCatalogImageSource
): Bitmap? {
    // Blank text or "undefined" is skipped, and a decoding exception gives null, so the next
    // source is tried.
    val localBitmap = base64Local
        ?.takeIf { it.isNotBlank() && it != "undefined" }
        ?.let { runCatching { HelperImage.base64ToBitmap(it) }.getOrNull() }
    if (localBitmap != null) return localBitmap
    if (imageResource != null) {
        // A non-null id returns here even if decoding gives null, so the server is never tried.
        return BitmapFactory.decodeResource(App.context.resources, imageResource)
    }
    if (!fetchFromApi || apiReference.isNullOrBlank()) return null

    return carregarImagemCatalogoDoServidor(
        apiReference,
        apiSource
    )
}
