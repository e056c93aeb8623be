/*
 * Freight mode paid by the sender (CIF), first in ModalidadesFrete.dados, code initially 0.
 */
package br.com.zendenex.mobile.models.modalidadesfrete

class PorContaEmitente : ModalidadeFrete(ModalidadesFrete.porContaEmitente, "Por conta do remetente (CIF)") {
    companion object {
        private const val serialVersionUID = 5890945547299846734L
    }
}
