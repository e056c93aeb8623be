/*
 * Gathers a MesaConta's items, its credit items and its reservation, as read from JSON.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class MesaContaDto() : Serializable {
    @JvmField
    @SerializedName("Itens")
    var itens: List<ItemMesaContaDto> = ArrayList()

    /**
     * Has no JvmField, unlike itens, so Java code reaches it through generated accessors.
     */
    @SerializedName("ItensCreditoMesaConta")
    var itensCredito: List<ItemCreditoMesaContaDto> = ArrayList()

    @SerializedName("Reserva")
    var reserva: ReservaMesaDto = ReservaMesaDto()
}
