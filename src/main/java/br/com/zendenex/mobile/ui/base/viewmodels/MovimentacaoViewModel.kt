/*
 * Holds one sale or stock movement in editable, data-bound form for the sales screens. Its items
 * live in an ItensVendaViewModel, and its header data, totals and flags sit in observable fields
 * that the UI reads. projectAsViewModel copies a stored Movimentacao into these fields, and
 * getModel builds a new Movimentacao back out of them, recomputing the total with BigDecimal. The
 * vender overloads and the discount, surcharge, freight and other-expense setters all end in
 * totalizar, which refreshes totals, commission text, the payment view model and the
 * referenced-document fields. Order-wide discounts and surcharges are spread over items in
 * proportion to each item's gross total, and any leftover cent goes onto a single item.
 */
package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.MovimentacaoReferenciadas
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.local.models.postoscombustiveis.Abastecimento
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.local.models.veiculos.DadosVeiculo
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemAdicionalDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCreditoMesaContaDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.exceptions.DescontoAcimaLimiteException
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PagamentoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.FinalizacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.InformacaoPesquisaViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper

import java.math.BigDecimal
import java.util.Date
import java.util.HashMap

/**
 * Open so screens can subclass it: both vender overloads that take isPetshop, and validar, can be
 * overridden.
 */
open class MovimentacaoViewModel : ViewModelBase<Movimentacao> {
    /**
     * Mirrors the model's id. It is written by projectAsViewModel through setarId and copied into
     * every Movimentacao that getModel builds.
     */
    override var id: Int = 0
        public set

    private var referencia: String? = null
    private var serie: String? = null
    /**
     * Read publicly and written only here: from the model in projectAsViewModel, or from the
     * server DTO in setDadosDocumentoFiscal.
     */
    var numero: String? = null
        private set
    /**
     * Assigned only by setDadosDocumentoFiscal, from the fiscal document DTO the server returns.
     */
    var dadosImpressao: DadosImpressao? = null
        private set
    private var modelo: String? = null
    private var chaveAcesso: String? = null
    private var motivoRejeicao: String? = null
    private var transactionId: String? = null
    private var transactionCode: String? = null
    private var motivoCancelamento: String? = null

    /**
     * Starts true when the logged-in configuration has a couvert value above zero. A missing
     * configuration counts as zero.
     */
    lateinit var isCouvertArtistico: ObservableBoolean
    lateinit var mostrarCardapioMenu: ObservableBoolean

    @JvmField
    var idServidor: String? = null

    lateinit var dataEmissao: ObservableField<Date>
    lateinit var itens: ObservableInt

    lateinit var totalBruto: ObservableDouble

    lateinit var outrasDespesas: ObservableDouble

    lateinit var totalLiquido: ObservableDouble

    lateinit var descontoProdutos: ObservableDouble

    lateinit var acrescimoProdutos: ObservableDouble

    lateinit var frete: ObservableDouble

    lateinit var total: ObservableDouble

    lateinit var vendaIniciada: ObservableBoolean

    /**
     * Read and written only inside this class, through projectAsViewModel, alterarSituacao and
     * setDadosDocumentoFiscal. getModel compares it with Pendente to choose how items are
     * exported.
     */
    private var situacao: SituacaoMovimentacao? = null
        get() = field
        private set(value) {
            field = value
        }

    lateinit var vendedor: ObservableField<Vendedor>

    lateinit var tecnico: ObservableField<Tecnico>

    lateinit var tabelaPreco: ObservableField<TabelaPreco>

    lateinit var numeroDav: ObservableField<String>

    lateinit var tipoDav: ObservableField<String>

    lateinit var consumidor: ObservableField<ConsumidorViewModel>

    lateinit var pagamentoViewModel: ObservableField<PagamentoViewModel>

    lateinit var finalizacaoViewModel: ObservableField<FinalizacaoViewModel>

    var veiculo: DadosVeiculo? = null
        private set
    private var observacao: String? = null

    /**
     * Nullable, yet the item, total and sale methods dereference it with !!. projectAsViewModel
     * sets it to null when the model has no origem, and those calls then throw.
     */
    @JvmField
    var itensVendaViewModel: ItensVendaViewModel? = null

    lateinit var informacaoPesquisaViewModel: InformacaoPesquisaViewModel

    private var movimentacaoReferenciadas: List<MovimentacaoReferenciadas>? = null

    lateinit var somandoComissao: ObservableBoolean
    lateinit var informacaoComissao: ObservableField<String>
    lateinit var informacaoCouvertArtistico: ObservableField<String>

    lateinit var isrestaurante: ObservableBoolean

    /**
     * Rebuilt from the items on every totalizar, so anything added through somarComissao lasts
     * only until the next recalculation.
     */
    var valorComissao: Double = 0.0
        private set

    private var comissaoSubsidiada: Boolean = false

    private var couvertArtistico: Boolean = false

    /**
     * Table or account credits, appended by setItensCreditoMesaConta, replaced as a whole by
     * substituirItensCreditoMesaConta, and marked used one at a time by utilizarCreditoMesaConta.
     */
    private val itensCreditoMesaContaDto = mutableListOf<ItemCreditoMesaContaDto>()
    /**
     * A linked set, so a number registered twice is kept once and the list keeps
     * first-registration order.
     */
    private val numerosMesaContaImportada = linkedSetOf<String>()
    /**
     * True only after substituirItensCreditoMesaConta. It goes back to false when a new table or
     * account number is registered or when marcarCreditosMesaContaParaAtualizar is called.
     */
    private var creditosMesaContaAtualizados = false

    /**
     * Creates every observable with an empty or default value. Unlike the origem constructor, this
     * one does not call projectAsViewModel itself.
     */
    constructor(model: Movimentacao) : super(model) {
        val configuracao = DadosUsuarioLogado.configuracao
        // Elvis binds tighter than the comparison, so a missing configuration reads as 0.0 and the
        // flag starts false.
        isCouvertArtistico = ObservableBoolean(configuracao?.valorCouvertArtistico ?: 0.0 > 0.0)
        mostrarCardapioMenu = ObservableBoolean(false)
        dataEmissao = ObservableField()
        itens = ObservableInt()
        totalBruto = ObservableDouble()
        outrasDespesas = ObservableDouble()
        totalLiquido = ObservableDouble()
        descontoProdutos = ObservableDouble()
        acrescimoProdutos = ObservableDouble()
        frete = ObservableDouble()
        total = ObservableDouble()
        vendaIniciada = ObservableBoolean()
        vendedor = ObservableField()
        tecnico = ObservableField()
        tabelaPreco = ObservableField()
        numeroDav = ObservableField()
        tipoDav = ObservableField()
        consumidor = ObservableField()
        // Replaced by a newly built PagamentoViewModel on every totalizar call.
        pagamentoViewModel = ObservableField(PagamentoViewModel())
        finalizacaoViewModel = ObservableField(FinalizacaoViewModel())
        // totalizar is handed over as a Runnable so the item list can ask for totals to be
        // recomputed. projectAsViewModel later swaps this instance for one using the model's own
        // origem.
        itensVendaViewModel = ItensVendaViewModel(Runnable { totalizar() }, OrigemMovimentacao.Todas)
        informacaoPesquisaViewModel = InformacaoPesquisaViewModel()
        somandoComissao = ObservableBoolean(false)
        informacaoComissao = ObservableField()
        informacaoCouvertArtistico = ObservableField()
        isrestaurante = ObservableBoolean()
    }

