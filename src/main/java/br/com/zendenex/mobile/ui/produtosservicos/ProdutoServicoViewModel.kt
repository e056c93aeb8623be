package br.com.zendenex.mobile.ui.produtosservicos

import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.utils.HelperImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A product row of the product list (and the product record): its text, code, stock, its price in
 * the chosen price table, its check in selection mode and its photo.
 */
class ProdutoServicoViewModel(model: ProdutoServico?, private val tabelaPreco: TabelaPreco?) :
    ViewModelBase<ProdutoServico>(model) {
    val descricao = ObservableField<String>()
    val codigoInterno = ObservableField<String>()
    val quantidadeSaldo = ObservableDouble()
    val preco = ObservableDouble()
    val selecionar = ObservableBoolean(false)
    val selecionado = ObservableBoolean(false)
    val imagem = ObservableField<Bitmap>()
    val imagemVisivel = ObservableBoolean(false)

    override fun projectAsViewModel() {
        model?.let {
            descricao.set(it.descricao)
            codigoInterno.set(it.codigoInterno)
            quantidadeSaldo.set(it.quantidadeSaldo)
            preco.set(it.getPrecoVenda(tabelaPreco))
        }
    }

    override var id: Int = 0
        get() = model?.id ?: -1
        protected set(value) { field = value }

    override fun getModel(): ProdutoServico = model ?: throw IllegalStateException("Model is null")

    /** The photo synced with the product (kept by its server id), or null when it has none. */
    fun obterImagem(): Bitmap? {
        imagem.get()?.let { return it }
        val produto = model?.takeIf { it.temImagem } ?: return null
        val base64 = runBlocking(Dispatchers.IO) { ImagemProdutoService.getInstance()?.obterPoridServidor(produto.idServidor)?.imagemBase64 }
        return base64?.let { runCatching { HelperImage.base64ToBitmap(it) }.getOrNull() }?.also { imagem.set(it) }
    }

    fun mostrarImagem() = imagemVisivel.set(obterImagem() != null)

    fun isImagemVisivel() = imagemVisivel.get()

    fun ocultarImagem() = imagemVisivel.set(false)
}
