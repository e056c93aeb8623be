/*
 * Base for presence indicators whose text joins code and description, e.g. "1 - Operação
 * presencial".
 */
package br.com.zendenex.mobile.models.indicadorespresenca

abstract class IndicadorPresenca {
    abstract val codigo: Int
    abstract val descricao: String

    override fun toString(): String {
        return codigo.toString() + " - " + descricao
    }
}
