package br.com.zendenex.mobile.ui.pontodevenda

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.services.digisatdesktop.TurnoService
import br.com.zendenex.mobile.services.digisatweb.TurnoServiceWeb
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The printer or, when none is set up, an error that the caller shows. */
private suspend fun PontoVendaActivity.impressora() =
    getPrinter() ?: throw Exception(getString(R.string.falha_na_impressao))

/** Prints the finished sale's fiscal document (DANFE NFC-e or NF-e) as the server sent it. */
internal suspend fun PontoVendaActivity.imprimirDocumentoFiscal() {
    val dadosImpressao = viewModel.dadosImpressao
        ?: throw Exception(getString(R.string.dados_documento_fiscal_nulo_exception))
    impressora().imprimir(dadosImpressao)
}

internal fun PontoVendaActivity.imprimirSucesso() {
    PontoVendaActivity.primeiraImpressao = false
}

internal fun PontoVendaActivity.imprimirErro(e: Exception) {
    showAlertDialog(getString(R.string.dialog_title_atencao), e.message ?: getString(R.string.falha_na_impressao), null)
}

internal fun PontoVendaActivity.fecharProgresso() {
    dismissCustomProgressDialog()
}

internal fun PontoVendaActivity.tratarErroImpressao(e: Exception) = imprimirErro(e)

internal fun PontoVendaActivity.finalizarImpressao() = fecharProgresso()

internal fun PontoVendaActivity.erroImpressaoTexto(e: Exception) = imprimirErro(e)

internal fun PontoVendaActivity.finalizarImpressaoTexto() = fecharProgresso()

/** Runs a print job on the calling (IO) thread, then reports on the main thread. */
private suspend fun PontoVendaActivity.imprimirEmSegundoPlano(imprimir: suspend () -> Unit) {
    try {
        imprimir()
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { imprimirErro(e) }
    } finally {
        withContext(Dispatchers.Main) { fecharProgresso() }
    }
}

internal suspend fun PontoVendaActivity.imprimirDadosEmSegundoPlano(dadosImpressao: DadosImpressao) =
    imprimirEmSegundoPlano { impressora().imprimir(dadosImpressao) }

/** The credit-sale receipts: the shop's copy and the customer's copy. */
internal suspend fun PontoVendaActivity.imprimirComprovantesPrazoEmSegundoPlano(movimentacaoMobileDto: MovimentacaoMobileDto) =
    imprimirEmSegundoPlano {
        val movimentacao = viewModel.getModel()
        val printer = impressora()
        printer.imprimir(HelperDadosImpressao.obterDadosImpressaoPrazoViaEstabelecimento(movimentacao, movimentacaoMobileDto))
        printer.imprimir(HelperDadosImpressao.obterDadosImpressaoPrazoViaConsumidor(movimentacao, movimentacaoMobileDto))
    }

/** The cash shift's closing report, as the server lays it out. */
internal suspend fun PontoVendaActivity.imprimirRelatoFechamentoEmSegundoPlano(turnoReferencia: String) =
    imprimirEmSegundoPlano {
        val dadosImpressao = if (HelperZendenexWeb.isWeb) TurnoServiceWeb.getInstance().obterDadosImpressao(turnoReferencia)
        else TurnoService.getInstance()?.obterDadosImpressao(turnoReferencia)
        impressora().imprimir(dadosImpressao ?: throw Exception(getString(R.string.falha_na_impressao)))
    }

/** A TEF receipt (shop or customer copy) is plain text, printed as an image of the roll's width. */
private suspend fun imprimirComprovante(activity: PontoVendaActivity, texto: String?) =
    activity.imprimirEmSegundoPlano {
        activity.impressora().imprimir(HelperDadosImpressao.textoParaBitmap(texto, 384))
    }

internal suspend fun imprimircomprovanteEstabelecimentoAsync(activity: PontoVendaActivity, texto: String?) =
    imprimirComprovante(activity, texto)

internal suspend fun imprimircomprovanteClienteAsync(activity: PontoVendaActivity, texto: String?) =
    imprimirComprovante(activity, texto)

internal suspend fun imprimircomprovanteEstabelecimentoGetCardPayAsync(activity: PontoVendaActivity, texto: String?) =
    imprimirComprovante(activity, texto)

internal suspend fun imprimircomprovanteClienteGetCardPayAsync(activity: PontoVendaActivity, texto: String?) =
    imprimirComprovante(activity, texto)
