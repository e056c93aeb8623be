package br.com.zendenex.mobile.ui.entry

import br.com.zendenex.mobile.BuildConfig
import br.com.zendenex.mobile.ui.banners.OrdenarBannerActivity
import br.com.zendenex.mobile.ui.coletordados.ColetorDadosPlaceholderActivity
import br.com.zendenex.mobile.ui.main.MainActivity
import br.com.zendenex.mobile.ui.totem.AutoatendimentoTotemActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class FlavorActivityResolverTest {

    /** The point of sale starts on the main screen (its modules). */
    @Test
    fun eachFlavourFamilyHasItsFirstScreen() {
        val flavor = BuildConfig.FLAVOR
        val esperado = when {
            flavor.contains(".autoatendimento") -> AutoatendimentoTotemActivity::class.java
            flavor.contains(".coletordados") -> ColetorDadosPlaceholderActivity::class.java
            flavor.contains(".vitrinedigital") -> OrdenarBannerActivity::class.java
            else -> MainActivity::class.java
        }
        assertEquals(esperado, FlavorActivityResolver.resolvePostAuthActivity())
    }
}
