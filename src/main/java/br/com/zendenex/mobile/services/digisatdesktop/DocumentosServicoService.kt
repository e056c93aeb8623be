/*
 * Fetches pending documents from the server, either all of them or filtered by an origin name, and
 * writes them through guardar into the documentos table. obterTodas reads back the logged
 * company's rows. Both fetchers are constructor functions, defaulting to
 * ArquivosMovimentacaoApiService calls. Each sync gets its whole list in one call, with no paging
 * or version date.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes.ArquivosMovimentacaoApiService
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.BaseService

/**
 * The pending sales documents (DAV, service orders, budgets) of the desktop server that the PDV
 * may import, kept locally for the import list.
 */
class DocumentosServicoService internal constructor(
    private val obterPendentes: () -> List<ArquivosMovimentacaoDto> = { ArquivosMovimentacaoApiService.instance.obterArquivoDavDavosIncompleta() },
    private val obterPendentesPorOrigem: (String) -> List<ArquivosMovimentacaoDto> =
        { ArquivosMovimentacaoApiService.instance.obterArquivoDavDavosIncompletaTodos(it) }
) : BaseService() {

    private val dao = App.database.documentosDao

    /** Every pending document. */
    fun sincronizar(registros: Short) = guardar(obterPendentes())

    // The origin is sent as the enum constant's name, so this call passes "PedidoVenda".
    fun sincronizarDav(registros: Short) = guardar(obterPendentesPorOrigem(OrigemMovimentacao.PedidoVenda.name))

    fun sincronizarOrdemServico(registros: Short) =
        guardar(obterPendentesPorOrigem(OrigemMovimentacao.OrdemServico.name))

    fun sincronizarOrcamento(registros: Short) = guardar(obterPendentesPorOrigem(OrigemMovimentacao.Orcamento.name))

    // filterNotNull drops null rows. The result is null only when the dao returns null, and an
    // empty array when no document matches.
    fun obterTodas(): Array<Documentos>? = dao.findAllDocumento(DadosUsuarioLogado.empresaReferencia)?.filterNotNull()?.toTypedArray()

    private fun guardar(dtos: List<ArquivosMovimentacaoDto>) {
        // Every row is stored as active. A DTO with a null empresareferencia takes the logged
        // company, and pessoanome is set directly on the built row.
        dao.replaceAll(*dtos.map { dto ->
            Documentos.criar().comIdServidor(dto.idServidor).comAtivo(true).comNumero(dto.numero).comTipo(dto.tipo)
                .comSituacao(dto.situacao).comDataEmissao(dto.dataEmissao)
                .comEmpresaReferencia(dto.empresareferencia ?: DadosUsuarioLogado.empresaReferencia)
                .apply { pessoanome = dto.pessoanome }
        }.toTypedArray())
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: DocumentosServicoService? = null

        @JvmStatic
        fun getInstance(): DocumentosServicoService? {
            // The instance is created lazily. dispose clears it, so the next call builds a new
            // one.
            if (instance == null) instance = DocumentosServicoService()
            return instance
        }
    }
}
