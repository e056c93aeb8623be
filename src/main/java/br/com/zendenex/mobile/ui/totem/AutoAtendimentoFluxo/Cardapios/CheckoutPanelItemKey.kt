package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

/** Maps a lazy grid index to the key of the cart item at that position. */
internal class CheckoutPanelItemKey(
    private val key: (TotemCatalogCartItem) -> Any,
    private val items: List<TotemCatalogCartItem>,
) : (Int) -> Any {
    /**
     * An index past the end of items throws instead of returning a key.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
