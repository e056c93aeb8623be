/*
 * Hosts the Compose screen for the TEF settings and draws it edge to edge. It hands the screen a
 * callback that closes this activity.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.TotemLegacyTheme

class AutoatendimentoConfiguracoesTefActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws behind the system bars. Setting a gray status bar with light
        // appearance makes the status icons dark, so they stay readable on it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = true

        setContent {
            TotemLegacyTheme {
                // Passing ::finish lets the composable close this activity on its own.
                AutoatendimentoConfiguracoesTefApp(::finish)
            }
        }
    }
}
