package br.com.zendenex.mobile.ui.entry

import br.com.zendenex.mobile.ui.banners.OrdenarBannerActivity
import br.com.zendenex.mobile.ui.main.MainActivity
import br.com.zendenex.mobile.ui.pagamentomovel.PagamentoMovelActivity
import br.com.zendenex.mobile.ui.totem.AutoatendimentoTotemActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperFlavor

/**
 * The first screen after login or sync, chosen by the build's flavour. The point of sale and the data
 * collector start on the main screen: the PDV's modules (Modulos) open the point of sale, and the
 * collector's home (layoutColetorDados) opens a new check, both beside the settings menu.
 */
object FlavorActivityResolver {

    fun resolvePostAuthActivity(): Class<*> = when {
        HelperFlavor.isAutoatendimento -> AutoatendimentoTotemActivity::class.java
        // A terminal in pagamento móvel mode (the address screen's menu) takes the charges that a PDV sends.
        Constantes.MODO_PAGAMENTO_MOVEL -> PagamentoMovelActivity::class.java
        HelperFlavor.isVitrineDigital -> OrdenarBannerActivity::class.java
        else -> MainActivity::class.java
    }
}
