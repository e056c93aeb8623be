package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Modulos
import br.com.zendenex.mobile.services.BaseService

/**
 * The order and visibility of the main screen's modules that a user chose; with none stored the
 * modules keep their own order. A stored module code is the module's place in Modulos.
 */
class OrdemModuloService private constructor() : BaseService() {

    fun obter(usuarioReferencia: String, tef: Boolean): List<Modulo> {
        val modulos = Modulos.get(tef)
        val ordens = App.database.ordemModuloDao.findByUsuarioReferencia(usuarioReferencia)
        if (ordens.isNullOrEmpty()) return modulos
        return ordens.filter { it.visivel }.sortedBy { it.ordem }.mapNotNull { modulos.getOrNull(it.moduloCodigo) }
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: OrdemModuloService? = null

        @JvmStatic
        fun getInstance(): OrdemModuloService? {
            if (instance == null) instance = OrdemModuloService()
            return instance
        }
    }
}
