/*
 * Hosts the Compose digital-wallet settings screen in an edge-to-edge window with a gray status
 * bar, and closes the activity when the screen calls onExit.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.TotemLegacyTheme

class AutoatendimentoConfiguracoesCarteirasDigitaisActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars from here on.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)
        // Light appearance gives dark status-bar icons, readable on the gray background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        setContent {
            TotemLegacyTheme {
                AutoatendimentoConfiguracoesCarteirasDigitaisApp(
                    onExit = ::finish
                )
            }
        }
    }
}
