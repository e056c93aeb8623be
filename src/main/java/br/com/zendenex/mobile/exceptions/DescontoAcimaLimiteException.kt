/*
 * Exception whose fixed message says the discount exceeds the item's configured discount limit.
 */
package br.com.zendenex.mobile.exceptions

class DescontoAcimaLimiteException : Exception("O desconto informado ultrapassa o limite de desconto configurado neste item.") {

    companion object {
        private const val serialVersionUID = -97997449616553595L
    }
}