    /**
     * Starts from a new active Movimentacao with the given origem. projectAsViewModel then
     * replaces several observables created just above with instances built from that model.
     */
    constructor(origem: OrigemMovimentacao) : super(Movimentacao.criar().comAtivo(true).comOrigem(origem)) {
        val configuracao = DadosUsuarioLogado.configuracao
        isCouvertArtistico = ObservableBoolean(configuracao?.valorCouvertArtistico ?: 0.0 > 0.0)
        mostrarCardapioMenu = ObservableBoolean(false)
        dataEmissao = ObservableField()
        itens = ObservableInt()
        totalBruto = ObservableDouble()
        outrasDespesas = ObservableDouble()
        totalLiquido = ObservableDouble()
        descontoProdutos = ObservableDouble()
        acrescimoProdutos = ObservableDouble()
        frete = ObservableDouble()
        total = ObservableDouble()
        vendaIniciada = ObservableBoolean()
        vendedor = ObservableField()
        tecnico = ObservableField()
        tabelaPreco = ObservableField()
        numeroDav = ObservableField()
        tipoDav = ObservableField()
        consumidor = ObservableField()
        pagamentoViewModel = ObservableField(PagamentoViewModel())
        finalizacaoViewModel = ObservableField(FinalizacaoViewModel())
        itensVendaViewModel = ItensVendaViewModel(Runnable { totalizar() }, OrigemMovimentacao.Todas)
        informacaoPesquisaViewModel = InformacaoPesquisaViewModel()
        somandoComissao = ObservableBoolean(false)
        informacaoComissao = ObservableField()
        informacaoCouvertArtistico = ObservableField()
        isrestaurante = ObservableBoolean()
        projectAsViewModel()
    }

    fun setarId(id: Int) {
        this.id = id
    }

    fun setOrigemMovimentacao(origem: OrigemMovimentacao) {
        model?.comOrigem(origem)
    }

    /**
     * Copies the stored model into the fields and finishes with totalizar, so totals and payments
     * match the loaded items. Fields such as itens, vendedor, tecnico, consumidor, totalBruto,
     * totalLiquido, tabelaPreco and vendaIniciada receive new observable instances rather than a
     * set call. A binding therefore has to read those fields again after this method to see the
     * loaded values.
     */
    override fun projectAsViewModel() {
        val movimentacao = model
        // The model must be non-null here; the !! throws otherwise.
        setarId(movimentacao!!.id)
        idServidor = movimentacao.idServidor
        serie = movimentacao.serie
        modelo = movimentacao.modelo
        numero = HelperString.toStringEmptyWhenNull(movimentacao.numero)
        situacao = movimentacao.situacao
        referencia = movimentacao.referencia
        dataEmissao.set(movimentacao.dataEmissao)
        chaveAcesso = movimentacao.chaveAcesso
        motivoRejeicao = movimentacao.motivoRejeicao
        motivoCancelamento = movimentacao.motivoCancelamento
        itens = ObservableInt(movimentacao.itens?.size ?: 0)
        vendedor = ObservableField(movimentacao.vendedor)
        tecnico = ObservableField(movimentacao.tecnico)
        sincronizarDocumentoReferenciado()
        // A sale saved again still holds the same consumer: its view model stays, with the registered
        // customer's credit limit, which the consumer alone does not carry.
        val consumidorAtual = if (::consumidor.isInitialized) consumidor.get()?.takeIf { it.model === model?.consumidor } else null
        consumidor = ObservableField(if (model?.consumidor != null) consumidorAtual ?: ConsumidorViewModel(model?.consumidor!!) else null)
        totalBruto = ObservableDouble()
        totalLiquido = ObservableDouble()
        tabelaPreco = ObservableField(movimentacao.tabelaPreco)
        // Counts only items here. setarVendaIniciada, run from totalizar, widens this to consumer,
        // seller and price table.
        vendaIniciada = ObservableBoolean(!movimentacao.itens.isEmpty())
        // Without an origem the item view model becomes null, and every later call that uses !! on
        // it throws.
        itensVendaViewModel = if (model != null && model!!.origem != null)
            ItensVendaViewModel(model!!.itens, Runnable { totalizar() }, model!!.origem!!)
        else null
        veiculo = movimentacao.dadosVeiculo
        observacao = movimentacao.observacao
        outrasDespesas.set(model?.outrasDespesas ?: 0.0)
        // totalizar never writes total, so it keeps the stored valorTotal until projectAsViewModel
        // runs again.
        total.set(movimentacao.valorTotal)
        frete.set(model?.totalFrete ?: 0.0)
        comissaoSubsidiada = model?.comissaoSubsidiada ?: false
        totalizar()
    }

