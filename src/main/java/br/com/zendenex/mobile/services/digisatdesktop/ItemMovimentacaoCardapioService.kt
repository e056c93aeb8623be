package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.services.BaseService

/**
 * The menu items of restaurant sales. This version keeps no state for it: the app only releases it when the services restart.
 */
class ItemMovimentacaoCardapioService private constructor() : BaseService() {

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: ItemMovimentacaoCardapioService? = null
    }
}
