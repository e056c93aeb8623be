/*
 * Declares three stand-by languages; their declaration order fixes their ordinal values.
 */
package br.com.zendenex.mobile.ui.totem

enum class TotemStandByLanguage {
    PORTUGUES,
    INGLES,
    ESPANHOL,
}
