/*
 * Gson-mapped holder of vehicle and registration data that MovimentacaoDto carries under
 * DadosVeiculo: string identity fields plus two integer readings.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import com.google.gson.annotations.SerializedName

class DadosVeiculoDto {

    @SerializedName("RazaoSocial")
    @JvmField
    var razaoSocial: String? = null

    @SerializedName("Cnpj")
    @JvmField
    var cnpj: String? = null

    @SerializedName("Cpf")
    @JvmField
    var cpf: String? = null

    @SerializedName("InscricaoEstadual")
    @JvmField
    var inscricaoEstadual: String? = null

    @SerializedName("UnidadeConsumidora")
    @JvmField
    var unidadeConsumidora: String? = null

    @SerializedName("Placa")
    @JvmField
    var placa: String? = null

    /**
     * Horimetro and Quilometragem default to 0, so an absent reading and a real zero look the
     * same.
     */
    @SerializedName("Horimetro")
    @JvmField
    var horimetro: Int = 0

    @SerializedName("Quilometragem")
    @JvmField
    var quilometragem: Int = 0

    @SerializedName("Observacao")
    @JvmField
    var observacao: String? = null
}
