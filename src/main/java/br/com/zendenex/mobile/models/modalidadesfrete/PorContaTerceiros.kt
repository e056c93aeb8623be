/*
 * Freight mode paid by third parties, third in ModalidadesFrete.dados, code initially 2.
 */
package br.com.zendenex.mobile.models.modalidadesfrete

class PorContaTerceiros : ModalidadeFrete(ModalidadesFrete.porContaTerceiros, "Por conta de terceiros") {
    companion object {
        private const val serialVersionUID = 9037963273427981053L
    }
}
