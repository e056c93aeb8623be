/*
 * Retrofit calls for the desktop server's sales documents, each mapped to one relative path under
 * api/movimentacoes/v1/ and answered inside a DataDto envelope. Creating a document posts a
 * MovimentacaoDto to the path of its kind: pedidos_venda, orcamentos, ordens_servicos or pdv.
 * Other calls read a document or its files by reference, number or id. Status, cancelling, e-mail
 * and NF-e generation each have their own POST. Nothing here runs a request: the caller executes
 * the returned Call.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.movimentacoes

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

    /**
     * Retrofit rejects a null path value when it builds the request, so callers must pass a
     * non-null codigoOrigem here, and a non-null id to the other nullable path parameters below.
     */
    @GET("api/movimentacoes/v1/documentosauxiliaresvenda/todos/{codigoOrigem}/")
    fun obterArquivoDavDavosIncompletaTodos(
        @Path("codigoOrigem") codigoOrigem: String?
    ): Call<DataDto<List<br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto>>>

    /**
     * Answers the same list type as obterArquivoDavDavosIncompletaTodos, but from the pendentes
     * path and with no path argument.
     */
    @GET("api/movimentacoes/v1/documentosauxiliaresvenda/pendentes/todos/")
    fun obterArquivoDavDavosIncompleta(): Call<DataDto<List<br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto>>>

    /**
     * Posts a SituacaoAtualizarDto and answers the updated document, whose data may be null inside
     * the envelope.
     */
    @POST("api/movimentacoes/v1/atualizarsituacao/")
    fun atualizarSituacaoMovimentacao(
        @Body dto: SituacaoAtualizarDto
    ): Call<DataDto<MovimentacaoMobileDto?>>

    @GET("api/movimentacoes/v1/pedidos_venda/{numero}/")
    fun obterDav(
        @Path(value = "numero") numero: String
    ): Call<DataDto<MovimentacaoMobileDto?>>

    /**
     * Both segments are required. For example, numero "123" and serie "1" request
     * api/movimentacoes/v1/nfe/saida/123/1.
     */
    @GET("api/movimentacoes/v1/nfe/saida/{numero}/{serie}")
    fun obterNfe(
        @Path(value = "numero") numero: String,
        @Path(value = "serie") serie: String
    ): Call<DataDto<MovimentacaoMobileDto?>>

    @GET("api/movimentacoes/v1/saida/dfe/{movimentacaoReferencia}/")
    fun obterArquivos(
        @Path("movimentacaoReferencia") movimentacaoReferencia: String
    ): Call<DataDto<MovimentacaoMobileDto?>>

    /**
     * obterDavDavosCompleta, obterMovimentacao and the one-argument obterNfe all request
     * documentosauxiliaresvenda/{id}/. They differ only in whether Gson reads the data as
     * ArquivosMovimentacaoDto or as MovimentacaoMobileDto.
     */
    @GET("api/movimentacoes/v1/documentosauxiliaresvenda/{id}/")
    fun obterDavDavosCompleta(
        @Path("id") id: String?,
    ): Call<DataDto<ArquivosMovimentacaoDto>>

    @GET("api/movimentacoes/v1/documentosauxiliaresvenda/pdf/{id}/")
    fun obterArquivosDfe(
        @Path("id") id: String?
    ): Call<DataDto<ArquivosMovimentacaoDto>>

    /**
     * Retrofit leaves out a null query value. obterArquivosImagemDfe("abc", 384) requests
     * imagem/abc/?largura_impressao=384, and with null the request is just imagem/abc/.
     */
    @GET("api/movimentacoes/v1/documentosauxiliaresvenda/imagem/{id}/")
    fun obterArquivosImagemDfe(
        @Path("id") id: String,
        @Query("largura_impressao") larguraImpressao: Int?
    ): Call<DataDto<ArquivosMovimentacaoDto>>

    @GET("api/movimentacoes/v1/documentosauxiliaresvenda/{movimentacaoReferencia}/")
    fun obterMovimentacao(
        @Path("movimentacaoReferencia") movimentacaoReferencia: String,
    ): Call<DataDto<MovimentacaoMobileDto?>>

    /**
     * Overloads the two-argument obterNfe, and Kotlin picks between them by argument count.
     */
    @GET("api/movimentacoes/v1/documentosauxiliaresvenda/{id}/")
    fun obterNfe(
        @Path("id") id: String
    ): Call<DataDto<MovimentacaoMobileDto?>>

    /**
     * The four efetivar calls post the same MovimentacaoDto. Only the path (pedidos_venda,
     * orcamentos, pdv or ordens_servicos) tells the server which kind of document it is.
     */
    @POST("api/movimentacoes/v1/pedidos_venda/")
    fun efetivarDocumentoAuxiliarVenda(
        @Body dto: MovimentacaoDto
    ): Call<DataDto<MovimentacaoMobileDto?>>

    /**
     * Answers a String inside the envelope rather than a document.
     */
    @POST("api/movimentacoes/v1/nfe/saida/")
    fun gerarNfe(
        @Body dto: ParametrosCriarNotaFiscalEletronicaDto
    ): Call<DataDto<String>>

    @POST("api/movimentacoes/v1/orcamentos/")
    fun efetivarOrcamento(
        @Body dto: MovimentacaoDto
    ): Call<DataDto<MovimentacaoMobileDto?>>

    @POST("api/movimentacoes/v1/pdv/")
    fun efetivarDocumentoFiscalConsumidorFinal(
        @Body dto: MovimentacaoDto
    ): Call<DataDto<MovimentacaoMobileDto?>>

    @POST("api/movimentacoes/v1/saida/email/")
    fun enviarEmail(
        @Body dto: EnvioEmailRequestDto
    ): Call<DataDto<Boolean>>

    /**
     * The id travels in the path, and the POST carries no body.
     */
    @POST("api/movimentacoes/v1/saida/cancelar/{id}/")
    fun cancelarMovimementacao(
        @Path(value = "id") id: String
    ): Call<DataDto<MovimentacaoMobileDto?>>

    /**
     * A POST, so the list of strings travels in the body rather than in the URL; the answer is a
     * list of MoviementacaoMobileStatus.
     */
    @POST("api/movimentacoes/v1/status/")
    fun obterStatusMovimentacao(
        @Body dto: List<String>
    ): Call<DataDto<List<MoviementacaoMobileStatus>>>

    @POST("api/movimentacoes/v1/ordens_servicos/")
    fun efetivarDocumentoAuxiliarVendaOrdemServico(
        @Body dto: MovimentacaoDto
    ): Call<DataDto<MovimentacaoMobileDto?>>

    /**
     * The three arquivos calls differ only in the document-kind segment, and each needs a non-null
     * id when the request is built.
     */
    @GET("api/movimentacoes/v1/pedidos_venda/arquivos/{id}/")
    fun obterArquivosDav(@Path("id") id: String?): Call<DataDto<ArquivosMovimentacaoDto>>

    @GET("api/movimentacoes/v1/ordens_servicos/arquivos/{id}/")
    fun obterArquivosDavOs(@Path("id") id: String?): Call<DataDto<ArquivosMovimentacaoDto>>

    @GET("api/movimentacoes/v1/orcamentos/arquivos/{id}/")
    fun obterArquivosOrcamento(@Path("id") id: String?): Call<DataDto<ArquivosMovimentacaoDto>>

    /**
     * The three SemEfetivar calls post a MovimentacaoDto to the impresso path of its kind and
     * answer files, not the document. Retrofit rejects a null body, so dto must be set.
     */
    @POST("api/movimentacoes/v1/pedidos_venda/impresso/")
    fun ObterImpressoDocumentoAuxiliarVendaSemEfetivar(@Body dto: MovimentacaoDto?): Call<DataDto<ArquivosMovimentacaoDto>>

    @POST("api/movimentacoes/v1/ordens_servicos/impresso/")
    fun ObterImpressoDocumentoAuxiliarVendaOrdemServicoSemEfetivar(@Body dto: MovimentacaoDto?): Call<DataDto<ArquivosMovimentacaoDto>>

    @POST("api/movimentacoes/v1/orcamentos/impresso/")
    fun ObterImpressoOrcamentoSemEfetivar(@Body dto: MovimentacaoDto?): Call<DataDto<ArquivosMovimentacaoDto>>

    /**
     * The next pickup number of a restaurant or hotel company.
     */
    @GET("api/movimentacoes/v1/senharestaurante/{empresaReferencia}/")
    fun gerarSenhaRestaurante(@Path("empresaReferencia") empresaReferencia: String?): Call<DataDto<String>>
}
