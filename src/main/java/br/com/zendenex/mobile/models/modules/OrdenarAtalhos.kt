package br.com.zendenex.mobile.models.modules

/** The main screen's tile that orders and hides the user's module shortcuts. */
class OrdenarAtalhos private constructor() : Modulo(
    "Ordenar atalhos",
    "br.com.zendenex.mobile.ui.main.OrdenarAtalhosActivity",
    null
) {
    companion object {
        @JvmStatic
        fun criar() = OrdenarAtalhos()
    }
}
