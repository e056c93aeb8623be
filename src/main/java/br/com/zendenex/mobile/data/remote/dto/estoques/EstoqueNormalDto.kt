/*
 * Holds plain stock with no sub-list; its sale copy carries quantidadeInformada as quantidade, and
 * because it does not override validarQuantidadeVendidaEspecial, that call returns null for it.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

class EstoqueNormalDto(id: String?,
                       quantidade: Double,
                       quantidadeSaldo: Double,
                       permiteVendaFracionada: Boolean)
    : EstoqueDto(id, SERVER_TYPE, quantidade, quantidadeSaldo, permiteVendaFracionada) {

    init {
        this._type = "Normal"
    }

    /**
     * A null id becomes an empty string here, though the public constructor accepts null.
     */
    override fun getEstoqueVenda(): EstoqueDto = EstoqueNormalDto(this.id ?: "", this.quantidadeInformada, this.quantidadeSaldo, this.permiteVendaFracionada)

    override fun toString(): String {
        return "Estoque"
    }

    companion object {
        private const val serialVersionUID = -5920143024058510422L

        private const val SERVER_TYPE = "ZendenexServer.Application.Main.Dto.Cadastros.ProdutosServicos.EstoqueMobileDto, ZendenexServer.Application.Main.Dto, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null"
    }
}
