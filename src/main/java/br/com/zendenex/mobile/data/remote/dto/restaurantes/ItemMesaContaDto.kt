/*
 * Models one item of a MesaConta as exchanged with the server through Gson, binding each field to
 * its JSON key with SerializedName. On top of the raw data it derives totals, display texts and an
 * observations summary from the current quantity, unit price and lists. Quantity changes go
 * through validarQuantidade first, so a change that would leave the quantity at zero or below
 * throws and leaves the item unchanged. cancelar flags the item as cancelled, records the
 * logged-in user's name when one exists and clears the printed flag.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperNumber
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ItemMesaContaDto(): BaseDto() {
    companion object {
        /**
         * Fixes the Java serialization version, so serialized instances stay compatible while the
         * class shape is unchanged.
         */
        private const val serialVersionUID: Long = -8943777959125867389
    }

    @JvmField
    @SerializedName("ImpressoraAvancoPapel")
    var avancoPapel: Int = 0

    @JvmField
    @SerializedName("ImpressoraCaminho")
    var caminhoImpressora: String? = null

    @JvmField
    @SerializedName("Cancelado")
    var cancelado: Boolean = false

    @JvmField
    @SerializedName("Cer")
    var cer: Int = 0

    @JvmField
    @SerializedName("PessoaId")
    var clienteId: String? = null

    @JvmField
    @SerializedName("Codigo")
    var codigo: String? = null

    @JvmField
    @SerializedName("ComponentesRemovidos")
    var componentesRemovidos: Collection<ItemMesaContaComponenteDto>? = null

    @JvmField
    @SerializedName("Coo")
    var coo: Int = 0

    @JvmField
    @SerializedName("CriadoPeloDelivery")
    var criadoPeloDelivery: Boolean = false

    @JvmField
    @SerializedName("DataHora")
    var dataHora: Date? = null

    @JvmField
    @SerializedName("DepartamentoReferencia")
    var departamentoReferencia: String? = null

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName("Frete")
    var frete: Double = 0.0

    @JvmField
    @SerializedName("GarcomReferencia")
    var garcomReferencia: String? = null

    @JvmField
    @SerializedName("GeradoItemPedido")
    var geradoItemPedido: Boolean = false

    @JvmField
    @SerializedName("ImpressoraProdutoReferencia")
    var impressoraProdutoReferencia: String? = null

    @JvmField
    @SerializedName("ImpressoraReferencia")
    var impressoraReferencia: String? = null

    @JvmField
    @SerializedName("Impresso")
    var isImpresso: Boolean = false

    @JvmField
    @SerializedName("ItemBase")
    var itemBase: Boolean = false

    @JvmField
    @SerializedName("GarcomNome")
    var nomeGarcom: String? = null

    @JvmField
    @SerializedName("NumeroMesa")
    var numeroMesa: Int = 0

    @JvmField
    @SerializedName("NumeroMesaConta")
    var numeroMesaConta: String? = null

    @JvmField
    @SerializedName("NumeroMesaContaOrigemd")
    var numeroMesaContaOrigem: Long = 0

    @JvmField
    @SerializedName("NumeroSequencialEcf")
    var numeroSequencialEcf: Int = 0

    /**
     * Has no SerializedName, so Gson reads and writes it under its own field name; without
     * JvmField, Java callers reach it through generated accessors.
     */
    var observacaoAdicionar: String? = null

    @JvmField
    @SerializedName("Observacoes")
    var observacoes: Collection<String>? = null

    @JvmField
    @SerializedName("PercentualComissao")
    var percentualComissao: Double = 0.0

    @JvmField
    @SerializedName("PessoaCelular")
    var pessoaCelular: String? = null

    @JvmField
    @SerializedName("PessoaCpf")
    var pessoaCpf: String? = null

    @JvmField
    @SerializedName("PessoaNome")
    var pessoaNome: String? = null

    @JvmField
    @SerializedName("ProdutoServicoEmpresaReferencia")
    var produtoServicoEmpresaReferencia: String? = null

    @JvmField
    @SerializedName("Quantidade")
    var quantidade: Double = 0.0

    @JvmField
    @SerializedName("Situacao")
    var situacao: String? = null

    @JvmField
    @SerializedName("NomeUsuarioAutorizouCancelamento")
    var nomeUsuarioAutorizouCancelamento: String? = null

    @JvmField
    @SerializedName("Unidade")
    var unidade: String? = null

    @JvmField
    @SerializedName("ValorComissao")
    var valorComissao: Double = 0.0

    @JvmField
    @SerializedName("ValorUnitario")
    var valorUnitario: Double = 0.0

    /**
     * Starts as an empty list, so valorTotalComAdicionais can loop without a null check when no
     * adicionais were set.
     */
    @JvmField
    @SerializedName("Adicionais")
    var adicionais: List<ItemAdicionalDto> = ArrayList()

    /**
     * Explicit setters for Java-style callers, because JvmField properties generate no accessors
     * of their own.
     */
    fun setNumeroMesaConta(numeroMesaConta: String?) {
        this.numeroMesaConta = numeroMesaConta
    }

    fun setNumeroMesa(numeroMesa: Int) {
        this.numeroMesa = numeroMesa
    }

    /**
     * Gives "<quantity>x <descricao>"; for quantidade 2.0 and descricao "Suco", the text is the
     * formatted quantity followed by "x Suco".
     */
    override fun toString(): String {
        return String.format("%sx %s", HelperNumber.toQuantity(quantidade), descricao)
    }

    // An item without a server id has not been persisted yet
    val isTransient: Boolean
        get() = id.isNullOrEmpty()

    /**
     * Ignores adicionais; for example, 12.5 per unit times 2 gives 25.0.
     */
    val valorTotal: Double
        get() = valorUnitario * quantidade

    /**
     * Each adicional adds quantity times unit price once, not scaled by the item quantity; for
     * example, 10.0 x 2 plus one adicional of 1 x 3.0 gives 23.0.
     */
    val valorTotalComAdicionais: Double
        get() {
            var adicionaisTotal = 0.0
            for (adicional in adicionais) {
                adicionaisTotal += adicional.quantidade * adicional.precoUnitario
            }
            return (valorUnitario * quantidade) + adicionaisTotal
        }

    /**
     * Appends the unit straight after the formatted quantity, with no separator.
     */
    val quantidadeToText: String
        get() = String.format("%s%s", HelperNumber.toQuantity(quantidade), unidade)

    /**
     * A null observations collection counts as zero.
     */
    val numeroObservacoes: Int
        get() = observacoes?.size ?: 0

    val clienteToText: String
        get() = if (pessoaNome != null)
            String.format("%s", pessoaNome)
        else
            "Sem cliente definido"

    /**
     * With no observations, the result is "nenhuma observação". Otherwise each entry is followed
     * by "; " and the whole text is lowercased with the device locale, so ["Sem Sal", "Bem
     * Passado"] gives "sem sal; bem passado; ".
     */
    val resumoObservacoes: String
        get() {
            val label = if (numeroObservacoes == 0) "Nenhuma observação" else ""
            val acc = StringBuilder(label)
            for (observacao in observacoes.orEmpty()) {
                acc.append(String.format("%s; ", observacao))
            }
            return acc.toString().lowercase(Locale.getDefault())
        }

    @Throws(Exception::class)
    fun aumentarQuantidade() {
        // Validates before incrementing, so a failed check leaves quantidade untouched.
        validarQuantidade(1)
        ++quantidade
    }

    @Throws(Exception::class)
    fun diminuirQuantidade() {
        // From quantidade 1.0 the check sees 1.0 - 1 = 0, which throws, so the last unit can't be
        // removed this way.
        validarQuantidade(-1)
        --quantidade
    }

    // The resulting quantity must stay positive
    @Throws(Exception::class)
    fun validarQuantidade(qtd: Int) {
        // Works on fractional quantities too: 0.5 + 1 passes, while 0.5 - 1 throws a plain
        // Exception.
        if (quantidade + qtd <= 0) throw Exception("Quantidade inválida!")
    }

    val quantidadeAsString: String
        get() = HelperNumber.toString(quantidade)

    fun cancelar() {
        cancelado = true
        // With no logged-in user, the authorizing name is stored as null.
        val usuario = DadosUsuarioLogado.usuario
        nomeUsuarioAutorizouCancelamento = if (usuario !=  null)
            usuario.nome
        else
            null
        // Resets the printed flag after cancellation.
        isImpresso = false
    }
}
