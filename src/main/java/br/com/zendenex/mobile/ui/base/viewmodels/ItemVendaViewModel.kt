package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemAdicionalViewModel
import br.com.zendenex.mobile.utils.HelperNumber

/**
 * One line of a sale. It wraps the ItemMovimentacao itself (getModel returns that same instance)
 * and keeps the observable values that the item list shows. A discount or surcharge is either
 * typed on the item (the model's desconto/acrescimo) or calculated, spread from the sale total
 * (descontoProporcional/acrescimoProporcional).
 */
class ItemVendaViewModel(model: ItemMovimentacao) : ViewModelBase<ItemMovimentacao>(model) {
    @JvmField
    val descricao = ObservableField<String>()
    @JvmField
    val quantidade = ObservableDouble()
    @JvmField
    val precoUnitario = ObservableDouble()
    @JvmField
    val total = ObservableDouble()
    @JvmField
    val cancelado = ObservableBoolean()

    /** The add-ons ordered with a restaurant menu item sold on this line (for the production print). */
    val adicionais: MutableList<ItemAdicionalViewModel> = mutableListOf()

    init {
        projectAsViewModel()
    }

    val produtoServico: ProdutoServico?
        get() = model?.produtoServico

    val vendedor: Vendedor?
        get() = model?.vendedor

    val abastecimentoReferencia: String?
        get() = model?.abastecimentoReferencia

    val isAbastecimento: Boolean
        get() = !abastecimentoReferencia.isNullOrEmpty()

    val isAdicional: Boolean
        get() = model?.adicionalRestaurante ?: false

    val observacao: String?
        get() = model?.produtoServicoObservacao

    val itemMesareferencia: Int
        get() = model?.itemMesaReferencia ?: 0

    val itemMesaContareferencia: String?
        get() = model?.itemMesaContaReferencia

    override fun projectAsViewModel() {
        val item = model ?: return
        descricao.set(item.produtoServicoDescricao ?: item.produtoServico?.descricao)
        quantidade.set(item.quantidade)
        precoUnitario.set(item.precoVenda)
        total.set(obterTotalLiquido())
        cancelado.set(item.cancelado)
    }

    override fun getModel(): ItemMovimentacao = model!!

    fun obterCancelado(): Boolean = model?.cancelado ?: false

    fun obterQuantidade(): Double = model?.quantidade ?: 0.0

    fun obterPrecoUnitario(): Double = model?.precoVenda ?: 0.0

    /** Quantity times unit price, cut to two decimals. */
    fun obterTotalBruto(): Double = HelperNumber.trunc(obterQuantidade() * obterPrecoUnitario(), 2)

    fun obterTotalLiquido(): Double = HelperNumber.trunc(
        obterTotalBruto() - obterDescontoDigitado() - obterDescontoCalculado() +
            obterAcrescimoDigitado() + obterAcrescimoCalculado() - (model?.valorCondicaoEspecial ?: 0.0), 2
    )

    fun obterDescontoDigitado(): Double = model?.desconto ?: 0.0

    fun obterDescontoCalculado(): Double = model?.descontoProporcional ?: 0.0

    fun obterAcrescimoDigitado(): Double = model?.acrescimo ?: 0.0

    fun obterAcrescimoCalculado(): Double = model?.acrescimoProporcional ?: 0.0

    /**
     * How much of the sale's discount this line may still take: its share of the gross total
     * allowed by percentualLimiteDesconto, less the discount already typed on it. A limit of 0
     * means the product sets none, so the whole line may be discounted.
     */
    fun obterValorLimiteDesconto(): Double {
        val percentual = model?.percentualLimiteDesconto?.takeIf { it > 0.0 } ?: 100.0
        return maxOf(0.0, HelperNumber.trunc(obterTotalBruto() * percentual / 100, 2) - obterDescontoDigitado())
    }

    fun setarDescontoCalculado(valor: Double) {
        model?.descontoProporcional = valor
        projectAsViewModel()
    }

    fun setarAcrescimoCalculado(valor: Double) {
        model?.acrescimoProporcional = valor
        projectAsViewModel()
    }

    fun setarAcrescimoValor(valor: Double) {
        model?.acrescimo = valor
        projectAsViewModel()
    }

    fun getValorComissao(): Double = if (obterCancelado()) 0.0 else model?.valorComissao ?: 0.0
}
