/*
 * Supplies the payment-type labels offered as choices, split into card and digital groups, and
 * converts a decimal amount into integer hundredths.
 */
package br.com.zendenex.mobile.payments.safrapay

import br.com.zendenex.mobile.utils.HelperNumber

object SafraPayHelper {

    const val creditoAVista: String = "Crédito"
    const val creditoparcelado: String = "Crédito parcelado sem juros"
    const val creditoparceladocomjuros: String = "Crédito parcelado com juros"
    const val debito: String = "Débito"
    const val voucher: String = "Voucher"
    const val cheque: String = "Cheque"

    const val qrcode: String = "QR Code"
    const val pix: String = "Pix"

    fun getLabels(): Array<String> {
        return arrayOf(
            debito, creditoAVista, creditoparcelado,
            creditoparceladocomjuros,
            voucher
        )
    }

    fun getLabelsDigital(): Array<String> {
        return arrayOf(
            pix, qrcode
        )
    }

    /**
     * Multiplying 12.34 by 100 in floating point may land just below 1234, so the value is rounded
     * to zero places before toInt; any exception falls through to return 0.
     */
    fun toIntSafraPay(valorDouble: Double): Int {
        try {
            val amountInCents = valorDouble * 100
            return HelperNumber.round(amountInCents, 0).toInt()

        } catch (e: Exception) {
            // falls back to 0 when rounding fails
        }
        return 0
    }
}
