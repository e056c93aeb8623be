package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemAdicionalDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var idServidor: String? = null

    @JvmField
    @SerializedName("DescricaoTela")
    var descricaoTela: String? = null

    @JvmField
    @SerializedName("ProdutoEmpresaReferencia")
    var produtoEmpresaReferencia: String? = null

    @JvmField
    @SerializedName("PrecoUnitario")
    var precoUnitario: Double? = null

    @JvmField
    @SerializedName("Quantidade")
    var quantidade: Double? = null
}
