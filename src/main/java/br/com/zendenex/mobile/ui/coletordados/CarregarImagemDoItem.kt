/*
 * Loads a check item's product image by its reference and whether it has one, then shows the
 * resulting bitmap in the given view.
 */
package br.com.zendenex.mobile.ui.coletordados

import android.widget.ImageView
import br.com.zendenex.mobile.ui.coletordados.conferencia.ColetorConferenciaViewModel

internal suspend fun ColetorConferenciaActivity.carregarImagemDoItem(
    imageView: ImageView,
    item: ColetorConferenciaViewModel.ItemConferencia
) {
    val bitmap = obterImagemProduto(item.produtoReferencia, item.temImagem)
    imageView.setImageBitmap(bitmap)
}
