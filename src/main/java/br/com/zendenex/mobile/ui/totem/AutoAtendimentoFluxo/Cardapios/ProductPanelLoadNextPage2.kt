/*
 * Makes the same call as ProductPanelLoadNextPage: hands hasMoreProducts and currentPage, fixed at
 * construction, to `ProductPanel_sd3629s$loadNextPage`.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState

internal class ProductPanelLoadNextPage2(
    private val hasMoreProducts: Boolean,
    private val currentPage: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        `ProductPanel_sd3629s$loadNextPage`(hasMoreProducts, currentPage)
    }
}
