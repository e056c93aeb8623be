package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto

/**
 * The finished sale as the finalization screen shows it: the fiscal document the server issued
 * (NFC-e or NF-e), the rejection or error message when there is one, and the ticket mark.
 */
class FinalizacaoViewModel {
    @JvmField
    val erro = ObservableField<String>()
    @JvmField
    val ticket = ObservableField<String>()

    var dadosDocumentoFiscalEletronico: MovimentacaoMobileDto? = null
        private set

    fun setarErro(erro: String?) {
        this.erro.set(erro)
    }

    fun setarTicket(ticket: String?) {
        this.ticket.set(ticket)
    }

    fun setDadosDocumentoFiscal(movimentacaoMobileDto: MovimentacaoMobileDto?) {
        dadosDocumentoFiscalEletronico = movimentacaoMobileDto
    }
}
