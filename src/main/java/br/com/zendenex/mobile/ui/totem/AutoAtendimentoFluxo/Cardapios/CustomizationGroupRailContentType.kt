package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

// Maps an index of the customization rail to the content type of the section at that index.
internal class CustomizationGroupRailContentType(
    private val contentType: (TotemCatalogCustomizationSection) -> Any?,
    private val items: List<TotemCatalogCustomizationSection>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before contentType is called.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
