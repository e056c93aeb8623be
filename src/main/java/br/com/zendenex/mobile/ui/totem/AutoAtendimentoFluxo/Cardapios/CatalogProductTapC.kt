/*
 * Packs the layout config, two flags and the cart state into a callback that takes the tapped
 * product and forwards it, along with them, to handleProductTap.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout.AutoatendimentoLayoutConfig

class CatalogProductTapC(
    val layoutConfig: AutoatendimentoLayoutConfig,
    val shouldOpenPersonalization: Boolean,
    val cartItems: SnapshotStateList<TotemCatalogCartItem>,
    val isMenuRapido: Boolean,
    val cartItemInEdit: MutableState<TotemCatalogCartItem?>,
    val productInCustomization: MutableState<TotemCatalogProduct?>
) : (TotemCatalogProduct) -> Unit {
    override fun invoke(product: TotemCatalogProduct) {
        // The product goes last, after the captured values. Both flags are fixed at construction,
        // so changing them needs a new instance.
        handleProductTap(
            layoutConfig,
            shouldOpenPersonalization,
            cartItems,
            isMenuRapido,
            cartItemInEdit,
            productInCustomization,
            product
        )
    }
}
