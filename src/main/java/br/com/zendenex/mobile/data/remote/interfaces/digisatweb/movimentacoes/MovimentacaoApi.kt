/*
 * Retrofit calls to the web server for MovimentacaoMobileDto records and their files: fetching by
 * number, series or reference, posting a MovimentacaoDto to one of four efetivar endpoints,
 * creating an NFe, sending email, cancelling, updating situation and polling status. Every
 * response is wrapped in DataDto. Paths are relative, and most end in a slash, so they resolve
 * under the base URL's path.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatweb.movimentacoes

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.EnvioEmailRequestDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MoviementacaoMobileStatus
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ParametrosCriarNotaFiscalEletronicaDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.SituacaoAtualizarDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MovimentacaoApi {

    @GET("g/api_mobile/v1/movimentacoes/documentosauxiliaresvenda/todos/{codigoOrigem}/")
    fun obterDavOrcamentoIncompletaTodos(
        @Path("codigoOrigem") codigoOrigem: String
    ): Call<DataDto<List<br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto>>>

    @GET("g/api_mobile/v1/movimentacoes/documentosauxiliaresvenda/pendentes/todos/")
    fun obterArquivoDavDavosIncompleta(): Call<DataDto<List<br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto>>>

    @POST("g/api_mobile/v1/movimentacoes/atualizarsituacao/")
    fun atualizarSituacaoMovimentacao(
        @Body dto: SituacaoAtualizarDto
    ): Call<DataDto<MovimentacaoMobileDto>>

    @GET("g/api_mobile/v1/movimentacoes/pedidos_venda/{numero}/")
    fun obterDav(
        @Path(value = "numero") numero: String
    ): Call<DataDto<MovimentacaoMobileDto>>

    /**
     * This overloads the one-argument obterNfe below. Kotlin picks between them by argument count,
     * and the two request different paths.
     */
    @GET("g/api_mobile/v1/movimentacoes/nfe/saida/{numero}/{serie}")
    fun obterNfe(
        @Path(value = "numero") numero: String,
        @Path(value = "serie") serie: String
    ): Call<DataDto<MovimentacaoMobileDto>>

    @GET("g/api_mobile/v1/movimentacoes/saida/dfe/{movimentacaoReferencia}/")
    fun obterArquivos(
        @Path("movimentacaoReferencia") movimentacaoReferencia: String
    ): Call<DataDto<MovimentacaoMobileDto>>

    /**
     * This path template is shared with obterMovimentacao and the one-argument obterNfe. The three
     * requests are identical and differ only in whether the body is read as
     * ArquivosMovimentacaoDto or MovimentacaoMobileDto.
     */
    @GET("g/api_mobile/v1/movimentacoes/documentosauxiliaresvenda/{id}/")
    fun obterDavOrcamentoCompleta(
        @Path("id") id: String,
    ): Call<DataDto<ArquivosMovimentacaoDto>>

    @GET("g/api_mobile/v1/movimentacoes/documentosauxiliaresvenda/pdf/{id}/")
    fun obterArquivosDfe(
        @Path("id") id: String
    ): Call<DataDto<ArquivosMovimentacaoDto>>

    /**
     * A null larguraImpressao leaves the largura_impressao query out of the URL.
     */
    @GET("g/api_mobile/v1/movimentacoes/documentosauxiliaresvenda/imagem/{id}/")
    fun obterArquivosImagemDfe(
        @Path("id") id: String,
        @Query("largura_impressao") larguraImpressao: Int?
    ): Call<DataDto<ArquivosMovimentacaoDto>>

    @GET("g/api_mobile/v1/movimentacoes/documentosauxiliaresvenda/{movimentacaoReferencia}/")
    fun obterMovimentacao(
        @Path("movimentacaoReferencia") movimentacaoReferencia: String,
    ): Call<DataDto<MovimentacaoMobileDto>>

    @GET("g/api_mobile/v1/movimentacoes/documentosauxiliaresvenda/{id}/")
    fun obterNfe(
        @Path("id") id: String
    ): Call<DataDto<MovimentacaoMobileDto>>

    /**
     * This method, efetivarOrcamento, efetivarDocumentoFiscalConsumidorFinal and
     * efetivarDocumentoAuxiliarVendaOrdemServico all send a MovimentacaoDto and read a
     * MovimentacaoMobileDto, so the chosen endpoint is the only difference in the request.
     */
    @POST("g/api_mobile/v1/movimentacoes/pedidos_venda/")
    fun efetivarDocumentoAuxiliarVenda(
        @Body dto: MovimentacaoDto
    ): Call<DataDto<MovimentacaoMobileDto>>

    /**
     * Unlike the efetivar posts, the result here is a DataDto of String rather than a
     * MovimentacaoMobileDto.
     */
    @POST("g/api_mobile/v1/movimentacoes/nfe/saida/")
    fun gerarNfe(
        @Body dto: ParametrosCriarNotaFiscalEletronicaDto
    ): Call<DataDto<String>>

    @POST("g/api_mobile/v1/movimentacoes/orcamentos/")
    fun efetivarOrcamento(
        @Body dto: MovimentacaoDto
    ): Call<DataDto<MovimentacaoMobileDto>>

    @POST("g/api_mobile/v1/movimentacoes/pdv/")
    fun efetivarDocumentoFiscalConsumidorFinal(
        @Body dto: MovimentacaoDto
    ): Call<DataDto<MovimentacaoMobileDto>>

    @POST("g/api_mobile/v1/movimentacoes/saida/email/")
    fun enviarEmail(
        @Body dto: EnvioEmailRequestDto
    ): Call<DataDto<Boolean>>

    /**
     * The id goes into the path with normal escaping. Since the POST declares no body, Retrofit
     * sends an empty one.
     */
    @POST("g/api_mobile/v1/movimentacoes/saida/cancelar/{id}/")
    fun cancelarMovimementacao(
        @Path(value = "id") id: String
    ): Call<DataDto<MovimentacaoMobileDto>>

    /**
     * This uses POST so the List of Strings travels in the body, serialized by the configured
     * converter, rather than in the URL.
     */
    @POST("g/api_mobile/v1/movimentacoes/status/")
    fun obterStatusMovimentacao(
        @Body dto: List<String>
    ): Call<DataDto<List<MoviementacaoMobileStatus>>>

    @POST("g/api_mobile/v1/movimentacoes/ordens_servicos/")
    fun efetivarDocumentoAuxiliarVendaOrdemServico(
        @Body dto: MovimentacaoDto
    ): Call<DataDto<MovimentacaoMobileDto>>
}
