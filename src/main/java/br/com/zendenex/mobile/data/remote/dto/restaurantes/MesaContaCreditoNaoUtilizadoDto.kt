/*
 * Describes an unused credit of a MesaConta as sent by the server. asItemCreditoMesaContaDto
 * copies it into an ItemCreditoMesaContaDto, parsing the date text and flattening the receiving
 * method to its code.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class MesaContaCreditoNaoUtilizadoDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var idServidor: String? = null

    @JvmField
    @SerializedName("DataHora")
    var dataHora: String? = null

    @JvmField
    @SerializedName("NumeroMesaConta")
    var numeroMesaConta: String? = null

    @JvmField
    @SerializedName("Valor")
    var valor: Double = 0.0

    @JvmField
    @SerializedName("EspecieRecebimento")
    var especieRecebimento: MesaContaCreditoEspecieRecebimentoDto? = null

    @JvmField
    @SerializedName("PagamentoTransacaoCartao")
    var pagamentoTransacaoCartao: MesaContaCreditoTransacaoCartaoDto? = null

    @JvmField
    @SerializedName("PagamentoTransacaoCartaoPos")
    var pagamentoTransacaoCartaoPos: MesaContaCreditoTransacaoCartaoPosDto? = null

    fun asItemCreditoMesaContaDto(): ItemCreditoMesaContaDto {
        return ItemCreditoMesaContaDto().also {
            it.idServidor = idServidor
            it.valor = valor
            // A date text that doesn't match the expected pattern becomes null instead of failing
            // the conversion.
            it.dataHora = dataHora?.let(::toMicrosoftJsonDate)
            it.numeroMesaConta = numeroMesaConta
            // A missing receiving method maps to code 0.
            it.especieRecebimentoCodigo = especieRecebimento?.codigo ?: 0
            it.pagamentoTransacaoCartao = pagamentoTransacaoCartao
            it.pagamentoTransacaoCartaoPos = pagamentoTransacaoCartaoPos
        }
    }

    // Parses dates in the "/Date(millis)/" JSON format
    private fun toMicrosoftJsonDate(value: String): Date? {
        // "/Date(1234)/" yields 1234; any suffix after the digits, such as a timezone offset, is
        // ignored, and a negative sign is kept.
        val millis = Regex("/Date\\((-?\\d+)").find(value)
            ?.groupValues
            ?.getOrNull(1)
            ?.toLongOrNull()

        return millis?.let(::Date)
    }
}
