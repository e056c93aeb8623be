/*
 * Copies the server's single settings record over the local one, with no paging or version date.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.projections.usuarios.ConfiguracaoProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.usuarios.ConfiguracaoApiService
import br.com.zendenex.mobile.services.BaseService

/**
 * The company settings of the desktop server (from release 20260332).
 */
class ConfiguracaoService private constructor() : BaseService() {

    fun sincronizar() {
        // A null reply returns here, so the stored settings stay as they were.
        val dto = ConfiguracaoApiService.getInstance().get() ?: return
        // ConfiguracaoProjection.morfar turns the DTO into the row that replace swaps in.
        App.database.configuracaoDao.replace(ConfiguracaoProjection.morfar(dto))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: ConfiguracaoService? = null

        @JvmStatic
        fun getInstance(): ConfiguracaoService? {
            if (instance == null) instance = ConfiguracaoService()
            return instance
        }
    }
}
