/*
 * Holds one record that Gson reads from JSON: an id, a timestamp, several text numbers and
 * references, and three Double amounts. toString turns the description, the unit price and the
 * total into one line of text through HelperNumber.
 */
package br.com.zendenex.mobile.data.remote.dto.postoscombustiveis

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.utils.HelperNumber

import com.google.gson.annotations.SerializedName

import java.util.Date

class AbastecimentoDto : BaseDto() {
    @JvmField
    @SerializedName("IdAbastecimento")
    var idAbastecimento: String? = null

    @JvmField
    @SerializedName("DataHora")
    var dataHora: Date? = null

    @JvmField
    @SerializedName("CombustivelDescricao")
    var combustivelDescricao: String? = null

    @JvmField
    @SerializedName("NumeroBico")
    var numeroBico: String? = null

    @JvmField
    @SerializedName("NumeroBomba")
    var numeroBomba: String? = null

    @JvmField
    @SerializedName("NumeroTanque")
    var numeroTanque: String? = null

    /**
     * The property name drops Servico from its key. BicoDto's field of the same name reads the
     * different key ProdutoEmpresaReferencia.
     */
    @JvmField
    @SerializedName("ProdutoServicoEmpresaReferencia")
    var produtoEmpresaReferencia: String? = null

    /**
     * Read from the key Frentista, so renaming this property leaves the JSON mapping unchanged.
     */
    @JvmField
    @SerializedName("Frentista")
    var codigoFrentista: String? = null

    @JvmField
    @SerializedName("Litros")
    var litros = 0.0

    @JvmField
    @SerializedName("PrecoUnitario")
    var precoUnitario = 0.0

    @JvmField
    @SerializedName("ValorTotal")
    var valorTotal = 0.0

    /**
     * Uses the unit price and the total but not litros. Description X, price 5.0 and total 50.0
     * give X, the formatted 5.0 with /Litro, =, then the formatted 50.0. A null description prints
     * as null.
     */
    override fun toString(): String {
        return String.format(
            "%s %s/Litro = %s",
            combustivelDescricao,
            HelperNumber.toCurrency(precoUnitario),
            HelperNumber.toCurrency(valorTotal)
        )
    }

    companion object {
        private const val serialVersionUID = -6663149175581805027L
    }
}
