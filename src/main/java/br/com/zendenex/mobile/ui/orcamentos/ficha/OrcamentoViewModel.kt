/*
 * View model for a quote-type movement that adds a validity date and a payment form to the base
 * movement fields, and hands freight and payment details to two helper view models.
 * projectAsViewModel loads the model's values into new observable fields. getModel builds the
 * Movimentacao back in a chain: base fields, then validity and payment form, then freight, then
 * payment.
 */
package br.com.zendenex.mobile.ui.orcamentos.ficha

import androidx.databinding.ObservableField

import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.modalidadesfrete.ModalidadeFrete
import br.com.zendenex.mobile.ui.base.viewmodels.FreteViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoPagamentoViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel

import java.util.Date

class OrcamentoViewModel : MovimentacaoViewModel {

    /**
     * Defaults to the moment the view model is created.
     */
    var validade: ObservableField<Date> = ObservableField(Date())
    var formaPagamento: ObservableField<FormaPagamento> = ObservableField()

    var movimentacaoPagamentoViewModel: MovimentacaoPagamentoViewModel = MovimentacaoPagamentoViewModel()

    /**
     * Starts from a freshly created Movimentacao; projectAsViewModel replaces it with one built
     * from the loaded model.
     */
    var freteViewModel = FreteViewModel(Movimentacao.criar())

    /**
     * Only new quotes get the ForcaVendas app origin; if model is null the call is skipped.
     */
    constructor() : super(OrigemMovimentacao.Orcamento) {
        model?.comOrigemApp(OrigemAppMovimentacao.ForcaVendas)
    }

    constructor(movimentacao: Movimentacao) : super(movimentacao)

    fun obterDataValidade(): Date? {
        return validade.get()
    }

    fun obterEmissao(): Date? {
        return dataEmissao.get()
    }

    fun setarDataValidade(validade: Date) {
        this.validade.set(validade)
    }

    fun setarEmissao(date: Date?) {
        this.dataEmissao.set(date)
    }

    /**
     * Both the payment helper and the observable field get the same value, including null, so they
     * stay in step.
     */
    fun setarFormaPagamento(formaPagamento: FormaPagamento?) {
        this.movimentacaoPagamentoViewModel.setarFormaPagamento(formaPagamento)
        this.formaPagamento.set(formaPagamento)
    }

    fun removerFormaPagamento() {
        this.movimentacaoPagamentoViewModel.setarFormaPagamento(null)
        this.formaPagamento.set(null)
    }

    /**
     * Swaps in new ObservableField instances instead of setting values, so references to the
     * earlier field objects no longer track this view model.
     */
    override fun projectAsViewModel() {
        super.projectAsViewModel()

        validade = ObservableField(model?.validade)
        formaPagamento = ObservableField(model?.formaPagamento)

        freteViewModel = FreteViewModel(model)
        formaPagamento = ObservableField(model?.formaPagamento)
    }

    /**
     * Each step takes the previous step's Movimentacao, so the payment helper applies its values
     * last.
     */
    override fun getModel(): Movimentacao {
        val movimentacao = super.getModel()
            .comValidade(validade.get())
            .comFormaPagamento(formaPagamento.get())
        val model = freteViewModel.getModel(movimentacao)
        return movimentacaoPagamentoViewModel.getModel(model)
    }

    /**
     * The change lives only in freteViewModel until getModel copies it into the movement.
     */
    fun atualizarModalidadeFrete(modalidadeFrete: ModalidadeFrete?) {
        freteViewModel.atualizarModalidadeFrete(modalidadeFrete)
    }

    fun atualizarTransportadora(transportadora: Transportadora?) {
        freteViewModel.atualizarTransportadora(transportadora)
    }

}
