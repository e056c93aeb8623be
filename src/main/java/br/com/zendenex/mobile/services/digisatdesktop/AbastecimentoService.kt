package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.services.BaseService

/**
 * The fuel dispenses of a gas station. This version keeps no state for it: the app only releases it when the services restart.
 */
class AbastecimentoService private constructor() : BaseService() {

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: AbastecimentoService? = null
    }
}
