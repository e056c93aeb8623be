/*
 * Request to move items between two tables or accounts, identified by number.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PedidoTransferenciaDto : Serializable {
    @JvmField
    @SerializedName("NumeroMesaContaOrigem")
    var numeroMesaContaOrigem: Int = 0

    @JvmField
    @SerializedName("NumeroMesaContaDestino")
    var numeroMesaContaDestino: Int = 0

    /**
     * Gson omits this key while it is null.
     */
    @JvmField
    @SerializedName("Itens")
    var itens: List<String>? = null
}
