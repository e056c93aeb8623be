package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService

/**
 * The customer of a sale or document: either a registered customer (cliente, with its credit
 * limit) or a consumer whose name and document were only typed in.
 */
class ConsumidorViewModel : ViewModelBase<Consumidor> {
    var cliente: Cliente? = null
        private set

    @JvmField
    val nome = ObservableField<String>()
    @JvmField
    val documento = ObservableField<String>()
    @JvmField
    val diaAcerto = ObservableField<Int>()

    constructor() : super(Consumidor()) {
        projectAsViewModel()
    }

    constructor(consumidor: Consumidor) : super(consumidor) {
        projectAsViewModel()
    }

    constructor(cliente: Cliente) : super(
        Consumidor().comNome(cliente.nome)
            .comDocumento(if (cliente.cnpj.isNullOrEmpty()) cliente.cpf else cliente.cnpj)
            .comFisica(cliente.cnpj.isNullOrEmpty())
            .comEmail(cliente.email)
            .comCelular(cliente.celular)
            .comPessoaReferencia(cliente.pessoaReferencia)
            .comConsumidorFinal(false)
            .comAtivo(true)
    ) {
        this.cliente = cliente
        projectAsViewModel()
    }

    val pessoaReferencia: String?
        get() = model?.pessoaReferencia?.takeIf { it.isNotEmpty() }

    override fun projectAsViewModel() {
        nome.set(model?.nome)
        documento.set(model?.documento)
        diaAcerto.set(model?.diaAcerto ?: 0)
    }

    override fun getModel(): Consumidor = model!!

    /** A consumer linked to a customer record (by its person reference), not just typed in. */
    fun isClienteCadastrado(): Boolean = cliente != null || (pessoaReferencia != null && model?.consumidorFinal != true)

    fun getLimiteCredito(): Double = cliente?.limiteCredito ?: 0.0

    fun getSaldoLimiteCredito(): Double = cliente?.saldoLimiteCredito ?: 0.0

    /** The customer record: the one chosen, or the one stored under the person reference. */
    fun pessoa(): Cliente? = cliente ?: pessoaReferencia?.let { ClienteService.getInstance()?.obterPorPessoaReferencia(it) }
}
