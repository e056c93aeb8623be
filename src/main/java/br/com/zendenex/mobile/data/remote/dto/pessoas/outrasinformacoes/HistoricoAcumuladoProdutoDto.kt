/*
 * Holds one product line of an accumulated history, filled by Gson from the JSON keys named in
 * @SerializedName, and builds display text from it. codigo chooses which code to show, toText
 * joins that code with the description, and totalToText formats the line's figures through
 * HelperNumber. Each text is rebuilt from the current fields on every read.
 */
package br.com.zendenex.mobile.data.remote.dto.pessoas.outrasinformacoes

import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class HistoricoAcumuladoProdutoDto : Serializable {

    @SerializedName("TabelaPreco")
    var tabelaPreco: String? = null

    @SerializedName("CodigoBarras")
    var codigoBarras: String? = null

    @SerializedName("CodigoInterno")
    var codigoInterno: String? = null

    @SerializedName("Descricao")
    var descricao: String? = null

    @SerializedName("UnidadeMedida")
    var unidadeMedida: String? = null

    @SerializedName("Quantidade")
    var quantidade = 0.0

    @SerializedName("PrecoUnitario")
    var precoUnitario = 0.0

    @SerializedName("Total")
    var total = 0.0

    /**
     * Read from the key DataUltimaMovimentacaoToText into a Date, so that value must parse under
     * the date handling of the Gson instance reading it.
     */
    @JvmField
    @SerializedName("DataUltimaMovimentacaoToText")
    var dataUltimaMovimentacao: Date? = null

    @JvmField
    @SerializedName("TipoMovimentacao")
    var tipoMovimentacao: String? = null

    // Prefers the barcode, falling back to the internal code when it is empty
    val codigo: String?
        get() = if (HelperString.isNullOrEmpty(codigoBarras)) codigoInterno else codigoBarras

    /**
     * Shows the stored total as given rather than computing quantity times price, with no space
     * between quantity and unit. Quantity 2.0, unit UN, price 3.5 and total 7.0 give the formatted
     * 2.0 joined to UN, then x, the formatted 3.5, = and the formatted 7.0.
     */
    val totalToText: String
        get() = String.format(
            "%s%s x %s = %s",
            HelperNumber.toQuantity(quantidade), unidadeMedida,
            HelperNumber.toCurrency(precoUnitario), HelperNumber.toCurrency(total)
        )

    /**
     * A null code or description prints as the word null, since String.format renders null
     * arguments that way.
     */
    val toText: String
        get() = String.format("%s %s", codigo, descricao)

    companion object {
        private const val serialVersionUID = 5879111711047094796L
    }
}
