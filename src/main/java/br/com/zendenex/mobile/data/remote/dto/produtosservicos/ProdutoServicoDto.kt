/*
 * Carries one product or service as Gson reads it from JSON: codes, descriptions, units, flags,
 * weights, quantities, prices, location, printer data, a nested stock object, a special condition
 * and a barcode list. Every field except estoque is @JvmField, so Java uses them directly. estoque
 * is a property that goes through EstoqueDtoJsonAdapter. Fields whose keys are absent keep their
 * initial values. toString labels the item from the produto flag, the description, the internal
 * code and the sale price.
 */
package br.com.zendenex.mobile.data.remote.dto.produtosservicos

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.utils.EstoqueDtoJsonAdapter
import br.com.zendenex.mobile.utils.HelperNumber

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class ProdutoServicoDto : BaseDto() {
    @JvmField
    @SerializedName("SubGrupoReferencia")
    var subGrupoReferencia: String? = null

    @JvmField
    @SerializedName("EmpresaReferencia")
    var empresaReferencia: String? = null

    @JvmField
    @SerializedName("EstoqueReferencia")
    var estoqueReferencia: String? = null

    @JvmField
    @SerializedName("CodigoInterno")
    var codigoInterno: String? = null

    @JvmField
    @SerializedName("CodigoBarras")
    var codigoBarras: String? = null

    @JvmField
    @SerializedName("CodigoBarrasTributavel")
    var codigoBarrasTributavel: String? = null

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("Caracteristica")
    var caracteristica: String? = null

    @JvmField
    @SerializedName("UnidadeMedida")
    var unidadeMedida: String? = null

    @JvmField
    @SerializedName("UnidadeMedidaTributavel")
    var unidadeMedidaTributavel: String? = null

    /**
     * An Int separate from the produto flag; toString reads the flag, not this value.
     */
    @JvmField
    @SerializedName("Tipo")
    var tipo = 0

    @JvmField
    @SerializedName("IsPesavel")
    var pesavel = false

    @JvmField
    @SerializedName("Marca")
    var marca: String? = null

    @JvmField
    @SerializedName("Imagem")
    var imagem: String? = null

    @JvmField
    @SerializedName("Tara")
    var tara = 0.0

    @JvmField
    @SerializedName("PesoBruto")
    var pesoBruto = 0.0

    @JvmField
    @SerializedName("PesoLiquido")
    var pesoLiquido = 0.0

    /**
     * Decides whether toString uses the Produto or the Servico label.
     */
    @JvmField
    @SerializedName("IsProduto")
    var produto = false

    @JvmField
    @SerializedName("IsVendavel")
    var vendavel = false

    @JvmField
    @SerializedName("IsEstoqueControlado")
    var estoqueControlado = false

    @JvmField
    @SerializedName("Quantidade")
    var quantidade = 0.0

    @JvmField
    @SerializedName("PrecoCusto")
    var precoCusto = 0.0

    @JvmField
    @SerializedName("PrecoVenda")
    var precoVenda = 0.0

    @JvmField
    @SerializedName("QuantidadeSaldo")
    var quantidadeSaldo = 0.0

    @JvmField
    @SerializedName("PrecoReferencia")
    var precoReferencia: String? = null

    @JvmField
    @SerializedName("Localizacao")
    var localizacao: String? = null

    @JvmField
    @SerializedName("Observacao")
    var observacao: String? = null

    @JsonAdapter(EstoqueDtoJsonAdapter::class)
    @SerializedName("Estoque")
    var estoque: EstoqueDto? = null

    @JvmField
    @SerializedName("ImpressoraReferencia")
    var impressoraReferencia: String? = null

    @JvmField
    @SerializedName("CaminhoImpressora")
    var caminhoImpressora: String? = null

    @JvmField
    @SerializedName("LimiteDesconto")
    var limiteDesconto = 0.0

    @JvmField
    @SerializedName("CondicaoEspecial")
    var condicaoEspecial: CondicaoEspecialDto? = null

    @JvmField
    @SerializedName("TemImagem")
    var temImagem = false

    /**
     * The only flag here that starts as true, so an item whose JSON omits DisponivelApp still
     * reads as true.
     */
    @JvmField
    @SerializedName("DisponivelApp")
    var disponivelApp = true

    @JvmField
    @SerializedName("Link")
    var link: String? = null

    /**
     * Null when the key is absent, not an empty list.
     */
    @JvmField
    @SerializedName("CodigoBarrasGrades")
    var codigoBarrasGrades: List<String>? = null
    /**
     * Kept as raw JSON text rather than parsed into a Date.
     */
    @JvmField
    @SerializedName("DataUltimaCompra")
    var dataUltimaCompra: String? = null

    override fun toString(): String {
        // This local shadows the tipo field, and the label comes from the produto flag instead.
        // produto false with descricao X gives ServicoDto Descrição: X, followed by the code and
        // the formatted price.
        val tipo = if (produto) "Produto" else "Servico"
        return String.format(
            "%sDto Descrição: %s Código: %s Preço: %s",
            tipo,
            descricao,
            codigoInterno,
            HelperNumber.toCurrency(precoVenda)
        )
    }

    /**
     * Unlike the other DTOs shown, this constant is public, so other code can read it as
     * ProdutoServicoDto.serialVersionUID.
     */
    companion object {
        const val serialVersionUID = 8698990700650154472L
    }
}
