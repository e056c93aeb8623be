package br.com.zendenex.mobile.ui.pontodevenda

import androidx.fragment.app.Fragment
import br.com.zendenex.mobile.R

/**
 * The sale screen has two areas: the main one (sale, customer, payment, finalization and the cash
 * shift steps) and a side one (groups, menus, quick menu and an item's add-ons), frameLayoutCardapios.
 */
internal fun PontoVendaActivity.replaceFragmentOnMain(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(R.id.container, fragment)
        .commitAllowingStateLoss()
}

internal fun PontoVendaActivity.replaceFragmentContainerOnMain(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(R.id.frameLayoutCardapios, fragment)
        .commitAllowingStateLoss()
}

/** Puts a side fragment back at once, after the limpar… calls removed it. */
internal fun PontoVendaActivity.reloadFragmentOnMain(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(R.id.frameLayoutCardapios, fragment)
        .commitNowAllowingStateLoss()
}
