/*
 * Strips hyphens, has HelperString.formatar bring the CEP to 8 characters with "0", and splits it
 * 5 and 3 around a hyphen.
 */
package br.com.zendenex.mobile.utils

object HelperCep {

    @JvmStatic
    fun formatarCep(value: String?): String {
        val formatado = HelperString.formatar(
            HelperString.toStringEmptyWhenNull(value)
                .replace("-", ""), 8, "0", true)

        return "%s-%s".format(
            formatado.substring(0, 5),
            formatado.substring(5, 8)
        )
    }
}
