/*
 * PdvShipay is a Room entity stored in the "pdvsshipay" table. Each row holds a reference to a
 * company, an identification string, a client id and a production flag, on top of the id and
 * active state from EntityServidorBase. An object can be built with the full constructor, or with
 * criar() followed by chained com* setters, which change the same instance and return it.
 */
package br.com.zendenex.mobile.data.local.models.shipay

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity(tableName = "pdvsshipay")
class PdvShipay : EntityServidorBase {
    @JvmField
    var empresaReferencia: String? = null
    @JvmField
    var identificacao: String? = null
    @JvmField
    var clientId: String? = null
    var producao: Boolean = false

    constructor() : super()

    /**
     * This passes id and ativo to the base constructor and null as its third argument.
     */
    constructor(
        id: Int,
        ativo: Boolean,
        empresaReferencia: String?,
        identificacao: String?,
        clientId: String?,
        producao: Boolean
    ) : super(id, ativo, null) {
        this.empresaReferencia = empresaReferencia
        this.identificacao = identificacao
        this.clientId = clientId
        this.producao = producao
    }

    /**
     * Every com* method here writes one field, including the inherited ativo and id, and returns
     * this for chaining.
     */
    fun comProducao(producao: Boolean): PdvShipay {
        this.producao = producao
        return this
    }

    fun comClientId(clientId: String?): PdvShipay {
        this.clientId = clientId
        return this
    }

    fun comIdentificacao(identificacao: String?): PdvShipay {
        this.identificacao = identificacao
        return this
    }

    fun comEmpresaReferencia(empresaReferencia: String?): PdvShipay {
        this.empresaReferencia = empresaReferencia
        return this
    }

    fun comAtivo(ativo: Boolean): PdvShipay {
        this.ativo = ativo
        return this
    }

    fun comId(id: Int): PdvShipay {
        this.id = id
        return this
    }

    companion object {
        private val serialVersionUID = 1977031700698204678L

        fun criar(): PdvShipay {
            return PdvShipay()
        }
    }
}
