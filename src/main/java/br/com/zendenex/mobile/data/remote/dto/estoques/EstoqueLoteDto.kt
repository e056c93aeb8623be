/*
 * Holds stock split into lots, each LoteDto carrying its own EstoqueDto. getEstoqueVenda builds a
 * sale copy from the lots that are not blocked and have an informed quantity, and in place it
 * swaps each kept lot's estoque for that estoque's sale copy. validarQuantidadeVendidaEspecial
 * validates each lot that is touched, then overwrites quantidadeInformada with the sum of the
 * lots' informed amounts.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

import br.com.zendenex.mobile.ui.base.viewmodels.EstoqueEspecialModel

import com.google.gson.annotations.SerializedName

class EstoqueLoteDto private constructor(id: String, quantidade: Double, quantidadeSaldo: Double,
                                         permiteVendaFracionada: Boolean, lotes: List<LoteDto>) :
        EstoqueDto(id, SERVER_TYPE, quantidade, quantidadeSaldo, permiteVendaFracionada) {

    @SerializedName("Lotes")
    override var lotes: List<LoteDto> = lotes

    init {
        this._type = "EstoqueLote"
    }

    override fun getEstoqueVenda(): EstoqueDto {
        // The informed amount becomes the copy's quantidade, and a null id becomes an empty
        // string.
        return EstoqueLoteDto(this.id ?: "", this.quantidadeInformada, this.quantidadeSaldo, this.permiteVendaFracionada, obterLotesVendidos())
    }

    /**
     * A blocked lot is dropped even when it has an informed amount; kept lots are mutated, so the
     * source's lots point at sale copies, and a null estoque throws at !!.
     */
    private fun obterLotesVendidos(): List<LoteDto> {
        val result = ArrayList<LoteDto>()

        this.lotes.forEach {
            if (!it.bloqueado && it.estoque!!.quantidadeInformada > 0.0) {
                it.estoque = it.estoque!!.getEstoqueVenda()
                result.add(it)
            }
        }

        return result
    }

    companion object {
        private const val serialVersionUID = -1099616129953942311L

        private const val SERVER_TYPE = "ZendenexServer.Application.Main.Dto.Cadastros.ProdutosServicos.EstoqueLoteMobileDto, ZendenexServer.Application.Main.Dto, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null"

        fun criar(id: String?, quantidade: Double, quantidadeSaldo: Double, permiteVendaFracionada: Boolean, lotes: List<LoteDto>): EstoqueLoteDto {
            return EstoqueLoteDto(id ?: "", quantidade, quantidadeSaldo, permiteVendaFracionada, lotes)
        }
    }

    /**
     * Example: lot A has 2 informed and 1 in listaQuantidades, lot B has 0 and 3. Both are
     * validated and quantidadeInformada becomes 2. bloqueado is not consulted here, unlike in
     * obterLotesVendidos.
     */
    @Throws(Exception::class)
    override fun validarQuantidadeVendidaEspecial(permiteEstoqueNegativo: Boolean, listaQuantidades: List<EstoqueEspecialModel>): List<String>? {
        val result = ArrayList<String>()
        var quantidadeVendida = 0.0

        this.lotes.forEach { lote ->
            val quantidadeVendidaDocumento = lote.estoque?.quantidadeInformada ?: 0.0
            val quantidadeVendidaAtual = listaQuantidades.find { it.id == lote.id }?.quantidade ?: 0.0

            if (quantidadeVendidaDocumento > 0.0 || quantidadeVendidaAtual > 0.0) {
                result.addAll(lote.validar(permiteEstoqueNegativo, quantidadeVendidaAtual))
                quantidadeVendida += quantidadeVendidaDocumento
            }
        }

        this.quantidadeInformada = quantidadeVendida
        return result
    }

    override fun toString(): String {
        return "Lotes"
    }
}
