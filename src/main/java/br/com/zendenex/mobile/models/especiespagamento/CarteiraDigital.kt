/*
 * Payment kind using EspeciesPagamento.carteiraDigital, read when each instance is built, with the
 * label "Carteira Digital".
 */
package br.com.zendenex.mobile.models.especiespagamento

class CarteiraDigital :
    EspeciePagamento(EspeciesPagamento.carteiraDigital, "Carteira Digital") {
    companion object {
        private const val serialVersionUID = 439648563547282537L
    }
}
