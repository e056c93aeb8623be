/*
 * Presence indicator for other non-presential operations, code 9, last in
 * IndicadoresPresenca.dados.
 */
package br.com.zendenex.mobile.models.indicadorespresenca

class Outros : IndicadorPresenca() {
    override val codigo: Int
        get() = IndicadoresPresenca.NAO_PRESENCIAL_OUTROS

    override val descricao: String
        get() = "Operação não presencial - Outros"
}
