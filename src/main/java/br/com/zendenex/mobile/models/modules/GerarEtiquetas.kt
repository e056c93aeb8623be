/*
 * Module for the label list and label record; Modulo's check, which never refuses a profile, stays
 * in place.
 */
package br.com.zendenex.mobile.models.modules

class GerarEtiquetas private constructor() : Modulo(
    "Etiquetas",
    "br.com.zendenex.mobile.ui.geracaoetiqueta.lista.EtiquetasListaActivity",
    "br.com.zendenex.mobile.ui.geracaoetiqueta.ficha.EtiquetaFichaActivity"
) {
    companion object {
        @JvmStatic
        fun criar() = GerarEtiquetas()
    }
}
