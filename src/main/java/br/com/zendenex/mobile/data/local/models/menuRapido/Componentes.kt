/*
 * Describes one component line: a product reference and description, a stock reference, a
 * quantity, a percentage and an optional flag. Objects come from criar() or the no-arg constructor
 * and are filled by chained com* calls, each of which writes one field on the same instance and
 * returns it. Nothing here links percentual to quantidade or validates either one, so both values
 * are stored exactly as passed.
 */
package br.com.zendenex.mobile.data.local.models.menuRapido

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class Componentes : EntityServidorBase {


    /**
     * All three string fields start empty, not null, when the object is built this way.
     */
    constructor() {
        estoqueReferencia = ""
        produtoDescricao = ""
        produtoReferencia = ""
    }

    /**
     * Hands null to the base as the server id, so components built this way have no idServidor.
     */
    private constructor(
        id: Int,
        ativo: Boolean,
        estoqueReferencia: String,
        opcional: Boolean,
        percentual: Double,
        produtoDescricao: String,
        produtoReferencia: String,
        quantidade: Double
    ) : super(id, ativo, null) {
        this.estoqueReferencia = estoqueReferencia
        this.opcional = opcional
        this.percentual = percentual
        this.produtoDescricao = produtoDescricao
        this.produtoReferencia = produtoReferencia
        this.quantidade = quantidade
    }

    @JvmField
    var opcional: Boolean = false

    var percentual: Double = 0.toDouble()

    var quantidade: Double = 0.toDouble()

    @JvmField
    var estoqueReferencia = ""

    var produtoDescricao = ""

    var produtoReferencia = ""

    fun comAtivo(ativo: Boolean): Componentes {
        this.ativo = ativo
        return this
    }

    fun comOpcional(opcional: Boolean): Componentes {
        this.opcional = opcional
        return this
    }

    fun comPercentual(percentual: Double): Componentes {
        this.percentual = percentual
        return this
    }

    fun comEstoqueReferencia(estoqueReferencia: String): Componentes {
        this.estoqueReferencia = estoqueReferencia
        return this
    }

    fun comProdutoDescricao(produtoDescricao: String): Componentes {
        this.produtoDescricao = produtoDescricao
        return this
    }

    fun comProdutoReferencia(produtoReferencia: String): Componentes {
        this.produtoReferencia = produtoReferencia
        return this
    }

    fun comQuantidade(quantidade: Double): Componentes {
        this.quantidade = quantidade
        return this
    }

    companion object {

        private const val serialVersionUID = -1385788728933879702L

        @JvmStatic
        fun criar(): Componentes {
            return Componentes()
        }
    }
}
