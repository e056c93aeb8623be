package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

// Maps an index of the CheckoutPanel cart list to the content type of the item at that index.
internal class CheckoutPanelListContentType(
    private val contentType: (TotemCatalogCartItem) -> Any?,
    private val items: List<TotemCatalogCartItem>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the lookup throws before contentType runs.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
