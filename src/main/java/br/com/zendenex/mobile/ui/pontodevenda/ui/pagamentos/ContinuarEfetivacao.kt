/*
 * Finishes a sale once the server has answered: it applies any returned fiscal data, prints for
 * completed sales, opens the drawer, saves locally and moves to the finalization screen.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

internal suspend fun PontoVendaPagamentoFragment.atualizarAposEfetivacao(
    result: DataDto<out MovimentacaoMobileDto?>?,
    model: Movimentacao?
) {
    val data = result?.data
    if (data != null){
        containerActivity?.viewModel?.setDadosDocumentoFiscal(data)

        data.id?.let { model?.comIdServidor(it) }

        // The rejection is recorded before result.validate() runs.
        if (data.rejeitada) {
            rejeitar(data.motivoRejeicao)
        }

        result.validate()

        if (data.concluido) {
            containerActivity?.imprimirComprovantesPrazo(data)
            // Receipts print for every completed sale, but PontoVendaPagamentoFragment.senha is
            // printed only for restaurant or hotel users.
            if (DadosUsuarioLogado.isRestaurante(App.context) || DadosUsuarioLogado.isHotel(App.context)) {
                imprimir(PontoVendaPagamentoFragment.senha)
            }
        }
    }

    // These steps run even when the response has no data.
    abrirGaveta()
    dismissCustomProgressDialog()

    try {
        containerActivity?.salvarSincrono()
    } catch (ex: Exception) {
        // A save failure is only reported, and the flow still moves on to finalization.
        showAlertDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.erro_salvar_venda, ex.message),
            null
        )
    }

    containerActivity?.selecionarFinalizacaoFragment()
}
