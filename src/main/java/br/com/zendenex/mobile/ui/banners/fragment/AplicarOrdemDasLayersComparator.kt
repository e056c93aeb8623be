/*
 * Orders layer configs by ascending zOrder; aplicarLayout sorts with it before stacking the views.
 */
package br.com.zendenex.mobile.ui.banners.fragment

internal class AplicarOrdemDasLayersComparator : Comparator<BannerPersonalizadoLayerConfig> {
	override fun compare(a: BannerPersonalizadoLayerConfig, b: BannerPersonalizadoLayerConfig): Int {
		return compareValues(a.zOrder, b.zOrder)
	}
}
