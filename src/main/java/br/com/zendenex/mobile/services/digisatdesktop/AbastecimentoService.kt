package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.data.remote.services.digisatdesktop.postoscombustiveis.AbastecimentoApiService
import br.com.zendenex.mobile.services.BaseService

/**
 * The fuel dispenses of a gas station: the ones taken off a cancelled sale are handed back to the
 * desktop server, which lists them as pending on their pumps again.
 */
class AbastecimentoService private constructor() : BaseService() {

    fun devolverAbastecimentos(ids: List<String>) {
        AbastecimentoApiService.getInstance().devolver(ids)
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: AbastecimentoService? = null

        @JvmStatic
        fun getInstance(): AbastecimentoService {
            if (instance == null) instance = AbastecimentoService()
            return instance!!
        }
    }
}
