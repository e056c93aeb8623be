/*
 * Payment kind built from EspeciesPagamento.duplicataMercantil and the label "Duplicata
 * Mercantil", adding no state or behaviour.
 */
package br.com.zendenex.mobile.models.especiespagamento

class DuplicataMercantil :
    EspeciePagamento(
        EspeciesPagamento.duplicataMercantil,
        "Duplicata Mercantil"
    ) {
    companion object {
        private const val serialVersionUID = -305907346111102057L
    }
}
