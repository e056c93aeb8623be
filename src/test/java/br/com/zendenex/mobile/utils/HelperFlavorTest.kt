/*
 * Checks HelperFlavor's two answers: the movement origin and the PDV flag taken from the build
 * flavour, and whether the active network is Wi-Fi. The test runs with a plain Application in
 * place of the app's own, so only these helpers are exercised.
 */
package br.com.zendenex.mobile.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import br.com.zendenex.mobile.BuildConfig
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelperFlavorTest {

    @Test
    fun theBuildFlavourChoosesTheOrigin() {
        val flavor = BuildConfig.FLAVOR
        // Autoatendimento is tested first, so a flavour containing both markers counts as the
        // kiosk. Anything else falls back to Pdv.
        val expected = when {
            flavor.contains(".autoatendimento") -> OrigemAppMovimentacao.Autoatendimento
            flavor.contains(".forcavendas") -> OrigemAppMovimentacao.ForcaVendas
            else -> OrigemAppMovimentacao.Pdv
        }
        assertEquals(expected, HelperFlavor.origemAppMovimentacao)
        // The kiosk flavour also counts as PDV. A flavour containing ".autoatendimento" gives the
        // Autoatendimento origin and isPdv true.
        assertEquals(flavor.contains(".pdv") || flavor.contains(".autoatendimento"), HelperFlavor.isPdv)
    }

    @Test
    fun wifiIsTheActiveNetworksType() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected mobile network must not count as Wi-Fi.
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        )
        assertFalse(HelperFlavor.isConnectedToWifi(context))
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        assertTrue(HelperFlavor.isConnectedToWifi(context))
        // With no active network at all, the answer is false rather than an error.
        shadowOf(manager).setActiveNetworkInfo(null)
        assertFalse(HelperFlavor.isConnectedToWifi(context))
    }
}
