package br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelAdicionarDto
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * A card or wallet payment that another terminal takes: the PDV adds it, polls it and may cancel it; the
 * terminal that takes it concludes it.
 */
class PagamentoMovelTransacaoApiService private constructor() : ApiServiceDataBase<DataDto<PagamentoMovelDto>>() {

    private val api get() = ApiZendenexService.getInstance().pagamentoMovelApi

    /** Answers the id of the new transaction. */
    fun adicionarTransacao(dto: PagamentoMovelAdicionarDto): String = executar(api.adicionarTransacao(dto)).data.orEmpty()

    fun consultarTransacao(id: String): PagamentoMovelDto? = executar(api.consultarTransacao(id)).data

    fun cancelarTransacao(id: String): PagamentoMovelDto? = executar(api.cancelarTransacao(id)).data

    fun concluirTransacao(dto: PagamentoMovelDto): PagamentoMovelDto? = executar(api.concluirTransacao(dto.id.orEmpty(), dto)).data

    companion object {
        @JvmStatic
        fun getInstance(): PagamentoMovelTransacaoApiService = PagamentoMovelTransacaoApiService()

        val instance: PagamentoMovelTransacaoApiService
            @JvmName("instancia") get() = getInstance()
    }
}
