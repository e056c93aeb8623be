/*
 * Both getters rewrite the address through endereco before building the call. They then run it in
 * a private executar that does not come from ApiServiceDataBase and that returns the body list
 * directly.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.localidades

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.localidades.EstadoDto
import br.com.zendenex.mobile.data.remote.dto.localidades.MunicipioDto
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.utils.SettingHelper

import java.io.IOException

import retrofit2.Call

/**
 * States and municipalities from the address that the caller gives; the answer is a bare list.
 */
class LocalidadesApiService private constructor() {

    /**
     * With enderecoLocalidades set to servidor:8080, an https address keeps its path but is sent
     * over http to servidor:8080. When the setting is blank, the address is used as given.
     */
    fun getEstados(url: String): List<EstadoDto> = executar(ApiZendenexService.getInstance().localidadesApi.obterEstados(endereco(url)))

    fun getMunicipios(url: String): List<MunicipioDto> =
        executar(ApiZendenexService.getInstance().localidadesApi.obterMunicipios(endereco(url)))

    /** The setting enderecoLocalidades (host:port), when set, takes the place of the public address's host. */
    private fun endereco(url: String): String =
        SettingHelper.getInstance(App.getContext()).getString("enderecoLocalidades", "").orEmpty().takeIf { it.isNotBlank() }
            ?.let { url.replace(Regex("^https?://[^/]+"), "http://$it") } ?: url

    /**
     * Blocks the calling thread until the response arrives.
     */
    private fun <T> executar(call: Call<List<T>>): List<T> {
        try {
            val response = call.execute()
            // An unsuccessful status becomes the reason and the code, for example "Not Found
            // (404)".
            if (!response.isSuccessful) throw ServerConnectionException(String.format("%s (%s)", response.message(), response.code()))
            // A successful answer with no body yields an empty list rather than null.
            return response.body().orEmpty()
        } catch (e: IOException) {
            // Uses the no-argument constructor, so the IOException is not passed on.
            throw ServerConnectionException()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): LocalidadesApiService = LocalidadesApiService()
    }
}
