package br.com.zendenex.mobile.data.projections.financeiros

import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.financeiros.Parcela
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParcelaDto
import br.com.zendenex.mobile.models.especiespagamento.EspeciesPagamento
import br.com.zendenex.mobile.ui.prazos.ParcelaViewModel

/** Converts installments between the server's form (ParcelaDto), the model and its view model. */
object ParcelaProjection {
    /** The account is kept by its reference (the NF-e form builds its installments on the main thread, where no store is read). */
    @JvmStatic
    fun morfar(dto: ParcelaDto): Parcela = Parcela().apply {
        ordem = dto.ordem
        vencimento = dto.vencimento
        valor = dto.valor
        conta = dto.contaReferencia?.takeIf { it.isNotEmpty() }?.let { Conta().apply { idServidor = it } }
        especiePagamento = EspeciesPagamento.obterPorCodigo(dto.especiePagamentoCodigo)
    }

    @JvmStatic
    fun projectedAsDto(parcela: Parcela?): ParcelaDto = ParcelaDto().apply {
        ordem = parcela?.ordem ?: 0
        vencimento = parcela?.vencimento
        valor = parcela?.valor ?: 0.0
        contaReferencia = parcela?.conta?.contaReferencia
        especiePagamentoCodigo = parcela?.especiePagamento?.codigo ?: EspeciesPagamento.dinheiro
    }

    @JvmStatic
    fun projectedAsViewModel(parcela: Parcela): ParcelaViewModel = ParcelaViewModel(parcela).apply { projectAsViewModel() }
}
