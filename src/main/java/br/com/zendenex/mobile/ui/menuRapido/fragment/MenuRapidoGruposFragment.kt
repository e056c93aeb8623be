package br.com.zendenex.mobile.ui.menuRapido.fragment

import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemGrupo
import br.com.zendenex.mobile.services.digisatdesktop.ImagemGrupoService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.menuRapido.MenuRapidoActivity

/** The groups of the chosen quick-menu item on MenuRapidoActivity. */
class MenuRapidoGruposFragment : FragmentBase<MenuRapidoActivity>() {

    /** The stored image of a group, by its reference. The image loader calls it off the main thread. */
    fun obterImagemCardapio(grupoReferencia: String?): ImagemGrupo? =
        ImagemGrupoService.getInstance()?.obterPoridServidor(grupoReferencia)

    companion object {
        @JvmStatic
        fun NewInstance(): MenuRapidoGruposFragment = MenuRapidoGruposFragment()
    }
}
