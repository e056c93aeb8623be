/*
 * Fetches a product's image as a bitmap, using the base64 copy held by ImagemProdutoService when
 * one exists and otherwise asking the remote API for a rendered image.
 */
package br.com.zendenex.mobile.ui.coletordados

import android.graphics.Bitmap
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.utils.HelperImage

internal suspend fun obterBitmapProduto(produtoReferencia: String): Bitmap? =
    runCatching {
        val imagemService = ImagemProdutoService.getInstance()
        val bitmapLocal = imagemService?.obterPoridServidor(produtoReferencia)?.imagemBase64
        // A missing service, a missing record or a blank string all fall through to the remote
        // call.
        if (!bitmapLocal.isNullOrBlank()) {
            HelperImage.base64ToBitmap(bitmapLocal)
        } else {
            ProdutoServicoApiService.getInstance().getImagemRenderizada(produtoReferencia)
        }
    }.getOrNull()
