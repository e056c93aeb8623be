/*
 * Replaces the local profile table with the full list the profile API returns. The whole list
 * comes from one call, with no paging and no timestamp filter. The shared instance is built on
 * first getInstance and dropped by dispose.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.projections.usuarios.PerfilProjection
import br.com.zendenex.mobile.data.remote.services.digisatweb.usuarios.PerfilApiWebService
import br.com.zendenex.mobile.services.BaseService

class PerfilServiceWeb private constructor(): BaseService(){

    companion object {
        private var instance: PerfilServiceWeb?= null

        fun getInstance(): PerfilServiceWeb {
            if (instance == null)
                instance = PerfilServiceWeb()

            return instance!!
        }
    }

    private val apiService = PerfilApiWebService.getInstance()
    private val dao = App.database.perfilDao

    fun sincronizar() {
        val perfils = PerfilProjection.morfarCollection(apiService.get())
        dao.replaceAll(*perfils)
    }

    public override fun dispose() {
        instance = null
    }

}
