/*
 * Pairs a timestamp with a message, both kept as plain strings.
 */
package br.com.zendenex.mobile.ui.totem

data class TotemLogEntry(
    val timestamp: String,
    val message: String,
)
