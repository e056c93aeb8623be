package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.postoscombustiveis

import br.com.zendenex.mobile.data.remote.dto.DataDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Fuel dispenses on the desktop server: those taken off a cancelled sale go back to the pumps'
 * pending list.
 */
interface AbastecimentoApi {

    @POST("api/abastecimentos/v1/devolver")
    fun devolver(@Body idsAbastecimentos: List<String>): Call<DataDto<Boolean>>
}
