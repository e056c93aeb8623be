/*
 * Builds printable labels: onCreate loads the first stored label configuration off the main
 * thread, wraps it in a GeradorEtiquetaViewModel and shows the main fragment, while bottom
 * navigation swaps among four fragments kept per activity instance. Fragments append view models
 * to geradorEtiquetaListaViewModel through adicionarEtiquetaNaLista. The print menu action draws
 * that whole list as one bitmap, encodes it as Base64 and sends it to the printer. Printer
 * failures come back through onErro as an alert. Loading and printer setup run as coroutines, so
 * viewModel, etiquetaConfiguracao and printer stay null until those finish, or for good if they
 * fail.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.databinding.ActivityGeradorEtiquetaBinding
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.services.digisatdesktop.EtiquetaService
import br.com.zendenex.mobile.ui.base.activities.PrinterActivity
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.EtiquetaConfiguracaoFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.EtiquetaLancamentoRapidoFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.EtiquetaProdutosFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.fragment.GeradorEtiquetaPrincipalFragment
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.GeradorEtiquetaViewModel
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GerarEtiquetasActivity : PrinterActivity(), PrinterListener {

    /**
     * Assigned in onCreate and passed to setUpViews; null before onCreate.
     */
    private var binding: ActivityGeradorEtiquetaBinding? = null

    private var fragmentAtual: Fragment? = null

    /**
     * Assigned on the IO dispatcher by fetchExtras; stays null if obterEtiqueta throws, so
     * fragments reading it must handle null.
     */
    var viewModel: GeradorEtiquetaViewModel? = null
        protected set

    var etiquetaConfiguracao: EtiquetaConfiguracao? = null
        private set

    /**
     * Built by instanciarImpressora; stays null if the factory throws, because that failure is
     * only logged.
     */
    private var printer: Printer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_gerador_etiqueta
        )
        // fetchExtras and instanciarImpressora only launch coroutines and return at once, so
        // setUpViews wires the tabs before loading finishes; a tab tapped early shows a fragment
        // while viewModel may still be null.
        fetchExtras()
        instanciarImpressora()
        setUpViews(binding)
    }

    private fun fetchExtras() {
        // Loading runs on IO. The error dialog switches to Main because views may only be touched
        // on the UI thread. replaceFragment can be called from here because it launches its own
        // main-thread coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                etiquetaConfiguracao = obterEtiqueta()
                viewModel = GeradorEtiquetaViewModel(etiquetaConfiguracao)
                viewModel?.projectAsViewModel()
                replaceFragment(geradorEtiquetaPrincipalFragment)
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    showAlertDialog(
                        getString(R.string.dialog_title_erro),
                        ex.localizedMessage.orEmpty(),
                        null
                    )
                }
            }
        }
    }

    /**
     * Returns the first configuration from obterTodos and throws when the service instance is null
     * or the list is null or empty; the message then becomes the alert text in fetchExtras.
     */
    @Throws(Exception::class)
    private fun obterEtiqueta(): EtiquetaConfiguracao {
        return EtiquetaService.getInstance()?.obterTodos()?.firstOrNull()
            ?: throw Exception("Nenhuma etiqueta encontrada.")
    }

    private fun setUpViews(binding: ActivityGeradorEtiquetaBinding?) {
        binding?.navigation?.setOnItemSelectedListener(getNavigationOnItemSelectedListener())
    }

    /**
     * The guard skips the transaction when the activity is finishing, destroyed or has saved
     * state, since commitNow after state is saved throws IllegalStateException. A skipped
     * replacement is dropped, not retried. commitNow applies the change synchronously inside the
     * coroutine.
     */
    private fun replaceFragment(fragment: Fragment) {
        lifecycleScope.launch {
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment).commitNow()
            }
        }

    }

    private fun getNavigationOnItemSelectedListener(): NavigationBarView.OnItemSelectedListener {
        // Always returns true, so the tapped item is shown as selected even when its id matches no
        // branch.
        return NavigationBarView.OnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_cabecalho -> replaceFragment(geradorEtiquetaPrincipalFragment)
                R.id.navigation_configuracoes -> replaceFragment(etiquetaConfiguracaoFragment)
                R.id.navigation_itens -> replaceFragment(etiquetaProdutosFragment)
                R.id.navigation_lancamento_rapido -> replaceFragment(etiquetaLancamentoRapidoFragment)
            }
            true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.etiqueta_gerador_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_exit -> {
                finish()
                true
            }

            R.id.action_imprimir -> {
                imprimir()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shared with the fragments: each adicionarEtiquetaNaLista call appends, duplicates included,
     * and nothing in this activity removes entries, so a second print repeats earlier labels plus
     * any new ones.
     */
    var geradorEtiquetaListaViewModel: MutableList<GeradorEtiquetaViewModel> =
        mutableListOf()
        private set

    fun adicionarEtiquetaNaLista(
        geradorEtiquetaViewModel: GeradorEtiquetaViewModel,
        isLancamentoRapido: Boolean
    ) {
        if (geradorEtiquetaListaViewModel == null)
            geradorEtiquetaListaViewModel = mutableListOf()

        // lifecycleScope runs on Dispatchers.Main.immediate, so a call already on the main thread
        // adds at once, and every change to the list happens on the main thread.
        lifecycleScope.launch {
            geradorEtiquetaListaViewModel.add(geradorEtiquetaViewModel)
        }
    }

    /**
     * Each setting is read with a fallback ("nao_definido", true, "80mm", the loopback address);
     * any exception is only printed, leaving printer null.
     */
    private fun instanciarImpressora() {
        lifecycleScope.launch {
            try {
                printer = PrinterFactory.init()
                    .comTipoImpressao(
                        SettingHelper.getInstance(this@GerarEtiquetasActivity)
                            ?.getString("printerType", "nao_definido")
                    )
                    .comDeviceName(
                        SettingHelper.getInstance(this@GerarEtiquetasActivity)
                            ?.getString("printerName", "nao_definido")
                    )
                    .comImpressaoGrafica(
                        SettingHelper
                            .getInstance(this@GerarEtiquetasActivity)
                            ?.getBoolean("impressaoGrafica", true) == true
                    )
                    .comLarguraBobinaImpressao(
                        SettingHelper
                            .getInstance(this@GerarEtiquetasActivity)
                            ?.getString("printWidth", "80mm")
                    )
                    .comEnderecoServicoImpressao(
                        SettingHelper
                            .getInstance(this@GerarEtiquetasActivity)
                            ?.getString("enderecoServidorImpressao", "127.0.0.1")
                    )
                    .criar(this@GerarEtiquetasActivity, this@GerarEtiquetasActivity)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun imprimir() {
        lifecycleScope.launch {

            try {
                // An empty list throws here. The catch below shows it with the "Erro ao imprimir:"
                // prefix.
                if (geradorEtiquetaListaViewModel.isNullOrEmpty())
                    throw IllegalStateException("Nenhuma etiqueta para imprimir. Adicione itens antes de imprimir.")

                // Bitmap drawing and Base64 encoding run on IO to keep the UI thread free.
                val impressao = withContext(Dispatchers.IO) {

                    // Espaçamento inicial antes da imagem, exceto para impressora de rede
                    val pularLinhaImpressao =
                        if (!SettingHelper.getInstance(applicationContext)
                                ?.getString("printerType", "nao_definido")
                                .equals(getString(R.string.preference_value_lan_printer)))
                            SettingHelper.getInstance(applicationContext)
                                ?.getString("espacamentoInicialImpressosEtiqueta", "3")?.toDouble() ?: 3.0
                        else
                            0.0

                    // If drawing yields null, the IO block returns null and printing stops at the
                    // check below without any dialog.
                    val bitmap = HelperDadosImpressao
                        .gerarBitmapPaginaCompletaDesenhada(
                            applicationContext,
                            geradorEtiquetaListaViewModel,
                            101.01f,
                            1f,
                            1f,
                            pularLinhaImpressao
                        ) ?: return@withContext null

                    // The payload carries the whole page as one Base64 image.
                    DadosImpressao().apply {
                        relatorioBase64 = HelperImage.bitmapToBase64(bitmap)
                        obedecerLargura = true
                    }

                }

                impressao ?: return@launch

                // A null from getPrinter() skips printing silently. Errors raised by the printer
                // are reported later through onErro.
                getPrinter()?.imprimir(impressao)

            } catch (ex: Exception) {

                showAlertDialog(
                    getString(R.string.dialog_title_erro),
                    "Erro ao imprimir: ${ex.localizedMessage}",
                    null
                )
            }
        }
    }

    override fun onSafeBackPressed() {
        super.onSafeBackPressed()
    }

    /**
     * Launched on lifecycleScope so the callback may arrive from any thread. It closes the
     * progress dialog first so the alert is not left behind it, and falls back to a generic
     * message when erro is null.
     */
    override fun onErro(erro: String?) {

        lifecycleScope.launch {

            dismissCustomProgressDialog()

            val mensagem = erro ?: "Erro ao imprimir."
            val titulo = getString(R.string.dialog_title_erro)

            showAlertDialog(titulo, mensagem, null)
        }

    }

    /**
     * Each instance of this activity has its own fragments, reused on every tab switch; a fragment
     * is placed in one activity only.
     */
    private val geradorEtiquetaPrincipalFragment = GeradorEtiquetaPrincipalFragment.newInstance()

    /**
     * Like the main fragment, these are created when the activity object is constructed, before
     * onCreate, so the tab listener and fetchExtras always find them initialized.
     */
    private val etiquetaLancamentoRapidoFragment = EtiquetaLancamentoRapidoFragment.newInstance()

    private val etiquetaProdutosFragment = EtiquetaProdutosFragment.newInstance()

    private val etiquetaConfiguracaoFragment = EtiquetaConfiguracaoFragment.newInstance()
}
