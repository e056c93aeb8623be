/*
 * Payment kind pairing EspeciesPagamento.convenio with the label "Convênio", accent included.
 */
package br.com.zendenex.mobile.models.especiespagamento

class Convenio : EspeciePagamento(EspeciesPagamento.convenio, "Convênio") {
    companion object {
        private const val serialVersionUID = 5150575019900900839L
    }
}
