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
class DocumentosServicoService private constructor() : BaseService() {

    private val dao = App.database.documentosDao
    private val apiService get() = ArquivosMovimentacaoApiService.instance

    /** Every pending document. */
    fun sincronizar(registros: Short) = guardar(apiService.obterArquivoDavDavosIncompleta())

    fun sincronizarDav(registros: Short) = guardar(apiService.obterArquivoDavDavosIncompletaTodos(OrigemMovimentacao.PedidoVenda.name))

    fun sincronizarOrdemServico(registros: Short) =
        guardar(apiService.obterArquivoDavDavosIncompletaTodos(OrigemMovimentacao.OrdemServico.name))

    fun sincronizarOrcamento(registros: Short) = guardar(apiService.obterArquivoDavDavosIncompletaTodos(OrigemMovimentacao.Orcamento.name))

    fun obterTodas(): Array<Documentos>? = dao.findAllDocumento(DadosUsuarioLogado.empresaReferencia)?.filterNotNull()?.toTypedArray()

    private fun guardar(dtos: List<ArquivosMovimentacaoDto>) {
        dao.limparBancoDeDadosDocumentos()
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
        internal var instance: DocumentosServicoService? = null

        @JvmStatic
        fun getInstance(): DocumentosServicoService? {
            if (instance == null) instance = DocumentosServicoService()
            return instance
        }
    }
}
