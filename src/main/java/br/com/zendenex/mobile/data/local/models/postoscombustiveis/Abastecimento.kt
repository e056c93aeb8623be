/*
 * Holds one Abastecimento record: a date and time, a fuel description, the frentista code, the
 * bico, bomba and tanque numbers, a product reference and the amounts precoUnitario, valorTotal
 * and volume. Its identifier has no field of its own: comIdAbastecimento writes it into the
 * inherited idServidor and the idAbastecimento property reads it back. Both constructors are
 * private, so outside code gets an instance only from criar() and fills it with chained com*
 * setters, each returning the same object.
 */
package br.com.zendenex.mobile.data.local.models.postoscombustiveis

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

import java.util.Date

class Abastecimento : EntityServidorBase {

    @JvmField
    var dataHora: Date? = null

    @JvmField
    var combustivelDescricao: String? = null

    @JvmField
    var codigoFrentista: String? = null

    @JvmField
    var numeroBico: String? = null

    @JvmField
    var numeroBomba: String? = null

    @JvmField
    var numeroTanque: String? = null

    @JvmField
    var produtoEmpresaReferencia: String? = null

    /**
     * The three amounts are stored as given, and nothing in this class works valorTotal out from
     * the others: setting precoUnitario 5.0 and volume 10.0 leaves valorTotal at whatever
     * comValorTotal last set.
     */
    @JvmField
    var precoUnitario: Double = 0.0

    @JvmField
    var valorTotal: Double = 0.0

    @JvmField
    var volume: Double = 0.0

    private constructor()

    /**
     * idAbastecimento goes to the base constructor's third argument, the slot Bico and Tecnico
     * fill with idServidor, so the idAbastecimento property reads it back.
     */
    private constructor(id: Int, ativo: Boolean, dataHora: Date?, combustivelDescricao: String?,
                        codigoFrentista: String?, idAbastecimento: String?, numeroBico: String?,
                        numeroBomba: String?, numeroTanque: String?, produtoEmpresaReferencia: String?,
                        precoUnitario: Double, valorTotal: Double, volume: Double) : super(id, ativo, idAbastecimento) {
        this.dataHora = dataHora
        this.combustivelDescricao = combustivelDescricao
        this.codigoFrentista = codigoFrentista
        this.numeroBico = numeroBico
        this.numeroBomba = numeroBomba
        this.numeroTanque = numeroTanque
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        this.precoUnitario = precoUnitario
        this.valorTotal = valorTotal
        this.volume = volume
    }

    /**
     * Sets the inherited numeric id, which is separate from the string idAbastecimento.
     */
    fun comId(id: Int) = apply { this.id = id }

    fun comAtivo(ativo: Boolean) = apply { super.ativo = ativo }

    fun comDataHora(dataHora: Date?) = apply { this.dataHora = dataHora }

    fun comCombustivelDescricao(combustivelDescricao: String?) = apply { this.combustivelDescricao = combustivelDescricao }

    fun comCodigoFrentista(codigoFrentista: String?) = apply { this.codigoFrentista = codigoFrentista }

    /**
     * Overwrites idServidor, so any id set before through that field is replaced.
     */
    fun comIdAbastecimento(idAbastecimento: String?) = apply { super.idServidor = idAbastecimento }

    fun comNumeroBico(numeroBico: String?) = apply { this.numeroBico = numeroBico }

    fun comNumeroBomba(numeroBomba: String?) = apply { this.numeroBomba = numeroBomba }

    fun comNumeroTanque(numeroTanque: String?) = apply { this.numeroTanque = numeroTanque }

    fun comProdutoEmpresaReferencia(produtoEmpresaReferencia: String?) = apply { this.produtoEmpresaReferencia = produtoEmpresaReferencia }

    fun comPrecoUnitario(precoUnitario: Double) = apply { this.precoUnitario = precoUnitario }

    fun comValorTotal(valorTotal: Double) = apply { this.valorTotal = valorTotal }

    fun comVolume(volume: Double) = apply { this.volume = volume }

    /**
     * A null idServidor reads as an empty string, so this property never returns null.
     */
    val idAbastecimento: String get() = super.idServidor ?: ""

    companion object {

        @JvmStatic
        fun criar(): Abastecimento = Abastecimento()

        private const val serialVersionUID = -7625107106099497380L
    }
}
