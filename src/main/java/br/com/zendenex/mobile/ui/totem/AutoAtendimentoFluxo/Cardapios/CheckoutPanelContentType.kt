package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

/** Maps a lazy grid index to the content type of the cart item at that position. */
internal class CheckoutPanelContentType(
    private val contentType: (TotemCatalogCartItem) -> Any?,
    private val items: List<TotemCatalogCartItem>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the lookup throws before contentType runs.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
