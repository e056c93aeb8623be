/*
 * Presence indicator meaning not applicable, code 0, first in IndicadoresPresenca.dados.
 */
package br.com.zendenex.mobile.models.indicadorespresenca

class NaoSeAplica : IndicadorPresenca() {
    override val codigo: Int
        get() = IndicadoresPresenca.NAO_SE_APLICA

    override val descricao: String
        get() = "Não se aplica"
}
