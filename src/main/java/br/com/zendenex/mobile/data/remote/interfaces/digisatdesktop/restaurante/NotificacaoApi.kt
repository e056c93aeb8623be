package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.restaurante

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.NotificacaoMensagemDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.OpcaoNotificacaoDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Waiter notifications on the desktop server: the call options and sending a table's call.
 */
interface NotificacaoApi {
    @GET("/api/restaurantemobile/opcoesnotificacao")
    fun obterOpcoes(): Call<DataDto<List<OpcaoNotificacaoDto>>>

    @POST("/api/restaurantemobile/notificar")
    fun enviar(@Body notificacao: NotificacaoMensagemDto): Call<DataDto<Boolean>>
}
