/*
 * One item attached to a vaccination in VacinaDto.itensAnimais. It holds a cancelled flag, which
 * is false when absent, and a product/service reference string.
 */
package br.com.zendenex.mobile.data.remote.dto.animais

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class ItemAnimalDto : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 2916131483639624477L
    }

    @SerializedName("Cancelado") @JvmField var cancelado: Boolean = false
    @SerializedName("ProdutoServicoEmpresaReferencia") @JvmField var produtoServicoEmpresaReferencia: String? = null
}
