/*
 * Holds one record's numbers, references, description and unit price as Gson reads them from JSON;
 * its toString label is built from the number alone.
 */
package br.com.zendenex.mobile.data.remote.dto.postoscombustiveis

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class BicoDto : BaseDto() {
    @JvmField
    @SerializedName("Numero")
    var numero: String? = null

    @JvmField
    @SerializedName("NumeroTanque")
    var numeroTanque: String? = null

    @JvmField
    @SerializedName("NumeroBomba")
    var numeroBomba: String? = null

    /**
     * Read from the key ProdutoEmpresaReferencia, while AbastecimentoDto fills its field of the
     * same name from ProdutoServicoEmpresaReferencia.
     */
    @JvmField
    @SerializedName("ProdutoEmpresaReferencia")
    var produtoEmpresaReferencia: String? = null

    @JvmField
    @SerializedName("TabelaPrecoReferencia")
    var tabelaPrecoReferencia: String? = null

    @JvmField
    @SerializedName("CombustivelDescricao")
    var combustivelDescricao: String? = null

    @JvmField
    @SerializedName("PrecoUnitario")
    var precoUnitario = 0.0

    /**
     * Kotlin's string template turns a null numero into the text Bico null.
     */
    override fun toString(): String {
        return "Bico $numero"
    }

    companion object {
        private const val serialVersionUID = -6663149175581805027L
    }
}
