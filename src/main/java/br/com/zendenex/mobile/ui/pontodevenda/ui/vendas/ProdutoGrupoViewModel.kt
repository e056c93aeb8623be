package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.utils.HelperNumber

/** A product card of the group grid: its description, price and how much of it the sale holds. */
class ProdutoGrupoViewModel(val produtoServico: ProdutoServico?) {
    @JvmField
    val quantidade = ObservableField(0.0)
    @JvmField
    val quantidadeTexto = ObservableField("")

    val descricao: String?
        get() = produtoServico?.descricao

    val precoTexto: String
        get() = HelperNumber.toCurrency(produtoServico?.precoVenda ?: 0.0)

    /** The quantity of the product in the sale; none shows no badge. */
    fun setQuantidade(quantidade: Double) {
        this.quantidade.set(quantidade)
        quantidadeTexto.set(if (quantidade > 0.0) HelperNumber.toQuantity(quantidade) else "")
    }
}
