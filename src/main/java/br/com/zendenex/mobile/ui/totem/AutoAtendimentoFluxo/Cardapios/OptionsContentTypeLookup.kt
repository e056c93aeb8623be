/*
 * Maps a lazy list index to the content type that the supplied function returns for the option at
 * that index.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class OptionsContentTypeLookup(
    private val contentType: (TotemCatalogCustomizationOption) -> Any?,
    private val items: List<TotemCatalogCustomizationOption>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
