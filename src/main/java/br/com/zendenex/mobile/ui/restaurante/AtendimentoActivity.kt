package br.com.zendenex.mobile.ui.restaurante

import br.com.zendenex.mobile.ui.base.activities.ActivityBase

/**
 * The waiter's ordering screen of a table. Its menu fragments set its title (FragmentBase.setTitle)
 * and leave it through sair().
 */
class AtendimentoActivity : ActivityBase() {
    fun sair() {
        finish()
    }
}
