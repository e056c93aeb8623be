package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

/** Maps a lazy list index to the content type of the category at that position. */
internal class CategoryStripContentType(
    private val contentType: (TotemCatalogCategory) -> Any?,
    private val items: List<TotemCatalogCategory>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, so this must wrap the same list the lazy list was given.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
