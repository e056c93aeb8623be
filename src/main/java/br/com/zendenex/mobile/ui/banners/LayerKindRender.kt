/*
 * Enumerates three layer kinds: product, text and image, in that order.
 */
package br.com.zendenex.mobile.ui.banners

internal enum class LayerKindRender {
    PRODUCT,
    TEXT,
    IMAGE
}
