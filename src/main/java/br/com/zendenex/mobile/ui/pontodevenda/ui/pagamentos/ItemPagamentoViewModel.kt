/*
 * Holds one payment line of a point-of-sale sale as editable, observable state for data binding.
 * projectAsViewModel copies an ItemPagamento record into the fields and observables. getModel
 * builds a fresh ItemPagamento back from them, taking movimentacaoReferencia and rede from the
 * held model. Cancelling happens in two separate steps: requisitarCancelamento passes the rebuilt
 * model to the listener, and cancelar only raises the cancelado flag.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date

/**
 * Open so that payment-kind subclasses can extend it; the listener is required and receives
 * cancellation requests.
 */
open class ItemPagamentoViewModel(
    itemPagamento: ItemPagamento?,
    protected val onPagamentoCanceladoListener: ItemPagamentoListener
) :
    ViewModelBase<ItemPagamento>(itemPagamento) {

    var ordem: Int = 0
        protected set
    /**
     * The setter copies each assignment into valorObservavel, so bound views follow any change
     * made through valor.
     */
    var valor: Double = 0.0
        set(valor) {
            field = valor
            valorObservavel.set(valor)
        }
    protected var administradoraCartaoReferencia: String? = null
    protected var gerarBoleto: Boolean = false
    protected var tefPix: Boolean = false
    protected var transacaoIntegrada: Boolean = false
    protected var veroPixApi: Boolean = false
    protected var data: Date? = null
    protected var gateway: String? = null
    var fixa: Boolean = false
    var valorDigitado: Double = 0.0
    val especiePagamento = ObservableField(EspeciePagamento.Dinheiro)
    val conta: ObservableField<Conta?> = ObservableField()
    var referencia: String? = null
        protected set
    var itemCreditoMesaContaReferencia: String? = null
        protected set
    val vencimento: ObservableField<Date?> = ObservableField()
    open var descricao = ""
        protected set
    val valorObservavel = ObservableField(0.0)
    val cancelado = ObservableBoolean(false)
    var ultimaEdicao: Long = 0L

    /**
     * The due date defaults to now when there is no item or no vencimento. projectAsViewModel
     * later sets it straight from the model and may store null; getModel falls back to the current
     * time in that case.
     */
    init {
        vencimento.set(itemPagamento?.vencimento ?: Date())
    }

    /**
     * Soma os valores de outro pagamento a este
     */
    open fun incrementar(itemPagamentoViewModel: ItemPagamentoViewModel) {
        // Adds both the settled and the typed amounts, for example 10.0 plus 5.5 gives 15.5.
        valor += itemPagamentoViewModel.valor
        valorDigitado += itemPagamentoViewModel.valorDigitado
        valorObservavel.set(valor)
    }

    fun cancelar() {
        cancelado.set(true)
    }

    fun requisitarCancelamento() {
        // Sends a freshly built model rather than the held one, so the listener sees current edits
        // such as a changed valor.
        onPagamentoCanceladoListener.onCancelarPagamento(getModel())
    }

    val isCartao: Boolean
        get() = especiePagamento.get() == EspeciePagamento.Cartao

    val isPixCartaoComEstorno: Boolean
        get() = (especiePagamento.get() == EspeciePagamento.CarteiraDigital
                && (HelperFlavor.isSipag || HelperFlavor.isPdvAltania || HelperFlavor.isPdvDefault)
                || especiePagamento.get() == EspeciePagamento.Cartao)

    val isCancelado: Boolean
        get() = cancelado.get()

    /**
     * Reads the id from the held model on each access and gives 0 when there is no model.
     */
    override var id: Int = 0
        get() = model?.id ?: 0
        public set

    override fun projectAsViewModel() {
        model.let { model ->
            cancelado.set(model?.cancelado ?: false)
            // A null model throws here, so this method must only run after a model is in place.
            data = model!!.data
            valor = model?.valor ?: 0.0
            valorObservavel.set(model?.valor ?: 0.0)
            // Also throws when the model has no especiePagamento.
            descricao = model.especiePagamento!!.descricao
            valorDigitado = model?.valorDigitado ?: 0.0
            administradoraCartaoReferencia = model.administradoraCartaoReferencia
            especiePagamento.set(model.especiePagamento)
            referencia = model.pagamentoReferencia
            itemCreditoMesaContaReferencia = HelperString.toStringEmptyWhenNull(model.itemCreditoMesaReferencia)
            gerarBoleto = model?.gerarBoleto ?: false
            veroPixApi = model?.veroPixApi ?: false
            tefPix = model?.tefPix ?: false
            transacaoIntegrada = model?.transacaoIntegrada ?: false
            gateway = model?.gateway
            conta.set(model?.conta)
            vencimento.set(model?.vencimento)
            ordem = model?.ordem ?: 0
        }
    }

    override fun getModel(): ItemPagamento {
        // Always marks the result active. It needs a held model for movimentacaoReferencia and
        // turns a null referencia into an empty string.
        return ItemPagamento.criar().comId(id).comAtivo(true).comCancelado(cancelado.get())
            .comData(data).comValor(valor).comAdministradoraCartaoReferencia(administradoraCartaoReferencia)
            .comValorDigitado(valorDigitado).comEspeciePagamento(especiePagamento.get())
            .comMovimentacaoReferencia(model!!.movimentacaoReferencia).comPagamentoReferencia(referencia ?: "")
            .comConta(conta.get()).comGerarBoleto(gerarBoleto).comVeroPixApi(veroPixApi).comTefPix(tefPix)
            .comVencimento(vencimento.get() ?: Date()).comOrdem(ordem).comTransacaoIntegrada(transacaoIntegrada)
            .comGateway(gateway)
            .comRede(model?.rede)
            .comItemCreditoMesaReferencia(HelperString.toStringEmptyWhenNull(itemCreditoMesaContaReferencia))
    }

    fun removerConta() {
        this.conta.set(null)
    }
}
