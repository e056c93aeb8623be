/*
 * Holds a medicamento text and an observacao, plus references to Dose, Posologia and
 * TipoAdministracao objects, on top of the inherited base fields. Instances come from criar() and
 * are filled by chained com* setters that mutate and return the same object. The nested objects
 * are stored by reference, so later changes to a Dose or Posologia instance show through every
 * item that points to it.
 */
package br.com.zendenex.mobile.data.local.models.animais

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class MendicamentoReceituario : EntityServidorBase {
    @JvmField var dose: Dose? = null
    @JvmField var observacao: String? = null
    @JvmField var medicamento: String? = null
    @JvmField var posologia: Posologia? = null
    @JvmField var tipoAdministracao: TipoAdministracao? = null

    constructor() : super()

    //private constructor

    private constructor(
        id: Int,
        ativo: Boolean,
        idServidor: String?,
        dose: Dose?,
        medicamento: String?,
        posologia: Posologia?,
        tipoAdministracao: TipoAdministracao?,
        observacao: String?
    ) : super(id, ativo, idServidor) {
        // The parameter list puts observacao last while the fields declare it second. Each
        // assignment matches by name, so the different order does not swap values.
        this.dose = dose
        this.observacao = observacao
        this.medicamento = medicamento
        this.posologia = posologia
        this.tipoAdministracao = tipoAdministracao
    }

    //region public static methods

    companion object {
        private const val serialVersionUID = -8825517288888448234L

        fun criar(): MendicamentoReceituario {
            return MendicamentoReceituario()
        }

    }

    //endregion

    fun comDose(dose: Dose?): MendicamentoReceituario {
        this.dose = dose
        return this
    }

    fun comMedicamento(medicamento: String?): MendicamentoReceituario {
        this.medicamento = medicamento
        return this
    }

    fun comPosologia(posologia: Posologia?): MendicamentoReceituario {
        this.posologia = posologia
        return this
    }

    fun comTipoAdministracao(tipoAdministracao: TipoAdministracao?): MendicamentoReceituario {
        this.tipoAdministracao = tipoAdministracao
        return this
    }

    fun comObservacao(observacao: String?): MendicamentoReceituario {
        this.observacao = observacao
        return this
    }


    fun comIdServidor(idServidor: String?): MendicamentoReceituario {
        super.idServidor = idServidor
        return this
    }


    fun comAtivo(ativo: Boolean): MendicamentoReceituario {
        super.ativo = ativo
        return this
    }
}
