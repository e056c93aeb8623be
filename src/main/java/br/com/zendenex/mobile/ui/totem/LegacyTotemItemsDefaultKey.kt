/*
 * A key function that ignores its item and always returns null.
 */
package br.com.zendenex.mobile.ui.totem

internal object LegacyTotemItemsDefaultKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
