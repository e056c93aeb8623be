package br.com.zendenex.mobile.data.local.models.estoques

import java.util.Date

class Lotes {
    var id: Int = 0
    var rootEstoqueReferencia: String? = null
    var estoquePaiLocalId: Int = 0
    var estoqueFilhoLocalId: Int? = null
    var idServidor: String? = null
    var numero: String? = null
    var bloqueado: Boolean = false
    /**
     * Nullable, as is dataValidade, so a lot may carry neither date.
     */
    var dataFabricacao: Date? = null
    var dataValidade: Date? = null
}
