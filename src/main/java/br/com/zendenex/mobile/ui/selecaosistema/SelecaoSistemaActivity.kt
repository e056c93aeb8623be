package br.com.zendenex.mobile.ui.selecaosistema

import android.os.Bundle
import android.view.View
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.splash.SplashActivity
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * Asks which system the shop runs, desktop or web, stores it under "tipoSistema" and goes back
 * to the splash, which routes on that value.
 */
class SelecaoSistemaActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selecao_sistema)
        setTitle(R.string.title_selecao_sistema)
    }

    fun selecionarDesktop(view: View) = selecionar("desktop")

    fun selecionarWeb(view: View) = selecionar("web")

    private fun selecionar(tipoSistema: String) {
        SettingHelper.getInstance(this).setString("tipoSistema", tipoSistema)
        replaceActivity(SplashActivity::class.java)
    }
}
