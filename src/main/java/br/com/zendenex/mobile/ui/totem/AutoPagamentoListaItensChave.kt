/*
 * Turns a per-item key function into an index-based one by looking up items[index].
 */
package br.com.zendenex.mobile.ui.totem

private class AutoPagamentoListaItensChave(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
