/*
 * Holds an order item received from the server through Gson. All fields are private and filled by
 * reflection, and only a few of them are exposed through hand-written getters. The three string
 * lists start empty and are returned as read-only List views of the same mutable instances.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.utils.HelperNumber
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

class ItemPedidoDto() : BaseDto() {
    companion object {
        private const val serialVersionUID: Long = 7888860861503810317
    }

    /**
     * Several private fields, like this one, have no getter here and are only set by Gson
     * reflection.
     */
    @SerializedName("AmbienteProducaoProdutoDescricao")
    private var ambienteProducaoProdutoDescricao: String? = null

    @SerializedName("AmbienteProdutoDescricao")
    private var ambienteProdutoDescricao: String? = null

    @SerializedName("Codigo")
    private var codigo: String? = null

    @SerializedName("DataHoraToText")
    private var dataHoraToText: Date? = null

    @SerializedName("Descricao")
    private var descricao: String? = null

    @SerializedName("EmpresaReferencia")
    private var empresaReferencia: String? = null

    @SerializedName("GarcomNome")
    private var garcomNome: String? = null

    @SerializedName("Cancelado")
    private var isCancelado: Boolean = false

    @SerializedName("ItemMesaContaReferencia")
    private var itemMesaContaReferencia: String? = null

    @SerializedName("NumeroMesa")
    private var numeroMesa: Int = 0

    @SerializedName("NumeroMesaConta")
    private var numeroMesaConta:  Long = 0

    @SerializedName("PessoaNome")
    private var pessoaNome: String? = null

    @SerializedName("Quantidade")
    private var quantidade: Double = 0.0

    @SerializedName("Senha")
    private var senha: Long = 0

    @SerializedName("Situacao")
    private var situacao: String? = null

    @SerializedName("TituloAutoAtendimento")
    private var tituloAutoAtendimento: String? = null

    @SerializedName("Unidade")
    private var unidade: String? = null

    @SerializedName("ValorUnitario")
    private var valorUnitario: Double = 0.0

    /**
     * The lists are val but still replaced or filled by Gson through reflection on
     * deserialization.
     */
    @SerializedName("Observacoes")
    private val observacoes: MutableList<String> = ArrayList()

    @SerializedName("Adicionais")
    private val adicionais: MutableList<String> = ArrayList()

    @SerializedName("ComponentesRemovidos")
    private val componentes: MutableList<String> = ArrayList()

    fun getSenha(): Long {
        return senha
    }

    fun getDescricao(): String? {
        return descricao
    }

    /**
     * Coexists with the private property isCancelado because private Kotlin properties generate no
     * getter that could clash.
     */
    fun isCancelado(): Boolean {
        return isCancelado
    }

    fun getTituloAutoAtendimento(): String? {
        return tituloAutoAtendimento
    }

    /**
     * Returns the backing list itself typed as List, not a copy.
     */
    fun getObservacoes(): List<String> {
        return observacoes
    }

    fun getAdicionais(): List<String> {
        return adicionais
    }

    fun getComponentes(): List<String> {
        return componentes
    }

    /**
     * Uses the same format as ItemMesaContaDto.quantidadeToText: the formatted quantity followed
     * directly by the unit.
     */
    fun getInformacaoQuantidade(): String {
        return String.format("%s%s", HelperNumber.toQuantity(quantidade), unidade)
    }

}
