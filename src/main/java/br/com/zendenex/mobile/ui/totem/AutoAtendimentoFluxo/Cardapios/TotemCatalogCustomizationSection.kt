/*
 * Titled group of options with an optional Base64 image; min and max default to zero, and both
 * boolean flags default to false.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

data class TotemCatalogCustomizationSection(
    val id: String,
    val title: String,
    val options: List<TotemCatalogCustomizationOption>,
    val imageBase64: String? = null,
    val min: Double = 0.0,
    val max: Double = 0.0,
    val allowCustomText: Boolean = false,
    val useHighestSelectedValue: Boolean = false
)
