/*
 * Lowers one option's stored quantity by one and never takes it below the option's minimum.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class OptionDecrementAction(
    private val option: TotemCatalogCustomizationOption,
    private val optionQuantities: MutableMap<String, Int>,
) : () -> Unit {
    override fun invoke() {
        val currentQuantity = optionQuantity(optionQuantities, option)
        // Negative minimums count as zero. With min 2 and quantity 2 nothing changes, and with min
        // 0 and quantity 0 the entry is removed.
        val minimum = option.min.toInt().coerceAtLeast(0)
        when {
            currentQuantity > minimum -> optionQuantities[option.id] = currentQuantity - 1
            minimum <= 0 -> optionQuantities.remove(option.id)
        }
    }
}
