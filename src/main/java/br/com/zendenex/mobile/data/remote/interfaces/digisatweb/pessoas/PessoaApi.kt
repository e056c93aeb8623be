/*
 * Declares the Retrofit endpoints for people: single-client lookups keyed by a reference string,
 * paged lists of clients, technicians, carriers and sellers, and a client save. Every paged call
 * takes page, page size and version as path segments and returns a DataDto-wrapped list. Callers
 * get a Call back and decide when to run it.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatweb.pessoas

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.outrasinformacoes.OutrasInformacoesDto
import br.com.zendenex.mobile.data.remote.dto.recebimentos.ParcelaDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PessoaApi {

    /**
     * Shares the clientes prefix with the paged client list, and only the number of segments after
     * it, one against three, tells the two routes apart.
     */
    @GET("g/api_mobile/v1/pessoas/clientes/{pessoaReferencia}/")
    fun obterCliente(
        @Path("pessoaReferencia") pessoaReferencia: String
    ): Call<DataDto<PessoaDto>>

    @GET("g/api_mobile/v1/pessoas/clientes/{pagina}/{registros}/{versao}/")
    fun obterClientes(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    @GET("g/api_mobile/v1/pessoas/clientes/{pessoaReferencia}/outras-informacoes")
    fun obterOutrasInformacoes(@Path("pessoaReferencia") pessoaReferencia: String):
            Call<DataDto<OutrasInformacoesDto>>

    /**
     * Returns the client's pending receipts as a list of instalment DTOs.
     */
    @GET("g/api_mobile/v1/pessoas/clientes/{pessoaReferencia}/recebimentos/pendentes/")
    fun obterRecebimentosPendentes(
        @Path("pessoaReferencia")
        pessoaReferencia: String
    ): Call<DataDto<List<ParcelaDto>>>

    /**
     * Unlike the other paged routes, this one has no trailing slash, so the request URL ends at
     * the version segment.
     */
    @GET("g/api_mobile/v1/pessoas/tecnicos/{pagina}/{registros}/{versao}")
    fun obterTecnicos(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    @GET("g/api_mobile/v1/pessoas/transportadoras/{pagina}/{registros}/{versao}/")
    fun obterTransportadoras(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    @GET("g/api_mobile/v1/pessoas/vendedores/{pagina}/{registros}/{versao}/")
    fun obterVendedores(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    /**
     * Posts to the singular cliente path, not the clientes prefix that the reads use.
     */
    @POST("g/api_mobile/v1/pessoas/cliente/")
    fun salvarCliente(@Body pessoaDto: PessoaDto?): Call<DataDto<PessoaDto>>
}
