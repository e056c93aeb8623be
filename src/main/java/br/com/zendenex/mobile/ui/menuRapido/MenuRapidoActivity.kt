package br.com.zendenex.mobile.ui.menuRapido

import br.com.zendenex.mobile.ui.base.activities.ActivityBase

/**
 * The quick-menu ordering screen. Its fragments set its title (FragmentBase.setTitleMenuRapido)
 * and leave it through sair().
 */
class MenuRapidoActivity : ActivityBase() {
    fun sair() {
        finish()
    }
}
