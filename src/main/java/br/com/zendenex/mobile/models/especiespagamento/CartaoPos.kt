/*
 * Payment kind whose label "Cartão POS" is what toString returns and what obterPorDescricao
 * matches.
 */
package br.com.zendenex.mobile.models.especiespagamento

class CartaoPos : EspeciePagamento(EspeciesPagamento.cartaoPOS, "Cartão POS") {
    companion object {
        private const val serialVersionUID = -3024280680469931312L
    }
}
