/*
 * Describes a stock batch with its block flag, manufacture and expiry dates and stock entry,
 * exposing labeled display strings that fall back to 0.0 when no stock is attached. validar
 * gathers batch-level problems plus the stock entry's own quantity messages under a heading that
 * names the batch number.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.utils.DateTypeAdapter
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

class LoteDto() : BaseDto(){
    @JvmField @SerializedName(value = "Bloqueado", alternate = ["bloqueado"]) var bloqueado: Boolean = false
    @JsonAdapter(DateTypeAdapter::class) @SerializedName("DataFabricacao") var dataFabricacao: Date? = null
    @JsonAdapter(DateTypeAdapter::class) @SerializedName("DataValidade") var dataValidade: Date? = null
    @JvmField @SerializedName("Estoque") var estoque: EstoqueDto? = null
    @JvmField @SerializedName("Numero")var numero: String? = null

    /**
     * Compares against the current time at each read, so a batch turns expired once its validity
     * instant passes.
     */
    private val isLoteVencido: Boolean
        get() = dataValidade != null && dataValidade?.before(Date()) == true

    val informacaoFabricacao: String
        get() = String.format("Fab.: %s", HelperDate.toStringDate(dataFabricacao))

    val informacaoFabricacaoData: String
        get() = String.format(HelperDate.toStringDate(dataFabricacao))

    val informacaoVencimento: String
        get() = String.format("Venc.: %s", HelperDate.toStringDate(dataValidade))

    val informacaoVencimentoData: String
        get() = String.format(HelperDate.toStringDate(dataValidade))

    val informacaoQuantidadeSaldo: String
        get() = String.format("Qtde disp.: %s", HelperNumber.toQuantity(estoque?.quantidadeSaldo ?: 0.0))

    val informacaoQuantidade: String
        get() = String.format(HelperNumber.toQuantity(estoque?.quantidade ?: 0.0))

    @Throws(Exception::class)
    fun validar(permiteEstoqueNegativo: Boolean, quantidadeTotalVendida: Double): List<String> {
        val mensagens: MutableList<String> = ArrayList()
        val mensagemItem = String.format("- Lote %s:", numero)

        mensagens.add(0, mensagemItem)

        // A blocked batch only complains when a quantity above zero was entered, so leaving it at
        // 0.0 avoids this message.
        if (bloqueado && (estoque?.quantidadeInformada ?: 0.0) > 0) {
            mensagens.add("Lote bloqueado para venda.")
        }

        // Expiry is reported whatever quantity was entered.
        if (isLoteVencido) {
            mensagens.add("Data de validade ultrapassada.")
        }

        mensagens.addAll(estoque!!.validarQuantidadeVendida(permiteEstoqueNegativo, quantidadeTotalVendida, true))

        // Example: a blocked batch with 0.0 entered, not expired, and no stock messages leaves
        // only the heading, so an empty list comes back.
        return if (mensagens.size > 1) {
            mensagens
        } else {
            ArrayList()
        }
    }

    companion object {
        private const val serialVersionUID = 2648198565967267432L
    }


}