    /**
     * Builds a new Movimentacao from the current fields instead of returning the stored one. A
     * null emission date becomes the current date and a null referencia becomes an empty string.
     * Payments come from the PagamentoViewModel that the last totalizar built, so totals should be
     * current before this call.
     */
    override fun getModel(): Movimentacao {
        val consumidorViewModel = consumidor.get()
        val tabelaPreco = tabelaPreco.get()
        val vendedor = vendedor.get()
        val tecnico = tecnico.get()
        val modalidadeFrete = if (frete.get() > 0 && modalidadeFreteCodigo == "-1") "0" else modalidadeFreteCodigo
        val itensMovimentacao = itensVendaViewModel!!.itensMovimentacao(this.situacao == SituacaoMovimentacao.Pendente)
        var valorTotal = BigDecimal.ZERO
        // Each item adds quantity × price − (discount + proportional discount) + (surcharge +
        // proportional surcharge) − special-condition value. BigDecimal keeps the per-item sum
        // free of binary rounding. For example, 2 × 15.00 − 3.00 + 1.00 − 0 = 28.00. A cancelled
        // line, kept while the movement is pending, adds nothing.
        for (item in itensMovimentacao.filter { !it.cancelado }) {
            val quantidade = BigDecimal.valueOf(item.quantidade)
            val precoVenda = BigDecimal.valueOf(item.precoVenda)
            val desconto = BigDecimal.valueOf(item.desconto + item.descontoProporcional)
            val acrescimo = BigDecimal.valueOf(item.acrescimo + item.acrescimoProporcional)
            val valorCondicaoEspecial = BigDecimal.valueOf(item.valorCondicaoEspecial)

            valorTotal = valorTotal.add(
                quantidade
                    .multiply(precoVenda)
                    .subtract(desconto)
                    .add(acrescimo)
                    .subtract(valorCondicaoEspecial)
            )
        }
        // Freight and other expenses are each cut to two decimals before being added, and the sum
        // is cut again. For example, items 28.00 plus freight 5.129 (cut to 5.12) plus expenses 0
        // gives 33.12.
        valorTotal = BigDecimal
            .valueOf(
                HelperNumber.trunc(
                    valorTotal.toDouble()
                            + HelperNumber.trunc(frete.get(), 2)
                            + HelperNumber.trunc(outrasDespesas.get(), 2), 2
                )
            )

        return Movimentacao.criar()
            .comId(id)
            .comAtivo(true)
            .comReferencia(referencia ?: "")
            .comIdServidor(idServidor)
            .comConsumidor(consumidorViewModel?.model)
            .comConsumidorReferencia(consumidorViewModel?.model?.pessoaReferencia)
            .comDataEmissao(if (dataEmissao.get() != null) dataEmissao.get() else Date())
            .comEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
            .comUsuarioReferencia(DadosUsuarioLogado.usuarioReferencia)
            .comItens(itensVendaViewModel!!.itensMovimentacao(situacao == SituacaoMovimentacao.Pendente))
            .comSituacao(situacao)
            .comTabelaPreco(tabelaPreco)
            .comVendedor(vendedor)
            .comTecnico(tecnico)
            .comPagamentos(obterPagamentoViewModel()!!.models)
            .comOrigem(model?.origem)
            .comOrigemApp(model?.origemApp)
            .comVeiculo(veiculo)
            .comObservacao(observacao)
            .comOutrasDespesas(outrasDespesas.get())
            .comModelo(modelo)
            .comModalidadeFreteCodigo(Integer.parseInt(modalidadeFrete))
            .comNumero(numero)
            .comComissaoSubsidiada(comissaoSubsidiada)
            .comSerie(serie)
            .comChaveAcesso(chaveAcesso)
            .comMotivoRejeicao(motivoRejeicao)
            .comMotivoCancelamento(motivoCancelamento)
            .comMovimentacaoReferenciadas(movimentacaoReferenciadas)
            .comTotalFrete(frete.get())
            .comValorTotal(valorTotal.toDouble())
    }

    /**
     * Adds each non-cancelled item's calculated share of the order discount to its typed discount.
     * An empty list gives 0.0.
     */
    val totalDesconto: Double
        get() {
            var totalDesconto = 0.0
            for (item in getItensViewModel()) {
                if (!item.obterCancelado()) {
                    totalDesconto += item.obterDescontoCalculado() + item.obterDescontoDigitado()
                }
            }
            return totalDesconto
        }

    /**
     * Same rule as totalDesconto, applied to surcharges: calculated share plus typed value,
     * skipping cancelled items.
     */
    val totalAcrescimo: Double
        get() {
            var totalAcrescimo = 0.0
            for (item in getItensViewModel()) {
                if (!item.obterCancelado()) {
                    totalAcrescimo += item.obterAcrescimoCalculado() + item.obterAcrescimoDigitado()
                }
            }
            return totalAcrescimo
        }

    /**
     * Adds the product using the current price table and seller with no stock record, then
     * recomputes totals.
     */
    @Throws(Exception::class)
    open fun vender(
        produtoServico: ProdutoServico?,
        quantidade: Double,
        departamentoReferencia: String?,
        isPetshop: Boolean
    ) {
        itensVendaViewModel!!.criarItem(produtoServico, tabelaPreco.get(), vendedor.get(), null, departamentoReferencia, quantidade)
        totalizar()
    }

    /**
     * Same as the quantity-based vender, but also passes the current technician to the new item.
     */
    @Throws(Exception::class)
    fun venderServico(produtoServico: ProdutoServico?, quantidade: Double, departamentoReferencia: String?) {
        itensVendaViewModel!!.criarItem(
            produtoServico,
            tabelaPreco.get(),
            vendedor.get(),
            null,
            departamentoReferencia,
            quantidade,
            tecnico.get()
        )
        totalizar()
    }

    /**
     * A null stock record adds no item, though totals are still recomputed. The quantity comes
     * from the stock's quantidadeInformada.
     */
    @Throws(Exception::class)
    open fun vender(
        produtoServico: ProdutoServico?,
        estoque: EstoqueDto?,
        departamentoReferencia: String?,
        isPetshop: Boolean
    ) {
        if (estoque != null) {
            val quantidade = estoque.quantidadeInformada
            itensVendaViewModel!!.criarItem(
                produtoServico,
                tabelaPreco.get(),
                vendedor.get(),
                estoque,
                departamentoReferencia,
                quantidade
            )
        }
        totalizar()
    }

    /**
     * Menu item: the quantity falls back to 1.0 when no stock record is given. The order item view
     * model and index are passed on unchanged.
     */
    @Throws(Exception::class)
    fun vender(
        produtoServico: ProdutoServico?,
        estoque: EstoqueDto?,
        departamentoReferencia: String?,
        itemPedidoViewModel: ItemPedidoViewModel?,
        index: Int
    ) {
        itensVendaViewModel!!.criarItemCardapio(
            produtoServico,
            tabelaPreco.get(),
            vendedor.get(),
            estoque,
            departamentoReferencia,
            estoque?.quantidadeInformada ?: 1.0, itemPedidoViewModel, index
        )
        totalizar()
    }

    /**
     * Uses the seller passed in, not the selected one. A null cancelado counts as false, and the
     * document's files and source item go to the new line.
     */
    @Throws(Exception::class)
    fun venderDocumento(
        produtoServico: ProdutoServico?,
        estoque: EstoqueDto,
        departamentoReferencia: String?,
        arquivos: ArquivosMovimentacaoDto?,
        cancelado: Boolean?,
        item: ItemMovimentacaoDto?,
        vendedor: Vendedor?
    ) {
        itensVendaViewModel!!.criarItemVendaDocumento(
            produtoServico,
            tabelaPreco.get(),
            vendedor,
            estoque,
            departamentoReferencia,
            estoque.quantidadeInformada,
            arquivos, cancelado ?: false, item
        )
        totalizar()
    }

    /**
     * Adds a fuelling to the sale, using the current price table and seller.
     */
    fun vender(produtoServico: ProdutoServico?, abastecimento: Abastecimento?, departamentoReferencia: String?) {
        itensVendaViewModel!!.criarItem(produtoServico, tabelaPreco.get(), vendedor.get(), abastecimento, departamentoReferencia)
        totalizar()
    }

    /**
     * Table or account item with an explicit seller. The overload below uses the currently
     * selected seller instead.
     */
    fun vender(
        produtoServico: ProdutoServico?,
        itemMesaConta: ItemMesaContaDto?,
        departamentoReferencia: String?,
        vendedor: Vendedor?
    ) {
        itensVendaViewModel!!.criarItem(produtoServico, tabelaPreco.get(), vendedor, itemMesaConta, departamentoReferencia)
        totalizar()
    }

