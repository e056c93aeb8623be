/*
 * Defines the numeric presence codes and builds a new list of the six indicator objects in a fixed
 * order on every call to dados. labels and the index operator both read positions in that list, so
 * labels[i] is the text of get(i).
 */
package br.com.zendenex.mobile.models.indicadorespresenca

object IndicadoresPresenca {
    const val NAO_SE_APLICA: Int = 0
    const val PRESENCIAL: Int = 1
    const val NAO_PRESENCIAL_PELA_INTERNET: Int = 2
    const val NAO_PRESENCIAL_TELEATENDIMENTO: Int = 3
    const val PRESENCIAL_FORA_ESTABELECIMENTO: Int = 5
    const val NAO_PRESENCIAL_OUTROS: Int = 9

    /**
     * The order of these adds sets the positions used by labels and get.
     */
    fun dados(): List<IndicadorPresenca> {
        return object : ArrayList<IndicadorPresenca>() {
            init {
                add(NaoSeAplica())
                add(Presencial())
                add(NaoPresencialInternet())
                add(NaoPresencialTeleatendimento())
                add(PresencialForaEstabelecimento())
                add(Outros())
            }
        }
    }

    val labels: Array<String?>
        get() {
            val labels = arrayOfNulls<String>(dados().size)
            for (i in dados().indices) {
                labels[i] = dados()[i].toString()
            }

            return labels
        }

    /**
     * Takes a list position, not a code: get(4) yields code 5 and get(5) yields code 9. Any other
     * index outside 0..5 throws IndexOutOfBoundsException.
     */
    operator fun get(index: Int): IndicadorPresenca {
        return dados()[index]
    }
}
