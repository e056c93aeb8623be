/*
 * Immutable freight-mode value pairing a code with a description. toString returns only the
 * description, so list widgets show it unchanged.
 */
package br.com.zendenex.mobile.models.modalidadesfrete

import java.io.Serializable

open class ModalidadeFrete(@JvmField val codigo: Int, @JvmField val descricao: String) : Serializable {

    override fun toString(): String {
        return this.descricao
    }

    companion object {
        private const val serialVersionUID = 3868897153442821518L
    }
}
