package br.com.zendenex.mobile.data.local.models.Banners

/**
 * One entry of the template gallery: its preview drawable, its label and the number that picks
 * the editor preset.
 */
data class CriarBanner(val imageResId: Int, val text: String, val bannerNumber: Int)
