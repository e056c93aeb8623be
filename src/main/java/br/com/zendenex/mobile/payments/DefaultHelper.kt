/*
 * Holds payment method labels and converts amounts between decimal values and integer cents; the
 * label getters build a new array from the constants on each call.
 */
package br.com.zendenex.mobile.payments

import br.com.zendenex.mobile.utils.HelperNumber

object DefaultHelper {
    const val debito = "D\u00e9bito"
    const val creditoAVista = "Cr\u00e9dito"

    //API BANRISUL
    const val TRANSACAO_PIX_API = "PIX Banrisul"

    //Transacoes
    const val TRANSACAO_PIX_SCOPE = "PIX Scope"

    @JvmStatic
    fun toIntdefault(aDouble: Double): Int {
        return try {
            // Example: 12.34 scales to about 1234.0; rounding and then toInt give 1234 cents, and
            // any exception gives 0.
            val valorEmCentavos = HelperNumber.round(aDouble * 100, 2)
            valorEmCentavos.toInt()
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun toStringDefault(valor: Int): String {
        // Example: 1234 cents formats as "12.34", and 5 formats as "0.05".
        return String.format("%d.%02d", valor / 100, valor % 100)
    }

    @JvmStatic
    fun getLabels(): Array<String> {
        return arrayOf(DefaultHelper.creditoAVista, DefaultHelper.debito)
    }

    @JvmStatic
    fun getLabelsdigital(): Array<String> {
        return arrayOf(DefaultHelper.TRANSACAO_PIX_SCOPE)
    }

    @JvmStatic
    fun getLabelsdigitalComApi(): Array<String> {
        return arrayOf(DefaultHelper.TRANSACAO_PIX_SCOPE, DefaultHelper.TRANSACAO_PIX_API)
    }

    @JvmStatic
    fun getLabelsdigitalApi(): Array<String> {
        return arrayOf(DefaultHelper.TRANSACAO_PIX_API)
    }
}
