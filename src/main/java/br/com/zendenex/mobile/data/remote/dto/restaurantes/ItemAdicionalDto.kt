package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An add-on of an item of a table / account, as the restaurant server stores it.
 */
class ItemAdicionalDto : Serializable {
    @SerializedName("DescricaoTela")
    var descricaoTela: String? = null

    @SerializedName("ProdutoEmpresaReferencia")
    var produtoEmpresaReferencia: String? = null

    @SerializedName("PrecoUnitario")
    var precoUnitario: Double = 0.0

    @SerializedName("Quantidade")
    var quantidade: Double = 0.0
}
