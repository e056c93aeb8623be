/*
 * Payment kind Prazo, whose code comes from EspeciesPagamento.prazo at construction.
 */
package br.com.zendenex.mobile.models.especiespagamento

class Prazo : EspeciePagamento(EspeciesPagamento.prazo, "Prazo") {
    companion object {
        private const val serialVersionUID = -3228991444974975916L
    }
}
