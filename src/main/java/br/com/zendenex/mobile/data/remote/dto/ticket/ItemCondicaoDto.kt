/*
 * Holds the products that one condition item covers. They are read from "Produtos" into a mutable
 * list that stays null when the key is absent.
 */
package br.com.zendenex.mobile.data.remote.dto.ticket

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class ItemCondicaoDto : BaseDto() {
    @JvmField
    @SerializedName("Produtos")
    var produtos: MutableList<ProdutoCondicaoDto>? = null

    companion object {
        private const val serialVersionUID: Long = -2147925517016270768
    }
}
