/*
 * Shows the kiosk's general settings in Compose, drawn edge to edge under a gray status bar; the
 * settings app receives finish, so it can close this screen itself.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.TotemLegacyTheme

class AutoatendimentoConfiguracoesGeralActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With decor fitting off, content lays out behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)
        // Dark status bar icons, so they stay readable on the light gray bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        setContent {
            TotemLegacyTheme {
                AutoatendimentoConfiguracoesGeralApp(::finish)
            }
        }
    }
}
