/*
 * Binds one option to a change callback, so a click passes exactly that option.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

internal class OptionClickAction(
    private val onValueChange: (String) -> Unit,
    private val option: String,
) : () -> Unit {
    override fun invoke() = onValueChange(option)
}
