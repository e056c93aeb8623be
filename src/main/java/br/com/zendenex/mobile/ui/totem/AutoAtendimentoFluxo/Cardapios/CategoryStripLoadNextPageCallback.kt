/*
 * Wraps categoryStripLoadNextPage as a no-argument callback; hasMoreCategories is fixed when
 * built, while currentPage stays live shared state.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private class CategoryStripLoadNextPageCallback(
		private val hasMoreCategories: Boolean,
		private val currentPage: androidx.compose.runtime.MutableState<kotlin.Int>,
	) : () -> Unit {
			override fun invoke() {
categoryStripLoadNextPage(
                hasMoreCategories = hasMoreCategories,
                currentPage = currentPage,
            )
			}
		}
