/*
 * Builds one shared service over the local menu-display DAO on first use and reads all stored
 * entries as a list. dispose clears the shared reference, so the next getInstance call builds a
 * new service.
 */
package br.com.zendenex.mobile.ui.restaurante.serviceRestaurante

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.restaurante.MostrarCardapioDao
import br.com.zendenex.mobile.data.local.models.restaurante.MostrarCardapio
import br.com.zendenex.mobile.services.BaseService

/**
 * Which menus (cardápios) the device shows, kept locally.
 */
class MostrarCardapioService private constructor(private val dao: MostrarCardapioDao) : BaseService() {

    fun obterTodos(): List<MostrarCardapio> = dao.findMostrarCardapio().toList()

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: MostrarCardapioService? = null

        @JvmStatic
        fun getInstance(): MostrarCardapioService? {
            // Built on first call with the app database's DAO. Later calls return the same object
            // until dispose sets it back to null.
            if (instance == null) instance = MostrarCardapioService(App.database.mostrarCardapioDao)
            return instance
        }
    }
}
