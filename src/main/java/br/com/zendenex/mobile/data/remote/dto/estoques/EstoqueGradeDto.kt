/*
 * Holds stock split into grades, each GradeDto carrying its own EstoqueDto. getEstoqueVenda builds
 * a sale copy that keeps only the grades with an informed quantity, and in place it swaps each
 * kept grade's estoque for that estoque's own sale copy. validarQuantidadeVendidaEspecial
 * validates each grade that is touched, then overwrites this stock's quantidadeInformada with the
 * sum of the grades' informed amounts.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

import br.com.zendenex.mobile.ui.base.viewmodels.EstoqueEspecialModel

import com.google.gson.annotations.SerializedName

class EstoqueGradeDto private constructor(id: String, quantidade: Double, quantidadeSaldo: Double,
                                          permiteVendaFracionada: Boolean, grades: List<GradeDto>) :
        EstoqueDto(id, SERVER_TYPE, quantidade, quantidadeSaldo, permiteVendaFracionada) {

    @SerializedName("Grades")
    override var grades: List<GradeDto> = grades

    init {
        this._type = "EstoqueGrade"
    }

    override fun getEstoqueVenda(): EstoqueDto {
        // The informed amount becomes the copy's quantidade, and a null id becomes an empty
        // string.
        return EstoqueGradeDto(this.id ?: "", this.quantidadeInformada, this.quantidadeSaldo, this.permiteVendaFracionada, obterGradesVendidas())
    }

    /**
     * Mutates the grades it keeps, so the source object's grades also end up pointing at sale
     * copies; a grade with a null estoque throws at the !! check.
     */
    private fun obterGradesVendidas(): List<GradeDto> {
        val result = ArrayList<GradeDto>()

        this.grades.forEach {
            if (it.estoque!!.quantidadeInformada > 0.0) {
                it.estoque = it.estoque!!.getEstoqueVenda()
                result.add(it)
            }
        }

        return result
    }

    companion object {
        private const val serialVersionUID = 8237156579802291264L

        private const val SERVER_TYPE = "ZendenexServer.Application.Main.Dto.Cadastros.ProdutosServicos.EstoqueGradeMobileDto, ZendenexServer.Application.Main.Dto, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null"

        fun criar(id: String?, quantidade: Double, quantidadeSaldo: Double, permiteVendaFracionada: Boolean, grades: List<GradeDto>): EstoqueGradeDto {
            return EstoqueGradeDto(id ?: "", quantidade, quantidadeSaldo, permiteVendaFracionada, grades)
        }
    }

    /**
     * Example: grade A has 2 informed and 1 in listaQuantidades, B has 0 and 0, C has 0 and 3. A
     * and C are validated and B is skipped. quantidadeInformada becomes 2, since only document
     * amounts are summed, and the first id match in listaQuantidades wins.
     */
    @Throws(Exception::class)
    override fun validarQuantidadeVendidaEspecial(permiteEstoqueNegativo: Boolean, listaQuantidades: List<EstoqueEspecialModel>): List<String>? {
        val result = ArrayList<String>()
        var quantidadeVendida = 0.0

        this.grades.forEach { grade ->
            val quantidadeVendidaDocumento = grade.estoque?.quantidadeInformada ?: 0.0
            val quantidadeVendidaAtual = listaQuantidades.find { it.id == grade.id }?.quantidade ?: 0.0

            if (quantidadeVendidaDocumento > 0.0 || quantidadeVendidaAtual > 0.0) {
                result.addAll(grade.validar(permiteEstoqueNegativo, quantidadeVendidaAtual))
                quantidadeVendida += quantidadeVendidaDocumento
            }
        }

        this.quantidadeInformada = quantidadeVendida
        return result
    }

    override fun toString(): String {
        return "Grades"
    }
}
