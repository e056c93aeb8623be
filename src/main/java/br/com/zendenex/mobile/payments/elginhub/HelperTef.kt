/*
 * Gathers constants and conversions shared by the hub payment flow. It holds the installment type
 * codes and the modality strings that go into request JSON, and the menu labels whose texts and
 * positions the dialogs match against. It also builds a time-based caller id and converts amounts
 * between reais and cent strings or integers. Each getter builds a new array or string on every
 * access, so a caller that changes a returned array does not affect later readers.
 */
package br.com.zendenex.mobile.payments.elginhub

import br.com.zendenex.mobile.utils.HelperNumber
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

object HelperTef {
    /**
     * These ints are the tipo values that escolherTipoParcelamento passes to pagamentoparcelado.
     * pagamentoparcelado sends 2 or 3 as tipoparcelamento.
     */
    const val CREDITOAVISTA = 1
    const val CREDITOEMISSOR = 2
    const val CREDITOESTABELECIMENTO = 3

    // Constantes para as modalidades
    const val PIX = "pix"         // Modalidade Pix
    const val CANCELAR = "cancelar"      // Modalidade Cancelar
    const val DEBITO = "debito"         // Modalidade Débito
    const val CREDITO = "credito"

    /**
     * TefAltaniaHub matches selected labels by exact text and receberPagamentoMovelAutoatendimento
     * compares against index 0. Renaming or reordering these entries changes which flow runs.
     */
    @JvmStatic
    val labels: Array<String>
        get() = arrayOf("Crédito", "Débito", "Crédito parcelado")

    val labelsDigital: Array<String>
        get() {
            return arrayOf("Pix")
        }

    @JvmStatic
    val creditoParcelamento: Array<String>
        get() = arrayOf("Crédito parcelado Emissor", "Crédito parcelado Estabelecimento")

    @JvmStatic
    val callerId: String
        get() {
            var chamada = "Caller_"
            val date = Date()
            // Produces Caller_ followed by the local date and time in yyyyMMdd_HHmmss form, using
            // the default time zone. Two calls within the same second therefore return the same
            // id.
            chamada += SimpleDateFormat("yyyyMMdd_HHmmss").format(date)
            if (chamada.length > 50) {
                chamada = chamada.substring(0, 50)
            }
            return chamada
        }


    @JvmStatic
    fun formatAmount(amount: Double): String {
        val decimalFormat = DecimalFormat("0000000000.00")
        var formattedAmount = decimalFormat.format(amount)

        // Remove os pontos ou vírgulas e usa o valor sem separador decimal
        formattedAmount = formattedAmount.replace(".", "").replace(",", "")
        // DecimalFormat rounds to two places using the default locale's separator. Stripping both
        // dot and comma works for either locale, and BigDecimal then drops the leading zeros. For
        // example, 10.5 formats to 0000000010.50, becomes 000000001050, and is returned as 1050
        // cents.
        return BigDecimal(formattedAmount).toPlainString()  // Converte para formato de número sem ponto decimal
    }

    @JvmStatic
    fun convertToDouble(formattedAmount: String): Double {
        // The input must be the 12-digit padded form, not the unpadded result of formatAmount. For
        // example, 000000001050 splits into 0000000010 and 50 and parses as 10.5.
        if (formattedAmount.length != 12) {
            throw IllegalArgumentException("A string formatada deve ter 12 caracteres.")
        }
        val integerPart = formattedAmount.substring(0, formattedAmount.length - 2)
        val decimalPart = formattedAmount.substring(formattedAmount.length - 2)

        return "$integerPart.$decimalPart".toDouble()
    }

    fun toIntElginhub(valorDouble: Double): Int {
        //converter para centavos o valor informado, arredondando
        var valorConvertido: Int = 0
        // Cents are rounded to zero decimals by HelperNumber.round; for example, 10.555 gives
        // 1055.5 before rounding. A null result or any exception yields 0.
        var valorEmCentavos: Double = valorDouble * 100
        try {
            valorConvertido = HelperNumber.round(valorEmCentavos, 0)?.toInt() ?: 0
        } catch (e: Exception) {

        }
        return valorConvertido
    }

    @JvmStatic
    fun getDate(date: Date): String{
        // Gives day/month/four-digit year in the default time zone. cancelamento sends this as the
        // original payment's date.
        return SimpleDateFormat("dd/MM/yyyy").format(date)
    }
}
