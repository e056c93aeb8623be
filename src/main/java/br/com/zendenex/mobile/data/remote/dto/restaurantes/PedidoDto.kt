package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PedidoDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var idServidor: String? = null

    @JvmField
    @SerializedName("NumeroMesaConta")
    var numeroMesaConta: Long = 0

    @JvmField
    @SerializedName("Itens")
    var itens: List<ItemPedidoDto> = ArrayList()
}
