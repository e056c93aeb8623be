/*
 * Formats and checks CPF numbers, whose last two of 11 digits are check digits computed from
 * weighted sums modulo 11.
 */
package br.com.zendenex.mobile.utils

import java.util.InputMismatchException

object HelperCpf {

    private fun format(value: String): String {
        return "%s.%s.%s-%s".format(
                value.substring(0, 3),
                value.substring(3, 6),
                value.substring(6, 9),
                value.substring(9, 11)
        )
    }

    @JvmStatic
    fun formatCpf(value: String?): String {
        // A null value throws NullPointerException, and lengths other than 11 come back unmasked
        // but unformatted.
        val unmask = HelperMask.unmask(value!!)
        if (unmask.length==11) return format(unmask)
        return unmask
    }

    @JvmStatic
    fun isValid(cpf: String?): Boolean {
        val cpfOriginal: String = HelperMask.unmask(HelperString.toStringEmptyWhenNull(cpf))
        // Wrong lengths and the ten one-digit repeats are rejected before any arithmetic.
        if (cpfOriginal == "00000000000" ||
                cpfOriginal == "11111111111" ||
                cpfOriginal == "22222222222" || cpfOriginal == "33333333333" ||
                cpfOriginal == "44444444444" || cpfOriginal == "55555555555" ||
                cpfOriginal == "66666666666" || cpfOriginal == "77777777777" ||
                cpfOriginal == "88888888888" || cpfOriginal == "99999999999" ||
                cpfOriginal.length != 11) {
            return false
        }

        val dig10: Char
        val dig11: Char
        var sm: Int
        var i: Int
        var r: Int
        var num: Int
        var peso: Int
        try {
            sm = 0
            peso = 10
            i = 0
            // Weights run from 10 down to 2 over the first 9 digits, and 11 minus the remainder is
            // the digit, with 10 and 11 mapped to '0'. For 111.444.777-35 the sum is 162, the
            // remainder 8 and the digit 3.
            while (i < 9) {
                num = cpfOriginal[i] - '0'
                sm += num * peso
                peso -= 1
                i++
            }
            r = 11 - (sm % 11)
            dig10 = if ((r == 10) || (r == 11)) '0' else ((r + 48)).toChar()

            sm = 0
            peso = 11
            i = 0
            // Weights run from 11 down to 2 over the first 10 digits, giving sum 204, remainder 6
            // and digit 5.
            while (i < 10) {
                num = cpfOriginal[i] - '0'
                sm += num * peso
                peso -= 1
                i++
            }
            r = 11 - (sm % 11)
            dig11 = if ((r == 10) || (r == 11)) '0' else ((r + 48)).toChar()

            return ((dig10 == cpfOriginal[9]) && (dig11 == cpfOriginal[10]))
        } catch (err: InputMismatchException) {
            return false
        }
    }
}
