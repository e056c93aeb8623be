/*
 * Sets up the shared document list for quotes. The base class drives listing, importing and
 * sharing, and this subclass gives it the origin, module, title and import origin, plus the
 * quote-specific import and share steps.
 */
package br.com.zendenex.mobile.ui.orcamentos.lista

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.modules.Orcamentos
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.base.activities.DocumentosAuxiliaresListaActivity
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel

/** The Orcamentos module's list of quotes. */
class OrcamentosListaActivity : DocumentosAuxiliaresListaActivity() {
    override val origem = OrigemMovimentacao.Orcamento
    /**
     * Because this is a getter, Orcamentos.criar() runs on every read and not just once.
     */
    override val modulo get() = Orcamentos.criar()
    override val titulo = R.string.orcamentos_titulo
    override val origemImportacao = DocumentoAuxiliarImportacaoActivity.ORIGEM_ORCAMENTO

    override suspend fun importarSelecionado(selecionado: ArquivosMovimentacaoDtoViewModel) = importarOrcamentoSelecionadoDados(selecionado)

    override suspend fun compartilharEnviado(movimentacao: Movimentacao) = compartilharMovimentacao(movimentacao)

    /**
     * Passes the desktop service's quote import to the base's importarDocumento as a lambda.
     */
    internal fun importarOrcamento(selecionado: ArquivosMovimentacaoDtoViewModel, dto: ArquivosMovimentacaoDto) =
        importarDocumento { MovimentacaoService.getInstance().importarOrcamento(dto, selecionado) }
}
