/*
 * obterMenuRapido hands the menuRapidoApi call to the inherited listar and copies the result into
 * a new mutable list.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.menuRapido

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.menuRapido.MenuRapidoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The quick menus changed since the given version.
 */
class MenuRapidoApiService private constructor() : ApiServiceDataBase<DataDto<List<MenuRapidoDto>>>() {

    fun obterMenuRapido(versao: String): MutableCollection<MenuRapidoDto>? =
        listar { ApiZendenexService.getInstance().menuRapidoApi.obter(versao) }.toMutableList()

    companion object {
        // This is a getter, not a stored value: each read of instance builds a new service.
        // Because there is no @JvmStatic, Java reaches it as Companion.getInstance().
        val instance: MenuRapidoApiService
            get() = MenuRapidoApiService()
    }
}
