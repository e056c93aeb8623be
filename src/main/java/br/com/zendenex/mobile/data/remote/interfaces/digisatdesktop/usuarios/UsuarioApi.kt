/*
 * Reads the desktop server's users as one unpaged DataDto list, with no paging or version
 * segments.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.usuarios

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.UsuarioDto

import retrofit2.Call
import retrofit2.http.GET

interface UsuarioApi {

    @GET("api/usuarios/v1")
    fun obter(): Call<DataDto<List<UsuarioDto>>>
}
