/*
 * Default operation indicator, labelled "Normal", using code NORMAL.
 */
package br.com.zendenex.mobile.models.indicadoresoperacao

class Normal : IndicadorOperacao() {

    override val descricao: String
        get() = "Normal"

    override val codigo: Int
        get() = IndicadoresOperacao.NORMAL

}
