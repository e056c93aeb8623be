/*
 * Key function that returns null for every argument it receives.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal object OptionsDefaultKey : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? = null
}
