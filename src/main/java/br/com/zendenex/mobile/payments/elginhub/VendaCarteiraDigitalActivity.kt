/*
 * Builds the hub's wallet-sale request from the intent's value and starts the hub for a result.
 * Whatever result code and data the hub returns are passed back unchanged. If the hub cannot be
 * started, the screen closes as cancelled.
 */
package br.com.zendenex.mobile.payments.elginhub

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.json.JSONObject

/**
 * Digital wallet (Pix) sale through the hub: asks the hub for the wallet payment of the value in
 * KEY_VALOR_INICIAL (reais) and hands the hub's answer back to the caller.
 */
class VendaCarteiraDigitalActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(WalletConstants.KEY_TITLE)
        // After a recreation the hub was already started and its result is still due, so the
        // request is not sent a second time.
        if (savedInstanceState != null) return
        // When the extra is missing, a value of 0.0 is sent.
        val valor = intent.getDoubleExtra(WalletConstants.KEY_VALOR_INICIAL, 0.0)
        val pedido = JSONObject().apply {
            put("intent", "DIGITAL_WALLET_SALE")
            put("transaction", JSONObject().apply {
                put("tipocarteira", "PIX")
                put("valor", HelperTef.formatAmount(valor))
                put("callerid", HelperTef.callerId)
                put("iniciartransacao", 1)
            })
        }
        // If no app answers the intent, or starting it fails in any other way, the caller receives
        // RESULT_CANCELED with no data.
        try {
            startActivityForResult(
                Intent(AltaniaConstants.INTENT).putExtra(AltaniaConstants.TRANSACTION, pedido.toString()),
                AltaniaConstants.INTENT_REQUEST_CODE
            )
        } catch (e: Exception) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    @Deprecated("Activity result of the hub")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded for any requestCode.
        setResult(resultCode, data)
        finish()
    }
}
