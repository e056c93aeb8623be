/*
 * Fills in the list base class's hooks for sales orders: the origin, module, title and import
 * origin it works with, and the import, share and offline-question steps. Each step is handed to a
 * top-level function or a service.
 */
package br.com.zendenex.mobile.ui.pedidosvenda.lista

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.modules.PedidosVenda
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.base.activities.DocumentosAuxiliaresListaActivity
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel

/** The PedidosVenda module's list of sales orders. */
class PedidosVendaListaActivity : DocumentosAuxiliaresListaActivity() {
    override val origem = OrigemMovimentacao.PedidoVenda
    /**
     * A getter, so PedidosVenda.criar() runs on every read; the other properties are set once.
     */
    override val modulo get() = PedidosVenda.criar()
    override val titulo = R.string.pedidos_venda_titulo
    override val origemImportacao = DocumentoAuxiliarImportacaoActivity.ORIGEM_PEDIDO_VENDA

    override suspend fun importarSelecionado(selecionado: ArquivosMovimentacaoDtoViewModel) = importarPedidoVendaSelecionado(selecionado)

    override suspend fun compartilharEnviado(movimentacao: Movimentacao) = compartilharMovimentacao(movimentacao)

    /**
     * Not recursion: the argument picks the one-parameter overload, and OfflineConfirmListener is
     * passed as a constructor reference.
     */
    internal suspend fun perguntarModoOfflineSeUsouEstoqueLocal() = perguntarModoOfflineSeUsouEstoqueLocal(::OfflineConfirmListener)

    /**
     * The service import runs inside importarDocumento's block, with both the dto and the selected
     * row.
     */
    internal fun importarPedidoVenda(selecionado: ArquivosMovimentacaoDtoViewModel, dto: ArquivosMovimentacaoDto) =
        importarDocumento { MovimentacaoService.getInstance().importarPedidoVenda(dto, selecionado) }
}
