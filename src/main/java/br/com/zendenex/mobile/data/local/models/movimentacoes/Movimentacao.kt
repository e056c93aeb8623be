/*
 * Holds one sale document as a Room row. Scalar fields and the *Referencia strings are stored, and
 * consumer, vehicle, object, animal and shift data are flattened into prefixed columns of the same
 * row. The @Ignore fields exist only in memory and must be filled after loading: items, payments
 * and the looked-up seller, technician, price table, payment form, account and carrier. A document
 * is built by chaining com* setters from criar(). The setters for related entities also copy each
 * entity's idServidor into the matching *Referencia field, which is the value that persists.
 * Product and discount totals are computed from itens on each read, while valorTotal is stored as
 * given.
 */
package br.com.zendenex.mobile.data.local.models.movimentacoes

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.models.modalidadesfrete.ModalidadeFrete
import br.com.zendenex.mobile.models.modalidadesfrete.ModalidadesFrete
import br.com.zendenex.mobile.data.local.models.turnos.Turno
import br.com.zendenex.mobile.data.local.models.veiculos.DadosVeiculo
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import java.util.Date
import java.util.UUID

/**
 * A sale or sales document (PDV sale, order, quote, service order, NF-e). Its items and payments
 * live in their own tables, keyed by referencia.
 */
@Entity
class Movimentacao : EntityServidorBase() {
    /**
     * Stays null until set, and comMovimentacaoReferenciadas stores a null as given instead of
     * turning it into an empty list as comItens does.
     */
    @JvmField
    var movimentacoesReferenciadas: List<MovimentacaoReferenciadas>? = null
    @JvmField
    var dataEmissao: Date? = null
    @JvmField
    var previsaoEntrega: Date? = null
    @JvmField
    var validade: Date? = null
    /**
     * Every new instance, including one from criar(), gets its own random UUID. When Room loads a
     * row it writes the stored value over it, and comReferencia can replace or clear it.
     */
    @JvmField
    var referencia: String? = UUID.randomUUID().toString()
    @JvmField
    var pedidosReferencia: List<String>? = null
    @JvmField
    var modelo: String? = null
    @JvmField
    var numero: String? = null
    @JvmField
    var serie: String? = null
    @JvmField
    var chaveAcesso: String? = null
    @JvmField
    var usuarioReferencia: String? = null
    @JvmField
    var empresaReferencia: String? = null
    @JvmField
    var vendedorReferencia: String? = null
    @JvmField
    var tabelaPrecoReferencia: String? = null
    @JvmField
    var observacao: String? = null
    @JvmField
    var motivoRejeicao: String? = null
    @JvmField
    var motivoCancelamento: String? = null
    @JvmField
    var formaPagamentoReferencia: String? = null
    @JvmField
    var contaReferencia: String? = null
    @JvmField
    var transportadoraReferencia: String? = null
    @JvmField
    var tecnicoReferencia: String? = null
    @JvmField
    var origem: OrigemMovimentacao? = null
    @JvmField
    var origemApp: OrigemAppMovimentacao? = null
    @JvmField
    var situacao: SituacaoMovimentacao? = null
    @JvmField
    var especieCodigo: Int = 0
    /**
     * Stored as a plain code, 0 by default; it is turned into a ModalidadeFrete only when
     * modalidadeFrete is read.
     */
    @JvmField
    var modalidadeFreteCodigo: Int = 0
    /**
     * Stored as set through comValorTotal. totalLiquido returns it unchanged, so it is not
     * recomputed from itens, totalDesconto, outrasDespesas or totalFrete.
     */
    @JvmField
    var valorTotal: Double = 0.0
    @JvmField
    var comissaoSubsidiada: Boolean = false
    @JvmField
    var outrasDespesas: Double = 0.0
    @JvmField
    var totalFrete: Double = 0.0
    @JvmField
    var consumidorReferencia: String? = null
    @JvmField
    var emitirNfe: Boolean = false

