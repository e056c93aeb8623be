package br.com.zendenex.mobile.ui.restaurante.fragment

import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemCardapio
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.restaurante.AtendimentoActivity
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemCardapioService

/**
 * The waiter's menu list on AtendimentoActivity. The menus it loads stay in [cardapios], which the
 * point of sale's menu screen reuses.
 */
class AtendimentoCardapiosFragment : FragmentBase<AtendimentoActivity>() {

    /** The stored image of a menu. The image loader calls it off the main thread. */
    fun obterImagemCardapio(idServidor: String?): ImagemCardapio? =
        ImagemCardapioService.getInstance()?.obterPoridServidor(idServidor)

    companion object {
        var cardapios: MutableList<Cardapio> = ArrayList()

        @JvmStatic
        fun NewInstance(): AtendimentoCardapiosFragment = AtendimentoCardapiosFragment()
    }
}
