/*
 * Bundles the cart, back callback, and the checkout, customization, edit and cancel-confirmation
 * states into a no-argument callback that forwards them to handleBackAction, so a back press can
 * be wired as a plain () -> Unit.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.snapshots.SnapshotStateList

private class HandleBackActionCallback(
	private val cartItems: SnapshotStateList<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCartItem>,
	private val onBack: () -> Unit,
	private val showingCheckout: androidx.compose.runtime.MutableState<kotlin.Boolean>,
	private val productInCustomization: androidx.compose.runtime.MutableState<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogProduct?>,
	private val cartItemInEdit: androidx.compose.runtime.MutableState<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCartItem?>,
	private val mostrarConfirmacaoCancelarPedido: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) : () -> Unit {
	override fun invoke() {
// Which state to close, or whether to call onBack, is decided inside handleBackAction; this class
// only passes along the screen's own holders.
handleBackAction(
                cartItems = cartItems,
                onBack = onBack,
                showingCheckout = showingCheckout,
                productInCustomization = productInCustomization,
                cartItemInEdit = cartItemInEdit,
                mostrarConfirmacaoCancelarPedido = mostrarConfirmacaoCancelarPedido,
            )
	}
}
