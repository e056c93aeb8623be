package br.com.zendenex.mobile.ui.entry

import br.com.zendenex.mobile.BuildConfig
import br.com.zendenex.mobile.ui.banners.OrdenarBannerActivity
import br.com.zendenex.mobile.ui.main.MainActivity
import br.com.zendenex.mobile.ui.totem.AutoatendimentoTotemActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class FlavorActivityResolverTest {

    /** The point of sale and the data collector start on the main screen (its modules, the collector's home). */
    @Test
    fun eachFlavourFamilyHasItsFirstScreen() {
        val flavor = BuildConfig.FLAVOR
        val esperado = when {
            flavor.contains(".autoatendimento") -> AutoatendimentoTotemActivity::class.java
            flavor.contains(".vitrinedigital") -> OrdenarBannerActivity::class.java
            else -> MainActivity::class.java
        }
        assertEquals(esperado, FlavorActivityResolver.resolvePostAuthActivity())
    }
}
