/*
 * Fetches one page of subgroups from the remote API or, in demo mode, from the list bundled in the
 * grupos raw resource. The offline flag raises OfflineException before any request, and an
 * IOException becomes ServerConnectionException. Unlike the product list there is no retry. Null
 * elements are removed from either source before returning.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.SubgrupoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperJson
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.Arrays

@Suppress("unused")
class SubgrupoApiService private constructor() : ApiServiceDataBase<DataDto<List<SubgrupoDto>>>()
{
    fun get(pagina : Short,
            registros : Short,
            versao : String?) : List<SubgrupoDto>?
    {
        if (isDemonstracao)
            return getFromJson().filterNotNull()

        if (DadosUsuarioLogado.isOffline)
            throw OfflineException()

        try
        {
            val dataCall =
                ApiZendenexService.getInstance().subgrupoApi.obter(pagina,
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
    private fun getFromJson() : List<SubgrupoDto>
    {
        val json =
            HelperJson
                .getInstance(
                    App.getContext()
                )
                .getFromResource(
                    R.raw.grupos
                )

        // The date pattern applies to any Date fields of the DTOs, written as day/month/year
        // hour:minute.
        val dtos = GsonBuilder()
            .setDateFormat("dd/MM/yyyy HH:mm")
            .create()
            .fromJson(
                json,
                Array<SubgrupoDto>::class.java
            )

        return Arrays.asList(*dtos)
    }

    companion object
    {
        // Returns a new instance on each call.
        fun getInstance() : SubgrupoApiService
        {
            return SubgrupoApiService()
        }
    }
}
