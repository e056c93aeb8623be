/*
 * Holds one cart entry of the totem catalog: product and category identifiers, printer references,
 * price and base price, quantity, optional details and several alternative image fields. As a data
 * class it compares by value, and a change such as a new quantity is made with copy() rather than
 * in place.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

/**
 * The printer references and three image fields are nullable; defaults give no details, an image
 * expected, CARDAPIO as source.
 */
data class TotemCatalogCartItem(
    val productId: String,
    val productReference: String,
    val categoryId: String,
    val itemPrinterReference: String?,
    val productPrinterReference: String?,
    val printerPath: String?,
    val title: String,
    val description: String,
    val price: Double,
    val basePrice: Double,
    val quantity: Int,
    val details: List<TotemCatalogCartDetail> = emptyList(),
    val imageBase64: String? = null,
    val imageResourceId: Int? = null,
    val imageReference: String? = null,
    val imageSource: TotemCatalogImageSource = TotemCatalogImageSource.PRODUTO,
    val loadImageFromServer: Boolean = false,
    val hasImage: Boolean = true,
    val isItemBase: Boolean = false,
    val source: TotemCatalogCartSource = TotemCatalogCartSource.CARDAPIO
)
