/*
 * Describes one line of a movement: the product, price table and department, the quantity and
 * price, typed and calculated discounts and surcharges, commission and staff, plus fuelling,
 * restaurant and table links. Gson maps it by the annotated keys, and Serializable lets it pass
 * through Java serialization. Stock appears three ways, as a parsed EstoqueDto, EstoqueString and
 * JsonEstoque, and nothing here keeps them in step. The com- and setar- methods are plain setters
 * for a few fields.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ItemMovimentacaoDto: Serializable {

    @SerializedName("IdAbastecimento")
    @JvmField
    var idAbastecimento: String? = null

    @SerializedName("IdItemMesaConta")
    @JvmField
    var idItemMesaConta: String? = null

    /**
     * The Kotlin name reads produtoServicoId but the JSON key is ProdutoServicoEmpresaReferencia;
     * Gson follows the key.
     */
    @SerializedName("ProdutoServicoEmpresaReferencia")
    @JvmField
    var produtoServicoId: String? = null

    @SerializedName("DepartamentoReferencia")
    @JvmField
    var departamentoReferencia: String? = null

    @SerializedName("Observacao")
    @JvmField
    var observacao: String? = null

    /**
     * Non-null with default "", so under Gson's default settings the key is always written, as an
     * empty string when no table is set; a JSON null can still store null here because Gson
     * assigns fields by reflection.
     */
    @SerializedName("TabelaPrecoReferencia")
    @JvmField
    var tabelaPrecoReferencia: String = ""

    /**
     * Quantity and the price, discount, surcharge and commission fields below default to 0.0, so a
     * missing key reads as zero.
     */
    @SerializedName("Quantidade")
    @JvmField
    var quantidade: Double = 0.0

    @SerializedName("PrecoVenda")
    @JvmField
    var precoVenda: Double = 0.0

    @SerializedName("DescontoCalculado")
    @JvmField
    var descontoCalculado: Double = 0.0

    @SerializedName("DescontoDigitado")
    @JvmField
    var descontoDigitado: Double = 0.0

    @SerializedName("AcrescimoCalculado")
    @JvmField
    var acrescimoCalculado: Double = 0.0

    @SerializedName("AcrescimoDigitado")
    @JvmField
    var acrescimoDigitado: Double = 0.0

    @SerializedName("PercentualComissao")
    @JvmField
    var percentualComissao: Double = 0.0

    @SerializedName("TecnicoReferencia")
    @JvmField
    var tecnicoReferencia: String? = null

    @SerializedName("VendedorReferencia")
    @JvmField
    var vendedorReferencia: String? = null

    /**
     * Nullable flag with three states; comCancelado can set only true or false, never back to
     * null.
     */
    @SerializedName("Cancelado")
    @JvmField
    var cancelado: Boolean? = null

    @SerializedName("ProdutoDescricao")
    @JvmField
    var produtodescricao: String? = null

    @SerializedName("UnidadeMedida")
    @JvmField
    var unidademedida: String? = null

    @SerializedName("ProdutoServico")
    @JvmField
    var produtoservico: ProdutoServico? = null

    @SerializedName("EstoqueString")
    var estoqueString: String? = null

    @SerializedName("JsonEstoque")
    @JvmField
    var jsonEstoque: String? = null

    @SerializedName("Estoque")
    @JvmField
    var estoque: EstoqueDto? = null

    /**
     * ItemBase and AdicionalRestaurante are nullable, so an absent key stays distinguishable from
     * false.
     */
    @SerializedName("ItemBase")
    @JvmField
    var itemBase: Boolean? = null

    @SerializedName("AdicionalRestaurante")
    @JvmField
    var adicionalRestaurante: Boolean? = null


    fun comUnidadeMedida(unidademedida: String?) {
        this.unidademedida = unidademedida
    }

    fun comProdutoDescricao(produtodescricao: String?) {
        this.produtodescricao = produtodescricao
    }

    /**
     * Stores the reference it is given, so later changes to that ProdutoServico object show
     * through this item.
     */
    fun comProdutoServico(produtoservico: ProdutoServico?) {
        this.produtoservico = produtoservico
    }

    fun comCancelado(cancelado: Boolean) {
        this.cancelado = cancelado
    }

    fun comEstoqueDto(estoqueDto: EstoqueDto?) {
        this.estoque = estoqueDto
    }

    fun setarEstoqueString(estoqueString: String?) {
        this.estoqueString = estoqueString
    }


    companion object {
        /**
         * Fixed serialization version; changing it makes instances serialized earlier fail to
         * deserialize with InvalidClassException.
         */
        private const val serialVersionUID: Long = 746036252149141555L
    }
}
