package br.com.zendenex.mobile.data.local.models.menuRapido

import java.io.Serializable

/**
 * An item of a quick menu: the product it sells and how it is printed and shown.
 */
class ItensMenu : Serializable {
    @JvmField
    var produtoEmpresaReferencia: String = ""
    @JvmField
    var descricaoTela: String = ""
    @JvmField
    var impressoraReferencia: String = ""
    @JvmField
    var caminhoImpressora: String = ""
    @JvmField
    var avancoPapel: Int = 0
    @JvmField
    var itemBase: Boolean = false
    @JvmField
    var ordem: Int = 0
    @JvmField
    var quantidadeVender: Double = 0.0
    @JvmField
    var visivel: Boolean = false
    @JvmField
    var componentes: List<Componentes> = emptyList()

    companion object {
        private const val serialVersionUID = 1L
    }
}
