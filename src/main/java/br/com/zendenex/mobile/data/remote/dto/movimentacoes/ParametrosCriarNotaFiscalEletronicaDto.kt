package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import br.com.zendenex.mobile.data.remote.dto.pessoas.outrasinformacoes.PessoaVeiculoMobileDto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * What the server needs to issue an NF-e from a sales order: its number, the presence and
 * operation indicators, the referenced NF-e, the installments, the printout, the carrier's vehicle
 * and the printer's paper width.
 */
class ParametrosCriarNotaFiscalEletronicaDto(
    @JvmField @SerializedName("Numero") var numero: Int,
    @JvmField @SerializedName("IndicadorPresencaCodigo") var indicadorPresencaCodigo: Int,
    @JvmField @SerializedName("NfeReferenciada") var nfeReferenciada: String?,
    @JvmField @SerializedName("IndicadorOperacaoCodigo") var indicadorOperacaoCodigo: Int,
    @JvmField @SerializedName("Parcelas") var parcelas: List<ParcelaDto>,
    @JvmField @SerializedName("CodigoImpresso") var codigoImpresso: Int,
    @JvmField @SerializedName("Veiculo") var veiculo: PessoaVeiculoMobileDto?,
    @JvmField @SerializedName("LarguraBobinaImpressao") var larguraBobinaImpressao: Int
) : Serializable
