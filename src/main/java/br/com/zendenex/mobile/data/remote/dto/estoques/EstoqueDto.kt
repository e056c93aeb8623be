/*
 * Forms the base of a stock hierarchy whose subtype (normal, grade, lote or serial) decides how a
 * sale is checked and copied. The amount entered for a sale sits in quantidadeInformada. The
 * validation methods compare it plus an already sold total against quantidadeSaldo or quantidade,
 * and either return warnings or zero it and throw. getEstoqueVenda turns an instance into a copy
 * that holds just what was sold, and the cast-based setters and accessors reach the list owned by
 * the matching subtype.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.ui.base.viewmodels.EstoqueEspecialModel

import com.google.gson.annotations.SerializedName

open class EstoqueDto : BaseDto {

    @SerializedName("_type")
    var _type: String? = null

    @SerializedName("QuantidadeInformada")
    var quantidadeInformada = 0.0

    @SerializedName("Quantidade")
    var quantidade = 0.0

    @SerializedName("QuantidadeSaldo")
    var quantidadeSaldo = 0.0

    @SerializedName("PermiteVendaFracionada")
    var permiteVendaFracionada: Boolean = false

    @SerializedName("__type")
    var __type: String? = null

    constructor() : super()

    /**
     * Starts active with quantidadeInformada left at 0.0; type goes into __type, while each
     * subclass sets _type itself.
     */
    constructor(id: String?, type: String?, quantidade: Double, quantidadeSaldo: Double, permiteVendaFracionada: Boolean) {
        this.ativo = true
        this.id = id
        this.quantidade = quantidade
        this.quantidadeSaldo = quantidadeSaldo
        this.permiteVendaFracionada = permiteVendaFracionada
        this.__type = type
    }

    /**
     * Returns null here; the subclasses shown override it to build a copy whose quantidade is the
     * informed quantity.
     */
    open fun getEstoqueVenda(): EstoqueDto? = null

    /**
     * Throws ClassCastException unless this is an EstoqueGradeDto; the cast lets the assignment
     * reach the subclass's var.
     */
    fun setarGrades(grades: List<GradeDto>) {
        this as EstoqueGradeDto
        this.grades = grades
    }

    fun setarLotes(lotes: List<LoteDto>) {
        this as EstoqueLoteDto
        this.lotes = lotes
    }

    fun setarSerias(seriais: List<SerialDto>) {
        this as EstoqueSerialDto
        this.seriais = seriais
    }

    // Only valid on the matching subtype; any other subtype fails the cast.
    open val lotes: List<LoteDto> get() = (this as EstoqueLoteDto).lotes

    open val grades: List<GradeDto> get() = (this as EstoqueGradeDto).grades

    open val seriais: List<SerialDto> get() = (this as EstoqueSerialDto).seriais

    fun isNormal(): Boolean = this is EstoqueNormalDto

    fun isGrade(): Boolean = this is EstoqueGradeDto

    fun isLote(): Boolean = this is EstoqueLoteDto

    fun isSerial(): Boolean = this is EstoqueSerialDto

    @Throws(Exception::class)
    open fun validarQuantidadeVendidaEspecial(permiteEstoqueNegativo: Boolean, listaQuantidades: List<EstoqueEspecialModel>): List<String>? {
        return null
    }

    /**
     * Example: quantidadeInformada 3 plus 2 already sold against quantidadeSaldo 4 gives 5 > 4. It
     * warns when negative stock is allowed; otherwise it zeroes the informed amount and throws. A
     * total equal to the balance passes.
     */
    @Throws(Exception::class)
    open fun validarQuantidadeVendida(permiteEstoqueNegativo: Boolean, quantidadeTotalVendida: Double, estoqueControlado: Boolean): List<String> {
        // The whole-number check runs only for uncontrolled stock that forbids fractions.
        if (!estoqueControlado && !permiteVendaFracionada) validarQuantidadeFracionada()
        val result = ArrayList<String>()
        if (this.quantidadeInformada + quantidadeTotalVendida > this.quantidadeSaldo) {
            if (permiteEstoqueNegativo) result.add("Quantidade solicitada maior que a disponível.")
            else {
                this.quantidadeInformada = 0.0
                throw Exception("Quantidade solicitada maior que a disponível.")
            }
        }
        return result
    }

    /**
     * Works like validarQuantidadeVendida but measures against quantidade instead of
     * quantidadeSaldo, and a cancelled document also turns the excess into a warning.
     */
    @Throws(Exception::class)
    fun validarQuantidadeVendidaDocumento(permiteEstoqueNegativo: Boolean, quantidadeTotalVendida: Double, cancelado: Boolean, estoqueControlado: Boolean): List<String> {
        if (!estoqueControlado && !permiteVendaFracionada) validarQuantidadeFracionada()
        val result = ArrayList<String>()
        if (this.quantidadeInformada + quantidadeTotalVendida > this.quantidade) {
            if (permiteEstoqueNegativo || cancelado) result.add("Quantidade solicitada maior que a disponível.")
            else {
                this.quantidadeInformada = 0.0
                throw Exception("Quantidade solicitada maior que a disponível.")
            }
        }
        return result
    }

    /**
     * Uses % 1 to find a fractional part: 2.5 leaves 0.5 and throws, while 3.0 leaves 0.0 and
     * passes.
     */
    @Throws(Exception::class)
    private fun validarQuantidadeFracionada() {
        if (!permiteVendaFracionada) {
            if (this.quantidadeInformada % 1 != 0.0)
                throw Exception("Produto configurado para não ser vendido fracionado.")
        }
    }

    override fun toString(): String {
        return "Estoque"
    }

    companion object {
        private const val serialVersionUID = 7390317295815077777L
    }
}