    fun vender(produtoServico: ProdutoServico?, itemMesaContaDto: ItemMesaContaDto?, departamentoReferencia: String?) {
        itensVendaViewModel!!.criarItem(produtoServico, tabelaPreco.get(), vendedor.get(), itemMesaContaDto, departamentoReferencia)
        totalizar()
    }

    /**
     * Table or account item with stock, taking its quantity from the stock's quantidadeInformada
     * and its seller from the argument.
     */
    @Throws(Exception::class)
    fun vender(
        produtoServico: ProdutoServico?,
        itemMesaConta: ItemMesaContaDto?,
        departamentoReferencia: String?,
        estoque: EstoqueDto,
        vendedor: Vendedor?
    ) {
        itensVendaViewModel!!.criarItemMesa(
            produtoServico,
            tabelaPreco.get(),
            vendedor,
            estoque.quantidadeInformada,
            itemMesaConta,
            departamentoReferencia,
            estoque
        )
        totalizar()
    }

    /**
     * Same as the previous overload, but with the currently selected seller.
     */
    @Throws(Exception::class)
    fun vender(
        produtoServico: ProdutoServico?,
        itemMesaContaDto: ItemMesaContaDto?,
        departamentoReferencia: String?,
        estoque: EstoqueDto
    ) {
        itensVendaViewModel!!.criarItemMesa(
            produtoServico,
            tabelaPreco.get(),
            vendedor.get(),
            estoque.quantidadeInformada,
            itemMesaContaDto,
            departamentoReferencia,
            estoque
        )
        totalizar()
    }

    /**
     * Add-on item. For products, stock is fetched and checked against the add-on quantity before
     * the item is created. Services get no stock record and no check.
     */
    @Throws(Exception::class)
    fun vender(
        produtoServico: ProdutoServico?,
        adicionalDto: ItemAdicionalDto?,
        departamentoReferencia: String?,
        index: Int
    ) {
        // The negative-stock setting defaults to false when it has never been saved.
        val permitirEstoquerNegativo = SettingHelper.getInstance(App.context).getBoolean("permitirEstoqueNegativo", false)
        // A null produtoServico counts as "not a product", so no stock lookup happens.
        val estoqueDto = if (produtoServico?.produto ?: false)
            ProdutoServicoApiService.getInstance().getEstoque(produtoServico?.estoqueReferencia)
        else
            null
        // Both the informed and the available stock quantity are overwritten with the add-on
        // quantity, or 0.0 when the add-on is null, before validation.
        estoqueDto?.quantidadeInformada = adicionalDto?.quantidade ?: 0.0
        estoqueDto?.quantidade = adicionalDto?.quantidade ?: 0.0
        estoqueDto?.validarQuantidadeVendida(permitirEstoquerNegativo, adicionalDto?.quantidade ?: 0.0, false)
        itensVendaViewModel!!.criarItem(produtoServico, vendedor.get(), adicionalDto, departamentoReferencia, index, estoqueDto)
        totalizar()
    }

    /**
     * Table or account add-on with an explicit seller. The next overload uses the selected seller.
     */
    fun vender(
        produtoServico: ProdutoServico?,
        adicionalDto: ItemAdicionalDto?,
        departamentoReferencia: String?,
        itemMesaContaDto: ItemMesaContaDto?,
        vendedor: Vendedor?
    ) {
        itensVendaViewModel!!.criarItem(produtoServico, vendedor, adicionalDto, departamentoReferencia, itemMesaContaDto)
        totalizar()
    }

    fun vender(
        produtoServico: ProdutoServico?,
        adicionalDto: ItemAdicionalDto?,
        departamentoReferencia: String?,
        itemMesaContaDto: ItemMesaContaDto?
    ) {
        itensVendaViewModel!!.criarItem(produtoServico, vendedor.get(), adicionalDto, departamentoReferencia, itemMesaContaDto)
        totalizar()
    }

    /**
     * Table or account add-on with stock. The quantity comes from the stock's quantidadeInformada
     * and the seller from the argument.
     */
    @Throws(Exception::class)
    fun vender(
        produtoServico: ProdutoServico?,
        adicionalDto: ItemAdicionalDto?,
        departamentoReferencia: String?,
        itemMesaContaDto: ItemMesaContaDto?,
        estoque: EstoqueDto,
        vendedor: Vendedor?
    ) {
        itensVendaViewModel!!.criarItem(
            produtoServico,
            vendedor,
            adicionalDto,
            departamentoReferencia,
            estoque.quantidadeInformada,
            itemMesaContaDto, estoque
        )
        totalizar()
    }

    /**
     * Recomputes every displayed total from the item view model. Each amount is cut to two
     * decimals before it is stored.
     */
    fun totalizar() {
        // Runs first so that zeroed freight and surcharges on service-only orders already show in
        // the totals below.
        zerarFreteAcrescimoSomenteServico()
        val quantidadeItens = itensVendaViewModel!!.getCount()
        val outrasDespesas = HelperNumber.trunc(outrasDespesas.get(), 2)
        val descontosProporcional = HelperNumber.trunc(itensVendaViewModel!!.getDescontoProporcional(), 2)
        val totalDescontoProdutos = HelperNumber.trunc(itensVendaViewModel!!.getTotalDescontoDigitado(), 2)
        val acrescimosProporcional = HelperNumber.trunc(itensVendaViewModel!!.getAcrescimoProporcional(), 2)
        val totalAcrescimoProdutos = HelperNumber.trunc(itensVendaViewModel!!.getTotalAcrescimoDigitado(), 2)
        val frete = HelperNumber.trunc(frete.get(), 2)
        val totalBruto = HelperNumber.trunc(itensVendaViewModel!!.getTotalBruto(), 2)
        val subTotal = HelperNumber.trunc(itensVendaViewModel!!.getSubTotal(), 2)
        val totalLiquido = HelperNumber.trunc(itensVendaViewModel!!.getTotalLiquido() + frete, 2)
        itens.set(quantidadeItens)
        this.totalBruto.set(totalBruto)
        this.totalLiquido.set(totalLiquido)
        valorComissao = obterValorComissao()
        descontoProdutos.set(totalDescontoProdutos)
        this.frete.set(frete)
        acrescimoProdutos.set(totalAcrescimoProdutos)
        isrestaurante.set(hasRestaurante())
        informacaoComissao.set(
            "Somar taxa de serviço de %s ao total da venda.".format(
                HelperNumber.toCurrencyFrete(
                    valorComissao
                )
            )
        )
        // Uses the configured couvert value, or 0.0 without a configuration, whether or not
        // couvert is switched on.
        val configuracao = DadosUsuarioLogado.configuracao
        informacaoCouvertArtistico.set(
            "Somar couvert artistíco de %s ao total da venda.".format(
                HelperNumber.toCurrencyFrete(configuracao?.valorCouvertArtistico ?: 0.0)
            )
        )

        val subTotalComOutrasDespesas = HelperNumber.trunc(subTotal + outrasDespesas, 2)

        // Built anew on each call. Payments are taken from model!!.pagamentos, so the model must
        // be non-null.
        pagamentoViewModel.set(PagamentoViewModel(subTotalComOutrasDespesas, descontosProporcional, acrescimosProporcional, frete, model!!.pagamentos))
        sincronizarDocumentoReferenciado()
        setarVendaIniciada()
    }

