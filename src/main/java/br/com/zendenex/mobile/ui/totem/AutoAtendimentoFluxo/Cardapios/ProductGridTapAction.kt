/*
 * Zero-argument callback that passes the captured product to onProductTap every time it runs.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal class ProductGridTapAction(
    private val onProductTap: Function1<TotemCatalogProduct, Unit>,
    private val product: TotemCatalogProduct
) : Function0<Unit> {
    override fun invoke() {
        onProductTap.invoke(product)
    }
}
