/*
 * A production area and its consumption-label printing options, as read by Gson.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AmbienteProducaoDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var id: String? = null

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    /**
     * The JSON key is matched exactly, so it must stay spelled as the server sends it.
     */
    @JvmField
    @SerializedName("ImprimirEmFormadoDeEtiquetaDeConsumo")
    var imprimirEmFormadoDeEtiquetaDeConsumo: Boolean = false

    @JvmField
    @SerializedName("ImprimirSenhaEtiquetaConsumo")
    var imprimirSenhaEtiquetaConsumo: Boolean = false

    /**
     * Footer text for the label; it is null when not sent.
     */
    @JvmField
    @SerializedName("MensagemRodapeEtiquetaConsumo")
    var mensagemRodapeEtiquetaConsumo: String? = null
}
