/*
 * Holds one record with a nullable agendado flag, free-text fields, a date, a nullable Int and a
 * veterinarian reference and name, plus the inherited base fields. Instances are built through
 * criar() and chained com* setters that mutate and return the same instance. No value is checked
 * or derived.
 */
package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

class Consulta : EntityServidorBase {

    /**
     * agendado and davOsGerado are nullable, so an unset value stays distinct from false or 0.
     */
    @JvmField var agendado: Boolean? = null
    @JvmField var anamnese: String? = null
    @JvmField var dataConsulta: Date? = null
    @JvmField var davOsGerado: Int? = null
    @JvmField var diagnostico: String? = null
    @JvmField var examesSolicitados: String? = null

    @JvmField var veterinarioReferencia: String? = null
    var descricaoVeterinario: String? = null

    constructor() : super()

    //private constructor

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        agendado: Boolean?,
        anamnese: String?,
        dataConsulta: Date?,
        davOsGerado: Int?,
        diagnostico: String?,
        examesSolicitados: String?,
        veterinarioReferencia: String?
    ) : super(id, ativo, idServidor) {
        this.agendado = agendado
        this.anamnese = anamnese
        this.dataConsulta = dataConsulta
        this.davOsGerado = davOsGerado
        this.diagnostico = diagnostico
        this.examesSolicitados = examesSolicitados
        this.veterinarioReferencia = veterinarioReferencia
    }

    //region public static methods

    companion object {
        private const val serialVersionUID = -8825517288888448234L

        fun criar(): Consulta {
            return Consulta()
        }

    }

    //endregion

    fun comAgendado(agendado: Boolean?): Consulta {
        this.agendado = agendado
        return this
    }

    fun comAnamnese(anamnese: String?): Consulta {
        this.anamnese = anamnese
        return this
    }

    fun comDataConsulta(dataConsulta: Date?): Consulta {
        this.dataConsulta = dataConsulta
        return this
    }

    fun comDavOsGerado(davOsGerado: Int?): Consulta {
        this.davOsGerado = davOsGerado
        return this
    }

    fun comDiagnostico(diagnostico: String?): Consulta {
        this.diagnostico = diagnostico
        return this
    }

    fun comExamesSolicitados(examesSolicitados: String?): Consulta {
        this.examesSolicitados = examesSolicitados
        return this
    }

    /**
     * Unlike the other setters, this one takes a non-null String. Kotlin callers cannot pass null,
     * and a null from Java fails Kotlin's parameter check at call time, even though the field
     * itself stays nullable.
     */
    fun comVeterinarioReferencia(veterinarioReferencia: String): Consulta {
        this.veterinarioReferencia = veterinarioReferencia
        return this
    }
    fun comDescricaoVeterinario(descricaoVeterinario: String?): Consulta{
        this.descricaoVeterinario = descricaoVeterinario
        return  this
    }

    fun comIdServidor(idServidor: String?): Consulta {
        super.idServidor = idServidor
        return this
    }


    fun comAtivo(ativo: Boolean): Consulta {
        super.ativo = ativo
        return this
    }
}