    /**
     * Fills numeroDav and tipoDav. The first non-cancelled item that carries a document reference
     * wins. Otherwise the model's first referenced movement with a non-negative number is used,
     * and if neither exists both are cleared.
     */
    private fun sincronizarDocumentoReferenciado() {
        val itemReferenciado = itensVendaViewModel?.getItens()
            ?.firstOrNull { item ->
                !item.model?.referenciaDocumento.isNullOrBlank() && !item.obterCancelado()
            }

        if (itemReferenciado != null) {
            val numeroReferencia = itemReferenciado.model?.numeroMovimentacaoReferenciada
            // A blank number or "-1" shows as an empty string, while the document type is still
            // shown.
            numeroDav.set(
                if (numeroReferencia.isNullOrBlank() || numeroReferencia == "-1") "" else numeroReferencia
            )
            tipoDav.set(itemReferenciado.model?.tipoDocumentoReferencia.orEmpty())
            return
        }

        val movimentacaoReferenciada = model
            ?.movimentacoesReferenciadas
            ?.firstOrNull { it.numero >= 0 }

        if (movimentacaoReferenciada != null) {
            numeroDav.set(movimentacaoReferenciada.numero.toString())
            tipoDav.set(movimentacaoReferenciada.tipo.orEmpty())
        } else {
            numeroDav.set("")
            tipoDav.set("")
        }
    }

    // Ordem de serviço só com serviços (ou produtos do tipo 2) não leva frete nem acréscimo
    private fun zerarFreteAcrescimoSomenteServico() {
        if (model?.origem == OrigemMovimentacao.OrdemServico) {
            val itens = itensVendaViewModel?.getItens()
                ?.filter { !it.obterCancelado() }
                ?.toList()
                ?: return

            if (itens.isEmpty()) return

            // An item counts as a service when it is not a product or is a product of tipo 2. An
            // item with no produtoServico also counts.
            val somenteServicoComTipoServico = itens.all { item ->
                item.produtoServico?.let { !it.produto || (it.produto && it.tipo == 2) } ?: true
            }

            if (somenteServicoComTipoServico) {
                if (frete.get() != 0.0) {
                    frete.set(0.0)
                }

                // Clears both the calculated share and the typed surcharge of each item, so later
                // totals carry no surcharge.
                itens.forEach { item ->
                    if (item.obterAcrescimoCalculado() != 0.0) {
                        item.setarAcrescimoCalculado(0.0)
                    }

                    if (item.obterAcrescimoDigitado() != 0.0) {
                        item.setarAcrescimoValor(0.0)
                    }
                }
            }
        }
    }

    /**
     * These definir and remover methods only store the value and refresh vendaIniciada. They do
     * not call totalizar.
     */
    fun definirVendedor(vendedor: Vendedor?) {
        this.vendedor.set(vendedor)
        setarVendaIniciada()
    }

    fun definirTecnico(tecnico: Tecnico) {
        this.tecnico.set(tecnico)
        setarVendaIniciada()
    }

    /**
     * Only stores the table. Item prices follow only through atualizarPrecosItens.
     */
    fun definirTabelaPreco(tabelaPreco: TabelaPreco?) {
        this.tabelaPreco.set(tabelaPreco)
        setarVendaIniciada()
    }

    /**
     * True only with a positive commission when the user is in restaurant or hotel mode.
     */
    fun hasRestaurante(): Boolean {
        return valorComissao > 0 && (DadosUsuarioLogado.isRestaurante(App.context) ||
                DadosUsuarioLogado.isHotel(App.context))
    }

    fun removerCliente() {
        this.consumidor.set(null)
        setarVendaIniciada()
    }

    fun removerVendedor() {
        this.vendedor.set(null)
        setarVendaIniciada()
    }

    /**
     * Runs only when isPodeAlterarTabelaPreco allows it. The old table is read before clearing,
     * because the item view model needs it to recompute item prices.
     */
    fun removerTabelaPrecos() {
        if (isPodeAlterarTabelaPreco && itensVendaViewModel != null) {
            val tabelaPrecoAntiga = obterTabelaPrecos()
            this.tabelaPreco.set(null)
            itensVendaViewModel!!.atualizarPrecosItensDaTabelaRemovida(tabelaPrecoAntiga)
            totalizar()

            setarVendaIniciada()
        }
    }

    /**
     * Allowed when there is no registered customer, when the customer has no price table
     * reference, or when the permitirAlterarTabelaPreco setting is on. For example, a customer
     * bound to a table with the setting off blocks the change.
     */
    val isPodeAlterarTabelaPreco: Boolean
        get() {
            return getConsumidorViewModel()!!.cliente == null || getConsumidorViewModel()?.cliente?.tabelaPrecoReferencia?.length ?: 0 <= 0 ||
                    SettingHelper.getInstance(App.context).getBoolean("permitirAlterarTabelaPreco", false)
        }

    fun hasCliente(): Boolean {
        return consumidor.get() != null
    }

    fun hasTabelaPreco(): Boolean {
        return tabelaPreco.get() != null
    }

    /**
     * Returns 0 when no table is selected.
     */
    val tabelaPrecoId: Int
        get() {
            val trade = this.tabelaPreco.get()
            return trade?.id ?: 0
        }

    val informacaoPesquisa: String?
        get() = informacaoPesquisaViewModel.informacao.get()

    fun setarConsumidorViewModel(consumidorViewModel: ConsumidorViewModel?) {
        this.consumidor.set(consumidorViewModel)
        setarVendaIniciada()
    }

    /**
     * With no consumer selected it returns a new empty ConsumidorViewModel that is not stored, so
     * it never returns null.
     */
    @JvmName("obterConsumidorViewModel")
    fun getConsumidorViewModel(): ConsumidorViewModel? {
        return if (consumidor.get() != null) consumidor.get() else ConsumidorViewModel()
    }

    // Read as a property as well as through the getter.
    val consumidorViewModel: ConsumidorViewModel? get() = getConsumidorViewModel()

    fun getItemVenda(itemPosition: Int): ItemMovimentacao {
        return itensVendaViewModel!!.getItemVenda(itemPosition)
    }

