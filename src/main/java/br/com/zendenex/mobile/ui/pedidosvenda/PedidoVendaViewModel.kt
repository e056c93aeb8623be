package br.com.zendenex.mobile.ui.pedidosvenda

import androidx.databinding.ObservableBoolean
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoPagamentoViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel

/**
 * A sales order: the sale's view model plus its payment terms, paid in installments (parcelas)
 * on a kind of payment, an account and a payment form.
 */
class PedidoVendaViewModel : MovimentacaoViewModel {

    var movimentacaoPagamentoViewModel: MovimentacaoPagamentoViewModel = MovimentacaoPagamentoViewModel()

    /** Orders of this version carry their installments; saving generates them when there are none. */
    val versaoComParcelas = ObservableBoolean(true)

    /** A new order is tagged with the sales-force app origin. */
    constructor() : super(OrigemMovimentacao.PedidoVenda) {
        model?.comOrigemApp(OrigemAppMovimentacao.ForcaVendas)
    }

    constructor(movimentacao: Movimentacao) : super(movimentacao) {
        movimentacaoPagamentoViewModel.projectAsViewModel(movimentacao)
    }

    /** The order as stored, with its payment terms and installments. */
    override fun getModel(): Movimentacao = movimentacaoPagamentoViewModel.getModel(super.getModel())
}
