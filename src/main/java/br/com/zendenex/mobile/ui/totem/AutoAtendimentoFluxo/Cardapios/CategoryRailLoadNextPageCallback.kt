/*
 * Wraps categoryRailLoadNextPage as a no-argument callback; hasMoreCategories is fixed at
 * construction, while currentPage is live shared state.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private class CategoryRailLoadNextPageCallback(
	private val hasMoreCategories: Boolean,
	private val currentPage: androidx.compose.runtime.MutableState<kotlin.Int>,
) : () -> Unit {
	override fun invoke() {
categoryRailLoadNextPage(
                hasMoreCategories = hasMoreCategories,
                currentPage = currentPage,
            )
	}
}
