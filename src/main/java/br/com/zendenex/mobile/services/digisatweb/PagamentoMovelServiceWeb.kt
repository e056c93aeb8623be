/*
 * Wraps four mobile-payment web API clients behind one lazily created shared instance. It reads a
 * transaction and maps it to the local model, cancels a transaction, completes a payment and
 * checks a payment's status. Each call goes straight to its client and returns that client's
 * answer unchanged, except for the mapping in consultar. The four client fields are filled when
 * the instance is constructed, so dispose followed by getInstance yields an object holding the
 * client instances current at that moment.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.projections.pagamentomovel.PagamentoMovelProjection
import br.com.zendenex.mobile.data.remote.services.digisatweb.pagamentomovel.PagamentoMovelApiWebService
import br.com.zendenex.mobile.data.remote.services.digisatweb.pagamentomovel.PagamentoMovelStatusApiWebService
import br.com.zendenex.mobile.data.remote.services.digisatweb.pagamentomovel.PagamentoMovelTransacaoApiWebService
import br.com.zendenex.mobile.data.remote.services.digisatweb.pagamentomovel.PagamentoMovelTransacionandoApiWebService
import br.com.zendenex.mobile.services.BaseService

class PagamentoMovelServiceWeb private constructor() : BaseService() {

    fun consultar(pdv: Int): br.com.zendenex.mobile.data.local.models.pagamentomovel.PagamentoMovel{
        // A pdv of -1 asks for the transaction without a point-of-sale number. Any other value,
        // including 0, is sent as the pdv.
        return if (pdv == -1) {
            PagamentoMovelProjection.morfar(pagamentoMovelTransacaoApiService.obterTransacao())
        } else {
            PagamentoMovelProjection.morfar(pagamentoMovelTransacaoApiService.obterTransacaoPdv(pdv))
        }
    }

    /**
     * Returns the cancel client's Boolean as is. Nothing local is changed here.
     */
    fun cancelar(id: String) : Boolean{
        return pagamentoMovelTransacionandoApiWebService.cancelarTranscao(id)
    }

    fun concluir(dto: br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelDto) : Boolean{
        return pagamentoMovelApiWebService.concluirPagamentoMovel(dto)
    }

    /**
     * The status DTO is passed through without being mapped to a local model.
     */
    fun status(id: String) : br.com.zendenex.mobile.data.remote.dto.pagamentomovel.SituacaoDto{
        return pagamentoMOvelStatusApiWebService.status(id)
    }

    private val pagamentoMovelApiWebService = PagamentoMovelApiWebService.getInstance()
    private val pagamentoMovelTransacaoApiService = PagamentoMovelTransacaoApiWebService.getInstance()
    private val pagamentoMovelTransacionandoApiWebService = PagamentoMovelTransacionandoApiWebService.getInstance()
    private val pagamentoMOvelStatusApiWebService = PagamentoMovelStatusApiWebService.getInstance()

    companion object{
        private var instance: PagamentoMovelServiceWeb? = null

        fun getInstance(): PagamentoMovelServiceWeb {
            if (instance == null) {
                instance = PagamentoMovelServiceWeb()
            }
            return instance!!
        }

    }

    override fun dispose() {
        instance = null
    }
}
