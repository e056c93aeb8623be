package br.com.zendenex.mobile.ui.totem

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.zendenex.mobile.payments.elginhub.AltaniaConstants
import br.com.zendenex.mobile.payments.elginhub.TefAltaniaHub
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.tefListenerAutoatendimento

/**
 * Host of the self-service kiosk (autoatendimento flavour): draws the kiosk's root composable,
 * which switches between its screens (TotemScreen). It is an ActivityBase because the card
 * terminals that TefFactory makes open their dialogs and apps from one, and it hands their
 * answers back to them.
 */
class AutoatendimentoTotemActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContent {
            TotemLegacyTheme {
                AutoatendimentoTotemApp()
            }
        }
    }

    @Deprecated("The terminals answer through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Altania Pay Bridge's sale: approved when it names the card brand with response code 0,
        // else the payment waiting on the kiosk is cancelled.
        if (requestCode != AltaniaConstants.INTENT_REQUEST_CODE) return
        if (TefAltaniaHub.aprovado(resultCode, data)) TefAltaniaHub.TratarRetornoPagamento(data!!)
        else tefListenerAutoatendimento?.onOperacaoCancelada()
    }
}
