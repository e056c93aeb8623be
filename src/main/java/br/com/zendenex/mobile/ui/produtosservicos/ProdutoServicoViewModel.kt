package br.com.zendenex.mobile.ui.produtosservicos

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

/**
 * A product row of the product list: its text, code, stock and its price in the chosen price table.
 */
class ProdutoServicoViewModel(model: ProdutoServico?, private val tabelaPreco: TabelaPreco?) :
    ViewModelBase<ProdutoServico>(model) {
    val descricao = ObservableField<String>()
    val codigoInterno = ObservableField<String>()
    val quantidadeSaldo = ObservableDouble()
    val precoVenda = ObservableDouble()
    val selecionado = ObservableBoolean(false)

    override fun projectAsViewModel() {
        model?.let {
            descricao.set(it.descricao)
            codigoInterno.set(it.codigoInterno)
            quantidadeSaldo.set(it.quantidadeSaldo)
            precoVenda.set(it.getPrecoVenda(tabelaPreco))
        }
    }

    override var id: Int = 0
        get() = model?.id ?: -1
        protected set(value) { field = value }

    override fun getModel(): ProdutoServico = model ?: throw IllegalStateException("Model is null")
}
