/*
 * Holds the freight-mode codes and builds a new list of the six modes in a fixed order on every
 * call. obter reads by list position and obterPorCodigo by code. descricoes lists the descriptions
 * in the same positions that obter uses.
 */
package br.com.zendenex.mobile.models.modalidadesfrete

object ModalidadesFrete {
    var porContaEmitente = 0
    var porContaDestinatarioRemetente = 1
    var porContaTerceiros = 2
    var transporteProprioPorContaRemetente = 3
    var transporteProprioPorContaDestinatario = 4
    var semFrete = 9

    fun dados(): List<ModalidadeFrete> {
        return object : ArrayList<ModalidadeFrete>() {
            init {
                add(PorContaEmitente())
                add(PorContaDestinatarioRemente())
                add(PorContaTerceiros())
                add(ProprioPorContaRemetente())
                add(ProprioPorContaDestinatario())
                add(SemFrete())
            }
        }
    }

    /**
     * Takes a position, not a code: obter(5) is SemFrete with code 9. Out-of-range positions throw
     * IndexOutOfBoundsException.
     */
    fun obter(selectedIndex: Int): ModalidadeFrete {
        return dados()[selectedIndex]
    }

    /**
     * Scans the list in order and returns the first match. It returns null when no mode has the
     * code, e.g. 5.
     */
    fun obterPorCodigo(modalidadeFreteCodigo: Int): ModalidadeFrete? {
        for (modalidadeFrete in dados()) {
            if (modalidadeFrete.codigo == modalidadeFreteCodigo) {
                return modalidadeFrete
            }
        }
        return null
    }

    val descricoes: Array<String?>
        get() {
            val descricoes = arrayOfNulls<String>(dados().size)
            for (i in dados().indices) {
                descricoes[i] = dados()[i].descricao
            }

            return descricoes
        }
}
