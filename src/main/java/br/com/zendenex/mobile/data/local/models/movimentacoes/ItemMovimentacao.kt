/*
 * Stores one line of a movement as a Room entity: persisted references, quantities and money
 * fields. @Ignore fields hold the product, seller, technician and stock objects only in memory.
 * Several com… builders write the reference or JSON alongside the object they receive.
 * totalLiquido, totalDesconto and totalAcrescimo are computed on each read from the stored
 * amounts.
 */
package br.com.zendenex.mobile.data.local.models.movimentacoes

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.utils.EstoqueJsonHelper

/**
 * An item of a Movimentacao, linked to it by movimentacaoReferencia. The price table in force is
 * stored inline with the prefix tabelaPreco_; the stock chosen for the item is stored as JSON in
 * estoque.
 */
@Entity
class ItemMovimentacao : EntityServidorBase() {
    @JvmField
    var itemMovimentacaoCardapio: ItemMovimentacaoCardapio? = null
    @JvmField
    var cancelado: Boolean = false
    var adicionalRestaurante: Boolean = false
    @JvmField
    var produtoServicoReferencia: String? = null
    @JvmField
    var numeroMovimentacaoReferenciada: String? = null
    @JvmField
    var valorComissao: Double = 0.0
    @JvmField
    var tipoDocumentoReferencia: String? = null
    @JvmField
    var produtoServicoDescricao: String? = null
    @JvmField
    var produtoServicoUnidadeMedida: String? = null
    @JvmField
    var tabelaPrecoReferencia: String? = null
    @JvmField
    var vendedorReferencia: String? = null
    @JvmField
    var tecnicoReferencia: String? = null
    /**
     * JSON text of the chosen stock, written by comEstoque; estoqueDto holds the same data as an
     * object only until the row is reloaded.
     */
    @JvmField
    var estoque: String? = null
    @JvmField
    var movimentacaoReferencia: String? = null
    @JvmField
    var abastecimentoReferencia: String? = null
    @JvmField
    var itemMesaContaReferencia: String? = null
    @JvmField
    var departamentoReferencia: String? = null
    @JvmField
    var quantidade: Double = 0.0
    @JvmField
    var precoVenda: Double = 0.0
    @JvmField
    var desconto: Double = 0.0
    @JvmField
    var descontoProporcional: Double = 0.0
    @JvmField
    var percentualLimiteDesconto: Double = 0.0
    @JvmField
    var produtoServicoObservacao: String? = null
    @JvmField
    var valorCondicaoEspecial: Double = 0.0
    @JvmField
    var itemMesaReferencia: Int = 0
    @JvmField
    var impressoraReferencia: String? = null
    @JvmField
    var referenciaDocumento: String? = null
    @JvmField
    var acrescimo: Double = 0.0
    @JvmField
    var acrescimoProporcional: Double = 0.0
    @JvmField
    var itemBase: Boolean = false

    /**
     * Embedded, so the price table's columns are stored in this row with the tabelaPreco_ prefix;
     * if every embedded column is null, Room reads tabelaPreco back as null.
     */
    @Embedded(prefix = "tabelaPreco_")
    @JvmField
    var tabelaPreco: TabelaPreco? = null

    /**
     * Not stored; after a load from the database these stay null until filled in again.
     */
    @Ignore
    @JvmField
    var produtoServico: ProdutoServico? = null
    @Ignore
    @JvmField
    var vendedor: Vendedor? = null
    @Ignore
    @JvmField
    var tecnico: Tecnico? = null
    @Ignore
    @JvmField
    var estoqueDto: EstoqueDto? = null
    /**
     * Not stored either, so the flag is lost on reload and comes back false.
     */
    @Ignore
    @JvmField
    var permitirEstoqueNegativo: Boolean = false

    fun obterCancelado(): Boolean = cancelado

    /** Gross total less discounts plus additions. */
    val totalLiquido: Double
        get() = quantidade * precoVenda - desconto - descontoProporcional + acrescimo + acrescimoProporcional - valorCondicaoEspecial

    /**
     * Sums the discounts that totalLiquido subtracts. Take quantidade 2, precoVenda 10.0, desconto
     * 1.0, descontoProporcional 0.5, acrescimo 0.3, acrescimoProporcional 0.2 and
     * valorCondicaoEspecial 2.0. This gives 1.5 here, totalAcrescimo 0.5, and totalLiquido 20 -
     * 1.5 + 0.5 - 2 = 17.0.
     */
    val totalDesconto: Double
        get() = desconto + descontoProporcional

    val totalAcrescimo: Double
        get() = acrescimo + acrescimoProporcional

    fun comMovimentacaoReferencia(movimentacaoReferencia: String?) = apply { this.movimentacaoReferencia = movimentacaoReferencia }

    /**
     * Sets the object and its JSON text together, so the stored estoque matches estoqueDto.
     */
    fun comEstoque(estoque: EstoqueDto?) = apply {
        this.estoqueDto = estoque
        this.estoque = EstoqueJsonHelper.init().toJson(estoque)
    }

    /**
     * vendedorReferencia is only overwritten for a non-null seller; passing null clears the object
     * but keeps the earlier reference.
     */
    fun comVendedor(vendedor: Vendedor?) = apply {
        this.vendedor = vendedor
        if (vendedor != null) this.vendedorReferencia = vendedor.idServidor
    }

    fun comPrecoVenda(precoVenda: Double) = apply { this.precoVenda = precoVenda }

    fun comTecnico(tecnico: Tecnico?) = apply {
        this.tecnico = tecnico
        if (tecnico != null) this.tecnicoReferencia = tecnico.idServidor
    }

    /**
     * As in comVendedor, null keeps the earlier tabelaPrecoReferencia while the embedded table is
     * cleared.
     */
    fun comTabelaPreco(tabelaPreco: TabelaPreco?) = apply {
        this.tabelaPreco = tabelaPreco
        if (tabelaPreco != null) this.tabelaPrecoReferencia = tabelaPreco.idServidor
    }

    /**
     * Only sets the in-memory object; produtoServicoReferencia is left as it was.
     */
    fun comProdutoServico(produtoServico: ProdutoServico?) = apply { this.produtoServico = produtoServico }

    fun comPermitirEstoqueNegativo(permitirEstoqueNegativo: Boolean) = apply { this.permitirEstoqueNegativo = permitirEstoqueNegativo }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = ItemMovimentacao()
    }
}
