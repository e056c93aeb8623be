/*
 * Extends the local entity with the record's server id and an active flag, which new objects get
 * as true and can switch with ativar and desativar.
 */
package br.com.zendenex.mobile.data.local.models

import androidx.room.ColumnInfo

open class EntityServidorBase : EntityBase {
    @ColumnInfo
    open var idServidor: String? = null

    var ativo: Boolean

    constructor() : super() {
        ativo = true
        ativar()
    }

    /**
     * Takes ativo as given, unlike the no-argument constructor which always sets it true.
     */
    constructor(id: Int, ativo: Boolean, idServidor: String?) : super(id) {
        this.ativo = ativo
        this.idServidor = idServidor
    }

    fun ativar() {
        ativo = true
    }

    fun desativar() {
        ativo = false
    }

    companion object {
        private const val serialVersionUID = 1219453119758657926L
    }
}
