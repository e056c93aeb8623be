package br.com.zendenex.mobile.printers.lan

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The print service of the desktop server (port 12229): it prints the given reports on the
 * printer at dadosImpressao's path.
 */
interface PrintApi {

    @POST("api/impressao/v1/imprimir")
    fun imprimir(@Body dadosImpressao: DadosImpressao): Call<DataDto<Boolean>>
}
