/*
 * Links a promotion reference, held in the base idServidor, to an optional Condicao and a discount
 * value. It is built with criar() and chained com* methods, each of which changes and returns the
 * same instance. getPromocaoReferencia reads the reference back as a non-null string.
 */
package br.com.zendenex.mobile.data.local.models.tickets

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class Detalhe : EntityServidorBase {

    var condicao: Condicao? = null

    /**
     * Nullable despite its 0.0 default, because comDesconto(null) stores null; readers must handle
     * both cases.
     */
    var desconto: Double? = 0.0;

    constructor() : super()

    private constructor(
        id: Int,
        ativo: Boolean,
        condicao: Condicao?,
        desconto: Double?,
        promocaoReferencia: String?
    ) : super(id, ativo, promocaoReferencia) {
        this.condicao = condicao
        this.desconto = desconto
    }

    fun getPromocaoReferencia(): String {
        // Falls back to an empty string when idServidor is null.
        return idServidor ?: ""
    }

    fun comAtivo(ativo: Boolean): Detalhe {
        this.ativo = ativo
        return this
    }

    fun comCondicao(condicao: Condicao?): Detalhe {
        this.condicao = condicao
        return this
    }

    fun comDesconto(desconto: Double?): Detalhe {
        this.desconto = desconto
        return this
    }

    /**
     * Popula a referência da promoção (idServidor) do detalhe
     */
    fun comPromocaoReferencia(promocaoReferencia: String?): Detalhe {
        this.idServidor = promocaoReferencia
        return this
    }

    /**
     * Sets this Detalhe's own base id.
     */
    fun comId(id: Int): Detalhe {
        this.id = id;
        return this
    }

    companion object {
        private const val serialVersionUID: Long = 4937746037218077061L

        @JvmStatic
        fun criar(): Detalhe {
            return Detalhe();
        }
    }
}
