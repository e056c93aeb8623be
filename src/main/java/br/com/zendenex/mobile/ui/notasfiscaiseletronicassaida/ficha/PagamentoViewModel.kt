/*
 * Keeps the invoice's installments as an ordered list of view-models built from the DTOs, empty
 * when none are given, and turns them back into DTOs for the request, validating each one on the
 * way.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import br.com.zendenex.mobile.data.local.models.financeiros.Parcela
import br.com.zendenex.mobile.data.projections.financeiros.ParcelaProjection
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParcelaDto
import br.com.zendenex.mobile.ui.prazos.ParcelaViewModel

class PagamentoViewModel(dtos: List<ParcelaDto>?) {
    val parcelas: MutableList<ParcelaViewModel> = mutableListOf()

    init {
        dtos?.forEach { dto ->
            ParcelaViewModel(ParcelaProjection.morfar(dto)).apply {
                this.projectAsViewModel()
                parcelas.add(this)
            }
        }
    }

    @Throws(Exception::class)
    fun obterParcelas(): List<ParcelaDto> {
        val dtoList: MutableList<ParcelaDto> = mutableListOf()
        // Each installment is validated before conversion, so an exception from validar stops the
        // loop and no list is returned.
        parcelas.forEach { model ->
            model.validar()
            dtoList.add(ParcelaProjection.projectedAsDto(model.model))
        }

        return dtoList
    }

    fun atualizarParcela(parcela: Parcela) {
        // Installments are matched by ordem; an unknown ordem leaves the list unchanged.
        val parcelaAlterada = obterParcela(parcela.ordem) ?: return

        val parcelaAlteradaIndex = parcelas.indexOf(parcelaAlterada)
        parcelas.removeAt(parcelaAlteradaIndex)
        // The replacement goes to the same index so the list order stays as before. Then every
        // later installment takes the edited one's account and payment kind; for example, editing
        // ordem 2 changes 3 and 4 but not 1.
        parcelas.add(parcelaAlteradaIndex, ParcelaProjection.projectedAsViewModel(parcela))
        atualizarParcelas(parcela)
        atualizarEspecie(parcela)
    }

    private fun atualizarParcelas(parcela: Parcela) {
        parcelas.forEach {
            if (it.obterOrdem() > parcela.ordem) {
                it.atualizarConta(parcela.conta)
            }
        }
    }

    private fun atualizarEspecie(parcela: Parcela) {
        parcelas.forEach {
            if (it.obterOrdem() > parcela.ordem) {
                it.atualizarEspecie(parcela.especiePagamento)
            }
        }
    }

    private fun obterParcela(ordem: Int): ParcelaViewModel? {
        return parcelas.find { it.obterOrdem() == ordem }
    }
}
