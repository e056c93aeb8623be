/*
 * Operation indicator for the final consumer, using code CONSUMIDOR_FINAL.
 */
package br.com.zendenex.mobile.models.indicadoresoperacao

class ConsumidorFinal : IndicadorOperacao() {

    override val descricao: String
        get() = "Consumidor final"

    override val codigo: Int
        get() = IndicadoresOperacao.CONSUMIDOR_FINAL

}
