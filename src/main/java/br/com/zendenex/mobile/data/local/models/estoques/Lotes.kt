/*
 * Room entity for a lot, with its number, blocked flag and manufacture and expiry dates. It is
 * linked to stock rows by the same indexed reference and local id columns as Grades.
 */
package br.com.zendenex.mobile.data.local.models.estoques

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(indices = [Index("rootEstoqueReferencia"), Index("estoquePaiLocalId"), Index("estoqueFilhoLocalId")])
class Lotes {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var rootEstoqueReferencia: String? = null
    var estoquePaiLocalId: Int = 0
    var estoqueFilhoLocalId: Int? = null
    var idServidor: String? = null
    var numero: String? = null
    var bloqueado: Boolean = false
    var dataFabricacao: Date? = null
    var dataValidade: Date? = null
}
