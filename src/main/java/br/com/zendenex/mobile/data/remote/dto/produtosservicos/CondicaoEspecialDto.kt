/*
 * Describes a condition that Gson reads from JSON: a validity period, a quantity, four boolean
 * flags and a price. tipoToString turns the flags into a label. toString adds the formatted dates
 * to that label, and toStringEtiqueta adds the price formatted to the given number of decimals.
 */
package br.com.zendenex.mobile.data.remote.dto.produtosservicos

import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber

import com.google.gson.annotations.SerializedName

import java.util.Date

class CondicaoEspecialDto {
    @JvmField
    @SerializedName("DataVigenciaInicial")
    var dataVigenciaInicial: Date? = null

    @JvmField
    @SerializedName("DataVigenciaFinal")
    var dataVigenciaFinal: Date? = null

    /**
     * Read from the key Quantidade; the Double suffix exists only in the Kotlin name.
     */
    @JvmField
    @SerializedName("Quantidade")
    var quantidadeDouble = 0.0

    @JvmField
    @SerializedName("PrecoDiferenciadoUltimoItem")
    var precoDiferenciadoUltimoItem = false

    @JvmField
    @SerializedName("PrecoDiferenciadoTodosOsItens")
    var precoDiferenciadoTodosOsItens = false

    @JvmField
    @SerializedName("PrecoDiferenciadoTodosOsItensAPartirDeterminadaQuantidade")
    var precoDiferenciadoTodosOsItensAPartirDeterminadaQuantidade = false

    /**
     * A boolean flag, not a percentage value.
     */
    @JvmField
    @SerializedName("PercentualDescontoTodosOsItensAPartirDeterminadaQuantidade")
    var percentualDescontoTodosOsItensAPartirDeterminadaQuantidade = false

    @JvmField
    @SerializedName("Preco")
    var preco = 0.0

    /**
     * With the last-item flag set, the text reads CondicaoEspecialDto, the last-item label, de,
     * the formatted start date, até, then the formatted end date.
     */
    override fun toString(): String {
        return String.format(
            "CondicaoEspecialDto %s de %s até %s",
            tipoToString(),
            HelperDate.toStringDate(dataVigenciaInicial),
            HelperDate.toStringDate(dataVigenciaFinal)
        )
    }

    /** The condition as a label prints it: its kind and its price. */
    fun toStringEtiqueta(casasDecimais: Int): String =
        String.format("%s: %s", tipoToString(), HelperNumber.formatarValor(preco, casasDecimais))

    /**
     * Checks the flags in order, and the first true one wins. If both precoDiferenciadoUltimoItem
     * and precoDiferenciadoTodosOsItens are set, the label is the last-item one. When none of the
     * first three flags is set, it returns the percentage-discount label.
     */
    private fun tipoToString(): String {
        return if (precoDiferenciadoUltimoItem) {
            "Preço diferenciado último item"
        } else if (precoDiferenciadoTodosOsItens) {
            "Preço diferenciado todos os itens"
        } else if (precoDiferenciadoTodosOsItensAPartirDeterminadaQuantidade) {
            "Preço diferenciado todos os itens a partir da quantidade"
        } else {
            "Percentual de desconto todos os itens a partir da quantidade"
        }
    }
}
