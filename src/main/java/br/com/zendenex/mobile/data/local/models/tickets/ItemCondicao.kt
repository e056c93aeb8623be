/*
 * Holds the products of one condition entry as a list of ProdutoCondicao; Condicao in turn holds a
 * list of these entries. It is created by criar() and filled by chained com* calls, and it has no
 * server reference of its own.
 */
package br.com.zendenex.mobile.data.local.models.tickets

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class ItemCondicao : EntityServidorBase {

    @JvmField
    var produtosCondicao: List<ProdutoCondicao>? = null

    constructor() : super()

    private constructor(id: Int, ativo: Boolean, produtosCondicao: List<ProdutoCondicao>?) : super(id, ativo, null) {
        this.produtosCondicao = produtosCondicao
    }

    fun comAtivo(ativo: Boolean): ItemCondicao {
        this.ativo = ativo
        return this
    }

    fun comProdutosCondicao(produtosCondicao: List<ProdutoCondicao>?): ItemCondicao {
        this.produtosCondicao = produtosCondicao
        return this
    }

    fun comId(id: Int): ItemCondicao {
        this.id = id;
        return this
    }

    companion object {
        private const val serialVersionUID: Long = 4937746037218077061L

        @JvmStatic
        fun criar(): ItemCondicao {
            return ItemCondicao();
        }
    }


}
