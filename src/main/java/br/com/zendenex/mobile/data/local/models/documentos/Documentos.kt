/*
 * Stores one document row as a Room entity with text-only fields, built by chaining com… calls
 * after criar(); each builder assigns one field and returns the same instance.
 */
package br.com.zendenex.mobile.data.local.models.documentos

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A document (DAV) of the company kept for offline search.
 */
@Entity
class Documentos : EntityServidorBase() {
    /**
     * All fields start null; only those with a com… builder can be chained, and the rest use their
     * Kotlin property setters.
     */
    var codigoDocumentos: String? = null
    var descricaoDocumentos: String? = null
    var tipoDocumentos: String? = null
    /**
     * Kept as text exactly as received; this class does no date parsing.
     */
    var dataEmissao: String? = null
    var endereco: String? = null
    var empresaReferencia: String? = null
    var numero: String? = null
    var tipo: String? = null
    var situacao: String? = null
    var pessoanome: String? = null
    var nomeUsuario: String? = null

    /**
     * id, idServidor and ativo belong to EntityServidorBase; these builders let them be set in the
     * same chain.
     */
    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comDataEmissao(dataEmissao: String?) = apply { this.dataEmissao = dataEmissao }
    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }
    fun comNumero(numero: String?) = apply { this.numero = numero }
    fun comTipo(tipo: String?) = apply { this.tipo = tipo }
    fun comSituacao(situacao: String?) = apply { this.situacao = situacao }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Documentos()
    }
}
