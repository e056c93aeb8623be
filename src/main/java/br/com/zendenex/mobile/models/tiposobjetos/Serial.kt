package br.com.zendenex.mobile.models.tiposobjetos

import java.io.Serializable

/**
 * Model que representa o Produto "Serial"
 */
class Serial : TipoObjeto(TiposObjetos.SERIAL, "Serial"), Serializable {

    /**
     * Code 1 must equal TiposObjetos.SERIAL, since lookups by code compare against it.
     */
    companion object {
        private const val serialVersionUID = 7711508907804626072L
    }

}
