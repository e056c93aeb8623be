/*
 * Posts sales documents to the web API and reads them back, along with their status, e-mail
 * sending and NF-e generation. The efetivar methods and atualizarSituacaoMovimentacao hand back
 * executar's whole DataDto. The readers unwrap it through dado, which turns missing data into
 * ServerConnectionException. No method here checks demonstration mode.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.movimentacoes

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.EnvioEmailRequestDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MoviementacaoMobileStatus
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParametrosCriarNotaFiscalEletronicaDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.SituacaoAtualizarDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.ServerConnectionException

/**
 * Sales and documents on the web API: posting, state, e-mail and NF-e.
 */
class MovimentacaoApiWebService private constructor() : ApiServiceDataBase<DataDto<MovimentacaoMobileDto>>() {

    private val api get() = ApiZendenexWebService.instance.getMovimentacaoApi()

    /**
     * The envelope is returned unchanged, so callers unwrap data themselves and may find it null.
     */
    fun efetivarDocumentoFiscalConsumidorFinal(dto: MovimentacaoDto): DataDto<MovimentacaoMobileDto> =
        executar(api.efetivarDocumentoFiscalConsumidorFinal(dto))

    fun efetivarDocumentoAuxiliarVenda(dto: MovimentacaoDto): DataDto<MovimentacaoMobileDto> =
        executar(api.efetivarDocumentoAuxiliarVenda(dto))

    fun efetivarDocumentoAuxiliarVendaOrdemServico(dto: MovimentacaoDto): DataDto<MovimentacaoMobileDto> =
        executar(api.efetivarDocumentoAuxiliarVendaOrdemServico(dto))

    fun efetivarOrcamento(dto: MovimentacaoDto): DataDto<MovimentacaoMobileDto> = executar(api.efetivarOrcamento(dto))

    fun atualizarSituacaoMovimentacao(dto: SituacaoAtualizarDto): DataDto<MovimentacaoMobileDto> =
        executar(api.atualizarSituacaoMovimentacao(dto))

    /**
     * A null dto is replaced by an empty EnvioEmailRequestDto. The result is true only when data
     * is exactly true, so null data reads as false.
     */
    fun enviarEmail(dto: EnvioEmailRequestDto?): Boolean = executar(api.enviarEmail(dto ?: EnvioEmailRequestDto())).data == true

    fun obterArquivos(movimentacaoReferencia: String?): MovimentacaoMobileDto =
        dado(executar(api.obterArquivos(movimentacaoReferencia.orEmpty())))

    fun obterMovimentacao(movimentacaoReferencia: String?): MovimentacaoMobileDto =
        dado(executar(api.obterMovimentacao(movimentacaoReferencia.orEmpty())))

    /**
     * Looks the NF-e up by number and series; the overload below takes an id. Null arguments are
     * sent as empty strings.
     */
    fun obterNfe(numero: String?, serie: String?): MovimentacaoMobileDto = dado(executar(api.obterNfe(numero.orEmpty(), serie.orEmpty())))

    fun obterNfe(id: String?): MovimentacaoMobileDto = dado(executar(api.obterNfe(id.orEmpty())))

    fun obterDav(numero: String?): MovimentacaoMobileDto = dado(executar(api.obterDav(numero.orEmpty())))

    /**
     * A null list is sent as an empty one, and null data gives an empty list.
     */
    fun obterStatusMovimentacao(movimentacoesReferencias: List<String>?): List<MoviementacaoMobileStatus> =
        executar(api.obterStatusMovimentacao(movimentacoesReferencias.orEmpty())).data.orEmpty()

    /**
     * A null dto throws NullPointerException before any request is built. Null data gives an empty
     * string.
     */
    fun gerarNfe(dto: ParametrosCriarNotaFiscalEletronicaDto?): String = executar(api.gerarNfe(dto!!)).data.orEmpty()

    /**
     * Each reader goes through this, so a response without data throws ServerConnectionException
     * rather than returning null.
     */
    private fun <D> dado(resposta: DataDto<D>): D = resposta.data ?: throw ServerConnectionException()

    companion object {
        @JvmStatic
        fun getInstance(): MovimentacaoApiWebService = MovimentacaoApiWebService()
    }
}
