/*
 * Models an extra that can sit in ItemCardapio.adicionais, with screen text, a product reference,
 * a unit price, a quantity and an optional linked ProdutoServico. Values arrive through chained
 * com* setters or the four-argument constructor. getValorTotal prices the extra for a given
 * parent-item quantity, and copy produces a duplicate that has no local id.
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.utils.HelperNumber

class ItemAdicional : EntityServidorBase {
    @JvmField
    var descricaoTela: String? = null
    @JvmField
    var produtoEmpresaReferencia: String? = null
    /**
     * The setter is private, so only comProdutoServico and copy assign this field.
     */
    var produtoServico: ProdutoServico? = null
        private set
    @JvmField
    var precoUnitario: Double? = null
    @JvmField
    var quantidade: Double? = null

    constructor() : super()

    /**
     * Has no explicit delegation, so the no-arg base constructor runs and id, ativo and idServidor
     * keep their defaults.
     */
    constructor(
        descricaoTela: String?,
        produtoEmpresaReferencia: String?,
        precoUnitario: Double?,
        quantidade: Double?
    ) {
        this.descricaoTela = descricaoTela
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        this.precoUnitario = precoUnitario
        this.quantidade = quantidade
    }

    fun comId(id: Int): ItemAdicional {
        this.id = id
        return this
    }

    fun comIdServidor(idServidor: String?): ItemAdicional {
        this.idServidor = idServidor
        return this
    }

    fun comDescricaoTela(descricaoTela: String?): ItemAdicional {
        this.descricaoTela = descricaoTela
        return this
    }

    fun comProdutoEmpresaReferencia(produtoEmpresaReferencia: String?): ItemAdicional {
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        return this
    }

    fun comPrecoUnitario(precoUnitario: Double?): ItemAdicional {
        this.precoUnitario = precoUnitario
        return this
    }

    fun comAtivo(ativo: Boolean): ItemAdicional {
        this.ativo = ativo
        return this
    }

    fun comQuantidade(quantidade: Double?): ItemAdicional {
        this.quantidade = quantidade
        return this
    }

    fun comProdutoServico(produtoServico: ProdutoServico?): ItemAdicional {
        this.produtoServico = produtoServico
        return this
    }

    /**
     * Truncates precoUnitario times quantidade with HelperNumber.trunc before scaling by
     * quantidadeItem, so truncation applies to the extra's cost for one parent unit, not to the
     * total. For example, price 2.5 and quantity 2 give 5.0, and quantidadeItem 3 then yields
     * 15.0. Throws NullPointerException when either field is null.
     */
    fun getValorTotal(quantidadeItem: Double) =
        (HelperNumber.trunc(precoUnitario!! * quantidade!!)) * quantidadeItem

    fun copy(): ItemAdicional {
        val itemAdicional = ItemAdicional()
        // Resetting id to 0 while keeping idServidor gives the duplicate no local identity but the
        // same server identity.
        itemAdicional.id = 0
        itemAdicional.idServidor = this.idServidor
        itemAdicional.ativo = this.ativo
        itemAdicional.descricaoTela = this.descricaoTela
        itemAdicional.produtoEmpresaReferencia = this.produtoEmpresaReferencia
        itemAdicional.precoUnitario = this.precoUnitario
        itemAdicional.quantidade = this.quantidade
        // The ProdutoServico reference is shared, not duplicated, so changes to that object show
        // in both items.
        itemAdicional.produtoServico = this.produtoServico
        return itemAdicional
    }

    companion object {
        private const val serialVersionUID = 6490244756948145481L
        @JvmStatic
        fun criar() = ItemAdicional()
    }
}
