package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.localidades

import br.com.zendenex.mobile.data.remote.dto.localidades.EstadoDto
import br.com.zendenex.mobile.data.remote.dto.localidades.MunicipioDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * States and municipalities come from the full address that the caller gives.
 */
interface LocalidadesApi {

    @GET
    fun obterEstados(@Url url: String): Call<List<EstadoDto>>

    @GET
    fun obterMunicipios(@Url url: String): Call<List<MunicipioDto>>
}
