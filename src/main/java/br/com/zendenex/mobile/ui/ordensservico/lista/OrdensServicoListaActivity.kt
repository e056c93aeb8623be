/*
 * Sets up the shared document list for service orders. The base class drives listing, importing
 * and sharing, and this subclass gives it the origin, module, title and import origin, plus the
 * order-specific import and share steps.
 */
package br.com.zendenex.mobile.ui.ordensservico.lista

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.modules.OrdensServico
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.base.activities.DocumentosAuxiliaresListaActivity
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel

/** The OrdensServico module's list of service orders. */
class OrdensServicoListaActivity : DocumentosAuxiliaresListaActivity() {
    override val origem = OrigemMovimentacao.OrdemServico
    /**
     * Because this is a getter, OrdensServico.criar() runs on every read and not just once.
     */
    override val modulo get() = OrdensServico.criar()
    override val titulo = R.string.ordens_servico_titulo
    override val origemImportacao = DocumentoAuxiliarImportacaoActivity.ORIGEM_ORDEM_SERVICO

    override suspend fun importarSelecionado(selecionado: ArquivosMovimentacaoDtoViewModel) = importarOrdemServicoSelecionada(selecionado)

    override suspend fun compartilharEnviado(movimentacao: Movimentacao) = compartilharMovimentacao(movimentacao)

    /**
     * Passes the desktop service's service-order import to the base's importarDocumento as a
     * lambda.
     */
    internal fun importarOrdemServico(selecionado: ArquivosMovimentacaoDtoViewModel, dto: ArquivosMovimentacaoDto) =
        importarDocumento { MovimentacaoService.getInstance().importarOrdemServico(dto, selecionado) }
}
