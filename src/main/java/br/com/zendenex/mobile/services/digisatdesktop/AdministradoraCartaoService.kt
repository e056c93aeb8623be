package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.data.remote.dto.administradorascartao.AdministradoraCartaoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.AdministradoraCartaoApiService
import br.com.zendenex.mobile.services.BaseService

/**
 * The card administrators and wallet networks of the desktop server, read when the kiosk's
 * wallet settings open.
 */
class AdministradoraCartaoService private constructor() : BaseService() {

    fun obter(): List<AdministradoraCartaoDto> = AdministradoraCartaoApiService.getInstance().get()

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: AdministradoraCartaoService? = null

        @JvmStatic
        fun getInstance(): AdministradoraCartaoService = instance ?: AdministradoraCartaoService().also { instance = it }
    }
}
