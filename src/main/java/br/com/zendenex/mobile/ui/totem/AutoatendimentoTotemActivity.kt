package br.com.zendenex.mobile.ui.totem

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Host of the self-service kiosk (autoatendimento flavour): draws the kiosk's root composable,
 * which switches between its screens (TotemScreen).
 */
class AutoatendimentoTotemActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TotemLegacyTheme {
                AutoatendimentoTotemApp()
            }
        }
    }
}
