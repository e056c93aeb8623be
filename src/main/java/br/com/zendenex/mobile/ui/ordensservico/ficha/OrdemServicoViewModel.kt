/*
 * Holds the editable state of a service order and turns it back into a Movimentacao. Besides the
 * base movement fields, it keeps separate view models for the serviced object, the animal, payment
 * and freight, plus a delivery forecast date. projectAsViewModel rebuilds these parts from the
 * loaded model, and getModel passes the base model through each part in turn to write their values
 * back. Adding items is gated: a pet shop sale needs a valid animal, and any other sale needs a
 * valid object.
 */
package br.com.zendenex.mobile.ui.ordensservico.ficha

import androidx.databinding.ObservableField

import br.com.zendenex.mobile.data.local.models.animais.AnimalMobile
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.AnimalMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ObjetoMovimentacao
import br.com.zendenex.mobile.data.local.models.objetos.Objeto
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.modalidadesfrete.ModalidadeFrete
import br.com.zendenex.mobile.ui.base.viewmodels.FreteViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoPagamentoViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel

import java.util.Date

class OrdemServicoViewModel : MovimentacaoViewModel {
    @JvmField
    var previsaoEntrega: ObservableField<Date> = ObservableField(Date())
    @JvmField
    var objetoViewModel = ObjetoMovimentacaoViewModel(ObjetoMovimentacao.criar())
    @JvmField
    var animalViewModel = AnimalMovimentacaoViewModel(AnimalMovimentacao.criar())
    @JvmField
    var movimentacaoPagamentoViewModel = MovimentacaoPagamentoViewModel()
    @JvmField
    var freteViewModel = FreteViewModel(Movimentacao.criar())
    @JvmField
    var versaoComParcelas = ObservableField<Boolean>(false)

    constructor() : super(OrigemMovimentacao.OrdemServico) {
        // Safe call: if the base constructor left model null, no app origin is recorded.
        model?.comOrigemApp(OrigemAppMovimentacao.ForcaVendas)
    }

    constructor(movimentacao: Movimentacao) : super(movimentacao)

    override fun projectAsViewModel() {
        super.projectAsViewModel()

        val m = model!!

        // The object and animal view models are replaced only when the model carries one.
        // Otherwise the empty ones from the field initializers stay in place.
        if (m.objeto != null)
            m.objeto.let {
                objetoViewModel = ObjetoMovimentacaoViewModel(it)
                objetoViewModel.projectAsViewModel()
            }
        if (m.animal != null)
            m.animal.let {
                animalViewModel = AnimalMovimentacaoViewModel(it)
                animalViewModel.projectAsViewModel()
            }

        // Payment and freight are always rebuilt from the current model, replacing the earlier
        // instances along with whatever they held.
        movimentacaoPagamentoViewModel = MovimentacaoPagamentoViewModel()
        movimentacaoPagamentoViewModel.projectAsViewModel(m)

        // Assigns a new ObservableField instance instead of setting the value on the existing one.
        previsaoEntrega = ObservableField(m.previsaoEntrega)

        freteViewModel = FreteViewModel(model)

        // A null technician in the model leaves the current value of tecnico unchanged.
        if (m.tecnico != null)
            tecnico.set(m.tecnico)
    }

    /**
     * Order matters: each step receives the Movimentacao produced by the step before, starting
     * from the base model. The payment and freight view models take that model and return one that
     * the chain continues with. The also step passes on the same instance whatever comAnimal
     * returns, while comObjeto's result is what getModel returns.
     */
    override fun getModel(): Movimentacao
            = super.getModel()
            .comTecnico(tecnico.get())
            .comPrevisaoEntrega(previsaoEntrega.get())
            .let { movimentacaoPagamentoViewModel.getModel(it) }
            .let { freteViewModel.getModel(it) }
            .also { it.comAnimal(animalViewModel.model) }
            .comObjeto(objetoViewModel.model)

    fun obterEmissao(): Date? {
        return dataEmissao.get()
    }

    fun obterPrevisaoEntrega(): Date? {
        return previsaoEntrega.get()
    }

    fun setarEmissao(date: Date?) {
        dataEmissao.set(date)
    }

    fun setarPrevisaoEntrega(date: Date) {
        previsaoEntrega.set(date)
    }

    fun setarTecnico(tecnico: Tecnico?) {
        this.tecnico.set(tecnico)
    }

    fun removerTecnico() {
        tecnico.set(null)
    }

    fun setarObjeto(objeto: Objeto?) {
        // A null object is ignored, keeping the current selection.
        if (objeto == null) return

        objetoViewModel.setarObjeto(objeto)
    }

    fun setarAnimal(animal: AnimalMobile?) {
        // As in setarObjeto, a null animal leaves the current one in place.
        if (animal == null) return

        animalViewModel.setarAnimal(animal)
    }

    /**
     * Validation runs before the item is added, so an invalid object or animal throws and nothing
     * is sold. This overload adds the item through venderServico, without stock data.
     */
    override fun vender(produtoServico: ProdutoServico?, quantidade: Double, departamentoReferencia: String?, isPetshop: Boolean) {

        if (isPetshop)
            validarAnimal()
        else validarObjeto()

        super.venderServico(produtoServico, quantidade, departamentoReferencia)
    }

    /**
     * Stock-based sale: it runs the same validation, then calls the base vender with the
     * EstoqueDto.
     */
    override fun vender(produtoServico: ProdutoServico?, estoque: EstoqueDto?, departamentoReferencia: String?, isPetshop: Boolean) {

        if (isPetshop)
            validarAnimal()
        else validarObjeto()

        super.vender(produtoServico, estoque, departamentoReferencia, isPetshop)
    }

    private fun validarObjeto() {
        // isValid comes from ObjetoMovimentacaoViewModel. On failure a plain Exception is thrown
        // whose message names what is missing.
        if (!objetoViewModel.isValid) {
            throw Exception("Adicione um objeto antes de continuar a inclusão do item!")
        }
    }

    private fun validarAnimal() {
        if (!animalViewModel.isValid) {
            throw Exception("Adicione um animal antes de continuar a inclusão do item!")
        }
    }

    fun setarFormaPagamento(formaPagamento: FormaPagamento?) {
        movimentacaoPagamentoViewModel.setarFormaPagamento(formaPagamento)
    }

    fun setarConta(conta: Conta?) {
        movimentacaoPagamentoViewModel.setarConta(conta)
    }

    fun obterDataGarantia(): Date? {
        // The warranty date is kept on the object view model, not on this class.
        return objetoViewModel.dataGarantia.get()
    }

    fun setarDataGarantia(dataGarantia: Date?) {
        objetoViewModel.dataGarantia.set(dataGarantia)
    }

    /**
     * Delegates to freteViewModel, whose state getModel applies to the Movimentacao.
     */
    fun atualizarModalidadeFrete(modalidadeFrete: ModalidadeFrete?) {
        freteViewModel.atualizarModalidadeFrete(modalidadeFrete)
    }

    fun atualizarTransportadora(transportadora: Transportadora?) {
        freteViewModel.atualizarTransportadora(transportadora)
    }

    /**
     * Replaces the base validation with a single rule: a client must be set, otherwise an
     * Exception naming the field is thrown.
     */
    override fun validar() {

        if (!hasCliente()) {
            throw Exception("O campo 'Cliente' é obrigatório.")
        }
    }
}
