/*
 * Base for a screen that edits one label layout (EtiquetaConfiguracao) held in an
 * EtiquetaFichaViewModel. Subclasses build the view model with carregarViewModel from the intent
 * extra and swap child screens with replaceFragment. salvar validates and stores the layout on an
 * IO coroutine, choosing the web or desktop service by HelperZendenexWeb.isWeb, then hands the
 * outcome to finalizarSalvar on the main thread. The campoEdicao flag blocks saving while a field
 * edit is still open. sair asks before closing, and onActivityResult only reports a failed barcode
 * scan.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.content.DialogInterface
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.models.modules.GerarEtiquetas
import br.com.zendenex.mobile.services.digisatdesktop.EtiquetaService
import br.com.zendenex.mobile.services.digisatweb.EtiquetaServiceWeb
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.EtiquetaFichaViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb

import com.google.zxing.integration.android.IntentIntegrator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class EtiquetaFichaActivityBase : ActivityBase() {
    @JvmField
    var viewModel: EtiquetaFichaViewModel? = null
    /**
     * Set only inside replaceFragment's coroutine, so reading it before the first replace has run
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var fragmentAtual: Fragment
    /**
     * While true, salvar stops with an alert and stores nothing.
     */
    var campoEdicao: Boolean = false

    abstract fun getViewModel(): EtiquetaFichaViewModel

    protected abstract fun criarViewModel()

    protected fun replaceFragment(fragment: Fragment?) {
        // The same checks run again inside the coroutine because it runs later, when the state may
        // already be saved; commitNow after that point throws IllegalStateException.
        if (!isFinishing && !isDestroyed && fragment != null) {
            lifecycleScope.launch {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                    fragmentAtual = fragment
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment).commitNow()
                }
            }
        }
    }

    protected fun salvar() {
        showCustomProgressDialog(getString(R.string.aviso_salvando))
        // The body runs off the main thread, so every dialog call inside it goes through
        // withContext(Dispatchers.Main).
        lifecycleScope.launch(Dispatchers.IO) {
            var sucesso = false
            var id: Long? = null
            try {
                val vm = viewModel ?: throw Exception(getString(R.string.erro_view_model_nulo))
                // All messages from validarCamposObrigatorios are joined with newlines into one
                // exception, so every missing field appears in a single alert; an empty list lets
                // the save go on.
                vm.validarCamposObrigatorios().takeIf { it.isNotEmpty() }?.let {
                    throw Exception(
                        it.joinToString(
                            "\n"
                        )
                    )
                }

                if (campoEdicao) {
                    throw Exception("Finalize a edição de campo antes de salvar.")
                }

                // If getInstance returns null, the safe call leaves id null and sucesso still
                // becomes true; finalizarSalvar then returns 0L as the id.
                id = if (HelperZendenexWeb.isWeb) {
                    EtiquetaServiceWeb.getInstance()?.salvar(this@EtiquetaFichaActivityBase.viewModel!!, applicationContext)
                } else {
                    EtiquetaService.getInstance()?.salvar(this@EtiquetaFichaActivityBase.viewModel!!, applicationContext)
                }

                sucesso = true
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    mostrarErroSalvar(ex)
                }
            } finally {
                // finally runs after the catch as well, so the progress dialog is dismissed on
                // every path; on failure sucesso stays false and the screen stays open.
                withContext(Dispatchers.Main) {
                    finalizarSalvar(sucesso, id)
                }
            }
        }
    }

    /**
     * The layout named by the extra that the list puts (its local id under GerarEtiquetas' name),
     * or a new one.
     */
    protected fun carregarViewModel() {
        val id = intent.getIntExtra(GerarEtiquetas::class.java.name, 0)
        // An extra of 0 or none at all means a new layout; an id that findById can't find throws
        // here, and nothing in this method catches it.
        val etiqueta = if (id != 0) App.database.etiquetaConfiguracaoDao.findById(id) ?: throw Exception("Etiqueta não encontrada.")
        else EtiquetaConfiguracao.criar()
        viewModel = EtiquetaFichaViewModel(etiqueta)
    }

    private fun mostrarErroSalvar(ex: Exception) {
        showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
    }

    /** Saved: the layout's id goes back to the list, which shows it. */
    private fun finalizarSalvar(sucesso: Boolean, id: Long?) {
        dismissCustomProgressDialog()
        if (!sucesso) return
        // The result key is EtiquetaConfiguracao's class name, which differs from the
        // GerarEtiquetas key read in carregarViewModel.
        setResult(RESULT_OK, Intent().putExtra(EtiquetaConfiguracao::class.java.name, id ?: 0L))
        finish()
    }

    /**
     * Only the positive button closes the screen; the null listener means the other answer just
     * dismisses the dialog.
     */
    protected fun sair() {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_sair_sem_salvar),
            { _: DialogInterface, _: Int ->
                finish()
            },
            null
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Cancelled scans and other request codes are ignored, and valid contents are not used
        // here.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)

            // Verifica se o resultado é nulo ou se ocorreu algum erro
            if (result == null || result.contents == null) {
                // Mostra mensagem de erro apropriada
                showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.mensagem_codigo_barras_invalido), null)
            }
        }
    }
}
