package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import androidx.databinding.ObservableDouble
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.projections.movimentacoes.ItemPagamentoProjection
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.utils.HelperNumber

/**
 * The payment step of a point-of-sale sale: what is due (subtotal less the spread discount, plus
 * the spread surcharge and the freight), what has been paid, what remains and the change. The
 * sale's view model builds a new one at each totalling, from the payments stored on the sale (the
 * payment screen saves the sale after each payment).
 */
class PagamentoViewModel @JvmOverloads constructor(
    subTotal: Double = 0.0,
    descontoProporcional: Double = 0.0,
    acrescimoProporcional: Double = 0.0,
    frete: Double = 0.0,
    pagamentos: List<ItemPagamento>? = null,
    /** Told when a payment's line is tapped: the point of sale's payment step, unless another screen shows them. */
    listener: ItemPagamentoListener = ItemPagamentoListener { PontoVendaPagamentoFragment.HANDLER_PAGAMENTO_CANCELADO?.onCancelarPagamento(it) }
) {
    @JvmField
    val subTotal = ObservableDouble(subTotal)
    @JvmField
    val desconto = ObservableDouble(descontoProporcional)
    @JvmField
    val acrescimo = ObservableDouble(acrescimoProporcional)
    @JvmField
    val frete = ObservableDouble(frete)
    @JvmField
    val total = ObservableDouble()
    @JvmField
    val pago = ObservableDouble()
    @JvmField
    val resta = ObservableDouble()
    @JvmField
    val troco = ObservableDouble()

    val itens: MutableList<ItemPagamentoViewModel> = mutableListOf()

    init {
        pagamentos?.forEach { pagamento ->
            ItemPagamentoProjection.projectedAsViewModel(pagamento, listener)
                ?.let { itens.add(it) }
        }
        totalizar()
    }

    /** Every payment, cancelled ones included, as it is stored. */
    val models: List<ItemPagamento>
        get() = itens.map { it.getModel() }

    private fun ativos() = itens.filter { !it.isCancelado }

    private fun totalizar() {
        val valorTotal = HelperNumber.trunc(subTotal.get() - desconto.get() + acrescimo.get() + frete.get(), 2)
        val valorPago = HelperNumber.trunc(ativos().sumOf { it.valor }, 2)
        total.set(valorTotal)
        pago.set(valorPago)
        resta.set(maxOf(0.0, HelperNumber.trunc(valorTotal - valorPago, 2)))
        troco.set(HelperNumber.trunc(ativos().sumOf { maxOf(0.0, it.valorDigitado - it.valor) }, 2))
    }

    /** The part of a typed amount that pays the sale: at most what remains; the rest is change. */
    fun obterValorRecebimento(valorDigitado: Double): Double = minOf(valorDigitado, resta.get())

    /**
     * An amount must be above zero and there must be something left to pay. Only cash may exceed
     * what remains (the excess is change).
     */
    @Throws(Exception::class)
    fun validarValorRecebimento(valor: Double, especiePagamento: EspeciePagamento) {
        if (valor <= 0.0) throw Exception("O valor informado deve ser maior que zero.")
        if (resta.get() <= 0.0) throw Exception("Não há valor restante a receber.")
        if (especiePagamento != EspeciePagamento.Dinheiro && valor > resta.get())
            throw Exception("O valor informado é maior que o valor restante de ${HelperNumber.toCurrency(resta.get())}.")
    }

    /** A cash payment joins the cash line already there; any other payment gets its own line. */
    fun adicionarPagamento(itemPagamentoViewModel: ItemPagamentoViewModel) {
        val dinheiro = if (itemPagamentoViewModel.especiePagamento.get() == EspeciePagamento.Dinheiro)
            ativos().firstOrNull { it.especiePagamento.get() == EspeciePagamento.Dinheiro && it.itemCreditoMesaContaReferencia.isNullOrEmpty() &&
                itemPagamentoViewModel.itemCreditoMesaContaReferencia.isNullOrEmpty() }
        else null
        if (dinheiro != null) dinheiro.incrementar(itemPagamentoViewModel) else itens.add(itemPagamentoViewModel)
        totalizar()
    }

    /** Marks the payment as cancelled (after its reversal, for a card or wallet). */
    fun cancelarPagamento(itemPagamento: ItemPagamento) {
        ativos().firstOrNull { mesmoPagamento(it.getModel(), itemPagamento) }?.cancelar()
        totalizar()
    }

    /** Asks, through its listener, for the first payment still standing to be cancelled. */
    fun cancelarProximoPagamento() {
        ativos().firstOrNull()?.requisitarCancelamento()
    }

    fun hasPagamentoNaoCancelado(): Boolean = ativos().isNotEmpty()

    /** A card or wallet payment whose transaction was authorized by a terminal or an API. */
    fun hasTransacaoAutorizada(): Boolean = ativos().any {
        val model = it.getModel()
        model.rede != null && (it.especiePagamento.get() == EspeciePagamento.Cartao || it.especiePagamento.get() == EspeciePagamento.CarteiraDigital)
    }

    fun hasPrazo(): Boolean = ativos().any { it.especiePagamento.get() == EspeciePagamento.Prazo }

    fun obterReferenciasCreditoMesaContaNaoCancelados(): List<String> =
        ativos().mapNotNull { it.itemCreditoMesaContaReferencia?.takeIf { ref -> ref.isNotEmpty() } }

    fun cancelarPagamentosCreditoMesaConta(referencias: List<String>) {
        ativos().filter { it.itemCreditoMesaContaReferencia in referencias }.forEach { it.cancelar() }
        totalizar()
    }

    private fun mesmoPagamento(a: ItemPagamento, b: ItemPagamento) =
        a.especiePagamento == b.especiePagamento && a.ordem == b.ordem && a.valor == b.valor &&
            (a.pagamentoReferencia ?: "") == (b.pagamentoReferencia ?: "") &&
            (a.itemCreditoMesaReferencia ?: "") == (b.itemCreditoMesaReferencia ?: "")
}
