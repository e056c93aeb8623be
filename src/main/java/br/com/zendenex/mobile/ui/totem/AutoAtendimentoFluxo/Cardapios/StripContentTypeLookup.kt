/*
 * Maps a list index to the content type that the supplied function returns for the section at that
 * index.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class StripContentTypeLookup(
    private val contentType: (TotemCatalogCustomizationSection) -> Any?,
    private val items: List<TotemCatalogCustomizationSection>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
