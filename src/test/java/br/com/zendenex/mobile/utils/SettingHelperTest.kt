/*
 * Checks under Robolectric that SettingHelper uses the same default SharedPreferences as the
 * preference screens, so values written on either side are read back on the other, and a removed
 * key yields the caller's default.
 */
package br.com.zendenex.mobile.utils

import android.app.Application
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric gives a working Context and SharedPreferences without a device, and the plain
 * Application is used instead of any class the manifest declares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingHelperTest {

    @Test
    fun settingsMeetTheSettingsScreensStore() {
        val context = RuntimeEnvironment.getApplication()
        val settings = SettingHelper.getInstance(context)
        val store = PreferenceManager.getDefaultSharedPreferences(context)

        // What a preference screen writes is what the app reads, and the other way round.
        store.edit().putString("tef", "paygo").putBoolean("demo", true).apply()
        // apply() writes to disk later but updates the in-memory values at once, so this read sees
        // them without waiting.
        assertEquals("paygo", settings.getString("tef", "nao_definido"))
        assertTrue(settings.getBoolean("demo", false))

        settings.setString("imagemPdv", "content://imagem")
        assertEquals("content://imagem", store.getString("imagemPdv", null))
        store.edit().remove("imagemPdv").apply()
        // This passes only if a key removed through the store is also gone from what SettingHelper
        // returns, so it cannot answer from a copy of its own.
        assertNull(settings.getString("imagemPdv", null))
        assertEquals("80mm", settings.getString("printWidth", "80mm"))
    }
}
