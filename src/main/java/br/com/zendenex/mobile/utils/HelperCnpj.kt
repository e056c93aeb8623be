/*
 * Formats and checks CNPJ numbers, whose last two of 14 digits are check digits. formatCnpj and
 * isValid strip the mask with HelperMask.unmask first. obterCnpjAutomacaoFinalMSitef returns the
 * digits of a stored setting only when they are 14 and pass isValid, and otherwise the digits of
 * its default literal.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import java.util.InputMismatchException

object HelperCnpj {

    /**
     * Needs at least 14 characters and produces the XX.XXX.XXX/XXXX-XX pattern.
     */
    private fun format(value: String): String {
        return "%s.%s.%s/%s-%s".format(
            value.substring(0, 2),
            value.substring(2, 5),
            value.substring(5, 8),
            value.substring(8, 12),
            value.substring(12, 14)
        )
    }

    @JvmStatic
    fun formatCnpj(value: String?): String {
        val unmask = HelperMask.unmask(value ?: "")
        // Any length other than 14 comes back unmasked but unformatted.
        if (unmask.length==14) return format(unmask)
        return unmask
    }

    fun obterCnpjAutomacaoFinalMSitef(context: Context?): String {
        val cnpjPadrao = "00.000.000/0000-00"
        val cnpjPadraoLimpo = removerNaoNumericos(cnpjPadrao)
        // A null context skips the settings read and returns the default.
        if (context != null) {
            val cnpjSettings = SettingHelper.getInstance(context).getString("cnpjAutomacaoSitef", "")
            val cnpjLimpo = removerNaoNumericos(cnpjSettings.orEmpty())
            if (cnpjLimpo.length == 14 && isValid(cnpjLimpo)) {
                return cnpjLimpo
            }
        }
        return cnpjPadraoLimpo
    }

    fun removerNaoNumericos(texto: String): String {
        return texto.replace("[^0-9]".toRegex(), "")
    }

    @JvmStatic
    fun isValid(cnpj: String?): Boolean {
        val cnpjOriginal: String = HelperMask.unmask(HelperString.toStringEmptyWhenNull(cnpj))
        // Rejects wrong lengths and the ten values made of one repeated digit.
        if (cnpjOriginal == "00000000000000" ||
                cnpjOriginal == "11111111111111" ||
                cnpjOriginal == "22222222222222" || cnpjOriginal == "33333333333333" ||
                cnpjOriginal == "44444444444444" || cnpjOriginal == "55555555555555" ||
                cnpjOriginal == "66666666666666" || cnpjOriginal == "77777777777777" ||
                cnpjOriginal == "88888888888888" || cnpjOriginal == "99999999999999" ||
                cnpjOriginal.length != 14) {
            return false
        }

        val dig13: Char
        val dig14: Char
        var sm: Int
        var i: Int
        var r: Int
        var num: Int
        var peso: Int
        try {
            // Calculo do 1o. Digito Verificador
            sm = 0
            peso = 2
            i = 11
            // Weights run 2 to 9 and wrap back to 2, moving leftward from the twelfth digit.
            // Remainders 0 and 1 give '0', and others give 11 minus the remainder. For
            // 11.222.333/0001-81 the sum is 102, the remainder 3 and the digit 8.
            while (i >= 0) {
                num = cnpjOriginal[i] - '0'
                sm += num * peso
                peso += 1
                if (peso == 10) peso = 2
                i--
            }
            r = sm % 11
            dig13 = if ((r == 0) || (r == 1)) '0' else ((11 - r) + 48).toChar()

            // Calculo do 2o. Digito Verificador
            sm = 0
            peso = 2
            i = 12
            // The same scheme runs over 13 digits, including the first check digit, giving sum
            // 120, remainder 10 and digit 1.
            while (i >= 0) {
                num = cnpjOriginal[i] - '0'
                sm += num * peso
                peso += 1
                if (peso == 10) peso = 2
                i--
            }
            r = sm % 11
            dig14 = if ((r == 0) || (r == 1)) '0' else ((11 - r) + 48).toChar()

            // Valida os digitos verificadores
            return ((dig13 == cnpjOriginal[12]) && (dig14 == cnpjOriginal[13]))
        } catch (err: InputMismatchException) {
            return false
        }
    }
}
