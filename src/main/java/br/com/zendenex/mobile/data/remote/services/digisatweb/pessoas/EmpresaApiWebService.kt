/*
 * Fetches the company list and the card administrator list from the web API, each in a single
 * unpaged request. Both fall back to an empty list when data is null.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.pessoas

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.administradorascartao.AdministradoraCartaoDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.EmpresaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The web API's companies and card administrators.
 */
class EmpresaApiWebService private constructor() : ApiServiceDataBase<DataDto<List<EmpresaDto>>>() {

    private val api get() = ApiZendenexWebService.instance.getEmpresaApi()

    fun get(): List<EmpresaDto> = executar(api.obter()).data.orEmpty()

    /**
     * Uses the same empresaApi as get, not a separate administrator API.
     */
    fun getAdministradoras(): List<AdministradoraCartaoDto> = executar(api.obterAdministradoras()).data.orEmpty()

    companion object {
        @JvmStatic
        fun getInstance(): EmpresaApiWebService = EmpresaApiWebService()
    }
}
