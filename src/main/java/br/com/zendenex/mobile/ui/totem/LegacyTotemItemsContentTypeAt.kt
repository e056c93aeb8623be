/*
 * Turns a list index into a content type by applying the function to items[index].
 */
package br.com.zendenex.mobile.ui.totem

internal class LegacyTotemItemsContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside items throws instead of returning null.
        val item = items[index]
        return contentType.invoke(item)
    }
}
