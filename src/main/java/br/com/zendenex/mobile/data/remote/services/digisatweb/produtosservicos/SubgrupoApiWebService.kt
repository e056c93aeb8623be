/*
 * Loads a paged list of subgroups from the remote API. Demonstration mode reads the bundled grupos
 * raw resource instead, and the offline flag raises OfflineException. The response is checked by
 * the base class's validate, and IOExceptions become ServerConnectionException.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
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

class SubgrupoApiWebService private constructor(): ApiServiceDataBase<DataDto<List<SubgrupoDto>>>() {

    /**
     * Demonstration mode ignores the paging arguments and returns every bundled entry. Null
     * entries are filtered out, and the result is null when the call, the validated body or its
     * data is null.
     */
    fun get(pagina: Short, registros: Short, versao: String?): List<SubgrupoDto>? {
        if(isDemonstracao) return getFromJson().filterNotNull()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getSubgrupoApi()
                    .obter(pagina, registros, versao)
                    ?.execute()
                    .let { validate(it) }
                    ?.data
                    ?.filterNotNull()
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the parsed array.
     */
    private fun getFromJson(): MutableList<SubgrupoDto> {
        val subgruposJson = HelperJson.getInstance(App.getContext()).getFromResource(R.raw.grupos)
        val dtos = GsonBuilder().setDateFormat("dd/MM/yyyy HH:mm").create()
                .fromJson(subgruposJson, Array<SubgrupoDto>::class.java)
        return Arrays.asList(*dtos)
    }

    companion object {
        /**
         * Creates a new instance on every access despite the nullable type.
         */
        val instance: SubgrupoApiWebService?
            get() = SubgrupoApiWebService()
    }

}
