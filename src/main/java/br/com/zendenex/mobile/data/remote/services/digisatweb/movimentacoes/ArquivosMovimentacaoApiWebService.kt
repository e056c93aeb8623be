/*
 * Fetches print files for sales documents from the web API's movimentacaoApi. Single-file requests
 * go through arquivo, which blocks demonstration mode and treats a missing data field as a
 * connection failure. The list of incomplete DAVs instead falls back to an empty list when data is
 * null.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.movimentacoes

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.FuncaoIndisponivelParaDemonstracao
import br.com.zendenex.mobile.exceptions.ServerConnectionException

/**
 * The print files of sales documents on the web API: the web API lays out DAVs, service orders,
 * budgets and invoices under one path, documentosauxiliaresvenda.
 */
class ArquivosMovimentacaoApiWebService private constructor() : ApiServiceDataBase<DataDto<ArquivosMovimentacaoDto>>() {

    private val api get() = ApiZendenexWebService.instance.getMovimentacaoApi()

    /**
     * Null ids are sent as empty strings, here and in every method below that takes an id.
     */
    fun obterDavCompleta(id: String?): ArquivosMovimentacaoDto = arquivo { api.obterDavOrcamentoCompleta(id.orEmpty()) }

    fun obterArquivosDfe(documentoFiscalId: String?): ArquivosMovimentacaoDto = arquivo { api.obterArquivosDfe(documentoFiscalId.orEmpty()) }

    /**
     * This method, obterArquivosOrcamento and obterArquivosDavOs all call obterArquivosDfe with
     * the id unchanged, so they hit the same endpoint.
     */
    fun obterArquivosDavOrcamentoDfe(id: String?): ArquivosMovimentacaoDto = obterArquivosDfe(id)

    fun obterArquivosOrcamento(id: String?): ArquivosMovimentacaoDto = obterArquivosDfe(id)

    fun obterArquivosDavOs(id: String?): ArquivosMovimentacaoDto = obterArquivosDfe(id)

    /**
     * larguraImpressao may be null and is passed on as it is.
     */
    fun obterArquivosImagemDfe(id: String?, larguraImpressao: Int?): ArquivosMovimentacaoDto =
        arquivo { api.obterArquivosImagemDfe(id.orEmpty(), larguraImpressao) }

    fun obterArquivoDavDavosIncompleta(): List<ArquivosMovimentacaoDto> {
        if (isDemonstracao) throw FuncaoIndisponivelParaDemonstracao()
        return executar(api.obterArquivoDavDavosIncompleta()).data.orEmpty()
    }

    /**
     * The Call is built inside the lambda, after the demonstration check. Null data throws
     * ServerConnectionException instead of returning null.
     */
    private fun arquivo(call: () -> retrofit2.Call<DataDto<ArquivosMovimentacaoDto>>): ArquivosMovimentacaoDto {
        if (isDemonstracao) throw FuncaoIndisponivelParaDemonstracao()
        return executar(call()).data ?: throw ServerConnectionException()
    }

    companion object {
        @JvmStatic
        fun getInstance(): ArquivosMovimentacaoApiWebService = ArquivosMovimentacaoApiWebService()
    }
}
