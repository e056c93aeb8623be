package br.com.zendenex.mobile.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number rules of the app: money and quantities in the Brazilian format ("R$ 1.234,56"), and the
 * cutting and rounding that totals go through.
 */
object HelperNumber {

    private val simbolos = DecimalFormatSymbols(Locale("pt", "BR"))

    private fun formato(casasDecimais: Int, minimoCasas: Int = casasDecimais): DecimalFormat {
        val padrao = if (casasDecimais > 0) {
            "#,##0." + "0".repeat(minimoCasas) + "#".repeat(casasDecimais - minimoCasas)
        } else {
            "#,##0"
        }
        return DecimalFormat(padrao, simbolos).apply { roundingMode = RoundingMode.HALF_UP }
    }

    /**
     * Cuts (does not round) to the given decimals: 2.999 gives 2.99. The double's binary error is
     * dropped first (15 significant digits, then six decimals past the cut), so 39.9 * 3
     * (119.69999999999999) gives 119.7 and 120 - 119.7 (0.29999999999999716) gives 0.3.
     */
    @JvmStatic
    @JvmOverloads
    fun trunc(valor: Double, casasDecimais: Int = 2): Double =
        BigDecimal.valueOf(valor).round(MathContext(15)).setScale(casasDecimais + 6, RoundingMode.HALF_UP)
            .setScale(casasDecimais, RoundingMode.DOWN).toDouble()

    /** Rounds half up: 2.345 gives 2.35. */
    @JvmStatic
    fun round(valor: Double, casasDecimais: Int): Double =
        BigDecimal.valueOf(valor).setScale(casasDecimais, RoundingMode.HALF_UP).toDouble()

    /** Rounds up (away from zero): 0.33331 with 4 decimals gives 0.3334. */
    @JvmStatic
    fun arredondarParaCima(valor: Double, casasDecimais: Int): Double =
        BigDecimal.valueOf(valor).setScale(casasDecimais, RoundingMode.UP).toDouble()

    /** "R$ 1.234,56". */
    @JvmStatic
    fun toCurrency(valor: Double): String = formatarValor(valor, 2)

    @JvmStatic
    fun toCurrencyFrete(valor: Double): String = toCurrency(valor)

    /** Up to three decimals, none when whole: 2.0 gives "2", 1.5 gives "1,5". */
    @JvmStatic
    fun toQuantity(valor: Double): String = formato(3, 0).format(valor)

    /** "1.234,56" with exactly the given decimals. */
    @JvmStatic
    @JvmOverloads
    fun toString(valor: Double, casasDecimais: Int = 2): String = formato(casasDecimais).format(valor)

    /** The number in the text, or 0 when there is none. */
    @JvmStatic
    fun toInt(valor: String?): Int = valor?.trim()?.toIntOrNull() ?: 0

    /** The value rounded half up to 2 decimals. */
    @JvmStatic
    fun formatarValor(valor: Double): Double = round(valor, 2)

    /** "R$ 2,00" with the given decimals. */
    @JvmStatic
    fun formatarValor(valor: Double, casasDecimais: Int): String =
        "R$ " + formatarValorSemRS(valor, casasDecimais)

    /** "2,00" with the given decimals. */
    @JvmStatic
    fun formatarValorSemRS(valor: Double, casasDecimais: Int): String = formato(casasDecimais).format(valor)

    /**
     * The code padded with zeros to 12 digits and followed by its EAN-13 check digit:
     * "1" gives "0000000000017". A code that is not made of up to 12 digits throws.
     */
    @JvmStatic
    fun gerarEan13ComDigito(codigo: String): String {
        val texto12Digitos = codigo.padStart(12, '0')
        require(texto12Digitos.length == 12 && texto12Digitos.all { it.isDigit() }) {
            "Deve conter exatamente 12 dígitos numéricos"
        }
        val soma = texto12Digitos.mapIndexed { index, c ->
            if (index % 2 == 0) c.digitToInt() else c.digitToInt() * 3
        }.sum()
        return texto12Digitos + (10 - (soma % 10)) % 10
    }
}
