/*
 * Fetches the quick-menu entries for a version.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.menuRapido

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.menuRapido.MenuRapidoDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface MenuRapidoApi {

    /**
     * Takes no paging, only the version in the path.
     */
    @GET("api/menu-rapido/v1/{versao}")
    fun obter(@Path("versao") versao: String): Call<DataDto<List<MenuRapidoDto>>>
}
