/*
 * Reads people from the desktop server by role. It can read one client by reference or a client's
 * pending installments, and it has six paged lists (clients, technicians, carriers, sellers, pump
 * attendants, prescribers) that share the page, page-size and version path segments. salvarCliente
 * posts a client back.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.pessoas

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto
import br.com.zendenex.mobile.data.remote.dto.recebimentos.ParcelaDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The desktop form of the web PessoaApi: the same lists under api/pessoas/v1.
 */
interface PessoaApi {

    /**
     * Answers a single client, not a list, for the reference in the path.
     */
    @GET("api/pessoas/v1/clientes/{pessoaReferencia}")
    fun obterCliente(@Path("pessoaReferencia") pessoaReferencia: String): Call<DataDto<PessoaDto>>

    /**
     * pagina and registros are Short, so a page number or page size above 32767 cannot be
     * requested.
     */
    @GET("api/pessoas/v1/clientes/{pagina}/{registros}/{versao}")
    fun obterClientes(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    /**
     * Answers the installments still owed by that client; RecebimentosApiService reaches this
     * endpoint through pessoaApi.
     */
    @GET("api/pessoas/v1/clientes/{pessoaReferencia}/recebimentos/pendentes")
    fun obterRecebimentosPendentes(
        @Path("pessoaReferencia") pessoaReferencia: String
    ): Call<DataDto<List<ParcelaDto>>>

    /**
     * Technicians use the same page, size and version segments as clients.
     */
    @GET("api/pessoas/v1/tecnicos/{pagina}/{registros}/{versao}")
    fun obterTecnicos(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    @GET("api/pessoas/v1/transportadoras/{pagina}/{registros}/{versao}")
    fun obterTransportadoras(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    @GET("api/pessoas/v1/vendedores/{pagina}/{registros}/{versao}")
    fun obterVendedores(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    @GET("api/pessoas/v1/frentistas/{pagina}/{registros}/{versao}")
    fun obterFrentistas(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    @GET("api/pessoas/v1/prescritores/{pagina}/{registros}/{versao}")
    fun obterPrescritores(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<PessoaDto>>>

    /**
     * The body may be null, and the saved client comes back in the DataDto wrapper.
     */
    @POST("api/pessoas/v1/cliente")
    fun salvarCliente(@Body pessoaDto: PessoaDto?): Call<DataDto<PessoaDto>>
}
