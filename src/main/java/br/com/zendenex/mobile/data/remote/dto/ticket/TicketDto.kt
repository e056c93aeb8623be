/*
 * Mirrors a ticket as returned by the server: dates and validity period as raw strings, status,
 * detail, QR-code text, usage counters and value. Gson fills the nested DetalheDto and
 * SituacaoTicketDto from the same JSON. toString shows only the description, or an empty string
 * when it is null.
 */
package br.com.zendenex.mobile.data.remote.dto.ticket

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class TicketDto : BaseDto() {
    /**
     * Dates are kept exactly as the JSON strings hold them, with no parsing here, so callers must
     * interpret their format themselves.
     */
    @JvmField
    @SerializedName("DataEmissao")
    var dataEmissao: String? = null

    @JvmField
    @SerializedName("DataInclusao")
    var dataInclusao: String? = null

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("DescricaoAmbienteProducao")
    var descricaoAmbienteProducao: String? = null

    @JvmField
    @SerializedName("Detalhe")
    var detalhe: DetalheDto? = null

    @JvmField
    @SerializedName("IsVencido")
    var isVencido: Boolean = false

    @JvmField
    @SerializedName("PeriodoVigenciaFinal")
    var periodoVigenciaFinal: String? = null

    @JvmField
    @SerializedName("PeriodoVigenciaInicial")
    var periodoVigenciaInicial: String? = null

    @JvmField
    @SerializedName("Referencia")
    var referencia: String? = null

    @JvmField
    @SerializedName("ReferenciaAmbienteProducao")
    var referenciaAmbienteProducao: String? = null

    @JvmField
    @SerializedName("Situacao")
    var situacao: SituacaoTicketDto? = null

    @JvmField
    @SerializedName("TextoQrCode")
    var textoQrCode: String? = null

    @JvmField
    @SerializedName("ToText")
    var toText: String? = null

    @JvmField
    @SerializedName("Valido")
    var valido: Boolean = false

    @JvmField
    @SerializedName("Versao")
    var versao: String? = null

    /**
     * These counters default to 0, but because they are nullable they become null when the JSON
     * sends null, so readers must handle both cases.
     */
    @JvmField
    @SerializedName("LimiteUtilizacao")
    var limiteUtilizacao: Int? = 0

    @JvmField
    @SerializedName("QuantidadeEmissao")
    var quantidadeEmissao: Int? = 0

    @JvmField
    @SerializedName("QuantidadeUso")
    var quantidadeUso: Int? = 0

    @JvmField
    @SerializedName("Tipo")
    var tipo: Int? = 0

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
