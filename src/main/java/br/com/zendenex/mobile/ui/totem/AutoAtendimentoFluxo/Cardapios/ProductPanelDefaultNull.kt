/*
 * A function that ignores its argument and always returns null.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal val ProductPanelDefaultNull: (Any?) -> Nothing? = { null }
