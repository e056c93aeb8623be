package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

/**
 * An order of the production panel (painel de pedidos) as the server lists it.
 */
class PedidoDto : BaseDto() {
    @JvmField
    @SerializedName("NumeroMesaConta")
    var numeroMesaConta: Long = 0

    @JvmField
    @SerializedName("Itens")
    var itens: List<ItemPedidoDto> = ArrayList()
}
