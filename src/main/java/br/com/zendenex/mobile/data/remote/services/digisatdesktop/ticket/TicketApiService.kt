/*
 * Works with consumption tickets on the desktop server. Each method returns the server's data
 * field, and no demonstration branch applies.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.ticket

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketCriarDto
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * Consumption tickets of the desktop server: list, check, use and create.
 */
class TicketApiService private constructor() : ApiServiceDataBase<DataDto<List<TicketDto>>>() {

    private val api get() = ApiZendenexService.getInstance().ticketApi

    fun obterTicketsPorPeriodo(): List<TicketDto> = executar(api.obter()).data.orEmpty()

    fun getValidar(referencia: String, validar: String): TicketDto? = executar(api.obterValidar(referencia, validar)).data

    /**
     * Null means the answer has no data, which callers can tell apart from false.
     */
    fun utilizar(referencia: String): Boolean? = executar(api.utilizar(referencia)).data

    /**
     * Null data gives null; otherwise toMutableList copies the server's strings into a new list. A
     * null argument is passed on as it is.
     */
    fun adicionar(tickets: MutableList<TicketCriarDto>?): MutableList<String>? = executar(api.adicionar(tickets)).data?.toMutableList()

    companion object {
        @JvmStatic
        fun getInstance(): TicketApiService = TicketApiService()
    }
}
