/*
 * Turns downloaded price tables into TabelaPreco entries with their items nested, and wraps stored
 * tables in view models. dto.id becomes tabelaPrecoReferencia, and no idServidor is set.
 */
package br.com.zendenex.mobile.data.projections.produtosservicos

import br.com.zendenex.mobile.data.local.models.tabelasprecos.ItemTabelaPreco
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.remote.dto.tabelaspreco.TabelaPrecoDto
import br.com.zendenex.mobile.ui.tabelaspreco.TabelaPrecoViewModel

object TabelaPrecoProjection {

    /**
     * Every item is stored as active whatever the server sends. An item without its own
     * tabelaPrecoReferencia takes the parent table's id, so each item still points to its table.
     */
    @JvmStatic
    fun morfar(dto: TabelaPrecoDto): TabelaPreco = TabelaPreco.criar()
        .comTabelaPrecoReferencia(dto.id)
        .comAtivo(dto.ativo)
        .comDescricao(dto.descricao)
        .comDesconto(dto.desconto)
        .comBaseCalculoPrecoVenda(dto.baseCalculoPrecoVenda)
        .comPercentual(dto.percentual)
        .comPercentualComissao(dto.percentualComissao)
        .comTipoItensTabelaPreco(dto.tipoItensTabelaPreco)
        .comItens(dto.itens.map { item ->
            ItemTabelaPreco.criar().comAtivo(true).comEmpresaReferencia(item.empresaReferencia)
                .comTabelaPrecoReferencia(item.tabelaPrecoReferencia ?: dto.id)
                .comPrecoReferencia(item.precoReferencia).comPreco(item.preco)
        }.toTypedArray())

    @JvmStatic
    fun morfarCollection(dtos: List<TabelaPrecoDto>?): Array<TabelaPreco> = dtos.orEmpty().map { morfar(it) }.toTypedArray()

    @JvmStatic
    fun projectedAsCollectionViewModel(tabelas: Array<TabelaPreco>): List<TabelaPrecoViewModel> =
        tabelas.map { TabelaPrecoViewModel(it).apply { projectAsViewModel() } }
}
