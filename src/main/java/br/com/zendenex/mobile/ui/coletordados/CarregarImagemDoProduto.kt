package br.com.zendenex.mobile.ui.coletordados

import android.widget.ImageView
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico

/**
 * The image key is produtoServicoReferencia, passed with temImagem to obterImagemProduto.
 */
internal suspend fun ColetorConferenciaActivity.carregarImagemDoProduto(
    imageView: ImageView,
    produto: ProdutoServico
) {
    val bitmap = obterImagemProduto(
        produto.produtoServicoReferencia,
        produto.temImagem
    )
    imageView.setImageBitmap(bitmap)
}
