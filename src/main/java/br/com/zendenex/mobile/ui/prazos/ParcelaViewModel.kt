/*
 * Wraps a Parcela for data binding: projectAsViewModel copies its fields into the observable
 * fields. The setters for account, kind of payment and bank slip write the model and the matching
 * field together, so both stay equal. validar and obterOrdem read the model, while obterValor
 * reads the observable amount, which only the projection fills.
 */
package br.com.zendenex.mobile.ui.prazos

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.financeiros.Parcela
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.models.especiespagamento.EspeciePagamento
import br.com.zendenex.mobile.models.especiespagamento.EspeciesPagamento
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import java.util.Date

/** An installment on screen: due date, amount, account, kind of payment and bank slip. */
class ParcelaViewModel(parcela: Parcela) : ViewModelBase<Parcela>(parcela) {
    @JvmField
    val ordem = ObservableField<Int>()
    @JvmField
    val vencimento = ObservableField<Date?>()
    @JvmField
    val valor = ObservableDouble()
    @JvmField
    val conta = ObservableField<Conta?>()
    @JvmField
    val especiePagamento = ObservableField<EspeciePagamento?>()
    @JvmField
    val gerarBoleto = ObservableBoolean()

    override fun projectAsViewModel() {
        // With no model, the fields keep their previous values.
        val parcela = model ?: return
        ordem.set(parcela.ordem)
        vencimento.set(parcela.vencimento)
        valor.set(parcela.valor)
        conta.set(parcela.conta)
        especiePagamento.set(parcela.especiePagamento)
        gerarBoleto.set(parcela.gerarBoleto)
    }

    /**
     * Throws when there is no model, so validar needs one.
     */
    override fun getModel(): Parcela = model!!

    /**
     * Gives 0 when there is no model.
     */
    fun obterOrdem(): Int = model?.ordem ?: 0

    fun obterValor(): Double = valor.get()

    /**
     * With no kind of payment chosen, the left side is null.
     */
    val isCarteiraDigital: Boolean
        get() = especiePagamento.get()?.codigo == EspeciesPagamento.carteiraDigital

    /** An installment needs a due date and an amount above zero. */
    @Throws(Exception::class)
    fun validar() {
        val parcela = getModel()
        // The due date is checked first: for installment 2 with no due date and a zero amount,
        // only the due-date message is thrown.
        if (parcela.vencimento == null) throw Exception("Informe o vencimento da parcela ${parcela.ordem}.")
        if (parcela.valor <= 0.0) throw Exception("O valor da parcela ${parcela.ordem} deve ser maior que zero.")
    }

    /**
     * Same as setarConta.
     */
    fun atualizarConta(conta: Conta?) = setarConta(conta)

    fun setarConta(conta: Conta?) {
        model?.conta = conta
        this.conta.set(conta)
    }

    fun atualizarEspecie(especiePagamento: EspeciePagamento?) {
        model?.especiePagamento = especiePagamento
        this.especiePagamento.set(especiePagamento)
    }

    fun setarGerarBoleto(gerarBoleto: Boolean) {
        model?.gerarBoleto = gerarBoleto
        this.gerarBoleto.set(gerarBoleto)
    }

    /** The card administrator chosen on its list comes back inside a payment. */
    fun atualizarDadosAdmCartao(itemPagamento: ItemPagamento) {
        // Only the model takes the reference; no observable field mirrors it.
        model?.administradoraCartaoReferencia = itemPagamento.getAdministradoraCartaoReferencia()
    }
}
