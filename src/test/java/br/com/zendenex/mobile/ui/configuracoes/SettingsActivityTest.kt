package br.com.zendenex.mobile.ui.configuracoes

import android.os.Looper
import androidx.preference.PreferenceFragmentCompat
import br.com.zendenex.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun theRootScreenOpensTheServerScreen() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        assertEquals(SettingsActivity.RootFragment::class.java, root.javaClass)

        root.findPreference<androidx.preference.Preference>("servidor")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val servidor = settings.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
        assertEquals(SettingsActivity.ServerFragment::class.java, servidor.javaClass)
        assertNotNull(servidor.findPreference("demo"))
    }
}
