/*
 * Every public method goes through enviar, which refuses demonstration mode and otherwise runs the
 * call through the inherited executar. The four efetivar methods and atualizarSituacaoMovimentacao
 * answer the whole DataDto, while the rest unwrap data and turn null references into empty
 * strings.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.EnvioEmailRequestDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MoviementacaoMobileStatus
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParametrosCriarNotaFiscalEletronicaDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.SituacaoAtualizarDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.DemonstracaoException

/**
 * Sales and documents on the desktop server: a finished sale, DAV, service order or budget is
 * posted here, and its state, files and NF-e are read back.
 */
class MovimentacaoApiService private constructor() : ApiServiceDataBase<DataDto<MovimentacaoMobileDto?>>() {

    /**
     * A getter, so ApiZendenexService.getInstance() is asked again on each use instead of being
     * captured when the service is built.
     */
    private val api get() = ApiZendenexService.getInstance().movimentacaoApi

    /**
     * The call is passed as a lambda, so it is built only after the demonstration check. Being
     * generic over S, it serves any DataDto answer, not just the class's type argument.
     */
    private fun <S : DataDto<*>?> enviar(call: () -> retrofit2.Call<S>): S {
        if (isDemonstracao) throw DemonstracaoException()
        return executar(call())
    }

    fun efetivarDocumentoFiscalConsumidorFinal(dto: MovimentacaoDto): DataDto<MovimentacaoMobileDto?> =
        enviar { api.efetivarDocumentoFiscalConsumidorFinal(dto) }

    fun efetivarDocumentoAuxiliarVenda(dto: MovimentacaoDto): DataDto<MovimentacaoMobileDto?> =
        enviar { api.efetivarDocumentoAuxiliarVenda(dto) }

    fun efetivarDocumentoAuxiliarVendaOrdemServico(dto: MovimentacaoDto): DataDto<MovimentacaoMobileDto?> =
        enviar { api.efetivarDocumentoAuxiliarVendaOrdemServico(dto) }

    fun efetivarOrcamento(dto: MovimentacaoDto): DataDto<MovimentacaoMobileDto?> = enviar { api.efetivarOrcamento(dto) }

    fun atualizarSituacaoMovimentacao(dto: SituacaoAtualizarDto): DataDto<MovimentacaoMobileDto?> =
        enviar { api.atualizarSituacaoMovimentacao(dto) }

    /**
     * A null dto is replaced by a default EnvioEmailRequestDto. Only a data value of exactly true
     * answers true, so false or null gives false.
     */
    fun enviarEmail(dto: EnvioEmailRequestDto?): Boolean = enviar { api.enviarEmail(dto ?: EnvioEmailRequestDto()) }.data == true

    fun obterArquivos(movimentacaoReferencia: String?): MovimentacaoMobileDto? =
        enviar { api.obterArquivos(movimentacaoReferencia.orEmpty()) }.data

    fun obterMovimentacao(movimentacaoReferencia: String?): MovimentacaoMobileDto? =
        enviar { api.obterMovimentacao(movimentacaoReferencia.orEmpty()) }.data

    /**
     * A null list is sent as empty, and a null data field comes back as an empty mutable list.
     */
    fun obterStatusMovimentacao(movimentacoesReferencias: MutableList<String>?): MutableList<MoviementacaoMobileStatus> =
        enviar { api.obterStatusMovimentacao(movimentacoesReferencias.orEmpty()) }.data.orEmpty().toMutableList()

    /**
     * Looks up the NF-e by number and series, sending a null on either side as an empty string.
     */
    fun obterNfe(numero: String?, serie: String?): MovimentacaoMobileDto? =
        enviar { api.obterNfe(numero.orEmpty(), serie.orEmpty()) }.data

    fun obterNfe(id: String?): MovimentacaoMobileDto? = enviar { api.obterNfe(id.orEmpty()) }.data

    fun obterDav(numero: String?): MovimentacaoMobileDto? = enviar { api.obterDav(numero.orEmpty()) }.data

    /**
     * dto must not be null. A null throws NullPointerException when the lambda runs, before any
     * request, but in demonstration mode DemonstracaoException is thrown first.
     */
    fun gerarNfe(dto: ParametrosCriarNotaFiscalEletronicaDto?): String? = enviar { api.gerarNfe(dto!!) }.data

    /** The next pickup number of a restaurant or hotel company. */
    fun gerarSenhaRestaurante(empresaReferencia: String?): String? =
        enviar { api.gerarSenhaRestaurante(empresaReferencia) }.data

    companion object {
        @JvmStatic
        fun getInstance(): MovimentacaoApiService = MovimentacaoApiService()
    }
}
