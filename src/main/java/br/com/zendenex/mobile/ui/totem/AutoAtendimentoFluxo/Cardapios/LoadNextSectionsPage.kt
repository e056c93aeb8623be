/*
 * Passes the hasMoreSections flag and currentPage state to
 * `EditCustomizationSectionsList_NpZTi58$loadNextPage` on each call; both are fixed at
 * construction, so a new instance is needed when the flag changes.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState

internal class LoadNextSectionsPage(
    private val hasMoreSections: Boolean,
    private val currentPage: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        `EditCustomizationSectionsList_NpZTi58$loadNextPage`(
            hasMoreSections,
            currentPage
        )
    }
}
