package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import java.util.Date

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
    /** A company (CNPJ) rather than a person. */
    @JvmField
    val juridica = ObservableBoolean()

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
        juridica.set(model != null && !model!!.fisica)
    }

    override fun getModel(): Consumidor = model!!

    /** A consumer linked to a customer record (by its person reference), not just typed in. */
    fun isClienteCadastrado(): Boolean = cliente != null || (pessoaReferencia != null && model?.consumidorFinal != true)

    @JvmName("obterLimiteCredito")
    fun getLimiteCredito(): Double = cliente?.limiteCredito ?: 0.0

    // The payment screen reads these as properties.
    val limiteCredito: Double get() = getLimiteCredito()

    @JvmName("obterSaldoLimiteCredito")
    fun getSaldoLimiteCredito(): Double = cliente?.saldoLimiteCredito ?: 0.0

    val saldoLimiteCredito: Double get() = getSaldoLimiteCredito()

    /** The logged-in user's movements of that origin in the period that were concluded. */
    fun concluidas(service: MovimentacaoService?, origem: OrigemMovimentacao, dataInicial: Date?, dataFinal: Date?): List<Movimentacao>? =
        movimentacoes(service, origem, SituacaoMovimentacao.Concluido, dataInicial, dataFinal)

    fun canceladas(service: MovimentacaoService?, origem: OrigemMovimentacao, dataInicial: Date?, dataFinal: Date?): List<Movimentacao>? =
        movimentacoes(service, origem, SituacaoMovimentacao.Cancelado, dataInicial, dataFinal)

    fun pendentes(service: MovimentacaoService?, origem: OrigemMovimentacao, dataInicial: Date?, dataFinal: Date?): List<Movimentacao>? =
        movimentacoes(service, origem, SituacaoMovimentacao.Pendente, dataInicial, dataFinal)

    private fun movimentacoes(
        service: MovimentacaoService?, origem: OrigemMovimentacao, situacao: SituacaoMovimentacao,
        dataInicial: Date?, dataFinal: Date?
    ): List<Movimentacao>? =
        service?.find(origem, situacao, dataInicial, dataFinal, DadosUsuarioLogado.usuarioReferencia)?.filterNotNull()

    /** The customer record: the one chosen, or the one stored under the person reference. */
    fun pessoa(): Cliente? = cliente ?: pessoaReferencia?.let { ClienteService.getInstance()?.obterPorPessoaReferencia(it) }
}
