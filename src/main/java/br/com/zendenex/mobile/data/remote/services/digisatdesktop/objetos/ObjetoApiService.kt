/*
 * Reads clients' objects from the desktop server one page at a time. Each getInstance call builds
 * a new service object.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.objetos

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.objetos.ObjetoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The clients' objects (vehicles, equipment) of the desktop server, page by page.
 */
class ObjetoApiService private constructor() : ApiServiceDataBase<DataDto<List<ObjetoDto>>>() {

    /**
     * The Retrofit call is built inside the lambda given to the base class's listar, which runs it
     * and yields the list. No demonstration branch applies.
     */
    fun get(pagina: Short, registros: Short, versao: String): List<ObjetoDto> =
        listar { ApiZendenexService.getInstance().objetoApi.obterObjetos(pagina, registros, versao) }

    companion object {
        @JvmStatic
        fun getInstance(): ObjetoApiService = ObjetoApiService()
    }
}
