/*
 * Describes one catalog category with a title, image fields and an integer order value.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

/**
 * Here imageReference is required, while imageBase64 and imageResourceId may be null.
 */
data class TotemCatalogCategory(
    val id: String,
    val title: String,
    val imageBase64: String?,
    val imageResourceId: Int? = null,
    val imageReference: String,
    val imageSource: TotemCatalogImageSource,
    val loadImageFromServer: Boolean,
    val order: Int
)
