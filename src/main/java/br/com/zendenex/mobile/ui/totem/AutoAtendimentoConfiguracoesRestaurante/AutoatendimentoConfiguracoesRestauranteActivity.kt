/*
 * Hosts the restaurant self-service settings screen. The window draws edge to edge with dark
 * status bar icons on a gray bar, and the Compose screen runs inside TotemLegacyTheme with a back
 * callback that closes the activity.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.TotemLegacyTheme

class AutoatendimentoConfiguracoesRestauranteActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The decor no longer fits the system windows, so the Compose content has to handle the
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        setContent {
            TotemLegacyTheme {
                // Keyed on the activity, so recompositions reuse one finish reference instead of
                // making a new one.
                val onBack = remember(this) { ::finish }
                AutoatendimentoConfiguracoesRestauranteApp(
                    onBack = onBack,
                )
            }
        }
    }
}
