/*
 * Module opening the about screen; no record screen and no access check.
 */
package br.com.zendenex.mobile.models.modules

class Sobre private constructor() : Modulo(
    "Sobre",
    "br.com.zendenex.mobile.ui.sobre.SobreActivity",
    null
) {
    companion object {
        @JvmStatic
        fun criar() = Sobre()
    }
}