    /**
     * With the consumidor_ prefix, each Consumidor column is stored as consumidor_ plus the field
     * name, so its names cannot clash with this entity's columns or those of the other embedded
     * types. When every prefixed column is null, Room reads the field back as null.
     */
    @Embedded(prefix = "consumidor_")
    @JvmField
    var consumidor: Consumidor? = null

    @Embedded(prefix = "veiculo_")
    @JvmField
    var dadosVeiculo: DadosVeiculo? = null

    @Embedded(prefix = "objeto_")
    @JvmField
    var objeto: ObjetoMovimentacao? = null

    @Embedded(prefix = "animal_")
    @JvmField
    var animal: AnimalMovimentacao? = null

    @Embedded(prefix = "turno_")
    @JvmField
    var turno: Turno? = null

    /**
     * Not stored: a loaded Movimentacao has an empty list here until the items are read from their
     * own table and passed to comItens. totalProdutos and totalDesconto see only what this list
     * holds.
     */
    @Ignore
    @JvmField
    var itens: List<ItemMovimentacao> = emptyList()
    @Ignore
    @JvmField
    var pagamentos: List<ItemPagamento> = emptyList()
    @Ignore
    @JvmField
    var vendedor: Vendedor? = null
    @Ignore
    @JvmField
    var tecnico: Tecnico? = null
    @Ignore
    @JvmField
    var tabelaPreco: TabelaPreco? = null
    @Ignore
    @JvmField
    var formaPagamento: FormaPagamento? = null
    @Ignore
    @JvmField
    var conta: Conta? = null
    @Ignore
    @JvmField
    var transportadora: Transportadora? = null

    /** The freight mode of modalidadeFreteCodigo (null for a code that has none). */
    val modalidadeFrete: ModalidadeFrete?
        get() = ModalidadesFrete.obterPorCodigo(modalidadeFreteCodigo)

    /** Sum of the items that are not cancelled, before discounts and additions. */
    val totalProdutos: Double
        get() = itens.filter { !it.obterCancelado() }.sumOf { it.quantidade * it.precoVenda }

    /**
     * Adds each non-cancelled item's desconto and descontoProporcional. For example, items with
     * (2.0, 0.5) and (1.0, 0.0), where the second is cancelled, give 2.5; an empty itens gives
     * 0.0.
     */
    val totalDesconto: Double
        get() = itens.filter { !it.obterCancelado() }.sumOf { it.desconto + it.descontoProporcional }

    /**
     * Equals the stored valorTotal, not totalProdutos minus totalDesconto; with valorTotal left at
     * 0.0 it reads 0.0 even when itens is not empty.
     */
    val totalLiquido: Double
        get() = valorTotal

