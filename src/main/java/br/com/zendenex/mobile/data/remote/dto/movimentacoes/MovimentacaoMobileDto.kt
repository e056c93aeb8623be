/*
 * Holds a movement's fiscal state on top of BaseDto: document model, number, series, access key,
 * emission and entry times, total, customer, authorisation, rejection and cancellation, print
 * data, instalments and files. The dates are java.util.Date, so how they are read and written
 * depends on the date format configured on the Gson instance. pedidosReferencia is the only field
 * without an annotated key.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao

import com.google.gson.annotations.SerializedName

import java.util.Date

class MovimentacaoMobileDto : BaseDto() {

    companion object {
        private const val serialVersionUID = 3849788610963008747L
    }

    @SerializedName("Modelo")
    @JvmField
    var modelo: String? = null

    @SerializedName("Numero")
    @JvmField
    var numero: String? = null

    @SerializedName("Serie")
    @JvmField
    var serie: String? = null

    @SerializedName("EmpresaReferencia")
    @JvmField
    var empresaReferencia: String? = null

    @SerializedName("ChaveAcesso")
    @JvmField
    var chaveAcesso: String? = null

    /**
     * Gson parses this into a Date; a string that does not match the configured date format makes
     * deserialization fail with an exception.
     */
    @SerializedName("DataHoraEmissao")
    @JvmField
    var dataHoraEmissao: Date? = null

    @SerializedName("DataHoraEntradaSaida")
    var dataHoraEntradaSaida: Date? = null

    @SerializedName("PessoaEmail")
    @JvmField
    var pessoaEmail: String? = null

    @SerializedName("Total")
    @JvmField
    var total: Double = 0.0

    @SerializedName("PessoaReferencia")
    @JvmField
    var pessoaReferencia: String? = null

    @SerializedName("PessoaNome")
    @JvmField
    var pessoaNome: String? = null

    @SerializedName("MotivoRejeicao")
    @JvmField
    var motivoRejeicao: String? = null

    /**
     * Cancelada, Autorizada and Rejeitada are separate flags, all false by default, and nothing in
     * this class stops two of them being true at once.
     */
    @SerializedName("Cancelada")
    @JvmField
    var cancelada: Boolean = false

    @SerializedName("MotivoCancelamento")
    @JvmField
    var motivoCancelamento: String? = null

    @SerializedName("Autorizada")
    @JvmField
    var autorizada: Boolean = false

    @SerializedName("Rejeitada")
    @JvmField
    var rejeitada: Boolean = false

    @SerializedName("ConsumidorFinal")
    var consumidorFinal: Boolean = false

    @SerializedName("Impressao")
    var dadosImpressao: DadosImpressao? = null

    @SerializedName("Parcelas")
    var parcelas: List<ParcelaDto>? = null

    /**
     * Nested ArquivosMovimentacaoDto with its own Pdf, Xml and Danfe strings; null when the
     * Arquivos key is absent.
     */
    @SerializedName("Arquivos")
    var arquivos: ArquivosMovimentacaoDto? = null

    @SerializedName("Concluido")
    var concluido: Boolean = false

    @SerializedName("OrigemApp")
    @JvmField
    var origemApp: String? = null

    var pedidosReferencia: List<String>? = null
}
