/*
 * Helpers that turn strings to and from Base64, a compact date stamp, null defaults, unaccented
 * text, fixed-width fields and numbers written with Brazilian Portuguese separators. The date and
 * number helpers share two formatters that the init block at the end builds once, and formatar
 * chains copiar then preencher.
 */
package br.com.zendenex.mobile.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object HelperString {
    @JvmStatic
    fun toBase64(value: String?): String {
        return try {
            val data = (value ?: "").toByteArray(Charsets.UTF_8)
            var base64 = Base64.encodeToString(data, Base64.DEFAULT)
            // Base64.DEFAULT ends with a newline and wraps long output; trim drops only the outer
            // whitespace, so inner line breaks stay.
            base64.trim { it <= ' ' }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    private val dateTimeVersao: DateFormat

    @JvmStatic fun toDataHoraVersao(dataHora: Date?): String {
        return try {
            // A null date makes format throw; the fallback is fourteen zeros, the width of the
            // ddMMyyyyHHmmss pattern.
            dateTimeVersao.format(dataHora)
        } catch (e: Exception) {
            "00000000000000"
        }
    }

    @JvmStatic fun isNullOrEmpty(value: String?): Boolean {
        return value == null || value.isEmpty()
    }

    @JvmStatic fun toStringEmptyWhenNull(value: String?): String {
        return value ?: ""
    }

    @JvmStatic fun toStringIndefinidoWhenNull(value: String?): String {
        return value ?: "Indefinido"
    }

    private val decimal: DecimalFormat

    @JvmStatic
    @Throws(NumberFormatException::class)
    fun toDouble(valor: String): Double {
        return try {
            // pt-BR uses the comma as decimal separator, so dots become commas: "12.5" parses as
            // 12.5. Unparsable text yields 0.0; a NumberFormatException is passed on.
            decimal.parse(valor.replace(".", ",") )?.toDouble() ?: 0.0
        } catch (ex: NumberFormatException){
            throw ex
        } catch (ignored: Exception) {
            0.0
        }
    }

    @JvmStatic
    fun toDouble(value: String, decimais: Int): Double {
        try {
            // Puts a comma before the last decimais characters: "12345" with 2 becomes "123,45",
            // i.e. 123.45; decimais above the length makes substring throw, giving 0.0.
            val valor = String.format(
                "%s,%s",
                value.substring(0, value.length - decimais),
                value.substring(value.length - decimais)
            )
            return decimal.parse(valor)?.toDouble() ?: 0.0
        } catch (ignored: Exception) {}
        return 0.0
    }

    @JvmStatic fun copiar(input: String?, inicio: Int, tamanho: Int): String {
        // A range that does not fit returns the input whole: copiar("abc", 0, 5) gives "abc".
        return if (input != null && input.length >= tamanho + inicio) {
            input.substring(inicio, inicio + tamanho)
        } else input ?: ""
    }

    @JvmStatic fun copiar(input: String?, tamanho: Int): String {
        return copiar(input, 0, tamanho)
    }

    @JvmStatic fun normalize(text: String?): String {
        if (text == null) {
            return ""
        }
        val buf = StringBuilder()
        text.forEach {
            // Accented vowels of either case map to lowercase ASCII, while Ç and Ñ keep their
            // case.
            when (it) {
                'ã', 'â', 'à', 'á', 'ä', 'Ã', 'Â', 'À', 'Á', 'Ä' -> buf.append('a')
                'ê', 'è', 'é', 'ë', 'Ê', 'È', 'É', 'Ë' -> buf.append('e')
                'î', 'ì', 'í', 'ï', 'Î', 'Ì', 'Í', 'Ï' -> buf.append('i')
                'õ', 'ô', 'ò', 'ó', 'ö', 'Õ', 'Ô', 'Ò', 'Ó', 'Ö' -> buf.append('o')
                'û', 'ú', 'ù', 'ü', 'Û', 'Ù', 'Ú', 'Ü' -> buf.append('u')
                'ç' -> buf.append('c')
                'Ç' -> buf.append('C')
                'ñ' -> buf.append('n')
                'Ñ' -> buf.append('N')
                else -> buf.append(it)
            }
        }
        return buf.toString()
    }

    @JvmStatic fun isEmptyUseNull(value: String?): String? {
        return if (isNullOrEmpty(value)) null else value
    }

    @JvmStatic fun formatar(input: String?, tamanho: Int, caracterePreencher: String?, preencherADireita: Boolean): String {
        var inputFormatado = input ?: ""
        if (inputFormatado.length > tamanho)
            inputFormatado = copiar(inputFormatado, tamanho)
        return preencher(inputFormatado, tamanho, caracterePreencher, preencherADireita)
    }

    @JvmStatic fun preencher(input: String?, tamanho: Int, caracterePreencher: String?, preencherADireita: Boolean): String {
        val caracterePreenchimento = caracterePreencher ?: " "
        val tamanhoPreenchimento = tamanho - (input?.length ?: 0)
        if (tamanhoPreenchimento > 0) {
            // The fill is repeated once per missing character, so a fill of several characters
            // makes the result wider than tamanho; "7", 3, "0", left padding gives "007".
            val preenchimento = caracterePreenchimento.repeat(tamanhoPreenchimento)
            return if (preencherADireita)
                input + preenchimento
            else
                preenchimento + input
        }
        return input ?: ""
    }

    init {
        dateTimeVersao = SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault())
        decimal = DecimalFormat("#,###,###,##0.####")
        decimal.decimalFormatSymbols = DecimalFormatSymbols(Locale("pt", "BR"))
    }
}
