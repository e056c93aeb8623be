/*
 * Describes a product named in a ticket condition, with its barcode, description and a
 * company-product reference.
 */
package br.com.zendenex.mobile.data.remote.dto.ticket

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class ProdutoCondicaoDto : BaseDto() {
    @JvmField
    @SerializedName("CodigoBarras")
    var codigoBarras: String? = null

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("ProdutoServicoEmpresaReferencia")
    var produtoServicoEmpresaReferencia: String? = null

    /**
     * Returns the description alone, or an empty string when it is null, so any text built from
     * toString shows just the product name or nothing.
     */
    override fun toString(): String {
        return descricao ?: ""
    }

    companion object {
        private const val serialVersionUID: Long = -2147925517016270768
    }
}
