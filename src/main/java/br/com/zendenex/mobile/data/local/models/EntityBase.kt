package br.com.zendenex.mobile.data.local.models

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.io.Serializable

open class EntityBase : Serializable {
    /**
     * An id of 0 lets Room assign a new value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var id = 0

    constructor()
    constructor(id: Int) {
        this.id = id
    }

    companion object {
        private const val serialVersionUID = 2994533032343939201L
    }
}
