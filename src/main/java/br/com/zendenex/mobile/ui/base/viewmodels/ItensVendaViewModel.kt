package br.com.zendenex.mobile.ui.base.viewmodels

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.local.models.postoscombustiveis.Abastecimento
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemAdicionalDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemAdicionalViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel
import br.com.zendenex.mobile.utils.HelperNumber
import java.math.BigDecimal

/**
 * The item list of a sale or document. It builds each ItemMovimentacao from what is sold (a product
 * at its price-table price, a fuel dispense, a table/tab line, a menu add-on or a line of an
 * imported document) and sums the list. onItensAlterados runs after an item is changed from the
 * list, so the owner can total again.
 */
class ItensVendaViewModel(
    itensMovimentacao: Collection<ItemMovimentacao>?,
    private val onItensAlterados: Runnable,
    private val origem: OrigemMovimentacao
) {
    private val itens = mutableListOf<ItemVendaViewModel>()

    /** The line being edited on the item screen; atualizarItem writes the edited copy back to it. */
    var itemVendaEdicao: ItemVendaViewModel? = null

    constructor(onItensAlterados: Runnable, origem: OrigemMovimentacao) : this(null, onItensAlterados, origem)

    init {
        itensMovimentacao?.forEach { itens.add(ItemVendaViewModel(it)) }
    }

    fun getItens(): List<ItemVendaViewModel> = itens

    private fun ativos() = itens.filter { !it.obterCancelado() }

    /** Number of lines that are not cancelled. */
    fun getCount(): Int = ativos().size

    /**
     * The list's sums follow the document's total (MovimentacaoViewModel.getModel): each line's
     * exact value (quantity × price, as a decimal) is added, and only the sum is cut, by the caller.
     * A line itself shows its value cut to cents.
     */
    private fun somar(valor: (ItemMovimentacao) -> BigDecimal): Double =
        ativos().fold(BigDecimal.ZERO) { soma, linha -> soma.add(valor(linha.getModel())) }.toDouble()

    private fun valorBruto(item: ItemMovimentacao): BigDecimal =
        BigDecimal.valueOf(item.quantidade).multiply(BigDecimal.valueOf(item.precoVenda))

    fun getTotalBruto(): Double = somar(::valorBruto)

    fun getTotalDescontoDigitado(): Double = ativos().sumOf { it.obterDescontoDigitado() }

    fun getTotalAcrescimoDigitado(): Double = ativos().sumOf { it.obterAcrescimoDigitado() }

    fun getDescontoProporcional(): Double = ativos().sumOf { it.obterDescontoCalculado() }

    fun getAcrescimoProporcional(): Double = ativos().sumOf { it.obterAcrescimoCalculado() }

    /** Gross total with the discounts and surcharges typed on the items, before the spread ones. */
    fun getSubTotal(): Double = somar {
        valorBruto(it).subtract(BigDecimal.valueOf(it.desconto)).add(BigDecimal.valueOf(it.acrescimo))
            .subtract(BigDecimal.valueOf(it.valorCondicaoEspecial))
    }

    fun getTotalLiquido(): Double = somar {
        valorBruto(it).subtract(BigDecimal.valueOf(it.desconto + it.descontoProporcional))
            .add(BigDecimal.valueOf(it.acrescimo + it.acrescimoProporcional)).subtract(BigDecimal.valueOf(it.valorCondicaoEspecial))
    }

    /**
     * The rows to store. While the movement is pending, cancelled lines are kept so that the sale
     * resumes as it was left; otherwise only the lines that count are returned.
     */
    fun itensMovimentacao(pendente: Boolean): List<ItemMovimentacao> =
        (if (pendente) itens else ativos()).map { it.getModel() }

    /** Hands out the line for editing and remembers it, so that atualizarItem can write it back. */
    fun getItemVenda(itemPosition: Int): ItemMovimentacao {
        itemVendaEdicao = itens[itemPosition]
        return itens[itemPosition].getModel()
    }

    fun atualizarItem(itemEdicao: ItemMovimentacao) {
        val item = itemVendaEdicao ?: itens.firstOrNull { it.getModel() === itemEdicao } ?: return
        item.updateModel(itemEdicao)
        itemVendaEdicao = null
        onItensAlterados.run()
    }

    /** Cancels the line at the position (it stays listed, and counts no more). */
    fun cancelar(itemPosition: Int) {
        val item = itens[itemPosition]
        item.getModel().cancelado = true
        item.projectAsViewModel()
        onItensAlterados.run()
    }

    fun existe(referencia: String): Boolean =
        ativos().any { it.getModel().produtoServicoReferencia == referencia }

    fun obterQuantidadeVendida(produtoServicoEmpresaReferencia: String?): Double =
        ativos().filter { it.getModel().produtoServicoReferencia == produtoServicoEmpresaReferencia }
            .sumOf { it.obterQuantidade() }

    /** Quantities already sold per lot, grade or serial of the product, summed over its lines. */
    fun obterQuantidadeVendidaEspecial(produtoServicoEmpresaReferencia: String): List<EstoqueEspecialModel> {
        val quantidades = linkedMapOf<String?, Double>()
        for (item in ativos()) {
            val model = item.getModel()
            if (model.produtoServicoReferencia != produtoServicoEmpresaReferencia) continue
            val estoque = model.estoqueDto ?: continue
            when {
                estoque.isLote() -> estoque.lotes.forEach {
                    quantidades[it.id] = (quantidades[it.id] ?: 0.0) + (it.estoque?.quantidadeInformada ?: 0.0)
                }
                estoque.isGrade() -> estoque.grades.forEach {
                    quantidades[it.id] = (quantidades[it.id] ?: 0.0) + (it.estoque?.quantidadeInformada ?: 0.0)
                }
                estoque.isSerial() -> estoque.seriais.filter { it.selecionado }.forEach {
                    quantidades[it.id] = (quantidades[it.id] ?: 0.0) + 1.0
                }
            }
        }
        return quantidades.map { EstoqueEspecialModel(it.key, it.value) }
    }

    /** Prices the lines sold at table price again with the new table. */
    fun atualizarPrecosItens(tabelaPreco: TabelaPreco?) {
        for (item in ativos()) {
            val model = item.getModel()
            val produto = model.produtoServico ?: continue
            if (!isPrecoDeTabela(model)) continue
            model.precoVenda = precoTabela(produto, tabelaPreco)
            model.comTabelaPreco(tabelaPreco)
            item.projectAsViewModel()
        }
    }

    /** The table was removed: the lines priced by it go back to the product's own price. */
    fun atualizarPrecosItensDaTabelaRemovida(tabelaPrecoAntiga: TabelaPreco?) {
        for (item in ativos()) {
            val model = item.getModel()
            val produto = model.produtoServico ?: continue
            if (!isPrecoDeTabela(model)) continue
            if (tabelaPrecoAntiga != null && model.tabelaPrecoReferencia != tabelaPrecoAntiga.idServidor) continue
            model.precoVenda = produto.precoVenda
            model.tabelaPreco = null
            model.tabelaPrecoReferencia = null
            item.projectAsViewModel()
        }
    }

    /** Fuel, table/tab lines, menu add-ons and imported document lines keep the price they came with. */
    private fun isPrecoDeTabela(model: ItemMovimentacao) =
        model.abastecimentoReferencia.isNullOrEmpty() && model.itemMesaContaReferencia.isNullOrEmpty() &&
            model.referenciaDocumento.isNullOrEmpty() && model.adicionalRestaurante != true

    private fun precoTabela(produtoServico: ProdutoServico, tabelaPreco: TabelaPreco?): Double =
        tabelaPreco?.calcular(produtoServico.precoVenda, produtoServico.precoCusto) ?: produtoServico.precoVenda

    /** Builds a line for the product and adds it to the list. */
    private fun adicionar(
        produtoServico: ProdutoServico?,
        tabelaPreco: TabelaPreco?,
        vendedor: Vendedor?,
        departamentoReferencia: String?,
        quantidade: Double,
        precoVenda: Double? = null,
        estoque: EstoqueDto? = null
    ): ItemMovimentacao {
        val produto = produtoServico ?: throw Exception("Produto não localizado.")
        val item = ItemMovimentacao.criar()
            .comProdutoServico(produto)
            .comVendedor(vendedor)
            .comTabelaPreco(tabelaPreco)
        item.ativo = true
        item.produtoServicoReferencia = produto.produtoServicoReferencia
        item.produtoServicoDescricao = produto.descricao
        item.produtoServicoUnidadeMedida = produto.unidadeMedida
        item.impressoraReferencia = produto.impressoraReferencia
        item.departamentoReferencia = departamentoReferencia
        item.percentualLimiteDesconto = produto.limiteDesconto
        item.quantidade = quantidade
        item.precoVenda = precoVenda ?: precoTabela(produto, tabelaPreco)
        if (estoque != null) item.comEstoque(estoque)
        itens.add(ItemVendaViewModel(item))
        return item
    }

    fun criarItem(
        produtoServico: ProdutoServico?,
        tabelaPreco: TabelaPreco?,
        vendedor: Vendedor?,
        estoque: EstoqueDto?,
        departamentoReferencia: String?,
        quantidade: Double
    ) {
        adicionar(produtoServico, tabelaPreco, vendedor, departamentoReferencia, quantidade, estoque = estoque)
    }

    fun criarItem(
        produtoServico: ProdutoServico?,
        tabelaPreco: TabelaPreco?,
        vendedor: Vendedor?,
        estoque: EstoqueDto?,
        departamentoReferencia: String?,
        quantidade: Double,
        tecnico: Tecnico?
    ) {
        val item = adicionar(produtoServico, tabelaPreco, vendedor, departamentoReferencia, quantidade, estoque = estoque)
        item.tecnicoReferencia = tecnico?.idServidor
    }

    /** A fuel dispense: its volume at the pump's unit price. */
    fun criarItem(
        produtoServico: ProdutoServico?,
        tabelaPreco: TabelaPreco?,
        vendedor: Vendedor?,
        abastecimento: Abastecimento?,
        departamentoReferencia: String?
    ) {
        val item = adicionar(
            produtoServico, tabelaPreco, vendedor, departamentoReferencia,
            abastecimento?.volume ?: 0.0, abastecimento?.precoUnitario
        )
        item.abastecimentoReferencia = abastecimento?.idAbastecimento
    }

    /** A line of an imported table/tab, at the quantity and unit price it was ordered with. */
    fun criarItem(
        produtoServico: ProdutoServico?,
        tabelaPreco: TabelaPreco?,
        vendedor: Vendedor?,
        itemMesaConta: ItemMesaContaDto?,
        departamentoReferencia: String?
    ) {
        criarItemMesa(produtoServico, tabelaPreco, vendedor, itemMesaConta?.quantidade ?: 0.0, itemMesaConta, departamentoReferencia, null)
    }

    fun criarItemMesa(
        produtoServico: ProdutoServico?,
        tabelaPreco: TabelaPreco?,
        vendedor: Vendedor?,
        quantidade: Double,
        itemMesaConta: ItemMesaContaDto?,
        departamentoReferencia: String?,
        estoque: EstoqueDto?
    ) {
        val item = adicionar(
            produtoServico, tabelaPreco, vendedor, itemMesaConta?.departamentoReferencia ?: departamentoReferencia,
            quantidade, itemMesaConta?.valorUnitario, estoque
        )
        preencherMesaConta(item, itemMesaConta)
        itens.last().projectAsViewModel()
    }

    private fun preencherMesaConta(item: ItemMovimentacao, itemMesaConta: ItemMesaContaDto?) {
        itemMesaConta ?: return
        item.itemMesaContaReferencia = itemMesaConta.id
        item.valorComissao = itemMesaConta.valorComissao
        item.itemBase = itemMesaConta.itemBase
        item.cancelado = itemMesaConta.cancelado
        item.produtoServicoObservacao = itemMesaConta.observacoes?.joinToString(", ")
        itemMesaConta.impressoraReferencia?.let { item.impressoraReferencia = it }
    }

    /**
     * A menu item sold from the restaurant menu: its add-ons are sold after it with the same
     * index (itemMesaReferencia), which ties them to this line; the line keeps the add-ons
     * ordered with it for the production print.
     */
    fun criarItemCardapio(
        produtoServico: ProdutoServico?,
        tabelaPreco: TabelaPreco?,
        vendedor: Vendedor?,
        estoque: EstoqueDto?,
        departamentoReferencia: String?,
        quantidade: Double,
        itemPedidoViewModel: ItemPedidoViewModel?,
        index: Int
    ) {
        val item = adicionar(produtoServico, tabelaPreco, vendedor, departamentoReferencia, quantidade, estoque = estoque)
        item.itemMesaReferencia = index
        itens.last().adicionais.addAll(itemPedidoViewModel?.adicionaisSelecionados.orEmpty().map { ItemAdicionalViewModel(it) })
    }

    /** A menu add-on of the line at position index (itemMesaReferencia ties the two together). */
    fun criarItem(
        produtoServico: ProdutoServico?,
        vendedor: Vendedor?,
        adicionalDto: ItemAdicionalDto?,
        departamentoReferencia: String?,
        index: Int,
        estoqueDto: EstoqueDto?
    ) {
        val item = adicionar(
            produtoServico, null, vendedor, departamentoReferencia,
            adicionalDto?.quantidade ?: 1.0, adicionalDto?.precoUnitario, estoqueDto
        )
        item.adicionalRestaurante = true
        item.itemMesaReferencia = index
    }

    fun criarItem(
        produtoServico: ProdutoServico?,
        vendedor: Vendedor?,
        adicionalDto: ItemAdicionalDto?,
        departamentoReferencia: String?,
        itemMesaContaDto: ItemMesaContaDto?
    ) {
        criarItem(produtoServico, vendedor, adicionalDto, departamentoReferencia, adicionalDto?.quantidade ?: 1.0, itemMesaContaDto, null)
    }

    fun criarItem(
        produtoServico: ProdutoServico?,
        vendedor: Vendedor?,
        adicionalDto: ItemAdicionalDto?,
        departamentoReferencia: String?,
        quantidade: Double,
        itemMesaContaDto: ItemMesaContaDto?,
        estoque: EstoqueDto?
    ) {
        val item = adicionar(
            produtoServico, null, vendedor, itemMesaContaDto?.departamentoReferencia ?: departamentoReferencia,
            quantidade, adicionalDto?.precoUnitario, estoque
        )
        item.adicionalRestaurante = true
        item.itemMesaContaReferencia = itemMesaContaDto?.id
        item.cancelado = itemMesaContaDto?.cancelado ?: false
        itens.last().projectAsViewModel()
    }

    /**
     * A line of an imported DAV, order or quote: it keeps the document's price, discounts and
     * surcharges and records which document it came from.
     */
    fun criarItemVendaDocumento(
        produtoServico: ProdutoServico?,
        tabelaPreco: TabelaPreco?,
        vendedor: Vendedor?,
        estoque: EstoqueDto?,
        departamentoReferencia: String?,
        quantidade: Double,
        arquivos: ArquivosMovimentacaoDto?,
        cancelado: Boolean,
        itemDocumento: ItemMovimentacaoDto?
    ) {
        val item = adicionar(
            produtoServico, tabelaPreco, vendedor, itemDocumento?.departamentoReferencia ?: departamentoReferencia,
            quantidade, itemDocumento?.precoVenda, estoque
        )
        item.cancelado = cancelado
        item.referenciaDocumento = arquivos?.idServidor
        item.numeroMovimentacaoReferenciada = arquivos?.numero
        item.tipoDocumentoReferencia = arquivos?.tipo
        if (itemDocumento != null) {
            item.desconto = itemDocumento.descontoDigitado
            item.descontoProporcional = itemDocumento.descontoCalculado
            item.acrescimo = itemDocumento.acrescimoDigitado
            item.acrescimoProporcional = itemDocumento.acrescimoCalculado
            item.tecnicoReferencia = itemDocumento.tecnicoReferencia
            item.abastecimentoReferencia = itemDocumento.idAbastecimento
            item.produtoServicoObservacao = itemDocumento.observacao
            item.valorComissao = HelperNumber.trunc(item.quantidade * item.precoVenda * itemDocumento.percentualComissao / 100, 2)
            item.itemBase = itemDocumento.itemBase ?: false
            item.adicionalRestaurante = itemDocumento.adicionalRestaurante ?: false
        }
        itens.last().projectAsViewModel()
    }
}
