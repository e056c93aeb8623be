/*
 * Holds one catalog product offered on the totem, with its price, image data, printer references
 * and customization sections. It also derives whether the product can be personalized and how much
 * it adds to the cart.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

data class TotemCatalogProduct(
    val id: String,
    val productReference: String,
    val categoryId: String,
    val itemPrinterReference: String?,
    val productPrinterReference: String?,
    val printerPath: String?,
    val title: String,
    val description: String,
    val price: Double,
    val imageBase64: String?,
    val imageResourceId: Int? = null,
    val loadImageFromServer: Boolean,
    val hasImage: Boolean,
    val order: Int,
    val isItemBase: Boolean = false,
    val source: TotemCatalogCartSource = TotemCatalogCartSource.CARDAPIO,
    val customizationSections: List<TotemCatalogCustomizationSection>
) {
    /**
     * True only when at least one section has options, so a product whose sections are all empty
     * counts as not personalizable.
     */
    val hasPersonalization: Boolean
        get() = customizationSections.any { section -> section.options.isNotEmpty() }

    // Items marked as base add no price of their own to the cart.
    val cartBasePrice: Double
        get() = if (isItemBase) 0.0 else price
}
