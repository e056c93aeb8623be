/*
 * get wraps animalApi.obter in a lambda and lets the inherited listar run it and produce the list.
 * Each getInstance call builds a new service object.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.animais

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.animais.AnimalMobileDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The animals of a pet shop's clients on the desktop server, page by page.
 */
class AnimalApiService private constructor() : ApiServiceDataBase<DataDto<List<AnimalMobileDto>>>() {

    fun get(pagina: Short, registros: Short, versao: String): List<AnimalMobileDto> =
        listar { ApiZendenexService.getInstance().animalApi.obter(pagina, registros, versao) }

    companion object {
        @JvmStatic
        fun getInstance(): AnimalApiService = AnimalApiService()
    }
}