    /**
     * A null item is ignored. Totals are not recomputed here.
     */
    fun atualizarItem(itemEdicao: ItemMovimentacao?) {
        itemEdicao?.let {
            itensVendaViewModel!!.atualizarItem(itemEdicao)
            setarVendaIniciada()
        }
    }

    /**
     * Sets the edited item on the item view model before updating, so atualizarItem acts on that
     * grouped item.
     */
    fun atualizarItemGrupo(itemEdicao: ItemMovimentacao?, item: ItemVendaViewModel) {
        itemEdicao?.let {
            itensVendaViewModel!!.itemVendaEdicao = item
            itensVendaViewModel!!.atualizarItem(itemEdicao)
            setarVendaIniciada()
        }
    }

    @JvmName("obterItensViewModel")
    fun getItensViewModel(): List<ItemVendaViewModel> {
        return itensVendaViewModel!!.getItens()
    }

    val itensViewModel: List<ItemVendaViewModel> get() = getItensViewModel()

    /**
     * Uses the item count stored by the last totalizar, not the live list.
     */
    private fun setarVendaIniciada() {
        vendaIniciada.set(consumidor.get() != null || vendedor.get() != null || tabelaPreco.get() != null || itens.get() > 0)
    }

    /**
     * A null referencia is looked up as an empty string.
     */
    fun existe(referencia: String?): Boolean {
        return itensVendaViewModel!!.existe(referencia ?: "")
    }

    fun obterQuantidadeVendida(produtoServicoEmpresaReferencia: String?): Double {
        return itensVendaViewModel!!.obterQuantidadeVendida(produtoServicoEmpresaReferencia ?: "")
    }

    fun obterQuantidadeVendidaEspecial(produtoServicoEmpresaReferencia: String?): List<EstoqueEspecialModel> {
        return itensVendaViewModel!!.obterQuantidadeVendidaEspecial(produtoServicoEmpresaReferencia ?: "")
    }

    fun obterPagamentoViewModel(): PagamentoViewModel? {
        return pagamentoViewModel.get()
    }

    fun obterFinalizacaoViewModel(): FinalizacaoViewModel? {
        return finalizacaoViewModel.get()
    }

    fun alterarSituacao(situacao: SituacaoMovimentacao?) {
        this.situacao = situacao
    }

    fun setarMotivoRejeicao(motivoRejeicao: String?) {
        this.motivoRejeicao = motivoRejeicao
        model?.motivoRejeicao = motivoRejeicao
    }

    /**
     * Runs totalizar first so the gross total used for the split is current. It checks the limit,
     * splits the discount, tops up rounding leftovers, and recomputes.
     */
    @Throws(DescontoAcimaLimiteException::class)
    fun setarDescontoTotal(desconto: Double) {
        totalizar()
        validarLimiteDesconto(desconto)
        rateioDesconto(desconto)
        validarDescontoAplicado(desconto)
        totalizar()
    }

    @Throws(DescontoAcimaLimiteException::class)
    fun setarDescontoPercentualTotal(percentualDesconto: Double) {
        // For example, a gross total of 200.00 at 5% gives a discount of 10.00. The gross total is
        // the value from the last totalizar.
        val descontoAplicado = HelperNumber.trunc(obterTotalBruto() * (percentualDesconto / 100), 2)
        setarDescontoTotal(descontoAplicado)
    }

    fun setarAcrescimoTotal(acrescimo: Double) {
        totalizar()
        rateioAcrescimo(acrescimo)
        validarAcrescimoAplicado(acrescimo)
        totalizar()
    }

    fun setarAcrescimoPercentualTotal(percentualAcrescimo: Double) {
        val acrescimoAplicado = HelperNumber.trunc(obterTotalBruto() * (percentualAcrescimo / 100), 2)
        setarAcrescimoTotal(acrescimoAplicado)
    }

    /**
     * The limit is the sum of every item's own discount limit. Asking for more throws
     * DescontoAcimaLimiteException before any item changes.
     */
    @Throws(DescontoAcimaLimiteException::class)
    private fun validarLimiteDesconto(desconto: Double) {
        val limiteDesconto = getItensViewModel().sumOf { it.obterValorLimiteDesconto() }
        if (desconto > limiteDesconto) {
            throw DescontoAcimaLimiteException()
        }
    }

    /**
     * Each item gets its share of the gross total, capped at its own limit. For example, an item
     * of 30.00 in a gross total of 100.00 gets 3.00 of a 10.00 discount.
     */
    private fun rateioDesconto(desconto: Double) {
        for (item in getItensViewModel()) {
            val valorLimiteDesconto = item.obterValorLimiteDesconto()
            item.setarDescontoCalculado(Math.min(HelperNumber.trunc(item.obterTotalBruto() * desconto / obterTotalBruto(), 2), valorLimiteDesconto))
        }
    }

    /**
     * Same proportional split as the discount, with no cap. A call overwrites each item's
     * calculated surcharge.
     */
    fun rateioAcrescimo(acrescimo: Double) {
        for (item in getItensViewModel()) {
            item.setarAcrescimoCalculado(HelperNumber.trunc(item.obterTotalBruto() * acrescimo / obterTotalBruto(), 2))
        }
    }

    fun obterTotalBruto(): Double {
        return totalBruto.get()
    }

    /**
     * Cutting each share to two decimals can leave cents undistributed. For example, 1.00 over
     * three items of 10.00 gives 0.33 each, a total of 0.99, which leaves 0.01 to add.
     */
    private fun validarDescontoAplicado(descontoTotal: Double) {
        val descontoAplicado = getItensViewModel().sumOf { it.obterDescontoCalculado() }
        if (descontoAplicado < descontoTotal) {
            val diferenca = HelperNumber.trunc(descontoTotal - descontoAplicado, 2)
            ajustarDescontoAplicado(diferenca)
        }
    }

    private fun validarAcrescimoAplicado(acrescimoTotal: Double) {
        val acrescimoAplicado = getItensViewModel().sumOf { it.obterAcrescimoCalculado() }
        if (acrescimoAplicado < acrescimoTotal) {
            val diferenca = HelperNumber.trunc(acrescimoTotal - acrescimoAplicado, 2)
            ajustarAcrescimoAplicado(diferenca)
        }
    }

    /**
     * Walks the items in order and adds the whole remainder to the first item whose limit has room
     * for all of it. Items with less room are skipped. In the example, the first item goes from
     * 0.33 to 0.34.
     */
    private fun ajustarDescontoAplicado(diferenca: Double) {
        var diferenca = diferenca
        for (item in getItensViewModel()) {
            val valorLimiteDesconto = item.obterValorLimiteDesconto()
            val descontoAplicado = item.obterDescontoCalculado()
            val maximoNovoDesconto = valorLimiteDesconto - descontoAplicado

            if (diferenca <= maximoNovoDesconto) {
                if (maximoNovoDesconto >= diferenca) {
                    val novoDesconto = HelperNumber.trunc(descontoAplicado + diferenca)
                    item.setarDescontoCalculado(novoDesconto)
                    if (novoDesconto != descontoAplicado) {
                        diferenca -= diferenca
                    }
                } else {
                    val aplicar = diferenca - maximoNovoDesconto
                    item.setarDescontoCalculado(HelperNumber.trunc(descontoAplicado + aplicar))
                    diferenca -= aplicar
                }

                if (diferenca == 0.0) {
                    break
                }
            }
        }
    }

