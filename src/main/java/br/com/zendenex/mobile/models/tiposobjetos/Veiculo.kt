/*
 * Concrete object type with code TiposObjetos.VEICULO; its description writes the accented "í" as
 * a Unicode escape.
 */
package br.com.zendenex.mobile.models.tiposobjetos

import java.io.Serializable

/**
 * Model que representa o Veículo
 */
class Veiculo : TipoObjeto(TiposObjetos.VEICULO, "Ve\u00edculo"), Serializable {

    companion object {
        private const val serialVersionUID = 2655584329000047928L
    }

}
