package br.com.zendenex.mobile.ui.pedidosvenda

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoPagamentoViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import java.util.Date

/**
 * A sales order: the sale's view model plus its payment terms, paid in installments (parcelas)
 * on a kind of payment, an account and a payment form.
 */
class PedidoVendaViewModel : MovimentacaoViewModel {

    var movimentacaoPagamentoViewModel: MovimentacaoPagamentoViewModel = MovimentacaoPagamentoViewModel()

    /** Orders of this version carry their installments; saving generates them when there are none. */
    val versaoComParcelas = ObservableBoolean(true)

    /** The delivery forecast, by which the orders list tells a late order. */
    val previsaoEntrega = ObservableField<Date>(Date())

    /** A new order is tagged with the sales-force app origin. */
    constructor() : super(OrigemMovimentacao.PedidoVenda) {
        model?.comOrigemApp(OrigemAppMovimentacao.ForcaVendas)
    }

    constructor(movimentacao: Movimentacao) : super(movimentacao) {
        movimentacaoPagamentoViewModel.projectAsViewModel(movimentacao)
        previsaoEntrega.set(movimentacao.previsaoEntrega)
    }

    /** The order as stored, with its delivery forecast, payment terms and installments. */
    override fun getModel(): Movimentacao = movimentacaoPagamentoViewModel.getModel(super.getModel().comPrevisaoEntrega(previsaoEntrega.get()))
}
