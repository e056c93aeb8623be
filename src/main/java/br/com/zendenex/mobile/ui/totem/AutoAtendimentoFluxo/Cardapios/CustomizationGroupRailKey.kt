package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

// Maps an index of the customization rail to the key of the section at that index.
internal class CustomizationGroupRailKey(
    private val key: (TotemCatalogCustomizationSection) -> Any?,
    private val items: List<TotemCatalogCustomizationSection>,
) : (Int) -> Any? {
    /**
     * Unlike the cart list key, this may return null. The index must lie within items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
