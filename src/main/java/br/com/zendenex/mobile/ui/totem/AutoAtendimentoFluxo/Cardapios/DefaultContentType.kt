/*
 * Content-type function that returns null for any item it is given.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal object DefaultContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
