/*
 * Loads a stored outgoing movement and walks the user through the steps of completing its
 * electronic invoice. onCreate reads the movement id from the intent and loads the movement, its
 * carrier and the matching DAV record off the main thread. The DAV record comes from the web
 * service or the local service, depending on HelperZendenexWeb.isWeb. It then builds the shared
 * view model and opens the first step. The five step fragments are created once and swapped
 * through replaceFragment, which records the current step so that back navigation can return to
 * the previous one. A printer is built from saved settings at creation, and printer errors arrive
 * through onErro.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatdesktop.TransportadoraService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotaFiscalEletronicaFichaActivity : ActivityMovimentacaoBase(), PrinterListener {
    /**
     * The step last passed to replaceFragment. It is null until the first navigation runs, and
     * back navigation then falls through to the base behaviour.
     */
    private var fragmentAtual: Fragment? = null
    /**
     * Parsed from the intent extra keyed by the Movimentacao class name; a value of 0 or less is
     * treated as not informed.
     */
    var movimentacaoId = 0

    /**
     * Null until loading finishes, and it stays null when no DAV record is returned; the methods
     * below that use !! throw in that case.
     */
    var viewModel: NotaFiscalEletronicaFichaViewModel? = null
        private set

    /**
     * Each step is created once, so navigating back and forth reuses the same fragment instance.
     */
    private val principalFragment = NotaFiscalEletronicaFichaPrincipalFragment.newInstance()
    private val dadosNfeFragment = NotaFiscalEletronicaFichaDadosNfeFragment.newInstance()
    private val transporteFragment = NotaFiscalEletronicaFichaTransporteFragment.newInstance()
    private val pagamentoFragment = NotaFiscalEletronicaFichaPagamentoFragment.newInstance()
    private val resumoFragment = NotaFiscalEletronicaFichaResumoFragment.newInstance()

    /**
     * Stays null if building the printer throws, because that failure is only printed.
     */
    private var printer: Printer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nota_fiscal_eletronica_ficha)
        instanciarImpressora()

        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))

        // The service calls run on the IO dispatcher; every result that touches views is switched
        // back to Main below.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                movimentacaoId = HelperNumber.toInt(intent.getStringExtra(Movimentacao::class.java.name))

                if (movimentacaoId > 0) {
                    val movimentacao = MovimentacaoService.getInstance()?.obterPorId(movimentacaoId)
                    // The carrier stored on the movement is preferred, and the lookup by reference
                    // happens only when that is null.
                    val transportadora = movimentacao?.transportadora ?: TransportadoraService.getInstance()
                        ?.obterPorReferencia(movimentacao?.transportadoraReferencia)

                    val movimentacaoMobileDto = if (HelperZendenexWeb.isWeb) {
                        MovimentacaoServiceWeb.getInstance().obterDav(movimentacao?.numero)
                    } else {
                        MovimentacaoService.getInstance()?.obterDav(movimentacao?.numero)
                    }

                    // An already concluded DAV is routed into the catch block, so the user sees
                    // the error and no step is opened.
                    if (movimentacaoMobileDto?.concluido == true) {
                        throw Exception(getString(R.string.erro_pedido_venda_faturado))
                    }

                    // The view model is assigned on Main because the fragments read it from the UI
                    // thread.
                    withContext(Dispatchers.Main) {
                        viewModel = if (movimentacaoMobileDto == null) {
                            null
                        } else {
                            NotaFiscalEletronicaFichaViewModel(
                                movimentacaoMobileDto = movimentacaoMobileDto,
                                modalidadeFreteCodigo = movimentacao?.modalidadeFreteCodigo ?: 9,
                                transportadora = transportadora
                            )
                        }

                        replaceFragment(principalFragment)
                    }
                } else {
                    // An id of 0 or less yields the "parameter not informed" message, formatted
                    // with the Movimentacao class name.
                    throw Exception(
                        String.format(
                            getString(R.string.parametro_nao_informado),
                            Movimentacao::class.java.name
                        )
                    )
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    mostrarErro(ex)
                }
            } finally {
                // Runs after both success and failure, so the loading dialog always closes.
                withContext(Dispatchers.Main) {
                    hideProgressDialog()
                }
            }
        }
    }

    private fun replaceFragment(frag: Fragment) {
        // This runs on the main thread once the screen is resumed, so callers on any thread can
        // navigate. fragmentAtual is set before the commit because onSafeBackPressed reads it to
        // choose the previous step.
        lifecycleScope.launchWhenResumed {
            // Skips the transaction when the activity is already closing, which avoids committing
            // into a finishing screen.
            if (isFinishing) return@launchWhenResumed
            fragmentAtual = frag

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, frag)
                .commit()
        }
    }

    fun goToPrincipalFragment() {
        replaceFragment(principalFragment)
    }

    fun goToDadosNfeFragment() {
        replaceFragment(dadosNfeFragment)
    }

    fun goToPagamentoFragment() {
        replaceFragment(pagamentoFragment)
    }

    fun goToTransporteFragment() {
        replaceFragment(transporteFragment)
    }

    fun goToResumoFragment() {
        replaceFragment(resumoFragment)
    }

    fun copiarChaveAcesso() {
        // The access key is copied with the Movimentacao class name as its clipboard label.
        copyToClipboard(Movimentacao::class.java.name, viewModel!!.obterChaveAcesso())
    }

    fun enviarEmail() {
        // The same NF-e reference is passed for both of the first two arguments, with the person's
        // e-mail last.
        enviarEmail(
            viewModel!!.obterNfeReferencia(),
            viewModel!!.obterNfeReferencia(),
            viewModel!!.obterPessoaEmail()
        )
    }

    fun imprimir() {
        imprimir(viewModel!!.obterNfeReferencia())
    }

    private fun instanciarImpressora() {
        // Each setting has a default used when it is absent. Any exception leaves printer null, so
        // the screen still works without printing.
        lifecycleScope.launch {
            try {
                printer =
                    PrinterFactory
                        .init()
                        .comTipoImpressao(
                            SettingHelper
                                .getInstance(this@NotaFiscalEletronicaFichaActivity)
                                .getString("printerType", "nao_definido")
                        )
                        .comDeviceName(
                            SettingHelper
                                .getInstance(this@NotaFiscalEletronicaFichaActivity)
                                .getString("printerName", "nao_definido")
                        )
                        .comImpressaoGrafica(
                            SettingHelper
                                .getInstance(this@NotaFiscalEletronicaFichaActivity)
                                .getBoolean("impressaoGrafica", true)
                        )
                        .comLarguraBobinaImpressao(
                            SettingHelper
                                .getInstance(this@NotaFiscalEletronicaFichaActivity)
                                .getString("printWidth", "80mm")
                        )
                        .comEnderecoServicoImpressao(
                            SettingHelper
                                .getInstance(this@NotaFiscalEletronicaFichaActivity)
                                .getString("enderecoServidorImpressao", "127.0.0.1")
                        )
                        .criar(
                            this@NotaFiscalEletronicaFichaActivity,
                            this@NotaFiscalEletronicaFichaActivity
                        )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun compartilharArquivos() {
        compartilharArquivos(
            viewModel!!.obterNfeReferencia(),
            viewModel!!.obterNfeReferencia(),
        )
    }

    override fun onSafeBackPressed() {
        // DadosNfe goes back to Principal and Transporte goes back to DadosNfe. Pagamento goes
        // back to Transporte or DadosNfe. Principal, Resumo or no step fall through to the base
        // behaviour.
        when (fragmentAtual) {
            is NotaFiscalEletronicaFichaDadosNfeFragment -> {
                replaceFragment(principalFragment)
            }

            is NotaFiscalEletronicaFichaTransporteFragment -> {
                replaceFragment(dadosNfeFragment)
            }

            is NotaFiscalEletronicaFichaPagamentoFragment -> {
                // The transport step is revisited only when deveInformarTransporte is true; a null
                // view model counts as false and goes to DadosNfe.
                if (viewModel?.deveInformarTransporte() == true) {
                    replaceFragment(transporteFragment)
                } else {
                    replaceFragment(dadosNfeFragment)
                }
            }

            else -> {
                super.onSafeBackPressed()
            }
        }
    }

    fun transmitirNfe(nfeId: String) {
        // A non-cancelable dialog is shown before the coroutine starts, so the user cannot dismiss
        // it while transmission is in progress.
        showProgressDialogNotCancelable(getString(R.string.dialog_title_aguarde), getString(R.string.transmitindo_nfe))

        lifecycleScope.launch {
            transmitir(nfeId, this@NotaFiscalEletronicaFichaActivity)
        }
    }

    override fun onErro(erro: String?) {
        // The alert is posted to the UI thread, so this callback can be invoked from any thread.
        runOnUiThread {
            showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
        }
    }

}
