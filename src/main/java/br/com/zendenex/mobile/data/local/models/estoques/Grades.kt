/*
 * Room entity holding one linha/coluna pair, each with an id and a description, plus a barcode. It
 * is linked to stock rows through indexed reference and local id columns.
 */
package br.com.zendenex.mobile.data.local.models.estoques

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("rootEstoqueReferencia"), Index("estoquePaiLocalId"), Index("estoqueFilhoLocalId")])
class Grades {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var rootEstoqueReferencia: String? = null
    var estoquePaiLocalId: Int = 0
    /**
     * Nullable, while estoquePaiLocalId stays 0 until it is set.
     */
    var estoqueFilhoLocalId: Int? = null
    var idServidor: String? = null
    var codigoBarras: String? = null
    var linhaId: String? = null
    var linhaDescricao: String? = null
    var colunaId: String? = null
    var colunaDescricao: String? = null
}
