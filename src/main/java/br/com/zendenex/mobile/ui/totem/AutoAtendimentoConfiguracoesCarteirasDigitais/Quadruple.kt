/*
 * Groups two strings, a KeyboardType and a String callback into one private value.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import androidx.compose.ui.text.input.KeyboardType

private data class Quadruple(
    val first: String,
    val second: String,
    val third: KeyboardType,
    val fourth: (String) -> Unit
)
