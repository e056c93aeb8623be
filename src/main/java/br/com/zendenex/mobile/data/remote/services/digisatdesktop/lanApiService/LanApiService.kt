package br.com.zendenex.mobile.data.remote.services.digisatdesktop.lanApiService

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao

/**
 * Sends a printout to the desktop server's print service (port 12229), which prints it on the
 * LAN printer named in it.
 */
class LanApiService private constructor() : ApiServiceDataBase<DataDto<Boolean>>() {

    fun imprimir(dadosImpressao: DadosImpressao): Boolean =
        executar(ApiZendenexService.getInstance().lanApi.imprimir(dadosImpressao)).data == true

    companion object {
        @JvmStatic
        fun getInstance(): LanApiService = LanApiService()
    }
}
