/*
 * Keeps a bank or cash account as a Room entity with public fields and a few chaining builders;
 * its server id doubles as the account reference through contaReferencia.
 */
package br.com.zendenex.mobile.data.local.models.financeiros

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A bank or cash account of the company; also embedded in ItemPagamento with the prefix conta_.
 */
@Entity
class Conta : EntityServidorBase() {
    @JvmField
    var descricao: String? = null
    @JvmField
    var numeroConta: String? = null
    @JvmField
    var digitoConta: String? = null
    @JvmField
    var numeroAgencia: String? = null
    @JvmField
    var digitoAgencia: String? = null
    @JvmField
    var emiteBoleto: Boolean = false
    /**
     * Nullable, so an account can be neither marked nor unmarked as a cash book.
     */
    @JvmField
    var isLivroCaixa: Boolean? = null
    @JvmField
    var saldo: Double? = null
    @JvmField
    var empresaReferencia: String? = null

    /**
     * Derived on each read from idServidor; a null idServidor gives "" rather than null.
     */
    val contaReferencia: String
        get() = idServidor ?: ""

    fun comDescricao(descricao: String?) = apply { this.descricao = descricao }
    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }

    /**
     * A null description shows as an empty string.
     */
    override fun toString(): String = descricao ?: ""

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Conta()
    }
}
