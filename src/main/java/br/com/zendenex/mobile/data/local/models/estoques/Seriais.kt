/*
 * Room entity for one serial code linked to a stock row. Unlike Grades and Lotes it has no
 * estoqueFilhoLocalId, and selecionado starts false.
 */
package br.com.zendenex.mobile.data.local.models.estoques

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("rootEstoqueReferencia"), Index("estoquePaiLocalId")])
class Seriais {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var rootEstoqueReferencia: String? = null
    var estoquePaiLocalId: Int = 0
    var idServidor: String? = null
    var codigo: String? = null
    var selecionado: Boolean = false
}
