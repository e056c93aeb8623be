/*
 * Describes one product inside a condition: a description, a normalized copy of it, a barcode, and
 * a product reference kept in the base idServidor. Instances come from criar() and chained com*
 * setters. produtoServicoEmpresaReferencia reads the reference back as a non-null string.
 */
package br.com.zendenex.mobile.data.local.models.tickets

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.utils.HelperString

class ProdutoCondicao : EntityServidorBase {

    @JvmField
    var descricao: String? = null
    @JvmField
    var descricaoNormalized: String? = null
    @JvmField
    var codigoBarras: String? = null

    constructor() : super()

    private constructor(
        id: Int,
        ativo: Boolean,
        codigoBarras: String?,
        descricao: String?,
        produtoServicoEmpresaReferencia: String?
    ) : super(id, ativo, produtoServicoEmpresaReferencia) {
        this.descricao = descricao
        // toStringEmptyWhenNull runs first, so HelperString.normalize receives a string even when
        // descricao is null.
        this.descricaoNormalized = HelperString.normalize(HelperString.toStringEmptyWhenNull(descricao))
        this.codigoBarras = codigoBarras
    }

    /**
     * Computed from idServidor on each read, with an empty string in place of null; it is not a
     * stored field.
     */
    val produtoServicoEmpresaReferencia: String
        get() = idServidor ?: ""

    fun comAtivo(ativo: Boolean): ProdutoCondicao {
        this.ativo = ativo
        return this
    }

    /**
     * Normalizes the value it is given instead of storing it raw; a null argument is first turned
     * into an empty string.
     */
    fun comDescricaoNormalized(descricaoNormalized: String?): ProdutoCondicao {
        this.descricaoNormalized = HelperString.normalize(HelperString.toStringEmptyWhenNull(descricaoNormalized))
        return this
    }

    /**
     * Sets only descricao and leaves descricaoNormalized unchanged. Callers that need both fields
     * must also call comDescricaoNormalized, usually with the same text.
     */
    fun comDescricao(descricao: String?): ProdutoCondicao {
        this.descricao = descricao
        return this
    }

    fun comCodigoBarras(codigoBarras: String?): ProdutoCondicao {
        this.codigoBarras = codigoBarras
        return this
    }

    /**
     * Popula a propriedade produtoServicoEmpresaReferencia do produto da condição
     */
    fun comProdutoServicoEmpresaReferencia(produtoServicoEmpresaReferencia: String?): ProdutoCondicao {
        this.idServidor = produtoServicoEmpresaReferencia
        return this
    }

    /**
     * Writes the base id field, the same field that comId sets in the other ticket models.
     */
    fun comId(produtoServicoId: Int): ProdutoCondicao {
        this.id = produtoServicoId;
        return this
    }

    companion object {
        private const val serialVersionUID: Long = 4937746037218077061L

        @JvmStatic
        fun criar(): ProdutoCondicao {
            return ProdutoCondicao();
        }
    }
}
