package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

// Selects the given section of the customization rail by its id.
internal class CustomizationGroupRailSelect(
    private val onSelect: (String) -> Unit,
    private val section: TotemCatalogCustomizationSection,
) : () -> Unit {
    override fun invoke() {
        // The id is read when invoked, not when this is built.
        onSelect(section.id)
    }
}
