/*
 * Describes a bonus entry with the same shape as the add-on model: a product reference string, a
 * display label, an ordering number and minimum and maximum quantities. Objects come from criar()
 * or the no-arg constructor, and the chained com* methods then set fields on that same instance
 * and return it. No value is checked, so a minimum above the maximum is stored as given.
 */
package br.com.zendenex.mobile.data.local.models.menuRapido

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico

class Bonificacoes : EntityServidorBase {


    /**
     * Keeps both string fields empty rather than null when nothing is supplied.
     */
    constructor() {
        descricaoTela = ""
        produtoEmpresaReferencia = ""
    }

    /**
     * Sends null as the server id to the base constructor, so instances made here have no
     * idServidor.
     */
    private constructor(
        id: Int,
        ativo: Boolean,
        descricaoTela: String,
        ordem: Int,
        produtoEmpresaReferencia: String,
        quantidadeMaxima: Double,
        quantidadeMinima: Double
    ) : super(id, ativo, null) {
        this.descricaoTela = descricaoTela
        this.ordem = ordem
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        this.quantidadeMaxima = quantidadeMaxima
        this.quantidadeMinima = quantidadeMinima
    }

    @JvmField
    var ordem: Int = 0

    var quantidadeMaxima: Double = 0.toDouble()

    var quantidadeMinima: Double = 0.toDouble()

    @JvmField
    var descricaoTela = ""

    var produtoEmpresaReferencia = ""

    /**
     * No com* method sets this field, so it stays null until it is assigned directly.
     */
    var produtoServico: ProdutoServico? = null

    fun comAtivo(ativo: Boolean): Bonificacoes {
        this.ativo = ativo
        return this
    }

    fun comDescricaoTela(descricaoTela: String): Bonificacoes {
        this.descricaoTela = descricaoTela
        return this
    }

    fun comOrdem(ordem: Int): Bonificacoes {
        this.ordem = ordem
        return this
    }

    fun comProdutoEmpresaReferencia(produtoEmpresaReferencia: String): Bonificacoes {
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        return this
    }

    fun comQuantidadeMaxima(quantidadeMaxima: Double): Bonificacoes {
        this.quantidadeMaxima = quantidadeMaxima
        return this
    }

    fun comQuantidadeMinima(quantidadeMinima: Double): Bonificacoes {
        this.quantidadeMinima = quantidadeMinima
        return this
    }


    companion object {

        private const val serialVersionUID = -1385788728933879702L

        @JvmStatic
        fun criar(): Bonificacoes {
            return Bonificacoes()
        }
    }
}
