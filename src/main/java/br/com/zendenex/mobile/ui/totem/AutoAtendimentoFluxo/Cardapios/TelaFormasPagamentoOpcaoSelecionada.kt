/*
 * Turns a payment option into a no-argument callback that passes the option's type to
 * onSelectPayment.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

private class TelaFormasPagamentoOpcaoSelecionada(
    private val onSelectPayment: (TotemPaymentType) -> Unit,
    private val option: TotemPaymentOption,
) : () -> Unit {
    override fun invoke() {
        onSelectPayment(option.type)
    }
}
