/*
 * Names the three kinds of layer: product, text and image.
 */
package br.com.zendenex.mobile.ui.banners.fragment

internal enum class LayerKind { PRODUCT, TEXT, IMAGE }
