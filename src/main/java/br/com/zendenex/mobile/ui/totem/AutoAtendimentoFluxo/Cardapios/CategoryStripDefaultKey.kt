package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

// Default content type for lazy items: always null
private object CategoryStripDefaultKey : (Any?) -> Unit? {
	/**
	 * The argument is ignored, so every item, null included, yields null.
	 */
	override fun invoke(nullValue: Any?) = null
}
