/*
 * Draws one section of a lazy list of customization sections by passing the section at the given
 * index to `_access$EditCustomizationSectionBlock_cd68TDI`. It is passed with the shared
 * optionQuantities, the custom observation options whose ids belong to it, and the text stored for
 * it in customKeyboardTexts. The block also receives a remembered OpenCustomKeyboardAction, which
 * reports the section's id to onOpenCustomKeyboard. Skipping, tracing and replace groups follow
 * the same pattern as CustomizationOptionsItem, and the group opened here is closed before
 * returning.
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

internal class EditCustomizationSectionItem(
    private val items: List<TotemCatalogCustomizationSection>,
    private val optionQuantities: Map<String, Int>,
    private val customObservationOptions: List<TotemCatalogCustomizationOption>,
    private val customKeyboardTexts: Map<String, String>,
    private val language: TotemStandByLanguage,
    private val accentColor: Long,
    private val allowCustomObservations: Boolean,
    private val onOpenCustomKeyboard: Function1<String, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C178@8826L22:LazyDsl.kt#428nma")
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            val section: TotemCatalogCustomizationSection = items.get(index)
            composer.startReplaceGroup(262626638)
            // In the filter below, for section id s1 an option with id custom_obs_s1_2 is kept,
            // but custom_obs_s10_2 is not, because the underscore after the id ends the prefix.
            sourceInformation(composer, "CN(section)*3947@172119L36,3939@171633L536:index.kt#n9tu12")
            // Custom observations typed for this section carry its id in their own id
            val sectionCustomOptions: List<TotemCatalogCustomizationOption> =
                customObservationOptions.filter { customOption: TotemCatalogCustomizationOption ->
                    customOption.id.startsWith("custom_obs_" + section.id + "_")
                }
            // A section with no typed text gets an empty string, never null.
            val typedText: String = customKeyboardTexts.get(section.id) ?: ""
            sourceInformationMarkerStart(composer, -2069723103, "CC(remember):index.kt#9igjgp")
            // The action is rebuilt when the callback or the section changed, or when nothing is
            // stored yet; otherwise the stored instance is passed again, so the block sees the
            // same callback across passes.
            val invalid: Boolean = composer.changed(onOpenCustomKeyboard) or composer.changedInstance(section)
            var cached: Any? = composer.rememberedValue()
            if (invalid || cached === Composer.Empty) {
                cached = OpenCustomKeyboardAction(
                    onOpenCustomKeyboard,
                    section
                )
                composer.updateRememberedValue(cached)
            }
            sourceInformationMarkerEnd(composer)
            `_access$EditCustomizationSectionBlock_cd68TDI`(
                section,
                optionQuantities,
                sectionCustomOptions,
                typedText,
                language,
                accentColor,
                allowCustomObservations,
                cached as Function0<Unit>,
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
