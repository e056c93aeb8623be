/*
 * Applies one tap on an option to the shared quantity map. COMPONENT options switch on and off
 * when canToggle allows, SELECTABLE options switch on and off within the section limit, and any
 * other mode counts up within both the option limit and the section limit.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class OptionToggleAction(
    private val option: TotemCatalogCustomizationOption,
    private val currentQuantity: Int,
    private val optionQuantities: MutableMap<String, Int>,
    private val section: TotemCatalogCustomizationSection,
    private val visibleOptions: List<TotemCatalogCustomizationOption>,
) : () -> Unit {
    override fun invoke() {
        // Counted once before any change, so the limit checks see the section as it was before
        // this tap.
        val sectionTotal = selectedCountInSection(visibleOptions, optionQuantities)
        when {
            option.mode == TotemCatalogCustomizationMode.COMPONENT -> {
                if (!option.canToggle) return
                // currentQuantity is the value captured when the action was built and is not read
                // again from the map.
                if (currentQuantity > 0) {
                    optionQuantities.remove(option.id)
                } else {
                    optionQuantities[option.id] = 1
                }
            }
            option.mode == TotemCatalogCustomizationMode.SELECTABLE -> {
                if (currentQuantity > 0) {
                    optionQuantities.remove(option.id)
                } else if (section.max <= 0 || sectionTotal < section.max.toInt()) {
                    optionQuantities[option.id] = 1
                }
            }
            else -> {
                // A max of zero or less means no limit
                val canIncrementOption = option.max <= 0 || currentQuantity < option.max.toInt()
                // Example: with section max 3 and 3 already chosen, the increment is blocked even
                // if the option itself has room.
                val canIncrementSection = section.max <= 0 || sectionTotal < section.max.toInt()
                if (canIncrementOption && canIncrementSection) {
                    optionQuantities[option.id] = currentQuantity + 1
                }
            }
        }
    }
}
