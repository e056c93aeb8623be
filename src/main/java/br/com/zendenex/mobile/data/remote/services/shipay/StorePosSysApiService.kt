/*
 * Registers this device's point of sale with the payment service. It logs on at system level with
 * the company's access key, then posts the store request with that bearer token.
 */
package br.com.zendenex.mobile.data.remote.services.shipay

import br.com.zendenex.mobile.data.remote.dto.shipay.AuthSysRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.StoreResponseDto
import br.com.zendenex.mobile.exceptions.ShipayNaoConfiguradoException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

/**
 * Creates the point of sale of this device, logged on with the company's system access key.
 */
class StorePosSysApiService private constructor() : ShipayApiServiceBase() {

    fun postPdv(dto: StoreRequestDto?, isHomologacao: Boolean): StoreResponseDto {
        val api = api(isHomologacao)
        // This check comes before any request, so a missing company sends nothing.
        val empresa = DadosUsuarioLogado.empresaLogada ?: throw ShipayNaoConfiguradoException()
        // System log-on sends only the access key, unlike tokenPdv, which also sends the secret
        // key and a client id.
        val auth = executar(api.autenticarSistema(AuthSysRequestDto.criar().comAccesskey(empresa.shipayAccessKey)))
        return executar(api.criarPdv("Bearer " + auth.access_token, dto))
    }

    /**
     * getInstance returns a new, stateless service on each call.
     */
    companion object {
        @JvmStatic
        fun getInstance(): StorePosSysApiService = StorePosSysApiService()
    }
}