    /**
     * Each com* method assigns its argument with apply and returns this same instance, so calls
     * chain, as in criar().comItens(lista).comValorTotal(10.0).
     */
    fun comId(id: Int) = apply { this.id = id }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comReferencia(referencia: String?) = apply { this.referencia = referencia }
    fun comConsumidor(consumidor: Consumidor?) = apply { this.consumidor = consumidor }
    fun comConsumidorReferencia(consumidorReferencia: String?) = apply { this.consumidorReferencia = consumidorReferencia }
    fun comDataEmissao(dataEmissao: Date?) = apply { this.dataEmissao = dataEmissao }
    fun comPrevisaoEntrega(previsaoEntrega: Date?) = apply { this.previsaoEntrega = previsaoEntrega }
    fun comValidade(validade: Date?) = apply { this.validade = validade }
    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }
    fun comUsuarioReferencia(usuarioReferencia: String?) = apply { this.usuarioReferencia = usuarioReferencia }
    /**
     * A null list is stored as emptyList(), which keeps itens non-null for the totals;
     * comPagamentos does the same for pagamentos.
     */
    fun comItens(itens: List<ItemMovimentacao>?) = apply { this.itens = itens ?: emptyList() }
    fun comPagamentos(pagamentos: List<ItemPagamento>?) = apply { this.pagamentos = pagamentos ?: emptyList() }
    fun comSituacao(situacao: SituacaoMovimentacao?) = apply { this.situacao = situacao }
    fun comOrigem(origem: OrigemMovimentacao?) = apply { this.origem = origem }
    fun comOrigemApp(origemApp: OrigemAppMovimentacao?) = apply { this.origemApp = origemApp }
    fun comVeiculo(dadosVeiculo: DadosVeiculo?) = apply { this.dadosVeiculo = dadosVeiculo }
    fun comObjeto(objeto: ObjetoMovimentacao?) = apply { this.objeto = objeto }
    fun comAnimal(animal: AnimalMovimentacao?) = apply { this.animal = animal }
    fun comObservacao(observacao: String?) = apply { this.observacao = observacao }
    fun comOutrasDespesas(outrasDespesas: Double) = apply { this.outrasDespesas = outrasDespesas }
    fun comTotalFrete(totalFrete: Double) = apply { this.totalFrete = totalFrete }
    fun comModelo(modelo: String?) = apply { this.modelo = modelo }
    fun comModalidadeFreteCodigo(modalidadeFreteCodigo: Int) = apply { this.modalidadeFreteCodigo = modalidadeFreteCodigo }
    fun comEspecieCodigo(especieCodigo: Int) = apply { this.especieCodigo = especieCodigo }
    fun comNumero(numero: String?) = apply { this.numero = numero }
    fun comSerie(serie: String?) = apply { this.serie = serie }
    fun comChaveAcesso(chaveAcesso: String?) = apply { this.chaveAcesso = chaveAcesso }
    fun comComissaoSubsidiada(comissaoSubsidiada: Boolean) = apply { this.comissaoSubsidiada = comissaoSubsidiada }
    fun comMotivoRejeicao(motivoRejeicao: String?) = apply { this.motivoRejeicao = motivoRejeicao }
    fun comMotivoCancelamento(motivoCancelamento: String?) = apply { this.motivoCancelamento = motivoCancelamento }
    fun comMovimentacaoReferenciadas(movimentacoesReferenciadas: List<MovimentacaoReferenciadas>?) =
        apply { this.movimentacoesReferenciadas = movimentacoesReferenciadas }
    fun comValorTotal(valorTotal: Double) = apply { this.valorTotal = valorTotal }
    fun comEmitirNfe(emitirNfe: Boolean) = apply { this.emitirNfe = emitirNfe }

    /**
     * Sets the object and its reference together: vendedorReferencia becomes vendedor.idServidor,
     * and a null Vendedor, or one with a null idServidor, clears it. The five setters below follow
     * the same rule for their entities.
     */
    fun comVendedor(vendedor: Vendedor?) = apply {
        this.vendedor = vendedor
        this.vendedorReferencia = vendedor?.idServidor
    }

    fun comTecnico(tecnico: Tecnico?) = apply {
        this.tecnico = tecnico
        this.tecnicoReferencia = tecnico?.idServidor
    }

    fun comTabelaPreco(tabelaPreco: TabelaPreco?) = apply {
        this.tabelaPreco = tabelaPreco
        this.tabelaPrecoReferencia = tabelaPreco?.idServidor
    }

    fun comFormaPagamento(formaPagamento: FormaPagamento?) = apply {
        this.formaPagamento = formaPagamento
        this.formaPagamentoReferencia = formaPagamento?.idServidor
    }

    fun comConta(conta: Conta?) = apply {
        this.conta = conta
        this.contaReferencia = conta?.idServidor
    }

    fun comTransportadora(transportadora: Transportadora?) = apply {
        this.transportadora = transportadora
        this.transportadoraReferencia = transportadora?.idServidor
    }

    companion object {
        private const val serialVersionUID = 1L

        /** A new movement is pending (the user's open sale, which the point of sale resumes) until it is concluded, cancelled or rejected. */
        @JvmStatic
        fun criar() = Movimentacao().comSituacao(SituacaoMovimentacao.Pendente)
    }
}
