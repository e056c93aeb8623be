/*
 * Fetches the desktop server's price tables by page number, page size and version.
 */
package br.com.zendenex.mobile.data.remote.interfaces.digisatdesktop.produtosservicos

import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.tabelaspreco.TabelaPrecoDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface TabelaPrecoApi {

    @GET("api/tabelas-preco/v1/{pagina}/{registros}/{versao}")
    fun obter(
        @Path("pagina") pagina: Short,
        @Path("registros") registros: Short,
        @Path("versao") versao: String?
    ): Call<DataDto<List<TabelaPrecoDto>>>
}
