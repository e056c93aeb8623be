/*
 * Shows the text of one developer log file and lets the user clear, copy, share or email it. The
 * file comes from getFileAtual. It is either an absolute path in the "extra_log_file" extra, sent
 * by DevLogListaActivity, or the newest "log_dev_" file in filesDir, with "log_dev.txt" as the
 * fallback name. Every read, check and action finds that file again instead of keeping it.
 * Clearing empties the file instead of deleting it, so existeLog treats an empty file as no log,
 * while lerLog reports when it was cleared.
 */
package br.com.zendenex.mobile.ui.sobre

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.ActivityDevLogBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DevLogActivity : ActivityBase() {

    /**
     * Assigned by DataBindingUtil in onCreate; every other method that touches it assumes onCreate
     * has already run.
     */
    private lateinit var binding: ActivityDevLogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_dev_log
        )

        // The text shown here is also what copiar puts on the clipboard.
        binding.txtLog.text = lerLog()

        val existeLog = existeLog()

        // Enabled state is set once here and is not recalculated after limparLog; each action also
        // calls existeLog when clicked, so an emptied log is still caught.
        binding.btnCopiar.isEnabled = existeLog
        binding.btnCompartilhar.isEnabled = existeLog
        binding.btnEmail.isEnabled = existeLog
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_dev_log, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the clear item is handled here; any other item goes to the base class.
        if (item.itemId == R.id.action_clear_log) {
            confirmarLimparLog()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun confirmarLimparLog() {

        mostrarDialogoConfirmacao(
            "Deseja realmente limpar os logs?"
        ) {
            limparLog()
        }
    }

    /**
     * Runs onConfirm only when the user presses Sim; Não has a null listener, which just dismisses
     * the dialog.
     */
    private fun mostrarDialogoConfirmacao(
        mensagem: String,
        onConfirm: () -> Unit
    ) {

        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("Atenção")
            .setMessage(mensagem)
            .setPositiveButton("Sim") { _, _ ->
                onConfirm()
            }
            .setNegativeButton("Não", null)
            .create()

        // With both set to false, Back and taps outside cannot dismiss the dialog, so the user
        // must choose one of the two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The window exists once create() has returned, so the custom background is applied before
        // show().
        dialog.window?.setBackgroundDrawableResource(
            R.drawable.bg_dialog_zendenex
        )

        dialog.show()
    }

    private fun limparLog() {

        try {

            // Clears the log that this screen shows (getFileAtual()).
            val file = getFileAtual()

            if (file.exists()) {
                // Empties the file instead of deleting it. The file keeps existing, so lerLog
                // later shows the clear time from its lastModified, and existeLog returns false
                // because its length is 0.
                file.writeText("")
            }

            // Only the label changes; the buttons keep the enabled state set in onCreate.
            binding.txtLog.text = "Logs limpos."

            Toast.makeText(
                this,
                "Logs limpos com sucesso",
                Toast.LENGTH_SHORT
            ).show()

        } catch (e: Exception) {

            Toast.makeText(
                this,
                "Erro ao limpar logs: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Never throws. It returns one of four texts: a notice when the file is missing, the clear
     * time (lastModified as dd/MM/yyyy HH:mm:ss) when it is empty, the full file text, or the
     * exception message.
     */
    private fun lerLog(): String {

        return try {

            val file = getFileAtual()

            if (!file.exists()) {
                return "Nenhum log gerado ainda."
            }

            if (file.length() == 0L) {

                return "Logs limpos em: ${
                    SimpleDateFormat(
                        "dd/MM/yyyy HH:mm:ss",
                        Locale.getDefault()
                    ).format(
                        Date(file.lastModified())
                    )
                }"
            }

            file.readText()

        } catch (e: Exception) {

            "Erro ao ler log: ${e.message}"
        }
    }

    // Uses the file passed by the caller, or else the most recent log in filesDir
    private fun getFileAtual(): File {

        val fileNome = intent.getStringExtra(
            "extra_log_file"
        )

        // A path from the extra is used as given, whatever directory it points to.
        return if (fileNome != null) {
            File(fileNome)
        } else {
            File(filesDir, getUltimoLog())
        }
    }

    /**
     * Picks the file with the largest lastModified among names starting with "log_dev_". When
     * listFiles returns null or nothing matches, it returns "log_dev.txt", which may not exist;
     * lerLog and existeLog both handle a missing file.
     */
    private fun getUltimoLog(): String {

        val arquivos = filesDir.listFiles()
            ?.filter {
                it.name.startsWith("log_dev_")
            }
            ?.sortedByDescending {
                it.lastModified()
            }

        return arquivos?.firstOrNull()?.name ?: "log_dev.txt"
    }

    private fun getDataUltimaModificacao(file: File): String {

        return try {

            SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss",
                Locale.getDefault()
            ).format(
                Date(file.lastModified())
            )

        } catch (e: Exception) {
            "N/A"
        }
    }

    /**
     * Returns the same file as getFileAtual; existeLog, compartilhar and enviarEmail get the file
     * through this method.
     */
    private fun obterArquivoLog(): File {
        return getFileAtual()
    }

    /**
     * A file that exists but is empty, as limparLog leaves it, counts as no log.
     */
    private fun existeLog(): Boolean {

        val file = obterArquivoLog()

        return file.exists() &&
                file.length() > 0
    }

    /**
     * Public and taking a View, like copiar, compartilhar and enviarEmail, which matches the
     * signature layout click handlers use.
     */
    fun fechar(view: View?) {
        finish()
    }

    fun copiar(view: View?) {

        if (!existeLog()) {

            Toast.makeText(
                this,
                "Nenhum log para copiar",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        // Copies the displayed text, not a fresh read of the file.
        val texto = binding.txtLog.text.toString()

        val clipboard = getSystemService(
            CLIPBOARD_SERVICE
        ) as ClipboardManager

        val clip = ClipData.newPlainText(
            "log",
            texto
        )

        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            this,
            "Copiado",
            Toast.LENGTH_SHORT
        ).show()
    }

    fun compartilhar(view: View?) {

        if (!existeLog()) {

            Toast.makeText(
                this,
                "Nenhum log para compartilhar",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        try {

            val file = obterArquivoLog()

            // The authority is packageName plus ".provider". If no FileProvider matches it, or the
            // file lies outside that provider's configured paths, getUriForFile throws and the
            // catch below shows the message.
            val uri = FileProvider.getUriForFile(
                this,
                "${packageName}.provider",
                file
            )

            val intent = Intent(Intent.ACTION_SEND)

            intent.type = "text/plain"

            intent.putExtra(
                Intent.EXTRA_STREAM,
                uri
            )

            // Putting the URI in ClipData as well as EXTRA_STREAM lets
            // FLAG_GRANT_READ_URI_PERMISSION give the receiving app read access to it.
            intent.clipData = ClipData.newUri(
                contentResolver,
                "log",
                uri
            )

            intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // The chooser is shown every time, even when a default app for text/plain exists.
            startActivity(
                Intent.createChooser(
                    intent,
                    "Compartilhar log"
                )
            )

        } catch (e: Exception) {

            Toast.makeText(
                this,
                "Erro ao compartilhar: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun enviarEmail(view: View?) {

        if (!existeLog()) {

            Toast.makeText(
                this,
                "Nenhum log para enviar",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        try {

            val file = obterArquivoLog()

            val uri = FileProvider.getUriForFile(
                this,
                "${packageName}.provider",
                file
            )

            // Each logged-in field falls back to "N/A" when the company or user is null, so the
            // message never contains the word null.
            val nomeEmpresa =
                DadosUsuarioLogado.empresaLogada?.nome ?: "N/A"

            val cnpjEmpresa =
                DadosUsuarioLogado.empresaLogada?.cnpj ?: "N/A"

            val nomeUsuario =
                DadosUsuarioLogado.usuario?.nome ?: "N/A"

            val versao =
                "2.6.61"

            val flavor =
                "forcaVendasDefault"

            val versionCode =
                240

            // The subject combines CNPJ, flavor and version; with no logged-in company, "N/A"
            // fills the CNPJ slot.
            val assunto =
                "Log Acme - $cnpjEmpresa - $flavor - v$versao"

            // trimIndent drops the empty first and last lines and removes the shared 12-space
            // indent, so every body line starts at column zero.
            val mensagem = """
            Olá, suporte Acme.

            A empresa abaixo está enviando um log para análise:
            
            Nome empresa: $nomeEmpresa
            CNPJ: $cnpjEmpresa
            Usuário: $nomeUsuario
            Versão: $versao ($versionCode)
            Flavor: $flavor

            O arquivo de log segue em anexo.

            Obrigado.
        """.trimIndent()

            // Uses the same attachment setup as compartilhar, plus recipient, subject and body
            // extras for mail apps.
            val intent = Intent(
                Intent.ACTION_SEND
            ).apply {

                type = "text/plain"

                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(
                        "suporte@acme.example",
                        "dev@acme.example"
                    )
                )

                putExtra(
                    Intent.EXTRA_SUBJECT,
                    assunto
                )

                putExtra(
                    Intent.EXTRA_TEXT,
                    mensagem
                )

                putExtra(
                    Intent.EXTRA_STREAM,
                    uri
                )

                addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                clipData = ClipData.newUri(
                    contentResolver,
                    "log",
                    uri
                )
            }

            startActivity(
                Intent.createChooser(
                    intent,
                    "Enviar email"
                )
            )

        } catch (e: Exception) {

            Toast.makeText(
                this,
                "Erro ao enviar email: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
