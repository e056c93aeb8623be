/*
 * Room entity for table ordem_modulo that links a user reference to a module code, a position
 * number and a visibility flag. A row is built by criar followed by chained com* calls. Each call
 * sets one field on the same instance and returns it, while the id is handled by EntityBase.
 */
package br.com.zendenex.mobile.data.local.models.modulos

import androidx.room.ColumnInfo
import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityBase

@Entity(tableName = "ordem_modulo")
class OrdemModulo : EntityBase{

    @JvmField
    var ordem: Int = 0
    @JvmField
    var moduloCodigo: Int = 0

    /**
     * This is the only field given an explicit column name. The other fields keep their Kotlin
     * names under Room's default mapping.
     */
    @ColumnInfo(name = "usuario_referencia")

    @JvmField
    var usuarioReferencia: String? = null

    @JvmField
    var visivel: Boolean = false

    constructor() : super()

    private constructor(
        id: Int,
        ordem: Int,
        moduloCodigo: Int,
        usuarioReferencia: String?,
        visivel: Boolean
    ) : super(id) {
        this.ordem = ordem
        this.moduloCodigo = moduloCodigo
        this.usuarioReferencia = usuarioReferencia
        this.visivel = visivel
    }

    fun comOrdem(ordem: Int) = apply { this.ordem = ordem }

    fun comModuloCodigo(moduloCodigo: Int) = apply { this.moduloCodigo = moduloCodigo }

    fun comUsuarioReferencia(usuarioReferencia: String?) =
            apply { this.usuarioReferencia = usuarioReferencia }

    fun comVisivel(visivel: Boolean) = apply { this.visivel = visivel }

    companion object {

        fun criar(): OrdemModulo {
            return OrdemModulo()
        }

        /**
         * serialVersionUID
         */
        private const val serialVersionUID = -7498468716069114586L
    }
}
