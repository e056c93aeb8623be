/*
 * Payment kind built from EspeciesPagamento.cartao and the label "Cartão".
 */
package br.com.zendenex.mobile.models.especiespagamento

class Cartao : EspeciePagamento(EspeciesPagamento.cartao, "Cartão") {
    companion object {
        private const val serialVersionUID = 6071709149239427595L
    }
}
