/*
 * Turns a per-section content-type function into an index-based one by passing items[index] to it;
 * index must lie within items.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class EditCustomizationSectionsContentTypeFn(
    private val contentType: Function1<TotemCatalogCustomizationSection, Any?>,
    private val items: List<TotemCatalogCustomizationSection>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
