/*
 * Hosts the totem print-settings screen. It sets up an edge-to-edge window with a colored status
 * bar, then renders the Compose UI inside the legacy totem theme. It hands over finish so the UI
 * can close the screen.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import br.com.zendenex.mobile.R

class AutoatendimentoConfiguracoesImpressaoActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now lays out under the system bars, so the Compose UI has to handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)
        // Requests dark status-bar icons to contrast with the gray_300 bar color.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        setContent {
            br.com.zendenex.mobile.ui.totem.TotemLegacyTheme {
                // The finish reference lets the composable close this activity when the user
                // leaves.
                AutoatendimentoConfiguracoesImpressaoApp(::finish)
            }
        }
    }
}
