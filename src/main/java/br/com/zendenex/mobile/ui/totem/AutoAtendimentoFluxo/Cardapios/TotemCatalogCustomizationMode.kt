/*
 * Closed set of three customization modes, so a when over it can be exhaustive.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

enum class TotemCatalogCustomizationMode {
    QUANTITY,
    SELECTABLE,
    COMPONENT
}
