package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.remote.services.digisatweb.pessoas.EmpresaApiWebService
import br.com.zendenex.mobile.services.digisatdesktop.EmpresaService

/**
 * The web API's companies, stored as EmpresaService stores the desktop server's.
 */
class EmpresaServiceWeb private constructor() {

    private val servico = EmpresaService(EmpresaApiWebService.getInstance()::get)

    fun sincronizar() = servico.sincronizar()

    companion object {
        @JvmStatic
        fun getInstance(): EmpresaServiceWeb = EmpresaServiceWeb()
    }
}
