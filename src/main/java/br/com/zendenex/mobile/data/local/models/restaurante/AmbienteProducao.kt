/*
 * Holds one server-synced record with a description and three consumption-label settings, on top
 * of the id, active flag and server id kept by EntityServidorBase. Instances start empty through
 * criar() or the no-arg constructor and are then filled by chaining the com* methods. Each com*
 * method mutates this same object and returns it, so no call order is required. The full
 * constructor sets every field at once instead. Fields never set stay null or false.
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class AmbienteProducao : EntityServidorBase {
    /**
     * The setter is private, so after construction descricao changes only through comDescricao or
     * the full constructor.
     */
    var descricao: String? = null
        private set

    var imprimirEmFormadoDeEtiquetaDeConsumo = false
    var imprimirSenhaEtiquetaConsumo = false
    var mensagemRodapeEtiquetaConsumo: String? = null

    constructor() : super()

    /**
     * Forwards id, ativo and idServidor to the base constructor before assigning the four local
     * fields.
     */
    constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        descricao: String?,
        imprimirEmFormadoDeEtiquetaDeConsumo: Boolean,
        imprimirSenhaEtiquetaConsumo: Boolean,
        mensagemRodapeEtiquetaConsumo: String?
    ) : super(id, ativo, idServidor) {
        this.descricao = descricao
        this.imprimirEmFormadoDeEtiquetaDeConsumo = imprimirEmFormadoDeEtiquetaDeConsumo
        this.imprimirSenhaEtiquetaConsumo = imprimirSenhaEtiquetaConsumo
        this.mensagemRodapeEtiquetaConsumo = mensagemRodapeEtiquetaConsumo
    }

    fun comId(id: Int): AmbienteProducao {
        this.id = id
        return this
    }

    fun comIdServidor(idServidor: String?): AmbienteProducao {
        this.idServidor = idServidor
        return this
    }

    fun comDescricao(descricao: String?): AmbienteProducao {
        this.descricao = descricao
        return this
    }

    fun comImprimirEmFormadoDeEtiquetaDeConsumo(imprimirEmFormadoDeEtiquetaDeConsumo: Boolean): AmbienteProducao {
        this.imprimirEmFormadoDeEtiquetaDeConsumo = imprimirEmFormadoDeEtiquetaDeConsumo
        return this
    }

    fun comImprimirSenhaEtiquetaConsumo(imprimirSenhaEtiquetaConsumo: Boolean): AmbienteProducao {
        this.imprimirSenhaEtiquetaConsumo = imprimirSenhaEtiquetaConsumo
        return this
    }

    fun comMensagemRodapeEtiquetaConsumo(mensagemRodapeEtiquetaConsumo: String?): AmbienteProducao {
        this.mensagemRodapeEtiquetaConsumo = mensagemRodapeEtiquetaConsumo
        return this
    }

    fun comAtivo(ativo: Boolean): AmbienteProducao {
        this.ativo = ativo
        return this
    }

    companion object {
        private const val serialVersionUID = -1046828648162607464L
        @JvmStatic
        fun criar() = AmbienteProducao()
    }

}
