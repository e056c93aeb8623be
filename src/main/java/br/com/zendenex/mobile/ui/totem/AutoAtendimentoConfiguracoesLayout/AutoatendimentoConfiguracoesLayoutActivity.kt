/*
 * Shows the kiosk layout settings screen drawn edge to edge, with dark status-bar icons over gray.
 * Metrics are computed once from the current screen size and passed, with fixed label, value and
 * accent colours and the icon font, to the layout composable.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.TotemLegacyTheme

class AutoatendimentoConfiguracoesLayoutActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        // Computed in onCreate rather than inside composition, so the metrics change only when
        // onCreate runs again.
        val metrics = resources.configuration.let { buildTotemLayoutMetrics(it.screenWidthDp, it.screenHeightDp) }
        setContent {
            TotemLegacyTheme {
                AutoatendimentoConfiguracoesLayoutApp(
                    metrics = metrics,
                    labelColor = Color(0xFF23272E),
                    valueColor = Color(0xFF6B7280),
                    accentColor = Color(0xFF0066FF),
                    iconFontFamily = FontFamily(Font(R.font.font_awesome5_solid)),
                )
            }
        }
    }
}
