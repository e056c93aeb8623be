/*
 * Ignores its argument and always returns null, so no item gets a key.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

fun nullItemKey(item: Any?): Any? = null
