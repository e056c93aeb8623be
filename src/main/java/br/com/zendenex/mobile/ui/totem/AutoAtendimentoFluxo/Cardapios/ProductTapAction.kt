/*
 * Binds one product to onProductTap, giving a no-argument callback that passes that product on
 * when run.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class ProductTapAction(
    private val onProductTap: Function1<TotemCatalogProduct, Unit>,
    private val product: TotemCatalogProduct
) : Function0<Unit> {
    override fun invoke() {
        onProductTap.invoke(product)
    }
}
