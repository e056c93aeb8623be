/*
 * Bundles the catalog screen's back-navigation state into a no-argument callback, and each call
 * hands the stored holders to handleBackAction.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class CatalogBackAction(
    val cartItems: SnapshotStateList<TotemCatalogCartItem>,
    val onBack: () -> Unit,
    val showingCheckout: MutableState<Boolean>,
    val productInCustomization: MutableState<TotemCatalogProduct?>,
    val cartItemInEdit: MutableState<TotemCatalogCartItem?>,
    val mostrarConfirmacaoCancelarPedido: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The state holders are passed by reference, so any change made through them is seen by
        // the screen that created them.
        handleBackAction(
            cartItems,
            onBack,
            showingCheckout,
            productInCustomization,
            cartItemInEdit,
            mostrarConfirmacaoCancelarPedido
        )
    }
}