    /**
     * Adds the whole remaining surcharge to the first item in list order and then stops.
     */
    private fun ajustarAcrescimoAplicado(diferenca: Double) {
        var diferenca = diferenca
        for (item in getItensViewModel()) {
            item.setarAcrescimoCalculado(HelperNumber.trunc(item.obterAcrescimoCalculado() + diferenca))
            diferenca -= diferenca
            if (diferenca == 0.0) {
                break
            }
        }
    }

    /**
     * Does nothing without an item view model. Otherwise it reprices the items from the selected
     * table and recomputes totals.
     */
    fun atualizarPrecosItens() {
        if (itensVendaViewModel == null) return
        itensVendaViewModel!!.atualizarPrecosItens(this.tabelaPreco.get())
        totalizar()
    }

    fun setarVeiculo(veiculo: DadosVeiculo?) {
        this.veiculo = veiculo
    }

    fun getObservacao(): String {
        return HelperString.toStringEmptyWhenNull(observacao)
    }

    fun setObservacao(observacao: String?) {
        this.observacao = observacao
    }

    /**
     * True as soon as any item carries a fuelling reference.
     */
    fun hasAbastecimentos(): Boolean {
        for (item in itensVendaViewModel!!.getItens()) {
            if (!HelperString.isNullOrEmpty(item.model?.abastecimentoReferencia)) {
                return true
            }
        }
        return false
    }

    fun hasItemMesaConta(): Boolean {
        for (item in itensVendaViewModel!!.getItens()) {
            if (!HelperString.isNullOrEmpty(item.model?.itemMesaContaReferencia)) {
                return true
            }
        }
        return false
    }

    /**
     * Requires both a table or account reference and the add-on flag on the same item.
     */
    fun hasItemMesaContaAdicional(): Boolean {
        for (item in itensVendaViewModel!!.getItens()) {
            if (!HelperString.isNullOrEmpty(item.model?.itemMesaContaReferencia) && item.isAdicional) {
                return true
            }
        }
        return false
    }

    /**
     * Collects every item's fuelling reference in list order, with duplicates kept.
     */
    fun getIdsAbastecimentos(): List<String> {
        val ids = mutableListOf<String>()
        for (item in itensVendaViewModel!!.getItens()) {
            if (!HelperString.isNullOrEmpty(item.model?.abastecimentoReferencia)) {
                ids.add(item.model?.abastecimentoReferencia ?: "")
            }
        }
        return ids
    }

    /**
     * The added amount is overwritten by the next totalizar, which sums commission from the items.
     */
    fun somarComissao(comissao: Double) {
        valorComissao += comissao
    }

    /**
     * Any exception from an item's commission is rethrown wrapped in a RuntimeException.
     */
    fun obterValorComissao(): Double {
        return try {
            getItensViewModel().sumOf { it.getValorComissao() }
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }

    }

    fun setarcomissaoSubsidiada(comissaoSubsidiada: Boolean) {
        this.comissaoSubsidiada = comissaoSubsidiada
    }

    /**
     * Adds the configured couvert to, or removes it from, each non-cancelled item's calculated
     * surcharge. Removal stops at zero: surcharge 1.50 minus couvert 5.00 becomes 0.0. Each call
     * adds or subtracts once, and the previous flag value is not checked. Nothing changes when no
     * couvert value is configured.
     */
    fun setarValorCouvertArtistico(cover: Boolean) {
        this.couvertArtistico = cover

        val valorCouvert = DadosUsuarioLogado.configuracao?.valorCouvertArtistico ?: 0.00

        getItensViewModel().forEach {
            if (!it.obterCancelado() && valorCouvert > 0) {
                if (couvertArtistico) {
                    it.setarAcrescimoCalculado(it.obterAcrescimoCalculado() + valorCouvert)
                } else {
                    val valorAcrescimo = it.obterAcrescimoCalculado() - valorCouvert

                    if (valorAcrescimo <= 0) {
                        it.setarAcrescimoCalculado(0.0)
                    } else {
                        it.setarAcrescimoCalculado(valorAcrescimo)
                    }
                }
            }
        }

        totalizar()
    }

    /**
     * Same scheme as the couvert, but using each item's own commission. Items without commission
     * are left alone.
     */
    fun setarValorComissao(comissaoSubsidiada: Boolean) {
        setarcomissaoSubsidiada(comissaoSubsidiada)

        getItensViewModel().forEach {
            if (!it.obterCancelado() && it.getValorComissao() > 0) {
                if (comissaoSubsidiada) {
                    it.setarAcrescimoCalculado(it.getValorComissao() + it.obterAcrescimoCalculado())
                } else {
                    val valorAcrescimo = it.obterAcrescimoCalculado() - it.getValorComissao()

                    if (valorAcrescimo <= 0) {
                        it.setarAcrescimoCalculado(0.0)
                    } else {
                        it.setarAcrescimoCalculado(valorAcrescimo)
                    }
                }
            }
        }

        totalizar()
    }

    /**
     * Stores the value as other expenses and recomputes totals.
     */
    fun setarOutrasDespesas(comissaoSubsidiada: Double) {
        outrasDespesas.set(comissaoSubsidiada)
        totalizar()
    }

    fun hasClienteCadastrado(): Boolean {
        val clienteViewModel = consumidor.get()
        return clienteViewModel != null && clienteViewModel.isClienteCadastrado()
    }

    fun hasPrazo(): Boolean {
        val possuiPrazo = pagamentoViewModel.get()
        return possuiPrazo != null && possuiPrazo.hasPrazo()
    }

    /**
     * Appends without clearing and leaves the refresh flag unchanged. A null list throws on the
     * !!.
     */
    fun setItensCreditoMesaConta(itensCreditoMesaConta: List<ItemCreditoMesaContaDto>?) {
        itensCreditoMesaContaDto.addAll(itensCreditoMesaConta!!)
    }

    /**
     * Only non-blank numbers are kept. The credits are marked for reload only when at least one
     * number was new to the set.
     */
    fun registrarMesaContaImportada(itensMesaContaDto: Collection<ItemMesaContaDto>?) {
        val quantidadeAnterior = numerosMesaContaImportada.size

        itensMesaContaDto
            ?.mapNotNull { it.numeroMesaConta }
            ?.filter { it.isNotBlank() }
            ?.forEach { numerosMesaContaImportada.add(it) }

        if (numerosMesaContaImportada.size != quantidadeAnterior) {
            marcarCreditosMesaContaParaAtualizar()
        }
    }

