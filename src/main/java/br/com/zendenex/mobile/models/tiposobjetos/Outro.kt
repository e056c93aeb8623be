/*
 * Concrete object type with code TiposObjetos.OUTRO and description "Outro", serializable.
 */
package br.com.zendenex.mobile.models.tiposobjetos

import java.io.Serializable

/**
 * Model que representa o "Outro"
 */
class Outro : TipoObjeto(TiposObjetos.OUTRO, "Outro"), Serializable {

    companion object {
        private const val serialVersionUID = 7530176545038693810L
    }

}
