package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

// Default content type for the items of the CheckoutPanel cart list: none.
internal val CheckoutPanelListDefaultContentType: (Any) -> Any? = { null }
