/*
 * Room entity stored in the table pdvsVero, holding a company reference, an identification and a
 * token, all nullable and null until set. criar() returns an empty instance. Each com* call sets
 * one field on it and returns the same object, so calls chain, e.g.
 * PdvVero.criar().comEmpresaReferencia("e").comToken("t").
 */
package br.com.zendenex.mobile.data.local.models.vero

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * The Vero PDV registration of a company.
 */
@Entity(tableName = "pdvsVero")
class PdvVero : EntityServidorBase() {
    var empresaReferencia: String? = null
    var identificacao: String? = null
    var token: String? = null

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }
    fun comIdentificacao(identificacao: String?) = apply { this.identificacao = identificacao }
    fun comToken(token: String?) = apply { this.token = token }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = PdvVero()
    }
}
