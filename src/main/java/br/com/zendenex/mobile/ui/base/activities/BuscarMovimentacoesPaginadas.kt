/*
 * Loads one page of movements for the document list activity through the MovimentacaoService
 * singleton. Missing origin and situation filters become the Todas entries, and the query is
 * scoped to the logged-in user's reference and an optional consumer.
 */
package br.com.zendenex.mobile.ui.base.activities

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import java.util.Date

/**
 * Paging comes from the activity's pageSizeMovimentacoes and offsetMovimentacoes as they stand at
 * call time, so the offset must be moved before the next page is fetched; null dates are passed
 * through unchanged.
 */
fun ActivityDocumentoAuxiliarListaBase.buscarMovimentacoesPaginadas(
    origemMovimentacao: OrigemMovimentacao?,
    situacaoMovimentacao: SituacaoMovimentacao?,
    dataInicial: Date?,
    dataFinal: Date?,
    consumidorViewModel: ConsumidorViewModel?
): List<Movimentacao>? {
    // Yields null if getInstance() or findPaginado returns null; otherwise null entries are
    // dropped, so a page can hold fewer items than pageSizeMovimentacoes.
    return MovimentacaoService.getInstance()?.findPaginado(
        origemMovimentacao ?: OrigemMovimentacao.Todas, situacaoMovimentacao ?: SituacaoMovimentacao.Todas,
        dataInicial, dataFinal, DadosUsuarioLogado.usuarioReferencia, consumidorViewModel?.pessoaReferencia,
        pageSizeMovimentacoes, offsetMovimentacoes
    )?.filterNotNull()
}
