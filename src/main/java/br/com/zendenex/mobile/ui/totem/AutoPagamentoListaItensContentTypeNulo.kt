/*
 * Content-type function that returns null for every item it is given.
 */
package br.com.zendenex.mobile.ui.totem

private object AutoPagamentoListaItensContentTypeNulo : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
