/*
 * A key function that ignores its item and always returns null.
 */
package br.com.zendenex.mobile.ui.totem

object NullItemKey : (Any?) -> Any? {
	override fun invoke(item: Any?) = null
}
