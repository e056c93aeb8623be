/*
 * Holds one Bico record: its number, the numbers of its bomba and tanque, a fuel description,
 * references to a product and a price table, and a unit price, plus the inherited id, ativo and
 * idServidor. Instances come either from the public full constructor, which hands id, ativo and
 * idServidor to the base, or from criar() followed by chained com* setters that each set one field
 * and return the same object.
 */
package br.com.zendenex.mobile.data.local.models.postoscombustiveis

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class Bico : EntityServidorBase {

    @JvmField
    var combustivelDescricao: String? = null

    @JvmField
    var numero: String? = null

    @JvmField
    var numeroBomba: String? = null

    @JvmField
    var numeroTanque: String? = null

    @JvmField
    var produtoEmpresaReferencia: String? = null

    @JvmField
    var tabelaPrecoReferencia: String? = null

    /**
     * Defaults to 0.0 on an object from criar() and stays there until comPrecoUnitario is called.
     */
    @JvmField
    var precoUnitario: Double = 0.0

    /**
     * Private, so outside code reaches the empty object only through criar().
     */
    private constructor()
    /**
     * Arguments are positional, and numero, numeroBomba and numeroTanque are adjacent String?
     * values, so passing them in the wrong order still compiles but fills the wrong fields.
     */
    constructor(id: Int, ativo: Boolean, idServidor: String?, combustivelDescricao: String?,
                numero: String?, numeroBomba: String?, numeroTanque: String?, produtoEmpresaReferencia: String?,
                tabelaPrecoReferencia: String?, precoUnitario: Double) : super(id, ativo, idServidor) {
        this.combustivelDescricao = combustivelDescricao
        this.numero = numero
        this.numeroBomba = numeroBomba
        this.numeroTanque = numeroTanque
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        this.tabelaPrecoReferencia = tabelaPrecoReferencia
        this.precoUnitario = precoUnitario
    }

    fun comId(id: Int) = apply { this.id = id }

    fun comAtivo(ativo: Boolean) = apply { super.ativo = ativo }

    /**
     * Sets the inherited idServidor, the same slot the full constructor fills from its third
     * argument.
     */
    fun comIdServidor(idServidor: String?) = apply { super.idServidor = idServidor }

    fun comCombustivelDescricao(combustivelDescricao: String?) = apply { this.combustivelDescricao = combustivelDescricao }

    fun comNumero(numero: String?) = apply { this.numero = numero }

    fun comNumeroBomba(numeroBomba: String?) = apply { this.numeroBomba = numeroBomba }

    fun comNumeroTanque(numeroTanque: String?) = apply { this.numeroTanque = numeroTanque }

    fun comProdutoEmpresaReferencia(produtoEmpresaReferencia: String?) = apply { this.produtoEmpresaReferencia = produtoEmpresaReferencia }

    fun comTabelaPrecoReferencia(tabelaPrecoReferencia: String?) = apply { this.tabelaPrecoReferencia = tabelaPrecoReferencia }

    fun comPrecoUnitario(precoUnitario: Double) = apply { this.precoUnitario = precoUnitario }

    companion object {

        @JvmStatic
        fun criar(): Bico = Bico()

        private const val serialVersionUID = -7625107106099497380L
    }
}
