package br.com.zendenex.mobile.ui.pontodevenda

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.MovimentacaoReferenciadas
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.exceptions.PrintingException
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {
    private val salvarMutex = Mutex()
    var printer: Printer? = null
    private var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()

    fun salvar() {
        lifecycleScope.launch {
            try {
                salvarSincrono()
            } catch (e: Exception) {
                // Failures from the background save are reported on the main thread.
                withContext(Dispatchers.Main) {
                    salvarErro(e)
                }
            }
        }
    }

    // The first item that references another document adds that reference and
    // prefixes the observation with its type and number.
    suspend fun salvarSincrono() = withContext(Dispatchers.IO) {
        // The mutex serializes saves, so repeated taps cannot run two saves of the same model at
        // once and send it twice.
        salvarMutex.withLock {
            val movimentacao: Movimentacao = getViewModel().getModel()

            val movimentacaoReferenciadas = ArrayList<MovimentacaoReferenciadas>()

            var observacao = movimentacao.observacao ?: ""
            // A null observation is stored as an empty string even when no item has a reference.
            movimentacao.comObservacao(observacao)
            for (item: ItemMovimentacao in movimentacao.itens) {
                synchronized(movimentacaoReferenciadas) {
                    // Only the first item with a document reference is used, because the isEmpty
                    // check blocks every later one; the list never holds more than one entry from
                    // this loop.
                    if (movimentacaoReferenciadas.isEmpty() && item.referenciaDocumento != null) {
                        movimentacaoReferenciadas.add(
                            MovimentacaoReferenciadas(
                                item.referenciaDocumento ?: "",
                                item.tipoDocumentoReferencia ?: "",
                                item.numeroMovimentacaoReferenciada?.toLong() ?: 0L
                            )
                        )
                        // For example, type "NFe", number 123 and observation "obs" give "NFe 123
                        // obs".
                        observacao =
                            "${item.tipoDocumentoReferencia} ${item.numeroMovimentacaoReferenciada} $observacao"
                    }
                }
            }

            if (movimentacaoReferenciadas.isNotEmpty()) {
                movimentacao.comObservacao(observacao)
            } else {
                // With no referencing item, a single entry of empty strings and -1 is added, so
                // the list passed on is never empty.
                movimentacaoReferenciadas.add(MovimentacaoReferenciadas("", "", -1))
            }

            movimentacao.comMovimentacaoReferenciadas(movimentacaoReferenciadas)

            // The view model gets the changed model before the service call, so it keeps the
            // changes even if saving throws.
            getViewModel().updateModel(movimentacao)

            // If there is no service instance or the save returns null, no id is set and no error
            // is raised.
            MovimentacaoService.getInstance()?.salvar(movimentacao)?.let {
                getViewModel().setarId(it)
            }
        }
    }

    private fun sair() {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao), getString(R.string.pergunta_sair_sem_salvar),
            { _, _ ->
                finish()
            },
            null
        )
    }

    private fun instanciarImpressora() {
        lifecycleScope.launch {
            try {
                printer = PrinterFactory.init()
                    .comTipoImpressao(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getString("printerType", "nao_definido")
                    )
                    .comDeviceName(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getString("printerName", "nao_definido")
                    )
                    .comImpressaoGrafica(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getBoolean("impressaoGrafica", true)
                    )
                    .comLarguraBobinaImpressao(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getString("printWidth", "80mm")
                    )
                    .comEnderecoServicoImpressao(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getString("enderecoServidorImpressao", "127.0.0.1")
                    )
                    .criar(this@PontoVendaActivity, this@PontoVendaActivity)
            } catch (e: Exception) {
                // On failure the printer stays unchanged, so getPrinter may return null.
                e.printStackTrace()
            }
        }
    }

    @Throws(PrintingException::class)
    override suspend fun getPrinter(): Printer? {
        return printer
    }

    fun enviarEmail() {
        val finalizacaoViewModel = viewModel.obterFinalizacaoViewModel()

        val dados: MovimentacaoMobileDto? = finalizacaoViewModel?.dadosDocumentoFiscalEletronico

        if (dados == null) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.dados_documento_fiscal_nulo_exception),
                null
            )

            return
        }

        val id = dados.id
        val referencia = viewModel.referencia

        val email: String = HelperString.toStringEmptyWhenNull(dados.pessoaEmail)

        // Sending needs both the fiscal data and its id; each missing one shows its own alert.
        if (id == null) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.id_nulo_exception),
                null
            )
            return
        }

        this.enviarEmail(id, referencia, email)
    }

    fun imprimir() {
        lifecycleScope.launch {
            // The dialog opens before the IO work, and the finally block always closes it, on
            // success or failure.
            showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
            try {
                withContext(Dispatchers.IO) {
                    imprimirNoIo()
                }
                withContext(Dispatchers.Main) {
                    imprimirSucesso()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    imprimirErro(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    fecharProgresso()
                }
            }
        }
    }

    companion object {
        var numeroguardar: String? = null
        var tipoguardar: String? = null
        var isProdutoServico = false
    }
}
