/*
 * Every server call picks the web or desktop movement service by HelperZendenexWeb.isWeb and runs
 * on Dispatchers.IO inside lifecycleScope. A progress dialog is shown first and closed on both the
 * success and the error path. obterDocumento serves both printing and sharing, while e-mail goes
 * through an input dialog to executarEnvioEmail. Failures reach the user through mostrarErro.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.EnvioEmailRequestDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.exceptions.DemonstracaoException
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.utils.HelperDialog
import br.com.zendenex.mobile.utils.HelperEditText
import br.com.zendenex.mobile.utils.HelperFile
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the screens that issue a fiscal document for a movement (point of sale, NF-e form):
 * printing through [PrinterActivity], and the issued document's print, e-mail and share, all
 * fetched from the server by the document's reference.
 */
abstract class ActivityMovimentacaoBase : PrinterActivity() {

    /** A message for the user; screens may show it their own way. */
    open fun mostrarMensagem(mensagem: String) {
        // Posting to the UI thread lets code on worker threads call this.
        runOnUiThread { showAlertDialog(getString(R.string.dialog_title_atencao), mensagem, null) }
    }

    fun mostrarErro(ex: Exception) {
        // A null exception message gives an alert with only the title.
        showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
    }

    fun hideProgressDialog() = dismissProgressDialog()

    fun copyToClipboard(label: String?, texto: String?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, texto))
        // The toast shows the copied text itself, not the label.
        Toast.makeText(this, texto, Toast.LENGTH_SHORT).show()
    }

    /** The issued document (files and print data) as the server keeps it. */
    private fun obterDocumento(referencia: String?): MovimentacaoMobileDto? =
        if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().obterArquivos(referencia)
        else MovimentacaoService.instance?.obterArquivos(referencia)

    /** Prints the issued document named by its reference. */
    fun imprimir(referencia: String?) {
        showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
        lifecycleScope.launch {
            try {
                // A missing desktop service instance, a missing document and missing print data
                // all end in the same printing-failure exception.
                val dadosImpressao = withContext(Dispatchers.IO) { obterDocumento(referencia)?.dadosImpressao }
                    ?: throw Exception(getString(R.string.falha_na_impressao))
                // The spinner is closed before printing starts, so the printer flow is not covered
                // by it.
                dismissCustomProgressDialog()
                imprimir(dadosImpressao)
            } catch (ex: Exception) {
                dismissCustomProgressDialog()
                mostrarErro(ex)
            }
        }
    }

    /** Asks for the address (the customer's first) and has the server e-mail the document. */
    fun enviarEmail(id: String?, referencia: String?, email: String?) {
        try {
            // In demo mode the DemonstracaoException is thrown before any dialog opens and is
            // shown by the catch.
            if (SettingHelper.getInstance(this).getBoolean("demo", false)) throw DemonstracaoException()
            val edt = HelperEditText.init()
                .comContexto(this)
                .comInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .comTexto(email)
                .criar()
            HelperDialog.init()
                .comContexto(this)
                .comTitulo(getString(R.string.email))
                .comView(edt)
                .comPositiveButtonClickListener { _, _ ->
                    hideKeyboard()
                    // The id takes precedence over the reference: id "A" and referencia "B" send
                    // "A". The typed address is sent as entered, without trimming.
                    executarEnvioEmail(id ?: referencia, edt.text.toString())
                }
                .criar()
                .show()
            // The keyboard is forced up for the address field; the OK handler hides it again.
            showKeyboard()
        } catch (ex: Exception) {
            mostrarErro(ex)
        }
    }

    private fun executarEnvioEmail(referencia: String?, email: String?) {
        // This spinner can be cancelled, but cancelling it does not stop the coroutine.
        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.enviando_email))
        lifecycleScope.launch {
            try {
                val dto = EnvioEmailRequestDto().apply {
                    this.referencia = referencia
                    this.email = email
                }
                withContext(Dispatchers.IO) {
                    // The send's return value is not used; only a thrown exception counts as
                    // failure.
                    if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().enviarEmail(dto)
                    else MovimentacaoService.instance?.enviarEmail(dto)
                }
                dismissProgressDialog()
                showAlertDialog(getString(R.string.dialog_title_concluido), getString(R.string.message_concluido), null)
            } catch (ex: Exception) {
                dismissProgressDialog()
                mostrarErro(ex)
            }
        }
    }

    /** Shares the document's PDF and XML, fetched from the server, with another app. */
    fun compartilharArquivos(id: String?, referencia: String?) {
        showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
        lifecycleScope.launch {
            try {
                val uris = withContext(Dispatchers.IO) {
                    // The document is looked up with the same id-before-reference order as the
                    // e-mail.
                    val documento = obterDocumento(id ?: referencia)
                    val arquivos = documento?.arquivos
                    // The file name falls back from access key to number, then reference, then id,
                    // then "documento". With no document found, the reference names the files.
                    val nome = documento?.chaveAcesso ?: documento?.numero ?: referencia ?: id ?: "documento"
                    val pasta = HelperFile.getInstance(this@ActivityMovimentacaoBase).createDir("/ZendeNex/DFE").path
                    val uris = ArrayList<Uri>()
                    // An empty or missing PDF or XML is skipped. Each file that exists is written
                    // to disk and turned into a content URI.
                    arquivos?.pdf?.takeIf { it.isNotEmpty() }?.let { uris.add(uri(HelperFile.getInstance(this@ActivityMovimentacaoBase).createFile(pasta, "$nome.pdf", it))) }
                    arquivos?.xml?.takeIf { it.isNotEmpty() }?.let { uris.add(uri(HelperFile.getInstance(this@ActivityMovimentacaoBase).createFile(pasta, "$nome.xml", it))) }
                    uris
                }
                dismissCustomProgressDialog()
                // With neither file there is nothing to share, so an error is shown instead.
                if (uris.isEmpty()) throw Exception(getString(R.string.dados_documento_fiscal_nulo_exception))
                // One file uses ACTION_SEND with a single stream, and two use ACTION_SEND_MULTIPLE
                // with a list. The read flag lets the receiving app open the content URIs.
                val intent = Intent(if (uris.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE)
                    .setType("*/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (uris.size == 1) intent.putExtra(Intent.EXTRA_STREAM, uris.first())
                else intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                startActivity(Intent.createChooser(intent, resources.getText(R.string.compartilhar)))
            } catch (ex: Exception) {
                // Closing the spinner twice is harmless, because dismissCustomProgressDialog
                // returns when no dialog is stored.
                dismissCustomProgressDialog()
                mostrarErro(ex)
            }
        }
    }

    /**
     * FileProvider.getUriForFile throws unless a provider with this authority covers the file's
     * folder.
     */
    private fun uri(arquivo: java.io.File): Uri = FileProvider.getUriForFile(this, "$packageName.provider", arquivo)
}
