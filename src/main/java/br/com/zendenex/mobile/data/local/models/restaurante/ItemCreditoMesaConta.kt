/*
 * Records a credit tied to a numeroMesaConta, with an amount, a timestamp, a receipt-kind code and
 * a flag telling whether it has been used. It builds on EntityServidorBase for the id, active flag
 * and server id. It is filled either through chained com* setters that mutate and return the same
 * instance, or through the private full constructor.
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

import java.util.Date

class ItemCreditoMesaConta : EntityServidorBase {
    var valor: Double? = null
    var dataHora: Date? = null
    var numeroMesaConta: String? = null
    var especieRecebimentoCodigo = 0
    var utilizado = false

    constructor() : super()

    /**
     * Passes id, ativo and idServidor up to the base constructor. Being private, it is reachable
     * only from inside the class.
     */
    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        valor: Double?,
        dataHora: Date?,
        numeroMesaConta: String?,
        especieRecebimentoCodigo: Int,
        utilizado: Boolean
    ) : super(id, ativo, idServidor) {
        this.valor = valor
        this.dataHora = dataHora
        this.numeroMesaConta = numeroMesaConta
        this.especieRecebimentoCodigo = especieRecebimentoCodigo
        this.utilizado = utilizado
    }

    fun comId(id: Int): ItemCreditoMesaConta {
        this.id = id
        return this
    }

    fun comIdServidor(idServidor: String?): ItemCreditoMesaConta {
        this.idServidor = idServidor
        return this
    }

    /**
     * Overload for numeric server ids, which are stored as decimal text; for example, 42 becomes
     * "42".
     */
    fun comIdServidor(idServidor: Int): ItemCreditoMesaConta {
        this.idServidor = idServidor.toString()
        return this
    }

    fun comValor(valor: Double?): ItemCreditoMesaConta {
        this.valor = valor
        return this
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date object also change this
     * credit's timestamp.
     */
    fun comDataHora(dataHora: Date?): ItemCreditoMesaConta {
        this.dataHora = dataHora
        return this
    }

    fun comAtivo(ativo: Boolean): ItemCreditoMesaConta {
        this.ativo = ativo
        return this
    }

    fun comNumeroMesaConta(numeroMesaConta: String?): ItemCreditoMesaConta {
        this.numeroMesaConta = numeroMesaConta
        return this
    }

    fun comEspecieRecebimentoCodigo(especieRecebimentoCodigo: Int): ItemCreditoMesaConta {
        this.especieRecebimentoCodigo = especieRecebimentoCodigo
        return this
    }

    fun comUtilizado(utilizado: Boolean): ItemCreditoMesaConta {
        this.utilizado = utilizado
        return this
    }

    companion object {
        private const val serialVersionUID = -1216776955773695468L
        @JvmStatic
        fun criar() = ItemCreditoMesaConta()
    }
}
