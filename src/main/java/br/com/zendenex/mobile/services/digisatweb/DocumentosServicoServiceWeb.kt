/*
 * Runs the desktop DocumentosServicoService with two web sources, one for incomplete DAV files and
 * one for incomplete DAVs and quotes by origin, and forwards each sync and read to it.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.services.digisatweb.movimentacoes.ArquivosMovimentacaoApiWebService
import br.com.zendenex.mobile.services.digisatdesktop.DocumentosServicoService
import java.io.IOException

/**
 * The web API's pending sales documents, kept as DocumentosServicoService keeps the desktop
 * server's.
 */
class DocumentosServicoServiceWeb private constructor() {

    private val servico = DocumentosServicoService(
        { ArquivosMovimentacaoApiWebService.getInstance().obterArquivoDavDavosIncompleta() },
        { origem ->
            val resposta = ApiZendenexWebService.instance.getMovimentacaoApi().obterDavOrcamentoIncompletaTodos(origem).execute()
            if (!resposta.isSuccessful) throw IOException("HTTP " + resposta.code())
            resposta.body()?.data.orEmpty()
        }
    )

    fun sincronizar(registros: Short) = servico.sincronizar(registros)

    fun sincronizarDav(registros: Short) = servico.sincronizarDav(registros)

    fun sincronizarOrdemServico(registros: Short) = servico.sincronizarOrdemServico(registros)

    fun sincronizarOrcamento(registros: Short) = servico.sincronizarOrcamento(registros)

    fun obterTodas(): Array<Documentos>? = servico.obterTodas()

    companion object {
        // Each call makes a new service, and this function never returns null.
        @JvmStatic
        fun getInstance(): DocumentosServicoServiceWeb? = DocumentosServicoServiceWeb()
    }
}
