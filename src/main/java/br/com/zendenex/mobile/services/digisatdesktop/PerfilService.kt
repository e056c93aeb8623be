/*
 * Writes the full list of user profiles from the desktop server with replaceAll, in one request.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.projections.usuarios.PerfilProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.usuarios.PerfilApiService
import br.com.zendenex.mobile.services.BaseService

/**
 * The profiles (rights) of the desktop server's users.
 */
class PerfilService private constructor() : BaseService() {

    /**
     * No paging and no version mark. The request runs before replaceAll, so an exception from it
     * leaves the stored profiles untouched.
     */
    fun sincronizar() {
        App.database.perfilDao.replaceAll(*PerfilProjection.morfarCollection(PerfilApiService.getInstance().get()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: PerfilService? = null

        @JvmStatic
        fun getInstance(): PerfilService? {
            if (instance == null) instance = PerfilService()
            return instance
        }
    }
}
