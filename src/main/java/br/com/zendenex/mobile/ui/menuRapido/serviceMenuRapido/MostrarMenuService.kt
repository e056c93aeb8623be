package br.com.zendenex.mobile.ui.menuRapido.serviceMenuRapido

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.menuRapido.MostrarMenuDao
import br.com.zendenex.mobile.data.local.models.menuRapido.MostrarMenu

/**
 * The quick menus chosen to be shown (SelecionarMenusActivity keeps them): the menu sync marks the
 * synced menus against this list.
 */
class MostrarMenuService private constructor(
    private val dao: MostrarMenuDao = App.database.mostrarMenuDao
) {
    fun obterTodos(): Array<MostrarMenu> = dao.findMostrarMenu()

    fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: MostrarMenuService? = null

        fun getInstance(): MostrarMenuService? {
            if (instance == null) {
                instance = MostrarMenuService()
            }
            return instance
        }
    }
}
