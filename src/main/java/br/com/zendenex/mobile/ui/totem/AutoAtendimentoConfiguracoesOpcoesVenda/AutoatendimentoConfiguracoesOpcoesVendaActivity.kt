/*
 * Opens the self-service sales-options settings screen: the window draws edge to edge under a
 * gray_300 status bar with dark icons, and the Compose content runs inside TotemLegacyTheme.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.TotemLegacyTheme

class AutoatendimentoConfiguracoesOpcoesVendaActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content now draws behind the system bars, so the Compose layout must handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)

        val insetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true

        setContent {
            TotemLegacyTheme {
                // Passing finish as a callback lets the Compose screen close this activity.
                AutoatendimentoConfiguracoesOpcoesVendaApp(::finish)
            }
        }
    }
}
