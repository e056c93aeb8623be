/*
 * Holds a Room-stored settings row for the configuracoes table, keeping a couvert amount and a
 * company reference on top of the base id, active flag and server id. Instances start empty from
 * criar and are filled by chained com* calls, each of which changes and returns the same object.
 */
package br.com.zendenex.mobile.data.local.models.usuarios

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity(tableName = "configuracoes")
open class Configuracao : EntityServidorBase {
    @JvmField
    var valorCouvertArtistico = 0.0
    @JvmField
    var empresaReferencia: String? = null

    constructor()
    /**
     * Protected, so only subclasses can build a fully populated instance; the first three values
     * go to the base class.
     */
    protected constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String,
        valorCouvertArtistico: Double,
        empresaReferencia: String?
    ) : super(
        id,
        ativo,
        idServidor
    ) {
        this.valorCouvertArtistico = valorCouvertArtistico
        this.empresaReferencia = empresaReferencia
    }

    fun getConfiguracaoReferencia(): String {
        // Falls back to an empty string when no server id is set.
        return idServidor ?: ""
    }

    fun comAtivo(ativo: Boolean): Configuracao {
        this.ativo = ativo
        return this
    }

    fun comValorCouvertArtistico(valorCouvertArtistico: Double): Configuracao {
        this.valorCouvertArtistico = valorCouvertArtistico
        return this
    }

    fun comIdServidor(idServidor: String?): Configuracao {
        this.idServidor = idServidor
        return this
    }

    fun comEmpresaReferencia(empresaReferencia: String?): Configuracao {
        this.empresaReferencia = empresaReferencia
        return this
    }

    companion object {
        private const val serialVersionUID = -5839249376330152452L

        @JvmStatic
        fun criar(): Configuracao {
            return Configuracao()
        }
    }
}
