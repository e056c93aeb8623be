/*
 * Holds a group with a description, a numeric type code, minimum and maximum quantities and a
 * bonus value per item. Unlike the other models in this package, its no-arg constructor relies
 * only on field initializers and the no-arg base constructor. Callers start from criar() and chain
 * com* setters, which change this instance and return it.
 */
package br.com.zendenex.mobile.data.local.models.menuRapido

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class Grupo : EntityServidorBase {


    @JvmField
    var descricao: String = ""

    var quantidadeMaxima: Double = 0.toDouble()

    var quantidadeMinima: Double = 0.toDouble()

    var tipoGrupo: Int = 0

    var valorBonificacaoPorItem: Double = 0.toDouble()

    constructor() : super()

    /**
     * Forwards null as the server id to the base, so groups made here start without idServidor.
     */
    private constructor(
        id: Int,
        ativo: Boolean,
        descricao: String,
        quantidadeMaxima: Double,
        quantidadeMinima: Double,
        tipoGrupo: Int,
        valorBonificacaoPorItem: Double
    ) : super(id, ativo, null) {
        this.descricao = descricao
        this.quantidadeMaxima = quantidadeMaxima
        this.quantidadeMinima = quantidadeMinima
        this.tipoGrupo = tipoGrupo
        this.valorBonificacaoPorItem = valorBonificacaoPorItem
    }

    fun comAtivo(ativo: Boolean): Grupo {
        this.ativo = ativo
        return this
    }

    fun comDescricao(descricao: String): Grupo {
        this.descricao = descricao
        return this
    }

    fun comQuantidadeMaxima(quantidadeMaxima: Double): Grupo {
        this.quantidadeMaxima = quantidadeMaxima
        return this
    }

    fun comQuantidadeMinima(quantidadeMinima: Double): Grupo {
        this.quantidadeMinima = quantidadeMinima
        return this
    }

    fun comTipoGrupo(tipoGrupo: Int): Grupo {
        this.tipoGrupo = tipoGrupo
        return this
    }

    /**
     * Stored with no link to the quantity bounds, and no total is computed from it in this class.
     */
    fun comValorBonificacaoPorItem(valorBonificacaoPorItem: Double): Grupo {
        this.valorBonificacaoPorItem = valorBonificacaoPorItem
        return this
    }

    companion object {

        private const val serialVersionUID = -1385788728933879702L

        @JvmStatic
        fun criar(): Grupo {
            return Grupo()
        }
    }
}
