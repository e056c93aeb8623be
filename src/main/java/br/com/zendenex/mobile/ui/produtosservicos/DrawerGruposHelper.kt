/*
 * Used as criar().comActivity(...).populate(...): populate clears the activity's drawer menu and
 * adds every entry again, so each call replaces the previous list.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import android.view.Menu
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import com.google.android.material.navigation.NavigationView

/** Fills the product list's drawer with "Todos" and one item per group (the item id is the group's id). */
class DrawerGruposHelper private constructor() {
    private var activity: ProdutosServicosListaActivity? = null

    fun comActivity(activity: ProdutosServicosListaActivity) = apply { this.activity = activity }

    fun populate(grupos: Array<SubGrupo?>?) {
        // Without comActivity, populate does nothing.
        val activity = activity ?: return
        val navigationView = activity.findViewById<NavigationView>(R.id.nav_view)
        // The activity receives the taps on every item.
        navigationView.setNavigationItemSelectedListener(activity)
        val menu = navigationView.menu
        menu.clear()
        menu.add(Menu.NONE, TODOS, Menu.NONE, activity.getString(R.string.todos))
        grupos?.filterNotNull()?.forEach { menu.add(Menu.NONE, it.id, Menu.NONE, it.subgrupo) }
    }

    companion object {
        const val TODOS = 0

        fun criar() = DrawerGruposHelper()
    }
}
