package br.com.zendenex.mobile.data.local.models.produtosservicos

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueNormalDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.CondicaoEspecialDto
import java.util.Date

/**
 * A product or service of a company (produtoServicoEmpresaReferencia), kept for offline sales.
 * produtoServicoReferencia is the code it is searched by; informacao the text it is listed by.
 */
@Entity
class ProdutoServico : EntityServidorBase() {
    @JvmField
    var produtoServicoReferencia: String? = null
    @JvmField
    var produtoServicoEmpresaReferencia: String? = null
    @JvmField
    var produtoServicoIdentificacao: String? = null
    @JvmField
    var subgrupoReferencia: String? = null
    @JvmField
    var estoqueReferencia: String? = null
    @JvmField
    var codigoInterno: String? = null
    @JvmField
    var codigoBarras: String? = null
    @JvmField
    var codigoBarrasGrades: List<String>? = null
    @JvmField
    var descricao: String? = null
    @JvmField
    var informacao: String? = null
    @JvmField
    var caracteristica: String? = null
    @JvmField
    var unidadeMedida: String? = null
    @JvmField
    var tipo: Int = 0
    @ColumnInfo(name = "produtoServicoPesavel")
    @JvmField
    var pesavel: Boolean = false
    @JvmField
    var marca: String? = null
    @JvmField
    var tara: Double = 0.0
    @JvmField
    var pesoBruto: Double = 0.0
    @JvmField
    var pesoLiquido: Double = 0.0
    @JvmField
    var produto: Boolean = false
    @JvmField
    var vendavel: Boolean = false
    @JvmField
    var estoqueControlado: Boolean = false
    @JvmField
    var quantidade: Double = 0.0
    @JvmField
    var quantidadeSaldo: Double = 0.0
    @JvmField
    var precoCusto: Double = 0.0
    @JvmField
    var precoVenda: Double = 0.0
    @JvmField
    var localizacao: String? = null
    @JvmField
    var observacao: String? = null
    @JvmField
    var impressoraReferencia: String? = null
    @JvmField
    var caminhoImpressora: String? = null
    @JvmField
    var limiteDesconto: Double = 0.0
    @JvmField
    var temImagem: Boolean = false
    @JvmField
    var linhaInferior: Int = 0

    @Ignore
    @JvmField
    var estoque: EstoqueDto? = null
    @Ignore
    @JvmField
    var condicaoEspecial: CondicaoEspecialDto? = null

    /** Label data the server sends with the product; the table has no column for them, so they are not stored. */
    @Ignore
    @JvmField
    var dataUltimaCompra: Date? = null
    @Ignore
    @JvmField
    var link: String? = null
    @Ignore
    @JvmField
    var codigoBarrasTributavel: String? = null

    /** A product sold by the unit (UN) cannot be sold in fractions. */
    val isUnidade: Boolean
        get() = unidadeMedida.equals("UN", ignoreCase = true)

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comPrecoVenda(precoVenda: Double) = apply { this.precoVenda = precoVenda }
    fun comEstoque(estoque: EstoqueDto?) = apply { this.estoque = estoque }

    /** The sale price in the given price table; with no table, the product's own price. */
    fun getPrecoVenda(tabelaPreco: TabelaPreco?): Double = tabelaPreco?.calcular(precoVenda, precoCusto) ?: precoVenda

    /**
     * A plain stock of the given quantity, to sell the product with when its stock is not looked up;
     * the sale reads the quantity sold from quantidadeInformada.
     */
    fun getEstoqueVenda(quantidade: Double): EstoqueDto =
        EstoqueNormalDto(estoqueReferencia ?: "", quantidade, quantidadeSaldo, !isUnidade).apply { quantidadeInformada = quantidade }

    override fun toString(): String = descricao ?: ""

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = ProdutoServico()
    }
}
