/*
 * Configures which server the app talks to: in desktop mode the user types an address and saves
 * it, in web mode a serial/CNPJ and a master key are authenticated, and a demonstration mode can
 * be turned on from a button or an intent extra. onCreate binds the layout to
 * EnderecoServidorViewModel, setUpView picks the visible fields from HelperZendenexWeb.isWeb and
 * HelperFlavor, and verifyExtras may enable demo mode straight away. Saving and authenticating run
 * on background threads that validate the server, may clear synced data, and replace this screen
 * with SplashActivity on success. Failures come back through dialogs or field errors on the UI
 * thread, and menu actions flip flags in Constantes and persist them to preferences.
 */
package br.com.zendenex.mobile.ui.enderecoservidor

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.ActivityEnderecoServidorBinding
import br.com.zendenex.mobile.exceptions.EmpresaNaoEncontradaException
import br.com.zendenex.mobile.exceptions.SenhaInvalidaException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Sobre
import br.com.zendenex.mobile.services.digisatdesktop.VersaoServidorService
import br.com.zendenex.mobile.services.digisatweb.UsuarioServiceWeb
import br.com.zendenex.mobile.services.digisatweb.VersaoServidorServiceWeb
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.selecaosistema.SelecaoSistemaActivity
import br.com.zendenex.mobile.ui.splash.SplashActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * The layout's buttons call salvar, demonstracao and autenticarWeb by name, so these take a View
 * and stay public.
 */
