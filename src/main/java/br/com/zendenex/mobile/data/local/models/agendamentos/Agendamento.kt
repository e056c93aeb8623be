/*
 * Holds one record with a start and end date-time, two Int codes, two flags and a set of string
 * references and texts, plus the id, ativo and idServidor fields inherited from
 * EntityServidorBase. An instance starts from the no-argument constructor or criar(), then is
 * filled by chaining com* methods. Each of those writes one field on the same object and returns
 * that object. No method checks or links values, so a chain can leave any field null or at its
 * default. Unlike AgendamentoSincronizado, this class carries no Room @Entity annotation.
 */
package br.com.zendenex.mobile.data.local.models.agendamentos

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

class Agendamento : EntityServidorBase {
    /**
     * label and status are raw Ints whose values are not checked here. Both default to 0, so an
     * unset value cannot be told apart from an explicit 0.
     */
    @JvmField var label = 0
    @JvmField var status = 0
    /**
     * Both flags are non-null and default to false. The Date and String fields below stay null
     * until a com* call sets them.
     */
    @JvmField var cancelado = false
    @JvmField var sincronizado = false
    /**
     * Nothing requires dataHoraInicial to precede dataHoraFinal or either to be set, so callers
     * must validate the window themselves.
     */
    @JvmField var dataHoraInicial: Date? = null
    @JvmField var dataHoraFinal: Date? = null
    @JvmField var empresaReferencia: String? = null
    @JvmField var usuarioReferencia: String? = null
    @JvmField var pessoaReferencia: String? = null
    @JvmField var pessoaNome: String? = null
    @JvmField var telefone: String? = null
    @JvmField var posVendaMovimentacaoReferencia: String? = null
    @JvmField var assunto: String? = null
    @JvmField var observacao: String? = null
    @JvmField var descricaoStatus: String? = null
    @JvmField var descricaoMotivo: String? = null

    /**
     * This is the only public constructor. It leaves every field at the defaults declared above,
     * and criar() delegates to it.
     */
    constructor() : super()

    //private constructor

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        label: Int,
        status: Int,
        cancelado: Boolean,
        sincronizado: Boolean,
        dataHoraInicial: Date?,
        dataHoraFinal: Date?,
        empresaReferencia: String?,
        usuarioReferencia: String?,
        pessoaReferencia: String?,
        pessoaNome: String?,
        telefone: String?,
        posVendaMovimentacaoReferencia: String?,
        assunto: String?,
        observacao: String?,
        descricaoStatus: String?,
        descricaoMotivo: String?
    ) : super(id, ativo, idServidor) {
        // Each argument is assigned to the field of the same name. Because the constructor is
        // private, only code inside this class can reach it.
        this.label = label
        this.status = status
        this.cancelado = cancelado
        this.sincronizado = sincronizado
        this.dataHoraInicial = dataHoraInicial
        this.dataHoraFinal = dataHoraFinal
        this.empresaReferencia = empresaReferencia
        this.usuarioReferencia = usuarioReferencia
        this.pessoaReferencia = pessoaReferencia
        this.pessoaNome = pessoaNome
        this.telefone = telefone
        this.posVendaMovimentacaoReferencia = posVendaMovimentacaoReferencia
        this.assunto = assunto
        this.observacao = observacao
        this.descricaoStatus = descricaoStatus
        this.descricaoMotivo = descricaoMotivo
    }

    //region public static methods

    companion object {
        /**
         * If the object is written with Java serialization, this value is the stream version.
         * Changing it makes previously written instances unreadable.
         */
        private const val serialVersionUID = -4994251609967322813L

        @JvmStatic
        fun criar(): Agendamento {
            return Agendamento()
        }
    }

    //endregion

    fun comLabel(label: Int): Agendamento {
        // Every com* method mutates this instance rather than copying it, so every holder of the
        // reference sees the change.
        this.label = label
        return this
    }

    fun comStatus(status: Int): Agendamento {
        this.status = status
        return this
    }

    fun comCancelado(cancelado: Boolean): Agendamento {
        this.cancelado = cancelado
        return this
    }

    fun comSincronizado(sincronizado: Boolean): Agendamento {
        this.sincronizado = sincronizado
        return this
    }

    fun comDataHoraInicial(dataHoraInicial: Date?): Agendamento {
        this.dataHoraInicial = dataHoraInicial
        return this
    }

    fun comDataHoraFinal(dataHoraFinal: Date?): Agendamento {
        this.dataHoraFinal = dataHoraFinal
        return this
    }

    fun comEmpresaReferencia(empresaReferencia: String?): Agendamento {
        this.empresaReferencia = empresaReferencia
        return this
    }

    fun comUsuarioReferencia(usuarioReferencia: String?): Agendamento {
        this.usuarioReferencia = usuarioReferencia
        return this
    }

    fun comPessoaReferencia(pessoaReferencia: String?): Agendamento {
        this.pessoaReferencia = pessoaReferencia
        return this
    }

    fun comPessoaNome(pessoaNome: String?): Agendamento {
        this.pessoaNome = pessoaNome
        return this
    }

    fun comTelefone(telefone: String?): Agendamento {
        this.telefone = telefone
        return this
    }

    fun comPosVendaMovimentacaoReferencia(posVendaMovimentacaoReferencia: String?): Agendamento {
        this.posVendaMovimentacaoReferencia = posVendaMovimentacaoReferencia
        return this
    }

    fun comAssunto(assunto: String?): Agendamento {
        this.assunto = assunto
        return this
    }

    fun comObservacao(observacao: String?): Agendamento {
        this.observacao = observacao
        return this
    }

    fun comDescricaoStatus(descricaoStatus: String?): Agendamento {
        this.descricaoStatus = descricaoStatus
        return this
    }

    fun comDescricaoMotivo(descricaoMotivo: String?): Agendamento {
        this.descricaoMotivo = descricaoMotivo
        return this
    }

    /**
     * Writes the inherited field through super, so base and local fields can be set in one chain,
     * e.g. Agendamento.criar().comId(3).comIdServidor(null).comStatus(1) ends with id 3,
     * idServidor null and status 1.
     */
    fun comIdServidor(idServidor: String?): Agendamento {
        super.idServidor = idServidor
        return this
    }

    fun comAtivo(ativo: Boolean): Agendamento {
        super.ativo = ativo
        return this
    }

    fun comId(id: Int): Agendamento {
        super.id = id
        return this
    }


}
