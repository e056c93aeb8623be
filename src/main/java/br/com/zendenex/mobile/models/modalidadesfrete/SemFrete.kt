/*
 * Freight mode meaning no freight, last in ModalidadesFrete.dados, code initially 9.
 */
package br.com.zendenex.mobile.models.modalidadesfrete

class SemFrete : ModalidadeFrete(ModalidadesFrete.semFrete, "Sem frete") {
    companion object {
        private const val serialVersionUID = -4456557107935578809L
    }
}
