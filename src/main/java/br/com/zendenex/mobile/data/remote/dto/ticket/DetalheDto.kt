/*
 * Groups a ticket's detail: the condition tree (CondicaoDto, then ItemCondicaoDto, then
 * ProdutoCondicaoDto), a promotion reference and a discount.
 */
package br.com.zendenex.mobile.data.remote.dto.ticket

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class DetalheDto : BaseDto() {
    @JvmField
    @SerializedName("Condicao")
    var condicao: CondicaoDto? = null

    @JvmField
    @SerializedName("PromocaoReferencia")
    var promocaoReferencia: String? = null

    /**
     * Starts at 0.0 but is nullable, so an explicit JSON null replaces it with null.
     */
    @JvmField
    @SerializedName("Desconto")
    var desconto: Double? = 0.toDouble()

    companion object {
        private const val serialVersionUID: Long = -2147925517016270768
    }
}
