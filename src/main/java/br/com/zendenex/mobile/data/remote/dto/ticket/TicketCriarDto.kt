/*
 * Carries the fields sent to create a ticket: description, document number, password, value,
 * origin reference and production-environment references. It also holds print settings, such as
 * the roll width and whether the password is printed on a consumption label.
 */
package br.com.zendenex.mobile.data.remote.dto.ticket

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class TicketCriarDto : BaseDto() {

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("DescricaoAmbienteProducao")
    var descricaoAmbienteProducao: String? = null

    @JvmField
    @SerializedName("ImprimirSenhaEtiquetaConsumo")
    var imprimirSenhaEtiquetaConsumo: Boolean = false

    @JvmField
    @SerializedName("LarguraBobinaImpressao")
    var larguraBobinaImpressao: String? = null

    @JvmField
    @SerializedName("NumeroDocumento")
    var numeroDocumento: String? = null

    @JvmField
    @SerializedName("OrigemReferencia")
    var origemReferencia: String? = null

    @JvmField
    @SerializedName("Referencia")
    var referencia: String? = null

    @JvmField
    @SerializedName("ReferenciaAmbienteProducao")
    var referenciaAmbienteProducao: String? = null

    @JvmField
    @SerializedName("Senha")
    var senha: String? = null

    /**
     * Nullable with a 0.0 default, so a value the caller never sets is still written to the JSON
     * as 0.0.
     */
    @JvmField
    @SerializedName("Valor")
    var valor: Double? = 0.toDouble()

    override fun toString(): String {
        return descricao ?: ""
    }

    companion object {
        private const val serialVersionUID: Long = -2147925517016270768
    }
}
