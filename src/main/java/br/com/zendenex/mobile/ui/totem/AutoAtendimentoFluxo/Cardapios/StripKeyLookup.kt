/*
 * Resolves an index to the non-null key that the supplied function gives for that section.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class StripKeyLookup(
    private val key: (TotemCatalogCustomizationSection) -> Any,
    private val items: List<TotemCatalogCustomizationSection>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
