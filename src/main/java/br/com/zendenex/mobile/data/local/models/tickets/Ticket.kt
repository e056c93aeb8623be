/*
 * Room entity for the tickets table that adds description, usage counters, a validity period, QR
 * code text, a value and a status to the server-backed base entity. Instances are normally built
 * by calling criar() and chaining the com* setters. Each setter changes the same object and
 * returns it, so a chain ends with one populated Ticket. Only the private constructor derives
 * descricaoNormalized from descricao automatically; the com* setters keep the two fields
 * independent. idTickets exposes the inherited server id with a non-null fallback.
 */
package br.com.zendenex.mobile.data.local.models.tickets

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date

@Entity(tableName = "tickets")
class Ticket : EntityServidorBase {
    @JvmField var descricao: String? = null
    /**
     * Kept apart from descricao and not refreshed when descricao changes; only the private
     * constructor and comDescricaoNormalized fill it, both through
     * HelperString.toStringEmptyWhenNull followed by HelperString.normalize.
     */
    @JvmField var descricaoNormalized: String? = null
    @JvmField var versao: String? = null
    @JvmField var dataInclusao: Date? = null
    @JvmField var dataEmissao: Date? = null
    @JvmField var isVencido = false
    /**
     * These counters default to zero, and no setter compares quantidadeUso with limiteUtilizacao
     * or quantidadeEmissao, so any rule between them is left to callers.
     */
    @JvmField var limiteUtilizacao = 0
    @JvmField var quantidadeEmissao = 0
    @JvmField var quantidadeUso = 0
    @JvmField var referencia: String? = null
    @JvmField var textoQrCode: String? = null
    /**
     * codigoBarras and empresaReferencia have no com* setter and are not constructor arguments, so
     * they are only set by assigning the fields directly.
     */
    @JvmField var codigoBarras: String? = null
    @JvmField var empresaReferencia: String? = null
    @JvmField var tipo = 0
    @JvmField var periodoVigenciaInicial: Date? = null
    @JvmField var periodoVigenciaFinal: Date? = null
    @JvmField var valido = false
    @JvmField var detalhe: Detalhe? = null
    @JvmField var valor = 0.0
    @JvmField var situacao: SituacaoTicket? = null
    @JvmField var descricaoAmbienteProducao: String? = null
    @JvmField var referenciaAmbienteProducao: String? = null

    constructor()

    /**
     * Forwards the local id, active flag and server id to the base constructor, then copies the
     * remaining arguments and computes descricaoNormalized from descricao in the same pass.
     */
    private constructor(
        ticketId: Int,
        ativo: Boolean,
        ticketIdServidor: String?,
        descricao: String?,
        versao: String?,
        dataInclusao: Date?,
        dataEmissao: Date?,
        isVencido: Boolean,
        limiteUtilizacao: Int,
        quantidadeEmissao: Int,
        quantidadeUso: Int,
        referencia: String?,
        textoQrCode: String?,
        tipo: Int,
        periodoVigenciaInicial: Date?,
        periodoVigenciaFinal: Date?,
        valido: Boolean,
        detalhe: Detalhe?,
        valor: Double,
        situacao: SituacaoTicket?,
        descricaoAmbienteProducao: String?,
        referenciaAmbienteProducao: String?
    ) : super(ticketId, ativo, ticketIdServidor) {
        this.descricao = descricao
        descricaoNormalized = HelperString.normalize(
            HelperString.toStringEmptyWhenNull(descricao)
        )
        this.versao = versao
        this.dataInclusao = dataInclusao
        this.dataEmissao = dataEmissao
        this.isVencido = isVencido
        this.limiteUtilizacao = limiteUtilizacao
        this.quantidadeEmissao = quantidadeEmissao
        this.quantidadeUso = quantidadeUso
        this.referencia = referencia
        this.textoQrCode = textoQrCode
        this.tipo = tipo
        this.periodoVigenciaInicial = periodoVigenciaInicial
        this.periodoVigenciaFinal = periodoVigenciaFinal
        this.valido = valido
        this.detalhe = detalhe
        this.valor = valor
        this.situacao = situacao
        this.descricaoAmbienteProducao = descricaoAmbienteProducao
        this.referenciaAmbienteProducao = referenciaAmbienteProducao
    }

