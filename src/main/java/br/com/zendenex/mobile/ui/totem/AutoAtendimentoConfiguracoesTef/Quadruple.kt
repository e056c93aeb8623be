/*
 * Bundles two strings, a keyboard type and a string callback into one file-private value.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

import androidx.compose.ui.text.input.KeyboardType

private data class Quadruple(
    val first: String,
    val second: String,
    val third: KeyboardType,
    val fourth: (String) -> Unit
)
