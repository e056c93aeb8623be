/*
 * Freight mode for own transport on the recipient's account, fifth in ModalidadesFrete.dados, code
 * initially 4.
 */
package br.com.zendenex.mobile.models.modalidadesfrete

class ProprioPorContaDestinatario : ModalidadeFrete(ModalidadesFrete.transporteProprioPorContaDestinatario, "Próprio por conta do destinatário") {
    companion object {
        private const val serialVersionUID = -8202691856566334289L
    }
}
