/*
 * Callback that passes the hasMoreSections value fixed at construction, plus the shared page
 * state, to loadNextPage.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState

internal class StripLoadNextPage(
    private val hasMoreSections: Boolean,
    private val currentPageState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        loadNextPage(hasMoreSections, currentPageState)
    }
}
