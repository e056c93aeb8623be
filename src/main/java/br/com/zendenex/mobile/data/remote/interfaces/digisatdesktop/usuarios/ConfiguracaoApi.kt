/*
 * Reads the desktop server's configuration as a single DataDto-wrapped object rather than a list.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.usuarios

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.ConfiguracaoDto

import retrofit2.Call
import retrofit2.http.GET

interface ConfiguracaoApi {

    @GET("api/configuracoes/v1")
    fun obter(): Call<DataDto<ConfiguracaoDto>>
}
