/*
 * Draws one row of a lazy list of customization options by taking the option at the given index
 * from items and passing it to `_access$CustomizationOptionRow_cd68TDI`. A components heading may
 * be drawn before the row. The row is then given the option's quantity, a selectedCount computed
 * from visibleOptions and optionQuantities, and two remembered callbacks: a
 * CustomizationOptionSelectAction and a CustomizationOptionQuantityAction. visibleOptions sets
 * both the heading rule and the count, and optionQuantities feeds every value and callback.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import br.com.zendenex.mobile.ui.totem.TotemStandByLanguage

internal class CustomizationOptionsItem(
    private val items: List<TotemCatalogCustomizationOption>,
    private val visibleOptions: List<TotemCatalogCustomizationOption>,
    private val section: TotemCatalogCustomizationSection,
    private val language: TotemStandByLanguage,
    private val accentColor: Long,
    private val optionQuantities: Map<String, Int>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C178@8826L22:LazyDsl.kt#428nma")
        var dirty = changed
        // The composer is asked whether scope changed only when the caller's flags leave that
        // open, and the answer is merged into dirty; index is handled the same way below.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The composer decides from dirty whether the body must run; if it need not,
        // skipToGroupEnd keeps the row drawn last time.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            val option: TotemCatalogCustomizationOption = items.get(index)
            composer.startReplaceGroup(1469890921)
            sourceInformation(
                composer,
                "CN(option)*4454@191167L1486,4478@192686L417,4447@190832L2289:index.kt#n9tu12"
            )
            // optionIndex is found by id, and every item must appear in visibleOptions, since
            // take(-1) throws. Example: with visibleOptions [A of another mode, B component, C
            // component], B has index 1 and only A before it, so the heading goes above B but not
            // above C.
            val optionIndex: Int = visibleOptions.indexOfFirst { candidate: TotemCatalogCustomizationOption ->
                candidate.id == option.id
            }
            // The components heading is shown before the first component option, unless the section title already is one
            if (option.mode == TotemCatalogCustomizationMode.COMPONENT && visibleOptions.take(
                    optionIndex
                ).none { previous: TotemCatalogCustomizationOption -> previous.mode == TotemCatalogCustomizationMode.COMPONENT } && !isComponentSectionTitle(
                    section.title
                )
            ) {
                composer.startReplaceGroup(1470182692)
                sourceInformation(composer, "4443@190663L72")
                EditCustomizationInlineTitle(
                    localizedComponentsTitle(language),
                    composer,
                    0
                )
            } else {
                // Both branches open a replace group, so the endReplaceGroup below always has one
                // to close.
                composer.startReplaceGroup(1281062356)
            }
            composer.endReplaceGroup()
            val quantity: Int = `CustomizationOptionsPanel_mxsUjTo$lambda$0$optionQuantity`(optionQuantities, option)
            val selectedCount: Int =
                `CustomizationOptionsPanel_mxsUjTo$lambda$0$selectedCountInSection`(visibleOptions, optionQuantities)
            sourceInformationMarkerStart(composer, 2125653436, "CC(remember):index.kt#9igjgp")
            // Plain or, not ||, runs every change check on each pass, so the composer compares
            // each input with its own stored value in the same order every time.
            val invalidSelect: Boolean =
                (composer.changedInstance(visibleOptions) or (composer.changedInstance(optionQuantities) or (composer.changed(option) or (composer.changed(
                    quantity
                ) or composer.changedInstance(section)))))
            var cached: Any? = composer.rememberedValue()
            // The select action is rebuilt only when an input changed or nothing is stored yet, so
            // the row otherwise keeps receiving the same callback instance.
            if (invalidSelect || cached === Composer.Empty) {
                cached = CustomizationOptionSelectAction(
                    option,
                    quantity,
                    optionQuantities,
                    section,
                    visibleOptions
                )
                composer.updateRememberedValue(cached)
            }
            sourceInformationMarkerEnd(composer)
            val onSelect: Function0<Unit> = cached as Function0<Unit>
            sourceInformationMarkerStart(composer, 2125700975, "CC(remember):index.kt#9igjgp")
            // Unlike the select action, this one is keyed only on the map instance and the option,
            // so a change to quantity or section alone does not rebuild it.
            val invalidIncrement: Boolean =
                (composer.changedInstance(optionQuantities) or composer.changed(option))
            cached = composer.rememberedValue()
            if (invalidIncrement || cached === Composer.Empty) {
                cached = CustomizationOptionQuantityAction(
                    option,
                    optionQuantities
                )
                composer.updateRememberedValue(cached)
            }
            sourceInformationMarkerEnd(composer)
            val onIncrement: Function0<Unit> = cached as Function0<Unit>
            `_access$CustomizationOptionRow_cd68TDI`(
                section,
                option,
                quantity,
                selectedCount,
                language,
                accentColor,
                onSelect,
                onIncrement,
                composer,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
