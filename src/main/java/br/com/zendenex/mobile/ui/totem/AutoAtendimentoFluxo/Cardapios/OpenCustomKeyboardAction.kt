/*
 * Callback that passes the captured section's id to onOpenCustomKeyboard each time it is invoked.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class OpenCustomKeyboardAction(
    private val onOpenCustomKeyboard: Function1<String, Unit>,
    private val section: TotemCatalogCustomizationSection
) : Function0<Unit> {
    override fun invoke() {
        onOpenCustomKeyboard.invoke(section.id)
    }
}
