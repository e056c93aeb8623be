/*
 * Companies and card administrators from the web API, each in a single unpaged GET. On the desktop
 * side, these two lists are split across EmpresaApi and AdministradorasCartaoApi.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatweb.pessoas

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.administradorascartao.AdministradoraCartaoDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.EmpresaDto

import retrofit2.Call
import retrofit2.http.GET

interface EmpresaApi {

    @GET("g/api_mobile/v1/empresas/")
    fun obter(): Call<DataDto<List<EmpresaDto>>>

    @GET("g/api_mobile/v1/administradoras-cartao/")
    fun obterAdministradoras(): Call<DataDto<List<AdministradoraCartaoDto>>>
}
