/*
 * Describes one product as offered on a menu: its screen text and product reference,
 * impressoraReferencia, caminhoImpressora and avancoPapel, a default quantity and price, a display
 * order, and collections of observations, extras and components. It also holds a reference back to
 * its Cardapio. Instances start empty and are filled by chained com* setters that mutate and
 * return the same object. obterObservacoes and obterComponentes give callers non-null views of two
 * of the collections, while adicionais has no such fallback and may be null.
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ObservacaoDto

class ItemCardapio : EntityServidorBase {
    @JvmField
    var produtoEmpresaReferencia: String? = null
    @JvmField
    var descricaoTela: String? = null
    @JvmField
    var impressoraReferencia: String? = null
    @JvmField
    var caminhoImpressora: String? = null
    /**
     * Unlike the nullable fields, this field, quantidadeVender, ordem and precounitario are
     * non-null and start at zero when no setter runs.
     */
    @JvmField
    var avancoPapel = 0
    @JvmField
    var quantidadeVender = 0.0
    @JvmField
    var observacoes: Collection<ObservacaoDto>? = null
    @JvmField
    var adicionais: Collection<ItemAdicional>? = null
    @JvmField
    var componentes: Collection<ItemMesaContaComponente>? = null
    var cardapio: Cardapio? = null
    @JvmField
    var ordem = 0
    /**
     * The name is lowercase; comPrecoUnitario is the setter that writes it.
     */
    @JvmField
    var precounitario = 0.0
    /**
     * Has no com* setter, so callers assign it directly on the field.
     */
    @JvmField
    var produtoServico: ProdutoServico? = null

    constructor() : super()

    /**
     * Private, so outside code can reach these values only through criar and the setters. id,
     * ativo and idServidor keep their base defaults here.
     */
    private constructor(
        produtoEmpresaReferencia: String?,
        descricaoTela: String?,
        impressoraReferencia: String?,
        caminhoImpressora: String?,
        avancoPapel: Int,
        quantidadeVender: Double,
        observacoes: Collection<ObservacaoDto>?,
        adicionais: Collection<ItemAdicional>?,
        componentes: Collection<ItemMesaContaComponente>?,
        cardapio: Cardapio?,
        ordem: Int,
        precounitario: Double
    ) {
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        this.descricaoTela = descricaoTela
        this.impressoraReferencia = impressoraReferencia
        this.caminhoImpressora = caminhoImpressora
        this.avancoPapel = avancoPapel
        this.quantidadeVender = quantidadeVender
        this.observacoes = observacoes
        this.adicionais = adicionais
        this.componentes = componentes
        this.cardapio = cardapio
        this.ordem = ordem
        this.precounitario = precounitario
    }

    /**
     * Returns an empty list when observacoes is null, so callers can iterate without a null check.
     * A non-null collection is returned as it is, not copied.
     */
    fun obterObservacoes() = observacoes ?: emptyList()

    /**
     * Gives componentes the same empty-list fallback.
     */
    fun obterComponentes() = componentes ?: emptyList()

    fun comId(id: Int): ItemCardapio {
        this.id = id
        return this
    }

    fun comIdServidor(idServidor: String?): ItemCardapio {
        this.idServidor = idServidor
        return this
    }


    fun comAtivo(ativo: Boolean): ItemCardapio {
        this.ativo = ativo
        return this
    }

    fun comProdutoEmpresaReferencia(produtoEmpresaReferencia: String?): ItemCardapio {
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        return this
    }

    fun comOrdem(ordem: Int): ItemCardapio {
        this.ordem = ordem
        return this
    }

    fun comDescricaoTela(descricaoTela: String?): ItemCardapio {
        this.descricaoTela = descricaoTela
        return this
    }

    fun comImpressoraReferencia(impressoraReferencia: String?): ItemCardapio {
        this.impressoraReferencia = impressoraReferencia
        return this
    }

    fun comCaminhoImpressora(caminhoImpressora: String?): ItemCardapio {
        this.caminhoImpressora = caminhoImpressora
        return this
    }

    fun comAvancoPapel(avancoPapel: Int): ItemCardapio {
        this.avancoPapel = avancoPapel
        return this
    }

    fun comQuantidadeVender(quantidadeVender: Double): ItemCardapio {
        this.quantidadeVender = quantidadeVender
        return this
    }

    fun comObservacoes(observacoes: Collection<ObservacaoDto>?): ItemCardapio {
        this.observacoes = observacoes
        return this
    }

    fun comAdicionais(adicionais: Collection<ItemAdicional>?): ItemCardapio {
        this.adicionais = adicionais
        return this
    }

    fun comComponentes(componentes: Collection<ItemMesaContaComponente>?): ItemCardapio {
        this.componentes = componentes
        return this
    }

    fun comCardapio(cardapio: Cardapio?): ItemCardapio {
        this.cardapio = cardapio
        return this
    }

    fun comPrecoUnitario(precoUnitario: Double): ItemCardapio {
        this.precounitario = precoUnitario
        return this
    }

    companion object {
        private const val serialVersionUID = 119714511493675546L
        @JvmStatic
        fun criar() = ItemCardapio()
    }
}
