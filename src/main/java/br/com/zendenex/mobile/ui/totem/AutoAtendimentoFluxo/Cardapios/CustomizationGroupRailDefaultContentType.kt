package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

// Default content type for the items of the customization rail: none.
internal val CustomizationGroupRailDefaultContentType: (Any) -> Any? = { null }
