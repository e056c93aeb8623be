/*
 * Holds transaction-kind constants, label arrays for payment menus, and stateless helpers. The
 * helpers build a time-stamped caller id, turn an amount into a cents string or whole cents, parse
 * a twelve-character cents string, and format a date as day/month/year. Each label getter builds a
 * new array on every read, so changing one returned array does not affect the others.
 */
package br.com.zendenex.mobile.payments.getcardpay

import br.com.zendenex.mobile.utils.HelperNumber
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

object HelperTef {
//region Consts
  const val CREDITO = "CREDIT"
  const val DEBITO = "DEBIT"
  const val CANCELAMENTO = "cancelamento"
  const val CREDITOPARCELADO = "creditparcelado"
  const val INSTALLMENT_BUYER = "INSTALLMENT_BUYER"
  const val ONE_TIME = "ONE_TIME"
  const val PIX = "PIX"
  const val INSTALLMENT_SELLER = "INSTALLMENT_SELLER"
//endregion

  @JvmStatic
  val labels: Array<String>
    get() = arrayOf("Crédito", "Débito", "Crédito parcelado")

  val labelsDigital: Array<String>
    get() = arrayOf("Pix GetCardPay")

  @JvmStatic
  val creditoParcelamento: Array<String>
    get() = arrayOf(
      "Crédito parcelado Lojista (juros por conta da loja)",
      "Crédito parcelado Emissor (juros por conta do cliente)"
    )

  @JvmStatic
  val callerId: String
    get() {
      // The stamp has one-second resolution, so two reads within the same second give the same id;
      // the result is "Caller_" plus 8 date digits, an underscore and 6 time digits, 22 characters
      // in all.
      val agora = Date()
      val formato = SimpleDateFormat("yyyyMMdd_HHmmss")
      val resultado = formato.format(agora)
      var id = "Caller_$resultado"
      if (id.length > 50) {
        id = id.substring(0, 50)
      }
      return id
    }

  @JvmStatic
  fun formatAmount(amount: Double): String {
    val df = DecimalFormat("0000000000.00")
    var amountStr = df.format(amount)
    // Both separators are stripped because the default locale may use a comma, and BigDecimal then
    // drops the leading zeros, e.g. 12.5 -> 0000000012.50 -> 000000001250 -> 1250.
    amountStr = amountStr.replace(".", "").replace(",", "")
    return BigDecimal(amountStr).toPlainString()
  }

  @JvmStatic
  fun convertToDouble(formattedAmount: String): Double {
    if (formattedAmount.length != 12) {
      throw IllegalArgumentException("A string formatada deve ter 12 caracteres.")
    }

    val integerPart = formattedAmount.substring(0, formattedAmount.length - 2)
    val decimalPart = formattedAmount.substring(formattedAmount.length - 2)

    val validString = "$integerPart.$decimalPart"

    return validString.toDouble()
  }

  fun toIntGetCardPay(valorDouble: Double): Int {
    val multiplicado = valorDouble * 100
    // The product goes through HelperNumber.round with 0 places before conversion because Double
    // multiplication can land just off a whole number, e.g. 1.1 * 100 is 110.00000000000001; any
    // exception yields 0.
    return try {
      HelperNumber.round(multiplicado, 0).toInt()
    } catch (e: Exception) {
      0
    }
  }

  @JvmStatic
  fun getDate(date: Date): String {
    val sdf = SimpleDateFormat("dd/MM/yyyy")
    return sdf.format(date)
  }

}
