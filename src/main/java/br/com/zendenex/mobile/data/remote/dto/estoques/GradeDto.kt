/*
 * Describes one grade cell of a product, a row and column pair with its own barcode and stock, and
 * formats its quantities for display. validar delegates the quantity check to the stock entry and
 * puts any messages under a heading naming the row and column.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.utils.HelperNumber

import com.google.gson.annotations.SerializedName

class GradeDto() : BaseDto(){
    @JvmField @SerializedName("CodigoBarras")var codigoBarras: String? = null
    @JvmField @SerializedName("Coluna")var coluna: LinhaColunaDto? = null
    @JvmField @SerializedName("Estoque")var estoque: EstoqueDto? =  null
    @JvmField @SerializedName("Linha")var linha: LinhaColunaDto? = null

    val isSerial: Boolean
        get() = estoque is EstoqueSerialDto

    val informacaoQuantidadeSaldo : String
        get() = String.format("Qtde disp.: %s", HelperNumber.toQuantity(estoque!!.quantidadeSaldo))

    val informacaoQuantidade : String
        get() = String.format(HelperNumber.toQuantity(estoque!!.quantidade))

    @Throws(Exception::class)
    fun validar(permiteEstoqueNegativo: Boolean, quantidadeTotalVendida: Double): List<String> {
        val mensagens: MutableList<String> = ArrayList()
        val mensagemItem = String.format("- Grade %s %s:", linha?.descricao, coluna?.descricao)

        // The heading sits at index 0, so a size above 1 means the stock check produced at least
        // one message; otherwise an empty list comes back and the heading is dropped.
        mensagens.add(0, mensagemItem)
        mensagens.addAll(estoque!!.validarQuantidadeVendida(permiteEstoqueNegativo, quantidadeTotalVendida, true))

        return if (mensagens.size > 1)
            mensagens
        else
            ArrayList()
    }

    companion object{
        private const val serialVersionUID = 2842871527635492125L
    }
}
