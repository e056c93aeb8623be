/*
 * Describes a price table for Gson: its flags, percentages, item type code and an array of
 * ItemTabelaPrecoDto entries under "Itens". The explicit no-argument constructor lets Gson build
 * instances with the field defaults in place.
 */
package br.com.zendenex.mobile.data.remote.dto.tabelaspreco

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class TabelaPrecoDto constructor() : BaseDto() {
    @JvmField
    @SerializedName("IsBaseCalculoPrecoVenda")
    var baseCalculoPrecoVenda: Boolean = false

    @JvmField
    @SerializedName("IsDesconto")
    var desconto: Boolean = false

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("Percentual")
    var percentual: Double = 0.0

    @JvmField
    @SerializedName("PercentualComissao")
    var percentualComissao: Double = 0.0

    @JvmField
    @SerializedName("TipoItensTabelaPreco")
    var tipoItensTabelaPreco: Int = 0

    /**
     * Starts empty, so a payload without "Itens" leaves a zero-length array instead of null.
     */
    @JvmField
    @SerializedName("Itens")
    var itens: Array<ItemTabelaPrecoDto> = arrayOf()

    override fun toString(): String {
        return "TabelaPrecoDto Descrição: $descricao"
    }

    companion object {
        private const val serialVersionUID: Long = -750284308964360664L
    }
}
