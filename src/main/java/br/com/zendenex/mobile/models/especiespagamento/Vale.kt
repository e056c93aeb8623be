/*
 * Payment kind Vale, labelled "Vale" and coded by EspeciesPagamento.vale.
 */
package br.com.zendenex.mobile.models.especiespagamento

class Vale : EspeciePagamento(EspeciesPagamento.vale, "Vale") {
    companion object {
        private const val serialVersionUID = 1317957870676589090L
    }
}
