/*
 * get passes page, size and version to departamentoApi.obter in a lambda and leaves running it to
 * the inherited listar. Nothing is cached, because getInstance always constructs a fresh object.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.departamentos

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.departamentos.DepartamentoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The departments of the desktop server, page by page.
 */
class DepartamentoApiService private constructor() : ApiServiceDataBase<DataDto<List<DepartamentoDto>>>() {

    fun get(pagina: Short, registros: Short, versao: String): List<DepartamentoDto> =
        listar { ApiZendenexService.getInstance().departamentoApi.obter(pagina, registros, versao) }

    companion object {
        @JvmStatic
        fun getInstance(): DepartamentoApiService = DepartamentoApiService()
    }
}
