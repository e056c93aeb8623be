package br.com.zendenex.mobile.ui.pontodevenda

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.payments.infinitepay.TefInfinitePay
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.consumidores.PontoVendaConsumidorFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoAberturaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoFechamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoSangriaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoSuprimentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import com.google.zxing.integration.android.IntentIntegrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

    //region VARIABLES
    var fragmentAtual: Fragment? = null

    var printer: Printer? = null

    private var turnoDto: TurnoDto? = null

    /**
     * Created once per activity and reused, including as the callback given to TefInfinitePay.
     */
    private val pagamentoFragment: PontoVendaPagamentoFragment = PontoVendaPagamentoFragment.newInstance()

    private var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()

    private var soVenderComTurnoAberto: Boolean = false
    //endregion



    //#########################################################################################################
    //#   PRINTERS
    //#########################################################################################################
    //region ↪ PRINTERS
    fun imprimirTexto(texto: String) {
        showCustomProgressDialogNotCancel(getString(R.string.imprimindo))

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The printer is looked up only after a 1500 ms pause on the IO thread, with the
                // progress dialog already showing.
                delay(1500)

                val printer = getPrinter()

                val bitmap = HelperDadosImpressao.textoParaBitmap(texto, 384)

                printer?.imprimir(bitmap)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    erroImpressaoTexto(e)
                }
            } finally {
                // This runs after both success and failure, so the progress dialog opened above is
                // always closed. With no printer, nothing prints but the dialog still closes.
                withContext(Dispatchers.Main) {
                    finalizarImpressaoTexto()
                }
            }
        }
    }

    override fun imprimir(dadosImpressao: DadosImpressao) {
        // With no printer this does nothing at all: no dialog and no error shown.
        if(printer != null){
            showCustomProgressDialogNotCancel(getString(R.string.imprimindo))

            lifecycleScope.launch(Dispatchers.IO) {
                imprimirDadosEmSegundoPlano(dadosImpressao)
            }
        }
    }

    internal fun imprimirComprovantesPrazo(movimentacaoMobileDto: MovimentacaoMobileDto) {
        if (!viewModel.hasPrazo()) {
            return
        }

        // Any open progress dialog is closed before asking. Answering no leaves nothing on screen.
        dismissCustomProgressDialog()

        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_prazo),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))

                lifecycleScope.launch(Dispatchers.IO) {
                    imprimirComprovantesPrazoEmSegundoPlano(movimentacaoMobileDto)
                }
            },
            null
        )
    }

    fun imprimirRelatoFechamento(turnoReferencia: String){
        if(printer != null){
            showCustomProgressDialogNotCancel(getString(R.string.imprimindo))

            lifecycleScope.launch(Dispatchers.IO) {
                imprimirRelatoFechamentoEmSegundoPlano(turnoReferencia)
            }
        }
    }
    //endregion

    //#########################################################################################################
    //#   COMPARTILHAMENTO
    //#########################################################################################################
    //region ↪ COMPARTILHAMENTO
    fun compartilharArquivos(){
        // This local shadows the field, so the field is reached below as this.viewModel.
        val viewModel = viewModel.obterFinalizacaoViewModel()

        compartilharArquivos(viewModel?.dadosDocumentoFiscalEletronico?.id, this.viewModel.referencia)
    }
    //endregion

    //#########################################################################################################
    //#   CICLO DE VIDA / LISTENERS
    //#########################################################################################################
    //region ↪ CICLO DE VIDA / LISTENERS
    override fun onDestroy() {
        // A failure while disconnecting the printer is only logged, so it never interrupts
        // destruction.
        super.onDestroy()
        try {
            printer?.desconectar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onErro(erro: String) {
        // The listener may be called off the main thread, so the alert is posted to the UI thread.
        runOnUiThread {
            showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
        }
    }

    override fun onSafeBackPressed() {
        when (fragmentAtual) {
            is PontoVendaVendaFragment -> {
                // A null flag counts as false.
                val mostrarCardapio = viewModel.mostrarCardapioMenu?.get() ?: false
                if (mostrarCardapio){
                    (fragmentAtual as PontoVendaVendaFragment).onBackPressedBeforeNavigating()
                } else if (viewModel.vendaIniciada.get()) {
                    sair()
                } else {
                    super.onSafeBackPressed()
                }
            }
            is PontoVendaConsumidorFragment ->
                selecionarVendaFragment()
            is TurnoAberturaFragment -> {
                // turnoDto is read only when soVenderComTurnoAberto is true. If the shift is not
                // active, back leaves instead of returning to the sale.
                if (soVenderComTurnoAberto && !turnoDto!!.ativo) {
                    super.onSafeBackPressed()
                } else {
                    selecionarVendaFragment()
                }
            }
            is TurnoFechamentoFragment,
            is TurnoSuprimentoFragment,
            is TurnoSangriaFragment ->
                selecionarVendaFragment()
            is PontoVendaPagamentoFragment -> {
                // Leaving payment is refused while a transaction is authorized or table/account
                // credit items exist.
                if (viewModel.obterPagamentoViewModel()!!.hasTransacaoAutorizada() || viewModel.hasItensCreditoMesaContaDto()) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.aviso_concluir_venda), null)
                } else {
                    selecionarVendaFragment()
                }
            }
            else ->
                super.onSafeBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A result accepted as InfinitePay is never passed on to the Stone handler.
        if (onInfinitePayResult(intent)) {
            return
        }

        onStoneResult(intent)
    }

    /**
     * Returns false only when there is no URI or its scheme or host does not match. Any matched
     * URI counts as handled, even when handling throws.
     */
    private fun onInfinitePayResult(data: Intent?): Boolean {
        if (data == null) {
            return false
        }

        return try {
            val uri = data.data ?: return false
            val scheme = uri.scheme ?: return false
            val host = uri.host ?: return false

            // Scheme and host are compared ignoring case.
            if (
                !scheme.equals("appdigisatpagamentopdv", ignoreCase = true) ||
                !host.equals("infinitepay", ignoreCase = true)
            ) {
                return false
            }

            logInfinitePayRetorno(uri)
            TefInfinitePay
                .getInstance(this, pagamentoFragment, false)
                .tratarRetorno(uri)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Handling errors go to the payment fragment, with a fixed message when the exception
            // has none.
            pagamentoFragment.onPagamentoErro(e.message ?: "Erro ao tratar retorno InfinitePay.")
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        logTef(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 4104) {
            val idDocumento = data?.getStringExtra("extra_documento_id_servidor")
            val tipoDocumento = data?.getStringExtra("extra_documento_tipo")
            val numeroDocumento = data?.getStringExtra("extra_documento_numero")

            // The document is imported only when its server id is present. Type and number may
            // still be null.
            if (!idDocumento.isNullOrEmpty()) {
                importarDavDavosSelecionado(
                    ArquivosMovimentacaoDtoViewModel().apply {
                        this.idServidor = idDocumento
                        this.tipo = tipoDocumento
                        this.numero = numeroDocumento
                    }
                )
            }
        }

        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            // A scan with no contents shows the invalid-code alert. A cancelled scan shows
            // nothing.
            if (result != null && result.contents != null) {
                (fragmentAtual as? PontoVendaVendaFragment)?.processarInformacaoPesquisa(result.contents)
            } else {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    getString(R.string.mensagem_codigo_barras_invalido),
                    null
                )
            }
        }

        // Each payment result below is handled only when it is RESULT_OK with data. Anything else
        // is silently ignored.
        if (requestCode == 206 ||
            requestCode == 207) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onGetCardPayResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == 198 ||
            requestCode == 199) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onMSitefResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == 28) {
            // For this request, result code 2 counts as success rather than RESULT_OK. Any other
            // result just returns focus to the search field.
            if (resultCode == 2 && data != null) {
                processarRetornoScannerAltania(data)
            } else {
                (fragmentAtual as? PontoVendaVendaFragment)?.focoNaInformacao()
            }
        }

        if (requestCode == 202 ||
            requestCode == 203) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onCloverResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == 208 ||
            requestCode == 209) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onAltaniaHubResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == 294) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onTefPagSeguroTapOnResult(requestCode, resultCode, data)
            }
        }

        // These handlers get every result unfiltered, including ones already handled above, so
        // each must check the request code itself.
        onTefRedeResult(requestCode, resultCode, data)
        onTefVeroResult(requestCode, resultCode, data)
        onTefGetnetResult(requestCode, resultCode, data)
        onTefPagseguroResult(requestCode, resultCode, data)
    }
    //endregion
}
