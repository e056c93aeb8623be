package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.services.BaseService

/**
 * A client's other information (history, vehicles). This version keeps no state for it: the app only releases it when the services restart.
 */
class OutrasInformacoesService private constructor() : BaseService() {

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: OutrasInformacoesService? = null
    }
}
