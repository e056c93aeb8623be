/*
 * Freight mode for own transport on the sender's account, fourth in ModalidadesFrete.dados, code
 * initially 3.
 */
package br.com.zendenex.mobile.models.modalidadesfrete

class ProprioPorContaRemetente : ModalidadeFrete(ModalidadesFrete.transporteProprioPorContaRemetente, "Próprio por conta do remetente") {
    companion object {
        private const val serialVersionUID = 7897705799430618269L
    }
}
