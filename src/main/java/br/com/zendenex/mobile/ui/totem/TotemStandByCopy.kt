/*
 * Groups the stand-by texts; instructionText is an AnnotatedString, so unlike the plain string
 * fields it can carry styled spans.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.ui.text.AnnotatedString

data class TotemStandByCopy(
    val titlePrimary: String,
    val titleSecondary: String,
    val instructionText: AnnotatedString,
    val helpLabel: String,
    val accountLabel: String,
)
