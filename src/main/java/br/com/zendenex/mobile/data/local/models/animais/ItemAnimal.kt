/*
 * Holds a nullable cancelado flag and a product/service reference string on top of the inherited
 * base fields. Instances are created with criar() and filled by chained com* setters that mutate
 * and return the same instance.
 */
package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class ItemAnimal : EntityServidorBase {


    /**
     * cancelado is a nullable Boolean, so null means unset. Callers must decide how to treat it,
     * e.g. by testing cancelado == true, rather than assuming false.
     */
    @JvmField var cancelado: Boolean? = null
    @JvmField var produtoServicoEmpresaReferencia: String? = null

    constructor() : super()

    //private constructor

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        cancelado: Boolean?,
        produtoServicoEmpresaReferencia: String?
    ) : super(id, ativo, idServidor) {
        this.cancelado = cancelado
        this.produtoServicoEmpresaReferencia = produtoServicoEmpresaReferencia
    }

    //region public static methods

    companion object {
        private const val serialVersionUID = -8825517288888448234L

        fun criar(): ItemAnimal {
            return ItemAnimal()
        }

    }

    //endregion

    fun comCancelado(cancelado: Boolean?): ItemAnimal {
        this.cancelado = cancelado
        return this
    }

    fun comProdutoServicoEmpresaReferencia(produtoServicoEmpresaReferencia: String?): ItemAnimal {
        this.produtoServicoEmpresaReferencia = produtoServicoEmpresaReferencia
        return this
    }


    fun comIdServidor(idServidor: String?): ItemAnimal {
        super.idServidor = idServidor
        return this
    }


    fun comAtivo(ativo: Boolean): ItemAnimal {
        super.ativo = ativo
        return this
    }
}