    fun comTipo(tipo: Int): Ticket {
        this.tipo = tipo
        return this
    }

    /**
     * Writes the inherited ativo flag; comId and comIdTickets likewise write the inherited id and
     * idServidor, so a chain can set base-entity fields without a constructor.
     */
    fun comAtivo(ativo: Boolean): Ticket {
        this.ativo = ativo
        return this
    }

    /**
     * Normalizes whatever is passed, so passing the same raw text as comDescricao, as in
     * comDescricao(d).comDescricaoNormalized(d), keeps both fields in step.
     */
    fun comDescricaoNormalized(descricaoNormalized: String?): Ticket {
        this.descricaoNormalized = HelperString.normalize(HelperString.toStringEmptyWhenNull(descricaoNormalized))
        return this
    }

    /**
     * Leaves descricaoNormalized untouched; call comDescricaoNormalized too when both must match.
     */
    fun comDescricao(descricao: String?): Ticket {
        this.descricao = descricao
        return this
    }

    fun comIdTickets(ticketIdServidor: String?): Ticket {
        idServidor = ticketIdServidor
        return this
    }

    fun comId(ticketId: Int): Ticket {
        id = ticketId
        return this
    }

    fun comVersao(versao: String?): Ticket {
        this.versao = versao
        return this
    }

    fun comDataInclusao(dataInclusao: Date?): Ticket {
        this.dataInclusao = dataInclusao
        return this
    }

    fun comDataEmissao(dataEmissao: Date?): Ticket {
        this.dataEmissao = dataEmissao
        return this
    }

    fun comIsVencido(vencido: Boolean): Ticket {
        isVencido = vencido
        return this
    }

    fun comLimiteUtilizacao(limiteUtilizacao: Int): Ticket {
        this.limiteUtilizacao = limiteUtilizacao
        return this
    }

    fun comQuantidadeEmissao(quantidadeEmissao: Int): Ticket {
        this.quantidadeEmissao = quantidadeEmissao
        return this
    }

    fun comQuantidadeUso(quantidadeUso: Int): Ticket {
        this.quantidadeUso = quantidadeUso
        return this
    }

    fun comReferencia(referencia: String?): Ticket {
        this.referencia = referencia
        return this
    }

    fun comTextoQrCode(textoQrCode: String?): Ticket {
        this.textoQrCode = textoQrCode
        return this
    }

    fun comPeriodoVigenciaInicial(periodoVigenciaInicial: Date?): Ticket {
        this.periodoVigenciaInicial = periodoVigenciaInicial
        return this
    }

    fun comPeriodoVigenciaFinal(periodoVigenciaFinal: Date?): Ticket {
        this.periodoVigenciaFinal = periodoVigenciaFinal
        return this
    }

    fun comValido(valido: Boolean): Ticket {
        this.valido = valido
        return this
    }

    fun comDetalhe(detalhe: Detalhe?): Ticket {
        this.detalhe = detalhe
        return this
    }

    fun comValor(valor: Double): Ticket {
        this.valor = valor
        return this
    }

    fun comSituacao(situacao: SituacaoTicket?): Ticket {
        this.situacao = situacao
        return this
    }

    fun comDescricaoAmbienteProducao(descricaoAmbienteProducao: String?): Ticket {
        this.descricaoAmbienteProducao = descricaoAmbienteProducao
        return this
    }

    fun comReferenciaAmbienteProducao(referenciaAmbienteProducao: String?): Ticket {
        this.referenciaAmbienteProducao = referenciaAmbienteProducao
        return this
    }

    /**
     * Reads idServidor on every access, so it reflects later comIdTickets calls; a null server id
     * yields an empty string instead of null.
     */
    val idTickets: String
        get() {
            return idServidor ?: ""
        }

    companion object {
        private const val serialVersionUID = 4937746037218077061L

        /**
         * Exposed to Java as a static method; returns a fresh Ticket with every field at its
         * default, the starting point for a com* chain.
         */
        @JvmStatic
        fun criar(): Ticket {
            return Ticket()
        }
    }
}
