package br.com.zendenex.mobile.models.modules

/** The screen of a credit sale on the store's own crediário (its installments), PrazoActivity. */
class Crediarios private constructor() : Modulo(
    "Crediários",
    "br.com.zendenex.mobile.ui.prazos.PrazoActivity",
    null
) {
    companion object {
        @JvmStatic
        fun criar() = Crediarios()
    }
}
