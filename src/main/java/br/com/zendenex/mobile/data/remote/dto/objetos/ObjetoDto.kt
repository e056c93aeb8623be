/*
 * Holds one object record that Gson maps to and from JSON. It carries vehicle fields (chassis,
 * plate, year, brand, model) alongside generic description and serial fields, a person reference
 * and a fuel type.
 */
package br.com.zendenex.mobile.data.remote.dto.objetos

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class ObjetoDto : BaseDto() {
    @SerializedName("Chassi")
    var chassi: String? = null

    @SerializedName("AnoFabricacao")
    var anoFabricacao = 0

    @SerializedName("Cor")
    var cor: String? = null

    @SerializedName("Placa")
    var placa: String? = null

    @SerializedName("Renavam")
    var renavam: String? = null

    /**
     * Nullable Boolean, so a missing key stays null and is told apart from an explicit false;
     * locacao behaves the same way.
     */
    @SerializedName("Veiculo")
    var veiculo: Boolean? = null

    @SerializedName("Marca")
    var marca: String? = null

    @SerializedName("Modelo")
    var modelo: String? = null

    @SerializedName("Locacao")
    var locacao: Boolean? = null

    /**
     * The property name differs from its JSON key, and a missing key leaves it at 0.
     */
    @SerializedName("QuantidadeLocacaoMesmoPeriodo")
    var quantidadeLocacoes = 0

    @SerializedName("PessoaNome")
    var pessoaNome: String? = null

    @SerializedName("PessoaReferencia")
    var pessoaReferencia: String? = null

    @SerializedName("Descricao")
    var descricao: String? = null

    @SerializedName("Serial")
    var serial: String? = null

    @SerializedName("PlacaSerial")
    var placaSerial: String? = null

    @SerializedName("TipoCombustivel")
    var tipoCombustivel: TipoCombustivelDto? = null


    /**
     * Returns the description, or an empty string when it is null, so the result is never null.
     */
    override fun toString(): String {
        return descricao ?: ""
    }

    companion object {
        private const val serialVersionUID = 9211425846691296325L
    }
}
