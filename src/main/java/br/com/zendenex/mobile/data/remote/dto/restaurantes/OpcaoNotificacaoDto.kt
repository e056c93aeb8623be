/*
 * A waiter-call option, with its text, whether to show a quantity and a sort order that defaults
 * to 0.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * A waiter-call option as the server lists it.
 */
class OpcaoNotificacaoDto : BaseDto() {
    @SerializedName("Texto")
    var texto: String? = null

    @SerializedName("MostrarQuantidade")
    var mostrarQuantidade: Boolean = false

    @SerializedName("Ordem")
    var ordem: Int = 0
}
