/*
 * Fetches the file sets for sales movements (fiscal documents, DAVs, quotes, service orders and
 * unfinished DAVs) from the remote movement API. Each public method blocks the calling thread and
 * follows the same steps: refuse in demonstration mode, refuse when the logged-in user is offline,
 * run the call synchronously, validate the result and return its data. An `IOException` from the
 * call always becomes a `ServerConnectionException`, so callers see one error type for network
 * failures. The only state the methods read is the demonstration flag from the base class and the
 * offline flag in `DadosUsuarioLogado`.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.DemonstracaoException
import br.com.zendenex.mobile.exceptions.FuncaoIndisponivelParaDemonstracao
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

import java.io.IOException

/**
 * Typed over `DataDto<ArquivosMovimentacaoDto>`, so the base-class `validate(response)` returns a
 * wrapper whose `data` is the file set handed back to callers.
 */
class ArquivosMovimentacaoApiService private constructor() : ApiServiceDataBase<DataDto<ArquivosMovimentacaoDto>>() {

    companion object {
        /**
         * Builds a new service object on every access rather than caching one, so nothing is
         * shared between callers through the instance.
         */
        val instance: ArquivosMovimentacaoApiService
            get() = ArquivosMovimentacaoApiService()
    }

    /**
     * Demonstration mode throws `DemonstracaoException` here, while the DAV and quote methods
     * below throw `FuncaoIndisponivelParaDemonstracao` instead, so callers must catch both types.
     */
    fun obterArquivosDfe(documentoFiscalId: String?): ArquivosMovimentacaoDto {

        if (isDemonstracao)
            throw DemonstracaoException()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .obterArquivosDfe(documentoFiscalId)
                    ?.execute()

            // The HTTP status and message are checked before the wrapper is validated; a null
            // response skips this step and is left to `validate(response)`.
            if (response != null)
                validate(response.isSuccessful, response.code(), response.message())

            // A null wrapper or null `data` is turned into a `ServerConnectionException`, so this
            // method never returns null.
            return validate(response)?.data ?: throw ServerConnectionException()

        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Unlike `obterArquivosDfe`, this method has no separate status check and relies only on
     * `validate(response)`.
     */
    fun obterArquivosDav(id: String?): ArquivosMovimentacaoDto {

        if (isDemonstracao)
            throw FuncaoIndisponivelParaDemonstracao()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .obterArquivosDav(id)
                    ?.execute()

            return validate(response)?.data ?: throw ServerConnectionException()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    fun obterArquivosOrcamento(id: String?): ArquivosMovimentacaoDto {

        if (isDemonstracao)
            throw FuncaoIndisponivelParaDemonstracao()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .obterArquivosOrcamento(id)
                    ?.execute()

            return validate(response)?.data ?: throw ServerConnectionException()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    fun obterArquivosDavOs(id: String?): ArquivosMovimentacaoDto {

        if (isDemonstracao)
            throw FuncaoIndisponivelParaDemonstracao()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .obterArquivosDavOs(id)
                    ?.execute()

            return validate(response)?.data ?: throw ServerConnectionException()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * The "SemEfetivar" variants send the whole movement DTO rather than an id, so files can be
     * printed for a movement that has not been finalized.
     */
    fun obterArquivosDavSemEfetivar(dto: MovimentacaoDto?): ArquivosMovimentacaoDto {

        if (isDemonstracao)
            throw FuncaoIndisponivelParaDemonstracao()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .ObterImpressoDocumentoAuxiliarVendaSemEfetivar(dto)
                    ?.execute()

            return validate(response)?.data ?: throw ServerConnectionException()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    fun obterArquivosOrcamentoSemEfetivar(dto: MovimentacaoDto?): ArquivosMovimentacaoDto {

        if (isDemonstracao)
            throw FuncaoIndisponivelParaDemonstracao()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .ObterImpressoOrcamentoSemEfetivar(dto)
                    ?.execute()

            return validate(response)?.data ?: throw ServerConnectionException()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    fun obterArquivosDavOsSemEfetivar(dto: MovimentacaoDto?): ArquivosMovimentacaoDto {

        if (isDemonstracao)
            throw FuncaoIndisponivelParaDemonstracao()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .ObterImpressoDocumentoAuxiliarVendaOrdemServicoSemEfetivar(dto)
                    ?.execute()

            return validate(response)?.data ?: throw ServerConnectionException()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Returns a list: a missing response or body throws, while a body with null `data` yields an
     * empty list.
     */
    fun obterArquivoDavDavosIncompleta(): List<ArquivosMovimentacaoDto> {

        if (isDemonstracao)
            throw DemonstracaoException()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .obterArquivoDavDavosIncompleta()
                    ?.execute()

            if (response != null)
                validate(response.isSuccessful, response.code(), response.message())

            if (response == null || response.body() == null)
                throw ServerConnectionException()

            // The body's own `validate()` checks the payload after the HTTP status check; null
            // entries are then dropped, so a list of three with one null returns two items.
            response.body()?.validate()
            return response.body()?.data?.filterNotNull() ?: emptyList()

        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Same flow as `obterArquivoDavDavosIncompleta`, with `codigoOrigem` passed through to the API
     * call.
     */
    fun obterArquivoDavDavosIncompletaTodos(codigoOrigem: String?): List<ArquivosMovimentacaoDto> {

        if (isDemonstracao)
            throw DemonstracaoException()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .obterArquivoDavDavosIncompletaTodos(codigoOrigem)
                    ?.execute()

            if (response != null)
                validate(response.isSuccessful, response.code(), response.message())

            if (response == null || response.body() == null)
                throw ServerConnectionException()

            response.body()!!.validate()
            return response.body()?.data?.filterNotNull() ?: emptyList()

        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    fun obterArquivoDavDavosCompleta(idServidor: String?): ArquivosMovimentacaoDto {

        if (isDemonstracao)
            throw DemonstracaoException()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try {
            val response = ApiZendenexService
                    .getInstance()
                    .movimentacaoApi
                    .obterDavDavosCompleta(idServidor)
                    ?.execute()

            if (response != null)
                validate(response.isSuccessful, response.code(), response.message())

            if (response == null || response.body() == null)
                throw ServerConnectionException()

            // Runs the body's own check first and then the base-class response check, whose `data`
            // is returned or, if null, becomes a `ServerConnectionException`.
            response.body()!!.validate()

            return validate(response)?.data ?: throw ServerConnectionException()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

}
