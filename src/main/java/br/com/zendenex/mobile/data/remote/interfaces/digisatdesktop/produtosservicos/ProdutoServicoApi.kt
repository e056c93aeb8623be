/*
 * Retrofit calls to the desktop server for products and services: a paged listing by version, a
 * lookup by company reference, image and stock queries, and a sale-price update posted as a DTO.
 * The paths have no leading slash, so they resolve under the base URL's own path.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.produtosservicos

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.AtualizarPrecoVendaProdutoServicoDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.ProdutoServicoDto

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProdutoServicoApi {

    @POST("api/produtos-servicos/v1/produtoservico")
    fun atualizarPrecoVenda(
        @Body dto: AtualizarPrecoVendaProdutoServicoDto
    ): Call<ResponseBody>

    /**
     * The overload is chosen by argument count. registros is a Short, so it cannot exceed 32767.
     * versao is nullable, but Retrofit rejects a null path value with an error.
     */
    @GET("api/produtos-servicos/v1/{pagina}/{registros}/{versao}")
    fun obter(
        @Path("pagina") pagina: Int,
        @Path("registros") registros: Short,
        @Path("versao") versao: String?
    ): Call<DataDto<List<ProdutoServicoDto>>>

    @GET("api/produtos-servicos/v1/{produtoEmpresaReferencia}")
    fun obter(
        @Path("produtoEmpresaReferencia") produtoEmpresaReferencia: String?
    ): Call<DataDto<ProdutoServicoDto>>

    @GET("api/produtos-servicos/v1/{produtoEmpresaReferencia}/imagem")
    fun obterImagem(
        @Path(value = "produtoEmpresaReferencia") produtoEmpresaReferencia: String?
    ): Call<DataDto<String>>

    /**
     * Unlike obterImagem, which reads text wrapped in DataDto, this returns the raw ResponseBody,
     * which the caller must close after reading.
     */
    @GET("api/produtos-servicos/v1/{produtoreferencia}/imagemrenderizada")
    fun obterImagemRederizada(
        @Path(value = "produtoreferencia") produtoreferencia: String?
    ): Call<ResponseBody>

    @GET("api/produtos-servicos/v1/estoque/{estoqueReferencia}")
    fun obterEstoque(
        @Path(value = "estoqueReferencia") estoqueReferencia: String?
    ): Call<DataDto<String>>
}
