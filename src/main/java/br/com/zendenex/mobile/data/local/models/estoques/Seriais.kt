package br.com.zendenex.mobile.data.local.models.estoques

class Seriais {
    var id: Int = 0
    var rootEstoqueReferencia: String? = null
    /**
     * Unlike Grades and Lotes, a serial links only to a parent and has no child id.
     */
    var estoquePaiLocalId: Int = 0
    var idServidor: String? = null
    var codigo: String? = null
    var selecionado: Boolean = false
}
