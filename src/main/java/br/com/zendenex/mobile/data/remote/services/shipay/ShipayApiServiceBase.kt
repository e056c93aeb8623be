/*
 * Shared plumbing for the payment service classes. api builds a Retrofit client for the chosen
 * environment, tokenPdv logs a point of sale on with the logged-in company's keys, and executar
 * runs a call synchronously and turns failures into the app's exceptions. Subclasses call api
 * first, hand its client to tokenPdv, then wrap the real request in executar with the token.
 */
package br.com.zendenex.mobile.data.remote.services.shipay

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.shipay.AuthPdvRequestDto
import br.com.zendenex.mobile.data.remote.interfaces.shipay.ShipayApi
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.exceptions.ServerRemoteException
import br.com.zendenex.mobile.exceptions.ShipayNaoConfiguradoException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.SettingHelper

import java.io.IOException

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The wallet-payment service's two environments and its log-ons, with the company's keys.
 */
abstract class ShipayApiServiceBase {

    /** The setting enderecoShipay (host:port), when set, takes the place of both environments' hosts. */
    protected fun api(isHomologacao: Boolean): ShipayApi = Retrofit.Builder()
        .baseUrl(SettingHelper.getInstance(App.getContext()).getString("enderecoShipay", "").orEmpty().takeIf { it.isNotBlank() }?.let { "http://$it/" }
            ?: if (isHomologacao) "https://api-staging.shipay.com.br/" else "https://api.shipay.com.br/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ShipayApi::class.java)

    /** The bearer token of the point of sale clientId, from the company's access and secret keys. */
    protected fun tokenPdv(api: ShipayApi, clientId: String?): String {
        // Without a logged-in company there are no keys, so the feature counts as not configured
        // and nothing is sent.
        val empresa = DadosUsuarioLogado.empresaLogada ?: throw ShipayNaoConfiguradoException()
        // A new token is requested on every call; nothing here keeps one between calls.
        val auth = executar(api.autenticarPdv(
            AuthPdvRequestDto.criar().comAccessKey(empresa.shipayAccessKey).comSecretKey(empresa.shipaySecretKey).comClientId(clientId)
        ))
        // The Bearer scheme is added here, so callers pass the result straight into the request.
        return "Bearer " + auth.access_token
    }

    protected fun <T> executar(call: Call<T>): T {
        // Any IOException, such as a timeout or a missing network, becomes one connection
        // exception type.
        val response = try {
            call.execute()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
        // A reply outside the 2xx range becomes a remote error that carries the reason and status,
        // for example "Unauthorized (401)".
        if (!response.isSuccessful) throw ServerRemoteException(String.format("%s (%s)", response.message(), response.code()))
        // A successful reply without a body is treated like a lost connection.
        return response.body() ?: throw ServerConnectionException()
    }
}
