/*
 * Gson target for one "Componentes" entry of ItensMenuDto. The Boolean and the two Doubles are
 * mutable and default to false and 0.0, while the three strings are read-only and default to
 * empty.
 */
package br.com.zendenex.mobile.data.remote.dto.menuRapido

import com.google.gson.annotations.SerializedName

class ComponentesDto {
    @SerializedName("Opcional")
    @JvmField
    var opcional: Boolean = false

    @SerializedName("Percentual")
    @JvmField
    var percentual: Double = 0.0

    @SerializedName("Quantidade")
    @JvmField
    var quantidade: Double = 0.0

    @SerializedName("EstoqueReferencia")
    @JvmField
    val estoqueReferencia: String = ""

    @SerializedName("ProdutoDescricao")
    @JvmField
    val produtoDescricao: String = ""

    @SerializedName("ProdutoReferencia")
    @JvmField
    val produtoReferencia: String = ""
}
