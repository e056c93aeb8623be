package br.com.zendenex.mobile.data.local.models.restaurante

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * An item of a table / account as the app keeps it for the bill (conferência) and for printing; it
 * is sent to the restaurant server and print service under the same names as ItemMesaContaDto.
 */
class ItemMesaConta : Serializable {
    @Transient
    var id: String? = null

    @SerializedName("Id")
    var idServidor: String? = null

    @SerializedName("NumeroMesaConta")
    var numeroMesaConta: Long = 0

    @SerializedName("DataHora")
    var dataHora: Date? = null

    @SerializedName("Descricao")
    var descricao: String? = null

    @SerializedName("ProdutoServicoEmpresaReferencia")
    var produtoServicoEmpresaReferencia: String? = null

    @SerializedName("Quantidade")
    var quantidade: Double = 0.0

    @SerializedName("ValorUnitario")
    var valorUnitario: Double = 0.0

    @SerializedName("ValorComissao")
    var valorComissao: Double = 0.0

    @SerializedName("TotalAdicionais")
    var totalAdicionais: Double = 0.0

    @SerializedName("Cancelado")
    var cancelado: Boolean = false

    @SerializedName("ImpressoraReferencia")
    var impressoraReferencia: String? = null

    @SerializedName("ImpressoraCaminho")
    var caminhoImpressora: String? = null

    /** The add-ons ordered with the item; printing may split them off to their own printers. */
    @Transient
    var adicionais: Collection<ItemAdicional>? = null

    /** Price times quantity, add-ons and commission apart. */
    val totalBruto: Double
        get() = valorUnitario * quantidade

    companion object {
        private const val serialVersionUID = 1L
    }
}
