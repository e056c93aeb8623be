/*
 * Builds a menu's ItemCardapio entries, each with its add-ons and a link back to the Cardapio that
 * owns it, and separately collects the product pictures sent with the items. morfarCollection
 * sorts by ordem before mapping, so stored items follow the server's display order whatever order
 * they arrive in. For pictures, entries missing a product reference or image are skipped, and when
 * two items share a product reference only the first picture is kept.
 */
package br.com.zendenex.mobile.data.projections.restaurante

import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCardapioDto

/** An item of a menu as the server sends it (ItemCardapioDto) and as the app keeps it (ItemCardapio). */
object ItemCardapioProjection {

    /**
     * cardapio may be null. Each add-on becomes a new ItemAdicional that copies its description,
     * product reference, unit price and quantity.
     */
    @JvmStatic
    fun morfar(dto: ItemCardapioDto, cardapio: Cardapio?): ItemCardapio = ItemCardapio.criar()
        .comIdServidor(dto.idServidor)
        .comProdutoEmpresaReferencia(dto.produtoEmpresaReferencia)
        .comDescricaoTela(dto.descricaoTela)
        .comImpressoraReferencia(dto.impressoraReferencia)
        .comCaminhoImpressora(dto.caminhoImpressora)
        .comAvancoPapel(dto.avancoPapel)
        .comQuantidadeVender(dto.quantidadeVender)
        .comOrdem(dto.ordem)
        .comPrecoUnitario(dto.precoUnitario)
        .comObservacoes(dto.observacoes)
        .comAdicionais(dto.adicionais.map {
            ItemAdicional().comDescricaoTela(it.descricaoTela).comProdutoEmpresaReferencia(it.produtoEmpresaReferencia)
                .comPrecoUnitario(it.precoUnitario).comQuantidade(it.quantidade)
        })
        .comCardapio(cardapio)

    /**
     * sortedBy is stable, so items with equal ordem keep their incoming order. A null collection
     * gives an empty list.
     */
    @JvmStatic
    fun morfarCollection(dtos: Collection<ItemCardapioDto>?, cardapio: Cardapio?): List<ItemCardapio> =
        dtos.orEmpty().sortedBy { it.ordem }.map { morfar(it, cardapio) }

    /** The product pictures that came with the items, one per product reference. */
    @JvmStatic
    fun morfarCollectionImagem(dtos: Collection<ItemCardapioDto>?): Array<ImagemProduto> =
        dtos.orEmpty().filter { !it.produtoEmpresaReferencia.isNullOrBlank() && !it.imagemBase64.isNullOrBlank() }
            .distinctBy { it.produtoEmpresaReferencia }
            .map { ImagemProduto.criar().comIdServidor(it.produtoEmpresaReferencia).comImagemBase64(it.imagemBase64!!.trim()) }
            .toTypedArray()
}
