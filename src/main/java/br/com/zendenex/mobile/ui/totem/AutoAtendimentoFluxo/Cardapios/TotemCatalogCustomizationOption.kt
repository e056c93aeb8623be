/*
 * Immutable value describing one customization option; only id and title are required, the rest
 * default, with mode QUANTITY, price zero and toggling allowed.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

data class TotemCatalogCustomizationOption(
    val id: String,
    val title: String,
    val productReference: String = "",
    val price: Double = 0.0,
    val mode: TotemCatalogCustomizationMode = TotemCatalogCustomizationMode.QUANTITY,
    val selectedByDefault: Boolean = false,
    val canToggle: Boolean = true,
    val min: Double = 0.0,
    val max: Double = 0.0
)
