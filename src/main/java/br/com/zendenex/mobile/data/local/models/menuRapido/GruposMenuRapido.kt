package br.com.zendenex.mobile.data.local.models.menuRapido

import java.io.Serializable

/**
 * A group of choices of a quick-menu item (extras or bonuses), as the server sends it with the item.
 */
class GruposMenuRapido : Serializable {
    @JvmField
    var ordem: Int = 0
    @JvmField
    var quantidadeMaxima: Double = 0.0
    @JvmField
    var quantidadeMinima: Double = 0.0
    @JvmField
    var utilizarItemMaiorValor: Boolean = false
    @JvmField
    var valorBeneficio: Double = 0.0
    @JvmField
    var visivel: Boolean = false
    @JvmField
    var grupoReferencia: String = ""
    @JvmField
    var tabelaPrecoReferencia: String = ""
    @JvmField
    var grupo: Grupo = Grupo()
    @JvmField
    var adicionais: List<Adicionais> = emptyList()
    @JvmField
    var bonificacoes: List<Bonificacoes> = emptyList()

    companion object {
        private const val serialVersionUID = 1L
    }
}
