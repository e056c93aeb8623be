/*
 * Freight mode paid by the recipient (FOB), second in ModalidadesFrete.dados, code initially 1.
 */
package br.com.zendenex.mobile.models.modalidadesfrete

class PorContaDestinatarioRemente : ModalidadeFrete(ModalidadesFrete.porContaDestinatarioRemetente, "Por conta do destinatário (FOB)") {
    companion object {
        private const val serialVersionUID = 8008429827648709525L
    }
}
