/*
 * Maps a list index to the key that the supplied function gives for the option there.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class OptionsKeyLookup(
    private val key: (TotemCatalogCustomizationOption) -> Any?,
    private val items: List<TotemCatalogCustomizationOption>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
