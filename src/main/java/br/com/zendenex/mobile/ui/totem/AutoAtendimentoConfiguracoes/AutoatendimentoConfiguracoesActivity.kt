/*
 * Hosts the self-service settings menu. onCreate sets up an edge-to-edge window with a light
 * status bar, then renders AutoatendimentoConfiguracoesApp and turns each of its callbacks into
 * navigation. The activity keeps no state of its own. The Compose content receives only lambdas,
 * so the launched activities own whatever settings data they edit. Closing this screen returns to
 * whichever activity started it.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoes

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoConfiguracoesBalancaActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoConfiguracoesCarteirasDigitaisActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoConfiguracoesGeralActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao.AutoatendimentoConfiguracoesImpressaoActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout.AutoatendimentoConfiguracoesLayoutActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesTicket.AutoatendimentoConfiguracoesOpcoesTicketActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoConfiguracoesOpcoesVendaActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoConfiguracoesRestauranteActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoConfiguracoesTefActivity
import br.com.zendenex.mobile.ui.totem.TotemLegacyTheme

/**
 * A plain ComponentActivity is enough, because the whole UI is built in Compose through setContent
 * and this class uses no fragments.
 */
class AutoatendimentoConfiguracoesActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off system insetting, so the Compose content extends under the status and
        // navigation bars and has to add any padding it needs to stay clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Paints the status bar with the gray_300 color resource, resolved against this activity's
        // context.
        window.statusBarColor = ContextCompat.getColor(this, R.color.gray_300)
        // Requests dark status bar icons so they stay readable on the light gray set just above;
        // if that color became dark, this flag would need to be false instead.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            true
        // The lambdas passed below capture this activity, so each startActivity and finish call
        // acts on it while the content is alive.
        setContent {
            TotemLegacyTheme {
                // Back finishes this activity. Every other callback starts a separate activity
                // with an explicit Intent and no extras, so the target reads nothing from here.
                // onOpenLegacySettings opens SettingsActivity rather than a self-service screen.
                AutoatendimentoConfiguracoesApp(
                    onBack = ::finish,
                    onOpenGeral = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesGeralActivity::class.java)
                        )
                    },
                    onOpenLayout = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesLayoutActivity::class.java)
                        )
                    },
                    onOpenRestaurante = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesRestauranteActivity::class.java)
                        )
                    },
                    onOpenOpcoesVenda = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesOpcoesVendaActivity::class.java)
                        )
                    },
                    onOpenOpcoesTicket = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesOpcoesTicketActivity::class.java)
                        )
                    },
                    onOpenImpressao = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesImpressaoActivity::class.java)
                        )
                    },
                    onOpenBalanca = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesBalancaActivity::class.java)
                        )
                    },
                    onOpenTef = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesTefActivity::class.java)
                        )
                    },
                    onOpenCarteirasDigitais = {
                        startActivity(
                            Intent(this, AutoatendimentoConfiguracoesCarteirasDigitaisActivity::class.java)
                        )
                    },
                    onOpenLegacySettings = {
                        startActivity(Intent(this, SettingsActivity::class.java))
                    }
                )
            }
        }
    }
}
