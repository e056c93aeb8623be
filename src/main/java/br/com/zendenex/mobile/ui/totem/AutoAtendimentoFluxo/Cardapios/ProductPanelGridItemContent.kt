/*
 * Draws one product card for each lazy-grid cell. It reads the item at the cell index as a
 * TotemCatalogProduct, looks up its quantity by product id, and hands a remembered tap action to
 * ProductCard. Change flags for scope and index are filled in first, and they decide whether the
 * body runs or the composer skips to the group end.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Items are read by position, so every index passed in must lie inside items; productQuantities is
 * keyed by product id.
 */
internal class ProductPanelGridItemContent(
    private val items: List<Any?>,
    private val accentColor: Color,
    private val productQuantities: Map<out Any?, Int>,
    private val showProductCharacteristics: Boolean,
    private val metrics: TotemCatalogMetrics,
    private val onProductTap: (TotemCatalogProduct) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C542@23993L22:LazyGridDsl.kt#7791vq")
        // Only compare scope and index when the caller has not already reported their state
        var defaultChanged = changed
        if (changed and 6 == 0) {
            defaultChanged = changed or when {
                composer.changed(scope) -> 4
                else -> 2
            }
        }
        if (changed and 48 == 0) {
            defaultChanged = defaultChanged or when {
                composer.changed(index) -> 32
                else -> 16
            }
        }
        // With changed = 0 and neither scope nor index changed, defaultChanged becomes 2 or 16 =
        // 18; 18 and 147 is 18, not 146, so the body still runs, and skipping needs bit 128 set by
        // the caller.
        if (composer.shouldExecute(defaultChanged and 147 != 146, defaultChanged and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(699646206, defaultChanged, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:542)")
            }
            // Throws if the item is null or is not a TotemCatalogProduct.
            val product: TotemCatalogProduct = items[index] as TotemCatalogProduct
            composer.startReplaceGroup(1478037939)
            sourceInformation(composer, "CN(product)*2883@131521L25,2877@131162L410:index.kt#n9tu12")
            // A product missing from the map shows a quantity of 0.
            val quantity = productQuantities[product.id] ?: 0
            sourceInformationMarkerStart(composer, 1017521071, "CC(remember):index.kt#9igjgp")
            // The tap action is rebuilt only on first composition (Composer.Empty) or when the
            // callback or the product instance changes; otherwise the same remembered instance is
            // reused.
            val invalid = composer.changed(onProductTap) or composer.changedInstance(product)
            var onTap = composer.rememberedValue()
            if (invalid || onTap === Composer.Empty) {
                onTap = ProductGridTapAction(onProductTap, product)
                composer.updateRememberedValue(onTap)
            }
            sourceInformationMarkerEnd(composer)
            ProductCard(
                product = product,
                accentColor = accentColor,
                quantity = quantity,
                showProductCharacteristics = showProductCharacteristics,
                metrics = metrics,
                onTap = onTap as () -> Unit,
                composer = composer,
                changed = 0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the card composed earlier is kept.
            composer.skipToGroupEnd()
        }
    }
}
