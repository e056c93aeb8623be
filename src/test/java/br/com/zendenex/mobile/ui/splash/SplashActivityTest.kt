/*
 * Checks which screen the splash opens next and, on one device build, the image it sends to the
 * second display. Before each test it grants location, camera and storage permissions, so the
 * splash does not stop to ask for them. proximaTela then builds the splash, drains the main looper
 * and returns the class of the next started activity. Each test calls reiniciarServicos before
 * reading that screen.
 */
package br.com.zendenex.mobile.ui.splash

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import android.Manifest
import android.os.Looper
import android.graphics.Bitmap
import br.com.zendenex.mobile.BuildConfig
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorActivity
import br.com.zendenex.mobile.ui.selecaosistema.SelecaoSistemaActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun permissoes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun proximaTela(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the splash started no activity.
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun aFreshInstallAsksForTheSystemTypeThenTheServerAddress() {
        reiniciarServicos()
        // On the self-service flavor the system-type screen is skipped, and the server address
        // comes first.
        val primeira = if (HelperFlavor.isAutoatendimento) EnderecoServidorActivity::class.java else SelecaoSistemaActivity::class.java
        assertEquals(primeira.name, proximaTela())

        // With the system type stored as desktop, a new splash goes straight to the server address
        // screen.
        SettingHelper.getInstance(app).setString("tipoSistema", "desktop")
        assertEquals(EnderecoServidorActivity::class.java.name, proximaTela())
    }

    @Test
    fun theGs300sSecondDisplayShowsThePdvsImageFromTheStart() {
        reiniciarServicos()
        proximaTela()
        // Only the GS300's build has the display (its SDK), which the app finds by its name; elsewhere nothing is sent.
        val display = runCatching { Class.forName("com.android.sublcdlibrary.SubLcdHelper") }.getOrNull()
        assertEquals(BuildConfig.FLAVOR.contains("pdv.gs300"), display != null)
        // On any other build the test ends here; the assertion above has already shown that the
        // class is absent.
        if (display == null) return
        // Advancing the looper by one second lets delayed work, including sending the image, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // exibidas is read by reflection as a static field, because the class exists only on that
        // build.
        val exibidas = display.getField("exibidas").get(null) as List<*>
        // The image fitted to the 800 x 480 display and turned a quarter: sent 480 wide, 800 high.
        assertEquals(listOf(480, 800), (exibidas.last() as Bitmap).let { listOf(it.width, it.height) })
    }
}
