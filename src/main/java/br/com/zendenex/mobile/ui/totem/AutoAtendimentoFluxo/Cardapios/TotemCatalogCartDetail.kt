/*
 * Immutable cart-detail entry. Only sectionTitle and title are required; the rest default to empty
 * strings, quantity 1, price 0.0, SELECTABLE, and not removed.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

data class TotemCatalogCartDetail(
    val sectionId: String = "",
    val sectionTitle: String,
    val title: String,
    val productReference: String = "",
    val quantity: Int = 1,
    val unitPrice: Double = 0.0,
    val mode: TotemCatalogCustomizationMode = TotemCatalogCustomizationMode.SELECTABLE,
    val isRemovedComponent: Boolean = false
)
