package br.com.zendenex.mobile.data.local.models.menuRapido

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * An item of a quick menu: the product it sells and how it is printed and shown.
 */
class ItensMenu : EntityServidorBase() {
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
    @JvmField
    var gruposMenuRapido: List<GruposMenuRapido> = emptyList()

    /** The item's product, looked up locally by MenuRapidoService.preencherProdutos. */
    @JvmField
    var produtoServico: ProdutoServico? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
