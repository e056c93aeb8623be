/*
 * Products and services from the web API: a paged list, one item by its company reference, and a
 * stock read answered as a plain string.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatweb.produtosservicos

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.ProdutoServicoDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ProdutoServicoApi {

    /**
     * pagina is an Int here, while registros stays Short.
     */
    @GET("g/api_mobile/v1/produtos-servicos/{pagina}/{registros}/{versao}/")
    fun obter(
        @Path("pagina") pagina: Int,
        @Path("registros") registros: Short,
        @Path("versao") versao: String?
    ): Call<DataDto<List<ProdutoServicoDto>>>

    /**
     * Overloads obter by argument count; the reference is nullable, but Retrofit refuses a null
     * path value.
     */
    @GET("g/api_mobile/v1/produtos-servicos/{produtoEmpresaReferencia}/")
    fun obter(
        @Path("produtoEmpresaReferencia") produtoEmpresaReferencia: String?
    ): Call<DataDto<ProdutoServicoDto>>

    /**
     * The stock path has an extra estoque segment, so it does not collide with the
     * single-reference lookup.
     */
    @GET("g/api_mobile/v1/produtos-servicos/estoque/{estoqueReferencia}/")
    fun obterEstoque(
        @Path("estoqueReferencia") estoqueReferencia: String?
    ): Call<DataDto<String>>
}
