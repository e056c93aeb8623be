/*
 * Lists the active wallets of one point of sale. It logs the point of sale on first, so each call
 * makes two synchronous requests.
 */
package br.com.zendenex.mobile.data.remote.services.shipay

import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto

/**
 * The active wallets of a point of sale.
 */
class WalletApiService private constructor() : ShipayApiServiceBase() {

    fun get(clientId: String?, isHomologacao: Boolean): List<WalletDto> {
        val api = api(isHomologacao)
        // Only the reply's actives list is returned.
        return executar(api.obterCarteiras(tokenPdv(api, clientId))).actives
    }

    companion object {
        @JvmStatic
        fun getInstance(): WalletApiService = WalletApiService()
    }
}
