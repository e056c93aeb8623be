/*
 * Stores one company as a Room row with its address, activity codes, system flags and Shipay keys,
 * and derives display text and a Shipay check from them. Instances are built by chaining com*
 * setters from criar(). usaShipay treats a blank key as unset, so a secret key of only spaces
 * gives false.
 */
package br.com.zendenex.mobile.data.local.models.pessoas

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A company (matriz or branch) that the logged-in user may work for.
 */
@Entity
class Empresa : EntityServidorBase() {
    var empresaReferencia: String? = null
    var nome: String? = null
    var nomeFantasia: String? = null
    var cnpj: String? = null
    var imagem: String? = null
    var logradouro: String? = null
    var numero: String? = null
    var complemento: String? = null
    var bairro: String? = null
    var municipio: String? = null
    var uf: String? = null
    var cep: String? = null
    var mei: Boolean = false
    var sistemaAdministrador: Boolean = false
    var sistemaComercial: Boolean = false
    var matriz: Boolean = false
    var telefone: String? = null
    var codigoRamoAtividade: Int = 0
    var codigoAtividadeRestaurante: Int = 0
    var shipayAccessKey: String? = null
    var shipaySecretKey: String? = null

    /** Whether a sale asks for a consumption ticket of the item. */
    var utilizarValidacaoTicketConsumo: Boolean = false

    /** The company takes Shipay payments when both of its Shipay keys are set. */
    fun usaShipay(): Boolean = !shipayAccessKey.isNullOrBlank() && !shipaySecretKey.isNullOrBlank()

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comEmpresaReferencia(empresaReferencia: String?) = apply { this.empresaReferencia = empresaReferencia }
    fun comNome(nome: String?) = apply { this.nome = nome }
    fun comCnpj(cnpj: String?) = apply { this.cnpj = cnpj }
    fun comNumero(numero: String?) = apply { this.numero = numero }

    /**
     * Joins the non-null, non-blank address parts with ", "; an Empresa with no address set gives
     * an empty string.
     */
    fun enderecoToText(): String = listOfNotNull(logradouro, numero, complemento, bairro, municipio, uf, cep)
        .filter { it.isNotBlank() }.joinToString(", ")

    /**
     * Prefers nomeFantasia, then nome. Only null falls through, so an empty nomeFantasia is shown
     * as empty.
     */
    override fun toString(): String = nomeFantasia ?: nome ?: ""

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Empresa()
    }
}
