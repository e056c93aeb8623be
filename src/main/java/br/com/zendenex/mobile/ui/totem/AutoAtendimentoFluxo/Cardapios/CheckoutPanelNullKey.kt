package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

/** Default content type: every item gets null. */
internal class CheckoutPanelNullKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every item gets the same null result.
     */
    override fun invoke(id: Any?): Nothing? = null
}
