/*
 * Builds the indicator list in a fixed order, Normal then final consumer, so each item's index
 * equals its code.
 */
package br.com.zendenex.mobile.models.indicadoresoperacao

object IndicadoresOperacao {

    const val NORMAL = 0
    const val CONSUMIDOR_FINAL = 1

    fun dados(): List<IndicadorOperacao> {
        return object : ArrayList<IndicadorOperacao>() {
            init {
                add(Normal())
                add(ConsumidorFinal())
            }
        }
    }

    fun getLabels(): Array<String?> {
        // dados() is rebuilt for every index; each label is the indicator's descricao.
        return Array<String?>(dados().size) {
            index -> dados()[index].toString()
        }
    }

    fun get(index: Int): IndicadorOperacao? {
        // An out-of-range index throws instead of returning null.
        return dados()[index]
    }
}
