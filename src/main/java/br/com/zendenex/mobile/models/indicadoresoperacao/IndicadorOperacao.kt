/*
 * Base for operation indicators; it displays as its description.
 */
package br.com.zendenex.mobile.models.indicadoresoperacao

abstract class IndicadorOperacao {

    abstract val descricao: String
    abstract val codigo: Int

    override fun toString(): String {
        return descricao
    }

}
