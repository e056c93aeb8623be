/*
 * Fetches the card administrators from the web API's company service.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.remote.dto.administradorascartao.AdministradoraCartaoDto
import br.com.zendenex.mobile.data.remote.services.digisatweb.pessoas.EmpresaApiWebService

/**
 * Holds no state. getInstance builds a new one on each call, and obter makes a request each time.
 */
class AdministradoraCartaoServiceWeb private constructor() {

    fun obter(): List<AdministradoraCartaoDto> = EmpresaApiWebService.getInstance().getAdministradoras()

    companion object {
        @JvmStatic
        fun getInstance(): AdministradoraCartaoServiceWeb = AdministradoraCartaoServiceWeb()
    }
}
