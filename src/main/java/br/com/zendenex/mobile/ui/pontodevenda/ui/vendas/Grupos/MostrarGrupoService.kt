package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.produstosservicos.MostrarGrupoDao
import br.com.zendenex.mobile.data.local.models.produtosservicos.MostrarGrupo

/**
 * The local choice of which product groups are shown: the group sync marks the synced groups
 * against this list.
 */
class MostrarGrupoService private constructor(
    private val dao: MostrarGrupoDao = App.database.mostrarGrupoDao
) {
    fun obterTodos(): List<MostrarGrupo> = dao.findMostrarGrupo().toList()

    fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: MostrarGrupoService? = null

        fun getInstance(): MostrarGrupoService? {
            if (instance == null) {
                instance = MostrarGrupoService()
            }
            return instance
        }
    }
}
