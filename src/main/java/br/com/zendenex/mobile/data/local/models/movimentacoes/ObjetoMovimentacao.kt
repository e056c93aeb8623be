package br.com.zendenex.mobile.data.local.models.movimentacoes

import java.io.Serializable
import java.util.Date

/**
 * The object (equipment) of a service order, embedded in Movimentacao with the prefix objeto_.
 */
class ObjetoMovimentacao : Serializable {
    @JvmField
    var objetoReferencia: String? = null
    @JvmField
    var objetoDescricao: String? = null
    @JvmField
    var defeito: String? = null
    @JvmField
    var diagnostico: String? = null
    var comGarantia: Boolean? = null
    @JvmField
    var dataGarantia: Date? = null


    override fun toString(): String = objetoDescricao ?: ""

    companion object {
        @JvmStatic
        fun criar() = ObjetoMovimentacao()
    }
}
