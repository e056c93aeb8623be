/*
 * Payment kind Dinheiro; the lookups in EspeciesPagamento return a new one when nothing matches.
 */
package br.com.zendenex.mobile.models.especiespagamento

class Dinheiro : EspeciePagamento(EspeciesPagamento.dinheiro, "Dinheiro") {
    companion object {
        private const val serialVersionUID = -7192730739956743220L
    }
}
