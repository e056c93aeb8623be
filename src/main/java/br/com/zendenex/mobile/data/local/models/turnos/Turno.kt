/*
 * Holds a turno record made of saldoInicial, eleven named Double totals, an observacao note, and
 * an especie/valor pair declared at the end of the class. Values arrive either all at once through
 * the public constructor, which passes turnoId to the base entity, or through criar() followed by
 * chained com* setters that change and return the same instance. Nothing here sums the totals or
 * checks them against saldoInicial; each one is stored exactly as given.
 */
package br.com.zendenex.mobile.data.local.models.turnos

import br.com.zendenex.mobile.data.local.models.EntityBase

class Turno : EntityBase {
    @JvmField
    var saldoInicial = 0.0

    @JvmField
    var totalEspecie = 0.0

    @JvmField
    var totalCartao = 0.0

    @JvmField
    var totalPrazo = 0.0

    @JvmField
    var totalCarteirasDigitais = 0.0

    @JvmField
    var totalCheque = 0.0

    @JvmField
    var totalVale = 0.0

    @JvmField
    var totalValePresente = 0.0

    @JvmField
    var totalDepositoBancario = 0.0

    @JvmField
    var totalTed = 0.0

    @JvmField
    var totalDoc = 0.0

    @JvmField
    var totalOutrasEspecies = 0.0

    @JvmField
    var observacao: String? = null

    constructor()

    /**
     * Takes every field except especie and valor, which keep their defaults of null and 0.0
     * because their initializers run before this body.
     */
    constructor(
        turnoId: Int,
        saldoInicial: Double,
        totalEspecie: Double,
        totalCartao: Double,
        totalPrazo: Double,
        totalCarteirasDigitais: Double,
        totalCheque: Double,
        totalVale: Double,
        totalValePresente: Double,
        totalDepositoBancario: Double,
        totalTed: Double,
        totalDoc: Double,
        totalOutrasEspecies: Double,
        observacao: String?
    ) : super(turnoId) {
        this.saldoInicial = saldoInicial
        this.totalEspecie = totalEspecie
        this.totalCartao = totalCartao
        this.totalPrazo = totalPrazo
        this.totalCarteirasDigitais = totalCarteirasDigitais
        this.totalCheque = totalCheque
        this.totalVale = totalVale
        this.totalValePresente = totalValePresente
        this.totalDepositoBancario = totalDepositoBancario
        this.totalTed = totalTed
        this.totalDoc = totalDoc
        this.totalOutrasEspecies = totalOutrasEspecies
        this.observacao = observacao
    }

    fun comSaldoInicial(saldoInicial: Double): Turno {
        this.saldoInicial = saldoInicial
        return this
    }

    /**
     * The total setters name their parameter valor but write only their own total; the separate
     * valor field is set only by comValor.
     */
    fun comTotalEspecie(valor: Double): Turno {
        totalEspecie = valor
        return this
    }

    fun comTotalCartao(valor: Double): Turno {
        totalCartao = valor
        return this
    }

    fun comTotalPrazo(valor: Double): Turno {
        totalPrazo = valor
        return this
    }

    fun comTotalCarteirasDigitais(valor: Double): Turno {
        totalCarteirasDigitais = valor
        return this
    }

    fun comTotalCheque(valor: Double): Turno {
        totalCheque = valor
        return this
    }

    fun comTotalVale(valor: Double): Turno {
        totalVale = valor
        return this
    }

    fun comTotalValePresente(valor: Double): Turno {
        totalValePresente = valor
        return this
    }

    fun comTotalDepositoBancario(valor: Double): Turno {
        totalDepositoBancario = valor
        return this
    }

    fun comTotalTed(valor: Double): Turno {
        totalTed = valor
        return this
    }

    fun comTotalDoc(valor: Double): Turno {
        totalDoc = valor
        return this
    }

    fun comTotalOutrasEspecies(valor: Double): Turno {
        totalOutrasEspecies = valor
        return this
    }

    fun comObservacao(observacao: String?): Turno {
        this.observacao = observacao
        return this
    }

    /**
     * Lists valor first and leaves out especie. observacao is wrapped in single quotes, so a null
     * note prints as observacao='null', and a turno built by criar() ends with
     * totalOutrasEspecies=0.0, observacao='null'}.
     */
    override fun toString(): String {
        return "Turno{" +
                "valor=" + valor +
                ", saldoInicial=" + saldoInicial +
                ", totalEspecie=" + totalEspecie +
                ", totalCartao=" + totalCartao +
                ", totalPrazo=" + totalPrazo +
                ", totalCarteirasDigitais=" + totalCarteirasDigitais +
                ", totalCheque=" + totalCheque +
                ", totalVale=" + totalVale +
                ", totalValePresente=" + totalValePresente +
                ", totalDepositoBancario=" + totalDepositoBancario +
                ", totalTed=" + totalTed +
                ", totalDoc=" + totalDoc +
                ", totalOutrasEspecies=" + totalOutrasEspecies +
                ", observacao='" + observacao + '\''.toString() +
                '}'.toString()
    }

    companion object {
        private const val serialVersionUID = 31602863649142256L

        fun criar(): Turno {
            return Turno()
        }
    }

    /**
     * Declared after the companion object but still ordinary instance fields, set up with the
     * others when an object is built; neither constructor accepts them.
     */
    @JvmField
    var especie: String? = null
    @JvmField
    var valor = 0.0

    fun comEspecie(especie: String?): Turno {
        this.especie = especie
        return this
    }

    fun comValor(valor: Double): Turno {
        this.valor = valor
        return this
    }
}
