/*
 * Consumer model built on EntityServidorBase, whose server id also serves as the person reference.
 * Instances start from criar and are filled by chained com* calls. pessoaReferencia and
 * comPessoaReferencia both read or write idServidor instead of a field of their own, so changing
 * one changes the other. documentoFormatado derives a display string from documento by testing it
 * first as a CPF and then as a CNPJ.
 */
package br.com.zendenex.mobile.data.local.models.movimentacoes

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.utils.HelperCnpj
import br.com.zendenex.mobile.utils.HelperCpf

import kotlin.jvm.JvmStatic

class Consumidor : EntityServidorBase{

    var fisica = false

    var consumidorFinal = false

    @JvmField
    var documento: String? = null

    @JvmField
    var nome: String? = null

    @JvmField
    var email: String? = null

    /**
     * The getter never returns null: when idServidor is null it yields "". The setter takes only a
     * non-null String, while comPessoaReferencia can store null.
     */
    var pessoaReferencia: String
        get() = if (idServidor != null) idServidor!! else ""
        set(pessoaReferencia) {
            idServidor = pessoaReferencia
        }

    @JvmField
    var celular: String? = null

    /**
     * The type is nullable but starts at 0, so a fresh instance holds 0 until comDiaAcerto sets
     * another value or null.
     */
    @JvmField
    var diaAcerto: Int? = 0

    constructor() : super()

    private constructor(
        id: Int,
        ativo: Boolean,
        fisica: Boolean,
        documento: String?,
        nome: String?,
        email: String?,
        pessoaReferencia: String?,
        consumidorFinal: Boolean,
        celular: String?,
        diaAcerto: Int?
    ) : super(id, ativo, pessoaReferencia) {
        this.fisica = fisica
        this.documento = documento
        this.nome = nome
        this.email = email
        this.consumidorFinal = consumidorFinal
        this.celular = celular
        this.diaAcerto = diaAcerto
    }

    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }

    fun comFisica(fisica: Boolean) = apply { this.fisica = fisica }

    fun comDocumento(documento: String?) = apply { this.documento = documento }

    fun comNome(nome: String?) = apply { this.nome = nome }

    fun comEmail(email: String?) = apply { this.email = email }

    fun comPessoaReferencia(pessoaReferencia: String?) =
        apply { this.idServidor = pessoaReferencia }

    fun comConsumidorFinal(consumidorFinal: Boolean) =
        apply { this.consumidorFinal = consumidorFinal }

    fun comCelular(celular: String?) = apply { this.celular = celular }

    fun comDiaAcerto(diaAcerto: Int?) = apply { this.diaAcerto = diaAcerto }

    /**
     * The order of checks matters: a document that passes HelperCpf.isValid is formatted as a CPF
     * and never reaches the CNPJ check. A document that fails both checks yields "".
     */
    val documentoFormatado: String
        get() {
            return when {
                HelperCpf.isValid(documento) -> {
                    HelperCpf.formatCpf(documento)
                }
                HelperCnpj.isValid(documento) -> {
                    HelperCnpj.formatCnpj(documento)
                }
                else -> {
                    ""
                }
            }
        }

    companion object {

        @JvmStatic
        fun criar() = Consumidor()

        /**
         * serialVersionUID
         */
        private const val serialVersionUID = -3907787178821161759L
    }
}
