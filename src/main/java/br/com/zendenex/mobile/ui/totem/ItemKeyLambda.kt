/*
 * Adapts a function that keys items into one that keys list positions.
 */
package br.com.zendenex.mobile.ui.totem

class ItemKeyLambda(
	private val key: (Any?) -> Any?,
	private val items: List<Any?>,
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? = key(items[index])
}
