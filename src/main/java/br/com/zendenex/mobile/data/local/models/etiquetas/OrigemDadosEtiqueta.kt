/*
 * Pairs a numeric codigo with a descricao and is the type of EtiquetaConfiguracao.origemDados. It
 * is built by chaining criar() with com* setters that each return the same instance. The class is
 * open, so subclasses may extend it.
 */
package br.com.zendenex.mobile.data.local.models.etiquetas

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

open class OrigemDadosEtiqueta : EntityServidorBase {

    @JvmField var codigo: Int? = null
    @JvmField var descricao: String? = null

    constructor() : super()

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        codigo: Int?,
        descricao: String?
    ) : super(id, ativo, idServidor) {
        this.codigo = codigo
        this.descricao = descricao
    }

    companion object {
        private const val serialVersionUID = -8825517288888447234L
        fun criar() = OrigemDadosEtiqueta()
    }

    fun comDescricao(descricao: String?): OrigemDadosEtiqueta {
        this.descricao = descricao
        return this
    }

    /**
     * Takes a non-null Int, so this builder cannot reset codigo to null.
     */
    fun comCodigo(codigo: Int): OrigemDadosEtiqueta {
        this.codigo = codigo
        return this
    }

    fun comIdServidor(idServidor: String?): OrigemDadosEtiqueta {
        this.idServidor = idServidor
        return this
    }

    fun comAtivo(ativo: Boolean): OrigemDadosEtiqueta {
        this.ativo = ativo
        return this
    }

    /**
     * Returns descricao, or an empty string when it is null, the same as
     * EtiquetaConfiguracao.toString.
     */
    override fun toString(): String {
        return this.descricao ?: ""
    }

}