    fun obterNumerosMesaContaImportada(): List<String> {
        return numerosMesaContaImportada.toList()
    }

    fun substituirItensCreditoMesaConta(itensCreditoMesaConta: List<ItemCreditoMesaContaDto>) {
        itensCreditoMesaContaDto.clear()
        itensCreditoMesaContaDto.addAll(itensCreditoMesaConta)
        creditosMesaContaAtualizados = true
    }

    fun marcarCreditosMesaContaParaAtualizar() {
        creditosMesaContaAtualizados = false
    }

    /**
     * True when tables or accounts were imported and the credit list has not been replaced since
     * the last new number.
     */
    fun deveAtualizarCreditosMesaConta(): Boolean {
        return numerosMesaContaImportada.isNotEmpty() && !creditosMesaContaAtualizados
    }

    fun hasItensCreditoMesaContaDto(): Boolean {
        return itensCreditoMesaContaDto.size > 0
    }

    /**
     * Returns the first credit not yet used, or null when all are used or the list is empty.
     */
    @JvmName("obterItemCreditoMesaConta")
    fun getItemCreditoMesaConta(): ItemCreditoMesaContaDto? {
        return itensCreditoMesaContaDto.firstOrNull { !it.utilizado }
    }

    val itemCreditoMesaConta: ItemCreditoMesaContaDto? get() = getItemCreditoMesaConta()

    /**
     * Returns the internal list itself, so callers see later additions and changes to used flags.
     */
    fun getItensCreditoMesaContaDto(): List<ItemCreditoMesaContaDto> {
        return itensCreditoMesaContaDto
    }

    /**
     * Marks every credit whose server id matches, ignoring case. An unmatched id changes nothing.
     */
    fun utilizarCreditoMesaConta(idCreditoMesaConta: String?) {
        itensCreditoMesaContaDto.forEach {
            if (it.idServidor.equals(idCreditoMesaConta, ignoreCase = true)) {
                it.utilizado = true
            }
        }
    }

    /**
     * Copies the server's fiscal data into the fields and sets the status. Cancellation is checked
     * before rejection, so a DTO flagged as both ends up Cancelado. In every case the DTO is also
     * passed on to the finalization view model.
     */
    fun setDadosDocumentoFiscal(movimentacaoDto: MovimentacaoMobileDto) {
        this.dadosImpressao = movimentacaoDto.dadosImpressao
        this.modelo = movimentacaoDto.modelo
        this.numero = movimentacaoDto.numero
        this.serie = movimentacaoDto.serie
        this.chaveAcesso = movimentacaoDto.chaveAcesso
        this.idServidor = movimentacaoDto.id
        if (movimentacaoDto.cancelada) {
            this.situacao = SituacaoMovimentacao.Cancelado
            this.motivoCancelamento = movimentacaoDto.motivoCancelamento
        } else if (movimentacaoDto.rejeitada) {
            this.situacao = SituacaoMovimentacao.Rejeitado
            this.motivoRejeicao = movimentacaoDto.motivoRejeicao
        } else {
            // A document that is neither cancelled nor rejected counts as Concluido and clears any
            // earlier finalization error.
            this.situacao = SituacaoMovimentacao.Concluido

            obterFinalizacaoViewModel()!!.setarErro(null)

            if (!SettingHelper.getInstance(App.context).getBoolean("Imprimirticket", false)) {
                obterFinalizacaoViewModel()!!.setarTicket("teste")
            }
        }

        obterFinalizacaoViewModel()!!.setDadosDocumentoFiscal(movimentacaoDto)
    }

    fun existeAbastecimentoReferencia(idReferencia: String): Boolean {
        return getItensViewModel().any { it.abastecimentoReferencia != null && it.abastecimentoReferencia == idReferencia }
    }

    /**
     * Groups quantities by unit of measure, using "UN" when a unit is missing, and cancelled items
     * are counted too. For example, two UN items of 2 and 1 produce one " 3 UN |" segment. HashMap
     * gives no fixed order for the segments.
     */
    fun getInformacaoQuantidadeItens(): String {
        val quantidades = HashMap<String, Double>()
        getItensViewModel().forEach { item ->
            val unidadeMedida = item.produtoServico?.unidadeMedida ?: "UN"
            val qtd = quantidades[unidadeMedida]
            quantidades[unidadeMedida] = if (qtd == null) {
                item.obterQuantidade()
            } else {
                qtd + item.obterQuantidade()
            }
        }

        val builder = StringBuilder()
        quantidades.forEach {
            builder.append(" %s %s |".format(HelperNumber.toString(it.value), it.key))
        }
        return builder.toString()
    }

    fun obterTabelaPrecos(): TabelaPreco? {
        return tabelaPreco.get()
    }

    /**
     * Reads counts and totals stored by totalizar, so call it after the last recalculation.
     */
    @Throws(Exception::class)
    open fun validar() {
        if (itens.get() <= 0) throw Exception("Não existem itens na lista.")
        if (totalLiquido.get() <= 0) throw Exception("O campo 'Total líquido' deve ser maior que zero.")
    }

    /**
     * The check runs only when venderParaSaldoUltrapassado is false. The setting defaults to true,
     * which skips it. A consumer must then be selected, or the !! throws. A limit of 0 skips the
     * check. For example, a balance of 50 against a net total of 80 with a limit of 100 throws.
     */
    @Throws(Exception::class)
    fun validarLimiteDeCreditoCliente() {
        val considerarVendaCreditoUltrapassado = !SettingHelper.getInstance(App.context).getBoolean("venderParaSaldoUltrapassado", true)
        if (considerarVendaCreditoUltrapassado) {
            val saldoLimiteCredito = consumidor.get()!!.getSaldoLimiteCredito()
            if (saldoLimiteCredito < totalLiquido.get() &&
                consumidor.get()!!.getLimiteCredito() > 0
            ) {

                throw Exception("O cliente não possui saldo suficiente para realizar a venda. Saldo disponível: $saldoLimiteCredito")
            }
        }
    }

    fun obterFrete(): Double {
        return frete.get()
    }

    fun obterAcrescimo(): Double {
        return acrescimoProdutos.get()
    }

    /**
     * Stores the freight and recomputes totals. For service-only service orders, totalizar sets it
     * back to zero.
     */
    fun setarFrete(frete: Double) {
        this.frete.set(frete)
        totalizar()
    }

    fun comissaoSubsidiada(): Boolean {
        return comissaoSubsidiada
    }

    fun couvertArtistico(): Boolean {
        return couvertArtistico
    }

    override fun toString(): String {
        return model?.origem?.descricao ?: ""
    }

    fun getReferencia() : String {
        return model?.referencia ?: ""
    }

    /**
     * Class-wide state: the freight mode code is shared by every instance and read by getModel.
     */
    companion object {
        var modalidadeFreteCodigo = "-1"
    }
}
