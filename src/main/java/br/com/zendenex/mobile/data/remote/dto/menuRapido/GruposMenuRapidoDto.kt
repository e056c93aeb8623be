/*
 * Gson target for one "GruposMenuRapido" entry of ItensMenuDto. It nests a GrupoDto and lists of
 * AdicionaisDto and BonificacoesDto, plus reference strings and two string lists. Mutable vars
 * hold the numeric and Boolean settings, while the nested object, the lists and the strings are
 * vals filled only by deserialization.
 */
package br.com.zendenex.mobile.data.remote.dto.menuRapido

import com.google.gson.annotations.SerializedName

class GruposMenuRapidoDto {
    @SerializedName("Ordem")
    @JvmField
    var ordem: Int = 0

    @SerializedName("QuantidadeMaxima")
    @JvmField
    var quantidadeMaxima: Double = 0.0

    @SerializedName("QuantidadeMinima")
    @JvmField
    var quantidadeMinima: Double = 0.0

    @SerializedName("UtilizarItemMaiorValor")
    @JvmField
    var utilizarItemMaiorValor: Boolean = false

    @SerializedName("ValorBeneficio")
    @JvmField
    var valorBeneficio: Double = 0.0

    @SerializedName("Visivel")
    @JvmField
    var visivel: Boolean = false

    @SerializedName("Adicionais")
    @JvmField
    val adicionais: List<AdicionaisDto> = emptyList()

    @SerializedName("Bonificacoes")
    @JvmField
    val bonificacoes: List<BonificacoesDto> = emptyList()

    /**
     * Starts as a fresh GrupoDto, so a JSON object without "Grupo" still yields a non-null group
     * with zero limits and empty strings.
     */
    @SerializedName("Grupo")
    @JvmField
    val grupo: GrupoDto = GrupoDto()

    @SerializedName("GrupoReferencia")
    @JvmField
    val grupoReferencia: String = ""

    @SerializedName("TabelaPrecoReferencia")
    @JvmField
    val tabelaPrecoReferencia: String = ""

    @SerializedName("PredefinicoesCadastradas")
    @JvmField
    val predefinicoesCadastradas: List<String> = emptyList()

    @SerializedName("PredefinicoesSelecionadas")
    @JvmField
    val predefinicoesSelecionadas: List<String> = emptyList()
}
