/*
 * Holds a label's height and width as a fluent builder on EntityServidorBase: criar() gives an
 * empty instance, and each com* setter assigns one value and returns the same object.
 */
package br.com.zendenex.mobile.data.local.models.etiquetas

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class Etiqueta : EntityServidorBase {

    @JvmField var altura: Double? = null
    @JvmField var largura: Double? = null

    constructor() : super()

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        altura: Double?,
        largura: Double?
    ) : super(id, ativo, idServidor) {
        this.altura = altura
        this.largura = largura
    }

    companion object {
        private const val serialVersionUID = -8825517288888447234L
        fun criar() = Etiqueta()
    }

    /**
     * Takes a nullable value, so passing null clears a height set earlier; comLargura behaves the
     * same way.
     */
    fun comAltura(altura: Double?): Etiqueta {
        this.altura = altura
        return this
    }

    fun comLargura(largura: Double?): Etiqueta {
        this.largura = largura
        return this
    }

    fun comIdServidor(idServidor: String?): Etiqueta {
        this.idServidor = idServidor
        return this
    }

    fun comAtivo(ativo: Boolean): Etiqueta {
        this.ativo = ativo
        return this
    }

}
