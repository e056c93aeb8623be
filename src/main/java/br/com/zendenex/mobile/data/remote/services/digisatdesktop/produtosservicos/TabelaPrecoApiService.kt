/*
 * Fetches one page of price tables from the remote API or, in demo mode, from the list bundled in
 * the tabelas raw resource. The offline flag raises OfflineException before any request, and an
 * IOException becomes ServerConnectionException. No attempt is retried. Null elements are removed
 * from either source before returning.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.tabelaspreco.TabelaPrecoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperJson
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.Arrays

@Suppress("unused")
class TabelaPrecoApiService private constructor() : ApiServiceDataBase<DataDto<List<TabelaPrecoDto>>>()
{
    fun get(pagina : Short,
            registros : Short,
            versao : String?) : List<TabelaPrecoDto>?
    {
        if (isDemonstracao)
            return getFromJson().filterNotNull()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try
        {
            val dataCall =
                ApiZendenexService.getInstance().tabelaPrecoApi.obter(pagina,
                                                                     registros,
                                                                     versao)

            // The response, which is null when no call was built, goes straight to the base class
            // validate. A null result or null data gives null rather than an empty list.
            return validate(dataCall?.execute())?.data?.filterNotNull()
        }
        catch (_: IOException)
        {
            throw ServerConnectionException()
        }
    }

    /**
     * Parses the bundled array into a fixed-size list backed by it; null entries left by JSON
     * nulls are filtered out in get.
     */
    private fun getFromJson() : List<TabelaPrecoDto>
    {
        val json =
            HelperJson
                .getInstance(
                    App.getContext()
                )
                .getFromResource(
                    R.raw.tabelas
                )

        // The date pattern applies to any Date fields of the DTOs, written as day/month/year
        // hour:minute.
        val dtos = GsonBuilder()
            .setDateFormat("dd/MM/yyyy HH:mm")
            .create()
            .fromJson(
                json,
                Array<TabelaPrecoDto>::class.java
            )

        return Arrays.asList(*dtos)
    }

    companion object
    {
        // Returns a new instance on each call.
        fun getInstance() : TabelaPrecoApiService
        {
            return TabelaPrecoApiService()
        }
    }
}
