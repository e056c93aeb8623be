package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

// Maps an index of the CheckoutPanel cart list to the key of the item at that index.
internal class CheckoutPanelListKey(
    private val key: (TotemCatalogCartItem) -> Any,
    private val items: List<TotemCatalogCartItem>,
) : (Int) -> Any {
    /**
     * An index past the end of items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
