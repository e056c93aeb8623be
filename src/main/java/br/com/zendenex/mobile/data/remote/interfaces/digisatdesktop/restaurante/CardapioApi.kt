/*
 * Retrofit calls to the desktop server for the mobile menu and production panel: reading menus,
 * promotions, production areas and panel orders, fetching rendered images, and posting saves,
 * panel actions and transfers. Every path starts with a slash, so Retrofit resolves it from the
 * host root and drops any path in the base URL. The five posts before transferirPedido take a
 * prebuilt RequestBody, so the caller sets the body's format and content type.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.restaurante

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.DataPainelEntregarDto
import br.com.zendenex.mobile.data.remote.dto.DataPainelEstornarDto
import br.com.zendenex.mobile.data.remote.dto.DataPainelIniciarDto
import br.com.zendenex.mobile.data.remote.dto.DataPainelTerminarDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.AmbienteProducaoDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.CardapioDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.PedidoDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.PedidoTransferenciaDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.PromocaoDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.TransferirResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CardapioApi {

    @GET("/api/cardapiosmobile/Obter/{versao}")
    fun obterCardapio(
        @Path("versao") versao: String
    ): Call<DataDto<List<CardapioDto>>>

    /**
     * Returns the raw ResponseBody with no DataDto wrapper, so the caller reads the bytes and must
     * close the body. The two methods below work the same way against their own endpoints.
     */
    @GET("/IRestauranteMobileModuleService/ObterImagemRenderizada/{idServidor}")
    fun obterImagemRenderizadaCardapio(
        @Path("idServidor") idServidor: String
    ): Call<ResponseBody>

    @GET("/IRestauranteMobileModuleService/ObterImagemRenderizadaGrupoMenu/{idServidor}")
    fun obterImagemRenderizadaGrupoMenu(
        @Path("idServidor") idServidor: String
    ): Call<ResponseBody>

    @GET("/IRestauranteMobileModuleService/ObterImagemRenderizadaMenu/{idServidor}")
    fun obterImagemRenderizadaMenu(
        @Path("idServidor") idServidor: String
    ): Call<ResponseBody>

    /*
    Método usado para obter os itens que serão exibidos no painel de pedidos da produção mobile
     */
    @GET("/api/restaurantemobile/pedidos/{idServidor}")
    fun obterItensPainelPedido(
        @Path("idServidor") idServidor: String
    ): Call<DataDto<List<PedidoDto>>>

    /**
     * pagina and tamanhopagina are Strings here, unlike the numeric paging in the other APIs, so
     * the caller formats the numbers itself.
     */
    @GET("/api/promocoesmobile/Obter/{pagina}/{tamanhopagina}/{versao}")
    fun obterPromocao(
        @Path("pagina") pagina: String,
        @Path("tamanhopagina") tamanhopagina: String,
        @Path("versao") versao: String
    ): Call<DataDto<List<PromocaoDto>>>

    @POST("/api/restaurantemobile/Salvar")
    fun salvar(
        @Body itens: RequestBody
    ): Call<DataDto<Boolean>>

    /**
     * Each panel action reads its result through its own wrapper class, DataPainelIniciarDto here
     * and one per method below, instead of DataDto.
     */
    @POST("/api/restaurantemobile/iniciarpedido")
    fun iniciarPedido(
        @Body itens: RequestBody
    ): Call<DataPainelIniciarDto<Boolean>>

    @POST("/api/restaurantemobile/terminarpedido")
    fun terminarPedido(
        @Body itens: RequestBody
    ): Call<DataPainelTerminarDto<Boolean>>

    @POST("/api/restaurantemobile/estornarentrega")
    fun estornarEntrega(
        @Body itens: RequestBody
    ): Call<DataPainelEstornarDto<Boolean>>

    @POST("/api/restaurantemobile/entregarpedido")
    fun entregarPedido(
        @Body itens: RequestBody
    ): Call<DataPainelEntregarDto<Boolean>>

    /**
     * Unlike the RequestBody posts above, the DTO is serialized by the configured converter.
     */
    @POST("/api/restaurantemobile/transferir")
    fun transferirPedido(
        @Body dto: PedidoTransferenciaDto
    ): Call<TransferirResponse>

    @GET("/api/restaurantemobile/ambientesproducao")
    fun obterAmbientesProducao(): Call<DataDto<List<AmbienteProducaoDto>>>
}