class EnderecoServidorActivity : ActivityBase() {
    private lateinit var binding: ActivityEnderecoServidorBinding
    private lateinit var viewModel: EnderecoServidorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setUpView and verifyExtras run, because both reach the
        // layout's views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_endereco_servidor)
        viewModel = ViewModelProvider(this).get(EnderecoServidorViewModel::class.java)
        binding.viewModel = viewModel
        setUpView()
        verifyExtras()
    }

    private fun setUpView() {
        var web = HelperZendenexWeb.isWeb

        // Each change of the switch goes straight to the view model, so the view model holds the
        // switch state rather than reading the widget at save time.
        binding.switchProxy.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSwitchAtivo(isChecked)

        }
        // In web mode the title shows which web environment is active; in desktop mode the default
        // title is kept.
        if (web) {
            if (Constantes.WEB_DEMOSTRACAO) {
                title = getString(R.string.title_zendenex_web_demostracao)
            } else {
                title = getString(R.string.title_zendenex_web)
            }
        }

        // Desktop and web fields exclude each other. With isWeb true and the data-collector
        // flavor, the address, collector options, Salvar and Demonstração are hidden, and serial,
        // master key and Autenticar are shown.
        binding.etEnderecoServidor.visibility = if(!web) VISIBLE else GONE
        binding.layoutColetorModoFuncionamento.visibility = if(HelperFlavor.isColetorDados && !web) VISIBLE else GONE

        binding.etSerialCNPJ.visibility = if(web) VISIBLE else GONE
        binding.etChaveMestra.visibility = if(web) VISIBLE else GONE
        binding.btnAutenticar.visibility = if(web) VISIBLE else GONE
        binding.btnSalvar.visibility = if(!web) VISIBLE else GONE
        binding.btnDemonstracao.visibility = if(HelperFlavor.isColetorDados) GONE else VISIBLE
        binding.swProxy.visibility = if(HelperFlavor.isVero || HelperFlavor.isMSitef) VISIBLE else GONE

        // This is called last because it fills switches inside a layout that may just have been
        // hidden; in other flavors it returns at once.
        configurarModoFuncionamentoColetor()
    }

    private fun configurarModoFuncionamentoColetor() {
        if (!HelperFlavor.isColetorDados) return
        val settings = SettingHelper.getInstance(this)
        // Every switch defaults to checked when its key has never been saved, so a fresh install
        // starts with all collector features on.
        binding.switchColetorExibirFotoProdutos.isChecked = settings.getBoolean("coletorExibirFotoProdutos", true)
        binding.switchColetorConferenciaEstoqueAtualizarPreco.isChecked = settings.getBoolean("coletorConferenciaEstoqueAtualizarPreco", true)
        binding.switchColetorConferenciaSaidasAtualizarDiferencaNegativa.isChecked = settings.getBoolean("coletorConferenciaSaidasAtualizarDiferencaNegativa", true)
        binding.switchColetorConferenciaCompraManual.isChecked = settings.getBoolean("coletorConferenciaCompraManual", true)
        binding.switchColetorConferenciaCompraImportarXml.isChecked = settings.getBoolean("coletorConferenciaCompraImportarXml", true)
        binding.switchColetorConferenciaCompraManifestacaoDestinatario.isChecked = settings.getBoolean("coletorConferenciaCompraManifestacaoDestinatario", true)
    }

    private fun salvarModoFuncionamentoColetor() {
        if (!HelperFlavor.isColetorDados) return
        val settings = SettingHelper.getInstance(this)
        // A single switch controls photos for every collector screen, so its value is copied to
        // six keys; the five conference-specific photo keys are written here but never read back
        // into any switch.
        val exibirFoto = binding.switchColetorExibirFotoProdutos.isChecked
        settings.setBoolean("coletorExibirFotoProdutos", exibirFoto)
        settings.setBoolean("coletorConferenciaEstoqueExibirFoto", exibirFoto)
        settings.setBoolean("coletorConferenciaPrecoExibirFoto", exibirFoto)
        settings.setBoolean("coletorConferenciaSaidasExibirFoto", exibirFoto)
        settings.setBoolean("coletorConferenciaRomaneioExibirFoto", exibirFoto)
        settings.setBoolean("coletorConferenciaCompraExibirFoto", exibirFoto)
        settings.setBoolean("coletorConferenciaEstoqueAtualizarPreco", binding.switchColetorConferenciaEstoqueAtualizarPreco.isChecked)
        settings.setBoolean("coletorConferenciaSaidasAtualizarDiferencaNegativa", binding.switchColetorConferenciaSaidasAtualizarDiferencaNegativa.isChecked)
        settings.setBoolean("coletorConferenciaCompraManual", binding.switchColetorConferenciaCompraManual.isChecked)
        settings.setBoolean("coletorConferenciaCompraImportarXml", binding.switchColetorConferenciaCompraImportarXml.isChecked)
        settings.setBoolean("coletorConferenciaCompraManifestacaoDestinatario", binding.switchColetorConferenciaCompraManifestacaoDestinatario.isChecked)
    }

    /**
     * Launching this activity with the boolean extra "demonstrativo" set to true enables and saves
     * demo mode without asking, then opens SplashActivity once the alert is confirmed. Without
     * extras, or with the flag false, nothing happens.
     */
    private fun verifyExtras() {
        val extras = intent.extras
        if (extras != null) {
            val demonstrativo = extras.getBoolean("demonstrativo", false)
            if (demonstrativo) {
                viewModel.habilitarDemonstracao()
                viewModel.salvar()
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    getString(R.string.aviso_modo_demo_ativado)
                ) { _, _ -> replaceActivity(SplashActivity::class.java) }
            }
        }
    }

    private fun showConfiguracoesImagensDialog() {
        val opcoes = mutableListOf<Pair<String, String>>()
        // Group images are offered only to PDV builds that are not self-service, and menu/cardápio
        // images only off-web in PDV or self-service builds. For a self-service web build no
        // option applies, so the dialog is skipped after group images are forced off.
        val mostrarGrupos = HelperFlavor.isPdv && !HelperFlavor.isAutoatendimento
        val mostrarCardapios = !HelperZendenexWeb.isWeb && (HelperFlavor.isPdv || HelperFlavor.isAutoatendimento)

        if (HelperFlavor.isAutoatendimento) {
            // Garantir que no autoatendimento as imagens dos grupos permaneçam desativadas.
            SettingHelper.getInstance(this).setBoolean("carregarImagensGrupos", false)
        }

        if (mostrarGrupos) {
            opcoes += "carregarImagensGrupos" to "Carregar imagens dos produtos nos grupos"
        }
        if (mostrarCardapios) {
            opcoes += "carregarImagensCardapios" to "Carregar imagens dos cardápios"
            opcoes += "carregarImagensMenu" to "Carregar imagens dos menus"
        }

        // No options, no dialog: the menu item may still be shown while every option here is
        // excluded for this flavor and mode.
        if (opcoes.isEmpty()) return

        val settings = SettingHelper.getInstance(this)
        // States are read from SettingHelper in the same order as opcoes, so index i of estados,
        // itens and opcoes all refer to the same key.
        val estados = opcoes.map { (chave, _) ->
            val padrao = if (chave == "carregarImagensGrupos" && HelperFlavor.isAutoatendimento) false else true
            settings.getBoolean(chave, padrao)
        }.toBooleanArray()

        val itens = opcoes.map { it.second }.toTypedArray()

        showMultiChoiceDialog(
            "Configurações de imagens",
            itens,
            estados
        ) {
            // estados is the same array the dialog changes in place, so here it holds the user's
            // final choices; cancelling skips this block and leaves every setting unchanged.
            opcoes.forEachIndexed { index, opcao ->
                settings.setBoolean(opcao.first, estados[index])
            }
            // Group images are set back to false after saving, so in self-service builds they stay
            // off whatever the list held.
            if (HelperFlavor.isAutoatendimento) {
                settings.setBoolean("carregarImagensGrupos", false)
            }
        }
    }

    private fun showMultiChoiceDialog(title: String, items: Array<String>, checkedItems: BooleanArray, onPositive: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMultiChoiceItems(items, checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onPositive()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun salvar(view: View) {
        hideKeyboard()

        // If the address is still the default and demo mode is off, the user is offered demo mode
        // and nothing is saved. Answering yes goes through demonstracao, which asks again before
        // enabling it.
        if (viewModel.isEnderecoDefault && !viewModel.demonstracao.get()) {
            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.aviso_endereco_servidor_demonstracao),
                { _, _ -> demonstracao(view) },
                null
            )
        } else {
            salvarModoFuncionamentoColetor()
            // Collector switches are saved first, then the view model saves, and its Boolean
            // result decides whether synced data is cleared after validation.
            testarComunicacao(viewModel.salvar())
        }
    }

    private fun testarComunicacao(limparDados: Boolean) {
        showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )
        // Network validation and data clearing run off the main thread, and every UI change goes
        // back through runOnUiThread.
        Thread {
            try {
                try {
                    // While the "demo" setting is on, server validation is skipped and the flow
                    // goes straight to SplashActivity. If VersaoServidorService.getInstance()
                    // returns null, validation is skipped as well.
                    if (!SettingHelper.getInstance(this).getBoolean("demo", false)) {
                        val service = VersaoServidorService.getInstance()
                        service?.validar()
                    }
                    // Data is cleared only after validation succeeds, so a server that throws
                    // leaves existing data untouched.
                    if (limparDados) {
                        limparDadosSync(true)
                    }
                    runOnUiThread {
                        replaceActivity(SplashActivity::class.java)
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            e.message,
                            null
                        )
                    }
                }
            } finally {
                runOnUiThread { dismissProgressDialog() }
            }
        }.start()
    }

    private fun limparDadosSync(clearUserLogado: Boolean) {
        // clearUserLogado is passed through to App.clearSyncableData: the desktop save passes
        // true, while web authentication and the menu action pass false. Afterwards the logged-in
        // user data is no longer marked offline.
        App.clearSyncableData(clearUserLogado)
        DadosUsuarioLogado.setOffLine(false)
    }

    fun demonstracao(view: View) {
        showYesNoDialog(
            getString(R.string.title_informacao),
            getString(R.string.pergunta_demonstracao),
            { _, _ ->
                showProgressDialog(
                    getString(R.string.dialog_title_aguarde),
                    getString(R.string.aviso_carregando)
                )
                Thread {
                    try {
                        try {
                            // Demo mode is enabled and saved, and synced data is always cleared,
                            // including the logged-in user, before SplashActivity is opened.
                            viewModel.habilitarDemonstracao()
                            viewModel.salvar()
                            App.clearSyncableData(true)
                            DadosUsuarioLogado.setOffLine(false)
                            runOnUiThread {
                                showAlertDialog(
                                    getString(R.string.dialog_title_atencao),
                                    getString(R.string.aviso_modo_demo_ativado)
                                ) { _, _ -> replaceActivity(SplashActivity::class.java) }
                            }
                        } catch (e: Exception) {
                            runOnUiThread {
                                showAlertDialog(
                                    getString(R.string.dialog_title_atencao),
                                    e.message,
                                    null
                                )
                            }
                        }
                    } finally {
                        runOnUiThread { dismissProgressDialog() }
                    }
                }.start()
            },
            null
        )
    }


    fun autenticarWeb(view: View) {
        hideKeyboard()
        // With an empty serial or master key the tap does nothing, and no error is shown here.
        if (!viewModel.obterSerialCNPJ().isNullOrEmpty() && !viewModel.obterChaveMestra().isNullOrEmpty()) {
            viewModel.desabilitarDemonstracao()
            var salvo = viewModel.salvar()
            // salvarAutenticacaoWeb() sits on the left of || so it runs even when the address save
            // already returned true. With the operands swapped, a true salvo would short-circuit
            // and the web credentials would not be saved.
            salvo = viewModel.salvarAutenticacaoWeb() || salvo
            comunicaoWeb(salvo)
        }
    }

    fun comunicaoWeb(limparDados: Boolean) {
        showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )
        Thread {
            try {
                try {
                    val service = VersaoServidorServiceWeb.getInstance()
                    // Validation comes before clearing data and logging on, so a server that
                    // throws leaves stored data intact and skips the log-on.
                    service.validar()
                    if (limparDados) {
                        limparDadosSync(false)
                    }

                    // Log-on uses the credentials now held by the view model. If
                    // UsuarioServiceWeb.getInstance() returns null, the log-on is skipped and
                    // SplashActivity still opens.
                    UsuarioServiceWeb.getInstance()?.logOn(viewModel.obterSerialCNPJ(),viewModel.obterChaveMestra())

                    runOnUiThread {
                        replaceActivity(SplashActivity::class.java)
                    }
                } catch (wse: EmpresaNaoEncontradaException) {
                    runOnUiThread {
                        viewModel.erroSerialCNPJ.set(wse.message)
                    }
                }  catch (wse: SenhaInvalidaException) {
                    runOnUiThread {
                        viewModel.erroChaveMestra.set(wse.message)
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            e.message,
                            null
                        )
                    }
                }
            } finally {
                runOnUiThread { dismissProgressDialog() }
            }
        }.start()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Web and desktop modes use separate menu resources, so an item missing from one resource
        // is never shown there; onPrepareOptionsMenu handles a missing image-settings item with a
        // null check.
        if (HelperZendenexWeb.isWeb) {
            menuInflater.inflate(R.menu.endereco_servidor_menu_web, menu)
        } else {
            menuInflater.inflate(R.menu.endereco_servidor_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_limpar_dados -> {
                limpardados()
                true
            }
            R.id.action_alternar_servidor_web_demonstrativo -> {
                val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(applicationContext)
                // The flag is flipped in memory and written to "web_demonstracao" right away, so
                // the change lasts across restarts. Here it only changes the title; the web fields
                // keep their values.
                Constantes.WEB_DEMOSTRACAO = !Constantes.WEB_DEMOSTRACAO
                // Salva o novo estado em SharedPreferences
                prefs.edit().putBoolean("web_demonstracao", Constantes.WEB_DEMOSTRACAO).apply()
                if (Constantes.WEB_DEMOSTRACAO) {
                    setTitle(R.string.title_zendenex_web_demostracao)
                } else {
                    setTitle(R.string.title_zendenex_web)
                }
                return true
            }
            R.id.action_alternar_pagamento_movel -> {
                val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(applicationContext)
                // Works like the web-demo toggle, stored under "modo_pagamento_movel", with a
                // toast reporting the new state.
                Constantes.MODO_PAGAMENTO_MOVEL = !Constantes.MODO_PAGAMENTO_MOVEL
                prefs.edit().putBoolean("modo_pagamento_movel", Constantes.MODO_PAGAMENTO_MOVEL).apply()
                val msg = if (Constantes.MODO_PAGAMENTO_MOVEL) {
                    getString(R.string.toast_modo_pagamento_movel_ativado)
                } else {
                    getString(R.string.toast_modo_pagamento_movel_desativado)
                }
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                true
            }
            R.id.action_sobre -> {
                // Sobre.criar() is cast to Modulo? so the module-based startActivity overload is
                // chosen.
                startActivity(Sobre.criar() as Modulo?)
                true
            }
            R.id.action_tipo_sistema -> {
                // The current screen is replaced rather than stacked, so Back does not return here
                // from system selection.
                replaceActivity(SelecaoSistemaActivity::class.java)
                true
            }
            R.id.action_configuracoes_imagens -> {
                showConfiguracoesImagensDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuConfImagens = menu.findItem(R.id.action_configuracoes_imagens)
        menuConfImagens?.let {
            // Shown for PDV and self-service builds only, the same flavors that can produce
            // options in showConfiguracoesImagensDialog.
            it.isVisible = HelperFlavor.isPdv || HelperFlavor.isAutoatendimento
        }
        val menuPagamentoMovel = menu.findItem(R.id.action_alternar_pagamento_movel)
        menuPagamentoMovel.isVisible = !HelperFlavor.isForcaVendas
        menuPagamentoMovel?.let {
            // The title names the opposite of the current state: with mobile payment on, the item
            // offers to turn it off. Because it runs on each menu preparation, the title follows
            // every toggle.
            it.title = if (Constantes.MODO_PAGAMENTO_MOVEL) {
                getString(R.string.menu_desativar_modo_pagamento_movel)
            } else {
                getString(R.string.menu_ativar_modo_pagamento_movel)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    fun limpardados() {
       // Clearing runs without a progress dialog or a success message, and any exception is only
       // printed to the log, so the user gets no feedback either way.
       Thread {
            try {
                limparDadosSync(false)
            } catch (e : Exception) {
                e.printStackTrace()
            }
       }.start()

    }
}
