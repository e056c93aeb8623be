/*
 * Callback that passes the hasMoreOptions flag captured at construction, together with the page
 * state, to loadNextOptionsPage.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState

internal class OptionsLoadNextPage(
    private val hasMoreOptions: Boolean,
    private val currentOptionsPageState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        loadNextOptionsPage(hasMoreOptions, currentOptionsPageState)
    }
}
