/*
 * Groups a list of ItemCondicao into one condition. It carries no server reference: the private
 * constructor passes null as the third base argument, and no method here sets one. It is built
 * through criar() and the chaining com* methods, or through the plain getter and setter.
 */
package br.com.zendenex.mobile.data.local.models.tickets

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class Condicao : EntityServidorBase {

    /**
     * Private, so callers reach it only through getItensCondicao, setItensCondicao or
     * comItensCondicao; null means no items were given.
     */
    private var itensCondicao: List<ItemCondicao>? = null

    constructor() : super()

    private constructor(id: Int, ativo: Boolean, itensCondicao: List<ItemCondicao>?) : super(id, ativo, null) {
        this.itensCondicao = itensCondicao
    }

    fun getItensCondicao(): List<ItemCondicao>? {
        return itensCondicao
    }

    fun setItensCondicao(itensCondicao: List<ItemCondicao>?) {
        this.itensCondicao = itensCondicao
    }

    fun comAtivo(ativo: Boolean): Condicao {
        this.ativo = ativo
        return this
    }

    fun comItensCondicao(itensCondicao: List<ItemCondicao>?): Condicao {
        this.itensCondicao = itensCondicao
        return this
    }

    fun comId(condicaoId: Int): Condicao {
        this.id = condicaoId;
        return this
    }

    companion object {
        private const val serialVersionUID: Long = 4937746037218077061L

        @JvmStatic
        fun criar(): Condicao {
            return Condicao();
        }
    }
}
