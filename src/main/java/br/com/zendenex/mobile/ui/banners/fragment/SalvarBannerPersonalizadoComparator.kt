/*
 * Orders layer configs by ascending zOrder; used to sort extraLayers before the config is saved.
 */
package br.com.zendenex.mobile.ui.banners.fragment

internal class SalvarBannerPersonalizadoComparator :
	Comparator<BannerPersonalizadoLayerConfig> {
	override fun compare(a: BannerPersonalizadoLayerConfig, b: BannerPersonalizadoLayerConfig): Int {
		return compareValues(a.zOrder, b.zOrder)
	}
}
