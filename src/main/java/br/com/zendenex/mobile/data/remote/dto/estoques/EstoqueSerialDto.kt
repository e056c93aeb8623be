/*
 * Models stock tracked by individual serials, where the sold quantity is the number of serials
 * with selecionado set. Both validation methods recount the selected serials into
 * quantidadeInformada, and getEstoqueVenda then packs that count and those serials into a new
 * instance.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

import br.com.zendenex.mobile.ui.base.viewmodels.EstoqueEspecialModel

import com.google.gson.annotations.SerializedName

/**
 * The constructor is private, so code here builds instances through criar or getEstoqueVenda; the
 * serial list maps to the Seriais key.
 */
class EstoqueSerialDto private constructor(id: String, quantidade: Double, quantidadeSaldo: Double, permiteVendaFracionada: Boolean, @field:SerializedName("Seriais")override var seriais: List<SerialDto>) : EstoqueDto(
    id, SERVER_TYPE, quantidade, quantidadeSaldo, permiteVendaFracionada) {

    /**
     * Runs after the base constructor, so this replaces any _type the base set.
     */
    init {
        _type = "EstoqueSerial"
    }

    override fun getEstoqueVenda(): EstoqueDto {
        // Example: three serials with two selected yield, after validation, quantidade 2.0 and
        // those two serials; a null id becomes an empty string.
        return EstoqueSerialDto(this.id ?: "", this.quantidadeInformada, this.quantidadeSaldo, this.permiteVendaFracionada, this.seriaisVendidos)
    }

    private val seriaisVendidos: List<SerialDto>
        get() {
            val lista: MutableList<SerialDto> = ArrayList()
            for (serial in this.seriais) {
                if (serial.selecionado)
                    lista.add(serial)
            }

            return lista
        }

    /**
     * Ignores its arguments and never adds a message; it only sets quantidadeInformada, so four
     * selected serials give 4.0.
     */
    override fun validarQuantidadeVendida(permiteEstoqueNegativo: Boolean, quantidadeTotalVendida: Double, estoqueControlado: Boolean): List<String> {
        val mensagens: MutableList<String> = ArrayList()

        val seriaisVendidos = this.seriaisVendidos
        this.quantidadeInformada = seriaisVendidos.size.toDouble()

        return mensagens
    }

    @Throws(Exception::class)
    override fun validarQuantidadeVendidaEspecial(permiteEstoqueNegativo: Boolean, listaQuantidades: List<EstoqueEspecialModel>): List<String>? {
        val mensagens: MutableList<String> = ArrayList()

        val seriaisVendidos = ArrayList<SerialDto>()

        // With an empty list every selected serial counts; otherwise a serial counts only if an
        // item shares its id, and a selected serial whose item has quantidade above zero throws.
        for (serial in this.seriais) {
            if (listaQuantidades.isEmpty()){
                if (serial.selecionado)
                    seriaisVendidos.add(serial)
            }else {
                for (item in listaQuantidades) {
                    if (serial.id == item.id) {
                        if (serial.selecionado && item.quantidade > 0)
                            throw Exception("Serial já selecionado.")

                        if (serial.selecionado)
                            seriaisVendidos.add(serial)
                    }
                }
            }
        }

        this.quantidadeInformada = seriaisVendidos.size.toDouble()

        return mensagens
    }

    override fun toString(): String{
        return "Seriais"
    }

    companion object {
        private const val serialVersionUID = -2563684347341760679L
        private const val SERVER_TYPE = "ZendenexServer.Application.Main.Dto.Cadastros.ProdutosServicos.EstoqueSerialMobileDto, ZendenexServer.Application.Main.Dto, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null"
        fun criar(id: String?, quantidade: Double, quantidadeSaldo: Double, permiteVendaFracionada: Boolean, seriais: List<SerialDto>): EstoqueSerialDto {
            return    EstoqueSerialDto(id ?: "" , quantidade, quantidadeSaldo, permiteVendaFracionada, seriais)
        }
    }
}
