/*
 * A menu item as the server sends it. It links to a product by reference, carries the printer
 * target and paper feed, and nests observations and add-ons.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemCardapioDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var idServidor: String? = null

    @JvmField
    @SerializedName("ProdutoEmpresaReferencia")
    var produtoEmpresaReferencia: String? = null

    @JvmField
    @SerializedName("DescricaoTela")
    var descricaoTela: String? = null

    /**
     * The printer is given both as a reference and as a path string. Both are carried as received.
     */
    @JvmField
    @SerializedName("ImpressoraReferencia")
    var impressoraReferencia: String? = null

    @JvmField
    @SerializedName("CaminhoImpressora")
    var caminhoImpressora: String? = null

    /**
     * Paper advance as an integer; it stays 0 when absent.
     */
    @JvmField
    @SerializedName("AvancoPapel")
    var avancoPapel: Int = 0

    /**
     * A Double, so fractional quantities such as 0.5 are kept.
     */
    @JvmField
    @SerializedName("QuantidadeVender")
    var quantidadeVender: Double = 0.0

    @JvmField
    @SerializedName("Ordem")
    var ordem: Int = 0

    @JvmField
    @SerializedName("PrecoUnitario")
    var precoUnitario: Double = 0.0

    /**
     * Both nested lists default to empty when their keys are missing.
     */
    @JvmField
    @SerializedName("Observacoes")
    var observacoes: List<ObservacaoDto> = ArrayList()

    @JvmField
    @SerializedName("Adicionais")
    var adicionais: List<ItemAdicionalDto> = ArrayList()

    /** The picture of the item's product, in Base64, that the sync stores for offline use. */
    @JvmField
    @SerializedName("ImagemBase64")
    var imagemBase64: String? = null
}
