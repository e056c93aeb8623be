package br.com.zendenex.mobile.payments.elginhub

/** The Altania (Elgin) hub payment app: its intent, target activity, extras and request codes. */
object AltaniaConstants {
    const val PACKAGE_NAME = "com.altania.hub"
    const val CLASS_NAME = "com.altania.hub.TransacaoActivity"
    const val INTENT = "com.altania.hub.TRANSACAO"

    /** Extra with the JSON request. */
    const val TRANSACTION = "transaction"

    /** Result extras: the pause before printing (ms) and the two receipt copies. */
    const val PRINT_DELAY = "PRINT_DELAY"
    const val VIA_ESTABELECIMENTO = "VIA_ESTABELECIMENTO"
    const val VIA_CLIENTE = "VIA_CLIENTE"

    /** Request codes that PontoVendaActivity routes to the payment (208) and cancellation (209) results. */
    const val INTENT_REQUEST_CODE = 208
    const val CANCEL_REQUEST_CODE = 209
}
