/*
 * Passes the captured hasMoreProducts flag and currentPage state to
 * `ProductPanel_sd3629s$loadNextPage` each time it is invoked.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState

internal class ProductPanelLoadNextPage(
    private val hasMoreProducts: Boolean,
    private val currentPage: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        `ProductPanel_sd3629s$loadNextPage`(hasMoreProducts, currentPage)
    }
}
