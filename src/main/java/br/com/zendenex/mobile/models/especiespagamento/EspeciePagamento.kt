/*
 * Serializable base pairing a numeric payment-kind code with a label; toString returns descricao,
 * so anything that shows the object as text shows the label.
 */
package br.com.zendenex.mobile.models.especiespagamento

import java.io.Serializable

open class EspeciePagamento(@JvmField val codigo: Int, @JvmField val descricao: String) : Serializable {
    companion object {
        private const val serialVersionUID = 3868897153442821518L
    }

    override fun toString() = descricao
}
