package br.com.zendenex.mobile.ui.entry

import br.com.zendenex.mobile.ui.banners.OrdenarBannerActivity
import br.com.zendenex.mobile.ui.coletordados.ColetorDadosPlaceholderActivity
import br.com.zendenex.mobile.ui.main.MainActivity
import br.com.zendenex.mobile.ui.totem.AutoatendimentoTotemActivity
import br.com.zendenex.mobile.utils.HelperFlavor

/**
 * The first screen after login or sync, chosen by the build's flavour. The point of sale starts on the
 * main screen, whose modules (Modulos) open it.
 */
object FlavorActivityResolver {

    fun resolvePostAuthActivity(): Class<*> = when {
        HelperFlavor.isAutoatendimento -> AutoatendimentoTotemActivity::class.java
        HelperFlavor.isColetorDados -> ColetorDadosPlaceholderActivity::class.java
        HelperFlavor.isVitrineDigital -> OrdenarBannerActivity::class.java
        else -> MainActivity::class.java
    }
}
