/*
 * Presence indicator for in-person operations, code 1, second in IndicadoresPresenca.dados.
 */
package br.com.zendenex.mobile.models.indicadorespresenca

class Presencial : IndicadorPresenca() {
    override val codigo: Int
        get() = IndicadoresPresenca.PRESENCIAL

    override val descricao: String
        get() = "Operação presencial"
}
