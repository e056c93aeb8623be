/*
 * Sends object reads and saves to the web API's objetoApi, with no demonstration branch.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.objetos

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.objetos.ObjetoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The clients' objects on the web API, page by page, and the object that the app saves.
 */
class ObjetoApiWebService private constructor() : ApiServiceDataBase<DataDto<List<ObjetoDto>>>() {

    private val api get() = ApiZendenexWebService.instance.getObjetoApi()

    /**
     * Returns one page of ObjetoDto from obterObjetos; null data gives an empty list.
     */
    fun getClientes(pagina: Short, registros: Short, versao: String): List<ObjetoDto> =
        executar(api.obterObjetos(pagina, registros, versao)).data.orEmpty()

    /**
     * Returns the object in the server's data, or null when data is null.
     */
    fun salvarObjeto(objetoDto: ObjetoDto): ObjetoDto? = executar(api.salvarObjeto(objetoDto)).data

    companion object {
        @JvmStatic
        fun getInstance(): ObjetoApiWebService = ObjetoApiWebService()
    }
}
