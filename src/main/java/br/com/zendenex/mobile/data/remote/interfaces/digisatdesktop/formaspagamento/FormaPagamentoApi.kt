/*
 * Retrofit calls that list the desktop server's payment methods a page at a time. The three
 * arguments fill the path in order, so obter(2, 50, "7") requests api/formas-pagamento/v1/2/50/7/.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.formaspagamento

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.formaspagamento.FormaPagamentoDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface FormaPagamentoApi {

    @GET("api/formas-pagamento/v1/{pagina}/{registros}/{versao}/")
    fun obter(
        @Path("pagina") pagina: Int,
        @Path("registros") registros: Short,
        @Path("versao") versao: String
    ): Call<DataDto<List<FormaPagamentoDto>>>
}
