/*
 * Pairs the items of a client's MesaConta with its reservation, as read from JSON.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class MesaContaClienteDto() : Serializable {
    companion object {
        private const val serialVersionUID = -3020388238666499022L
    }

    /**
     * Both properties are val and defaulted, so they are non-null unless Gson overwrites them by
     * reflection.
     */
    @SerializedName("Itens")
    val itens: Collection<ItemMesaContaDto> = ArrayList()

    @SerializedName("Reserva")
    val reserva: ReservaMesaDto = ReservaMesaDto()
}
