/*
 * Key function that ignores its argument and always returns null.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal object StripDefaultKey : (Any?) -> Any? {
    override fun invoke(section: Any?): Any? = null
}
