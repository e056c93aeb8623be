package br.com.zendenex.mobile.ui.menuRapido.fragment

import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemMenuRapido
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto
import br.com.zendenex.mobile.services.digisatdesktop.ImagemMenuRapidoService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.menuRapido.MenuRapidoActivity
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService

/**
 * The quick-menu list on MenuRapidoActivity. The menus it loads stay in [cardapios], which the
 * point of sale's quick-menu screen reuses.
 */
class MenuRapidoCardapiosFragment : FragmentBase<MenuRapidoActivity>() {

    /** The stored image of a quick menu. The image loader calls it off the main thread. */
    fun obterImagemCardapio(idServidor: String?): ImagemMenuRapido? =
        idServidor?.let { ImagemMenuRapidoService.getInstance()?.obterPoridServidor(it) }

    /** The stored image of a quick-menu product, by the product's company reference. */
    fun obterImagemProduto(produtoEmpresaReferencia: String?): ImagemProduto? =
        ImagemProdutoService.getInstance()?.obterPoridServidor(produtoEmpresaReferencia)

    companion object {
        var cardapios: List<MenuRapido> = mutableListOf()

        @JvmStatic
        fun NewInstance(): MenuRapidoCardapiosFragment = MenuRapidoCardapiosFragment()
    }
}
