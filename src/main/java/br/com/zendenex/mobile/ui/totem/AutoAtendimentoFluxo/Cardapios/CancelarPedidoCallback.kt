/*
 * Packs the screen's cart, customer, table, dialog and navigation states into one no-argument
 * callback. When invoked, it hands all of them to
 * autoatendimentoCatalogScreenCancelarPedidoEVoltar, so the cancel-and-go-back action can be
 * passed around as a plain () -> Unit.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Keeps references to the screen's own state holders rather than their current values, so each
 * invoke acts on whatever they contain at that moment.
 */
internal class CancelarPedidoCallback(
	private val cartItems: SnapshotStateList<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCartItem>,
	private val onBack: () -> Unit,
	private val pedidoDelivery: androidx.compose.runtime.MutableState<kotlin.Boolean>,
	private val clienteCpf: androidx.compose.runtime.MutableState<kotlin.String>,
	private val clienteNome: androidx.compose.runtime.MutableState<kotlin.String>,
	private val numeroMesaScan: androidx.compose.runtime.MutableState<String?>,
	private val mostrarConfirmacaoCancelarPedido: androidx.compose.runtime.MutableState<kotlin.Boolean>,
	private val showingCheckout: androidx.compose.runtime.MutableState<kotlin.Boolean>,
	private val productInCustomization: androidx.compose.runtime.MutableState<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogProduct?>,
	private val cartItemInEdit: androidx.compose.runtime.MutableState<br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCartItem?>,
) : () -> Unit {
	override fun invoke() {
// Each field goes by name to the matching parameter; what gets cleared or reset is decided
// entirely inside that function.
autoatendimentoCatalogScreenCancelarPedidoEVoltar(
                cartItems = cartItems,
                onBack = onBack,
                pedidoDelivery = pedidoDelivery,
                clienteCpf = clienteCpf,
                clienteNome = clienteNome,
                numeroMesaScan = numeroMesaScan,
                mostrarConfirmacaoCancelarPedido = mostrarConfirmacaoCancelarPedido,
                showingCheckout = showingCheckout,
                productInCustomization = productInCustomization,
                cartItemInEdit = cartItemInEdit,
            )
	}
}
