package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState

// Loads the next page of sections of the customization rail.
internal class CustomizationGroupRailLoadNext(
    private val hasMoreSections: Boolean,
    private val currentPage: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // hasMoreSections is fixed at construction, so a newer value needs a new instance.
        loadNextCustomizationGroupRailPage(hasMoreSections, currentPage)
    }
}
