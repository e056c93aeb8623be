/*
 * Passes requests for a person's pending receivables to RecebimentosApiService, forwarding the
 * reference unchanged, through an instance that getInstance creates lazily. dispose clears that
 * instance, so the next getInstance call builds a new one.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.data.remote.services.digisatdesktop.financeiros.RecebimentosApiService
import br.com.zendenex.mobile.services.BaseService

class RecebimentosService : BaseService {

    companion object {
        @JvmField var instance: RecebimentosService? = null

        fun getInstance(): RecebimentosService? {
            if (this.instance == null)
                this.instance = RecebimentosService()

            return instance
        }
    }

    private val apiService: RecebimentosApiService

    private constructor() {
        this.apiService = RecebimentosApiService.getInstance()
    }

    fun obterPendentes(pessoaReferencia: String?) =
        this.apiService.getPendentes(pessoaReferencia)

    public override fun dispose() {
        instance = null

    }
}
