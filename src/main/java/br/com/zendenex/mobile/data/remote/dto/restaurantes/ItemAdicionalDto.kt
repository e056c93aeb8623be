package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An add-on of an item of a table / account, as the restaurant server stores it.
 */
class ItemAdicionalDto : Serializable {
    @SerializedName("DescricaoTela")
    var descricaoTela: String? = null

    @SerializedName("ProdutoEmpresaReferencia")
    var produtoEmpresaReferencia: String? = null

    @SerializedName("PrecoUnitario")
    var precoUnitario: Double = 0.0

    @SerializedName("Quantidade")
    var quantidade: Double = 0.0

    /** The add-on's product in the local base (its printer decides where the add-on prints). */
    val produtoServico: ProdutoServico?
        get() = ProdutoServicoService.getInstance()?.obterPorProdutoServicoEmpresaReferencia(produtoEmpresaReferencia)
}
