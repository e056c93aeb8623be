/*
 * Draws the screen edge to edge with a gray status bar and dark status bar icons, then hands the
 * whole UI to the Compose AutoatendimentoConfiguracoesOpcoesTicketApp inside TotemLegacyTheme,
 * passing finish so it can close the activity.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesTicket

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.TotemLegacyTheme

class AutoatendimentoConfiguracoesOpcoesTicketActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With false, content may lay out behind the system bars, so the composables must handle
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        setContent {
            TotemLegacyTheme {
                AutoatendimentoConfiguracoesOpcoesTicketApp(
                    ::finish
                )
            }
        }
    }
}
