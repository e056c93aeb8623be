package br.com.zendenex.mobile.ui.configuracoes

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.printers.clover.CloverPrinter
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.printers.msitef.MsitefPrinter
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper
import java.security.KeyStore
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        /**
         * Shared across the activity. Inside `TefFragment`, the private `printer` field shadows
         * this one.
         */
        var printer: AltaniaM8Printer? = null
    }

    class TefFragment : PreferenceFragmentCompat(), PrinterListener, TefListener {
        private var printer: Printer? = null
        /**
         * Reading this before `instanciarTef` has run throws
         * `UninitializedPropertyAccessException`.
         */
        private lateinit var tefPagamento: Tef

        /**
         * Nullable, so every use goes through a safe call.
         */
        private var administradora: ListPreference? = null
        private var tef: ListPreference? = null
        private var administradoraUnica: SwitchPreference? = null


        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            // Only `RESULT_OK` results are handled. Request codes 199/200 carry receipts in the
            // "VIA_*" extras, and 203/204 carry them in the "customerReceipt"/"merchantReceipt"
            // extras.
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    199, 200 -> data?.let { imprimir(it) }
                    201 -> data?.let { it.getStringExtra("chave_do_resultado") }
                    203, 204 -> data?.let { imprimirClover(it) }
                    205 -> data?.let { it.getStringExtra("chave_do_resultado") }
                }
            }
        }

        private fun getAliasesCertificadosComCaminhos(context: Context): List<Triple<String, String, String>> {
            val resultado = mutableListOf<Triple<String, String, String>>()
            try {
                // The Android keystore must be loaded, here with a null parameter, before its
                // aliases can be listed.
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                for (alias in keyStore.aliases()) {
                    // Only private-key entries are listed. The .crt and .key paths are built under
                    // `filesDir` without checking that the files exist. For example, alias "abc"
                    // gives "<filesDir>/abc.crt" and "<filesDir>/abc.key".
                    if (keyStore.getEntry(alias, null) is KeyStore.PrivateKeyEntry) {
                        val caminhoBase = context.filesDir.absolutePath
                        val crtPath = "$caminhoBase/$alias.crt"
                        val keyPath = "$caminhoBase/$alias.key"
                        resultado.add(Triple(alias, crtPath, keyPath))
                    }
                }
            } catch (e: Exception) {
                // Any keystore error is only logged, and the entries collected before the failure
                // are still returned.
                e.printStackTrace()
            }
            return resultado
        }

        override fun onPause() {
            super.onPause()
            // Leaving the screen with no administradora chosen turns the single-administradora
            // switch off.
            if (administradora?.value == getString(R.string.preference_value_nao_definido)) {
                administradoraUnica?.isChecked = false
            }
        }

        fun removerNaoNumericos(texto: String?): String {
            // Keeps digits only. For example, "12.345-6" becomes "123456", and null becomes "".
            return texto?.replace(Regex("[^0-9]"), "") ?: ""
        }

        private fun instanciarImpressora() {
            // Runs in the fragment's `lifecycleScope`, so it is cancelled when the fragment is
            // destroyed. On any exception the failure is only logged, and `printer` keeps its
            // previous value, which is null if it was never set.
            lifecycleScope.launch {
                try {
                    val contexto = requireContext()
                    val sharedPrefs = SettingHelper.getInstance(contexto)

                    printer = PrinterFactory.init()
                        .comTipoImpressao(sharedPrefs.getString("printerType", "nao_definido") ?: "nao_definido")
                        .comDeviceName(sharedPrefs.getString("printerName", "nao_definido") ?: "nao_definido")
                        .comImpressaoGrafica(sharedPrefs.getBoolean("impressaoGrafica", true))
                        .comLarguraBobinaImpressao(sharedPrefs.getString("printWidth", "80mm") ?: "80mm")
                        .comEnderecoServicoImpressao(sharedPrefs.getString("enderecoServidorImpressao", "127.0.0.1") ?: "127.0.0.1")
                        .criar(contexto, this@TefFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        private fun instanciarTef() {
            // Passes whatever `printer` holds at this moment. `instanciarImpressora` assigns it
            // inside a coroutine, so the TEF gets the new printer only if that coroutine has
            // already finished.
            tefPagamento = TefFactory.init()
                .comContext(activity)
                .comTefListener(this)
                .comPrinter(printer)
                .criar(false)
        }

        fun imprimir(data: Intent) {
            val textoClienteMsitef = retornarImpressoCliente(data)
            val textoEstabelecimentoMsitef = retornarImpressoLojista(data)
            val contexto = context
            if (contexto != null) {
                // The customer receipt is offered before the merchant one, each with its own
                // yes/no dialog. Empty receipts are skipped, and nothing happens when the fragment
                // is not attached.
                if (textoClienteMsitef.isNotEmpty()) imprimirComprovanteCliente(textoClienteMsitef, contexto)
                if (textoEstabelecimentoMsitef.isNotEmpty()) imprimirComprovanteEstabelecimento(
                    textoEstabelecimentoMsitef,
                    contexto
                )
            }
        }
        fun imprimirClover(data: Intent) {
            val textoClienteClover = retornarImpressoClienteClover(data)
            val textoEstabelecimentoClover = retornarImpressoLojistaClover(data)
            val contexto = context
            if (contexto != null) {
                if (textoClienteClover.isNotEmpty()) imprimirComprovanteClienteClover(textoClienteClover, contexto)
                if (textoEstabelecimentoClover.isNotEmpty()) imprimirComprovanteEstabelecimentoClover(
                    textoEstabelecimentoClover,
                    contexto
                )
            }
        }

        private fun retornarImpressoCliente(data: Intent): String {
            val clienteMSiTef = data.getStringExtra("VIA_CLIENTE")
            // Wraps the receipt in "VIA CLIENTE" banner lines and converts LF to CRLF. For
            // example, "A\nB" becomes banner\r\nA\r\nB\r\nbanner. Null or empty gives "".
            return if (!clienteMSiTef.isNullOrEmpty()) {
                "-------------VIA CLIENTE---------------\r\n${
                    clienteMSiTef.replace(
                        "\n",
                        "\r\n"
                    )
                }\r\n-------------VIA CLIENTE---------------"
            } else {
                ""
            }
        }

        private fun retornarImpressoLojista(data: Intent): String {
            val estabelecimentoMSiTef = data.getStringExtra("VIA_ESTABELECIMENTO") ?: ""
            return try {
                // Same wrapping with "VIA LOJISTA" banners, but the result also ends with a
                // trailing CRLF.
                if (estabelecimentoMSiTef.isNotEmpty()) {
                    "-------------VIA LOJISTA-----------------\r\n${
                        estabelecimentoMSiTef.replace(
                            "\n",
                            "\r\n"
                        )
                    }\r\n-------------VIA LOJISTA-----------------\r\n"
                } else {
                    ""
                }
            } catch (e: Exception) {
                "" // retorna string vazia em caso de erro
            }
        }

        private fun retornarImpressoClienteClover(data: Intent): String {
            val clienteClover = data.getStringExtra("customerReceipt")
            return if (!clienteClover.isNullOrEmpty()) {
                "-------------VIA CLIENTE---------------\r\n${
                    clienteClover.replace(
                        "\n",
                        "\r\n"
                    )
                }\r\n-------------VIA CLIENTE---------------"
            } else {
                ""
            }
        }

        private fun retornarImpressoLojistaClover(data: Intent): String {
            val estabelecimentoClover = data.getStringExtra("merchantReceipt") ?: ""
            return try {
                if (estabelecimentoClover.isNotEmpty()) {
                    "-------------VIA LOJISTA-----------------\r\n${
                        estabelecimentoClover.replace(
                            "\n",
                            "\r\n"
                        )
                    }\r\n-------------VIA LOJISTA-----------------\r\n"
                } else {
                    ""
                }
            } catch (e: Exception) {
                ""
            }
        }


        private fun imprimirComprovanteEstabelecimento(texto: String, contexto: Context) {
            val tituloJanelaAtencao = getString(R.string.dialog_title_atencao)

            val mensagemModal = getString(R.string.pergunta_imprimir_comprovantes_estabelecimento)
            showYesNoDialog(tituloJanelaAtencao, mensagemModal, { _, _ ->
                // Se clicou "SIM", roda na thread separada
                Thread {
                    try {
                        val printerService = MsitefPrinter.getInstance(contexto, null)

                        // This receipt path always renders at 384 pixels wide, whatever
                        // `printWidth` holds.
                        val bitmapEstabelecimento = HelperDadosImpressao.textoParaBitmap(texto, 384)
                        printerService.imprimir(bitmapEstabelecimento)
                    } catch (ex: Exception) {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            ex.message ?: "Erro desconhecido",
                            null
                        )
                    }
                }.start()
            }, null)
        }

        private fun imprimirComprovanteCliente(texto: String, contexto: Context) {
            val tituloJanelaAtencao = getString(R.string.dialog_title_atencao)

            val mensagemModal = getString(R.string.pergunta_imprimir_comprovantes_cliente)
            showYesNoDialog(tituloJanelaAtencao, mensagemModal, { _, _ ->
                // Se clicou "SIM", roda na thread separada
                Thread {
                    try {
                        val printerService = MsitefPrinter.getInstance(contexto, null)

                        val bitmapCliente = HelperDadosImpressao.textoParaBitmap(texto, 384)

                        // Imprimir
                        printerService.imprimir(bitmapCliente)

                    } catch (ex: Exception) {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            ex.message ?: "Erro desconhecido",
                            null
                        )
                    }
                }.start()
            }, null)
        }

        private fun imprimirComprovanteEstabelecimentoClover(texto: String, contexto: Context) {
            val tituloJanelaAtencao = getString(R.string.dialog_title_atencao)

            val mensagemModal = getString(R.string.pergunta_imprimir_comprovantes_estabelecimento)
            showYesNoDialog(tituloJanelaAtencao, mensagemModal, { _, _ ->
                // Se clicou "SIM", roda na thread separada
                Thread {
                    try {
                        val printerService = CloverPrinter.getInstance(contexto, null)

                        val bitmapEstabelecimento = HelperDadosImpressao.textoParaBitmap(texto, 384)

                        // Imprimir
                        printerService.imprimir(bitmapEstabelecimento)

                    } catch (ex: Exception) {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            ex.message ?: "Erro desconhecido",
                            null
                        )
                    }
                }.start()
            }, null)
        }

        private fun imprimirComprovanteClienteClover(texto: String, contexto: Context) {
            val tituloJanelaAtencao = getString(R.string.dialog_title_atencao)

            val mensagemModal = getString(R.string.pergunta_imprimir_comprovantes_cliente)
            showYesNoDialog(tituloJanelaAtencao, mensagemModal, { _, _ ->
                // Se clicou "SIM", roda na thread separada
                Thread {
                    try {
                        val printerService = CloverPrinter.getInstance(contexto, null)

                        val bitmapCliente = HelperDadosImpressao.textoParaBitmap(texto, 384)

                        // Imprimir
                        printerService.imprimir(bitmapCliente)

                    } catch (ex: Exception) {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            ex.message ?: "Erro desconhecido",
                            null
                        )
                    }
                }.start()
            }, null)
        }

        private fun showYesNoDialog(
            title: String,
            message: String,
            yesListener: DialogInterface.OnClickListener?,
            noListener: DialogInterface.OnClickListener?
        ) {
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, yesListener)
                .setNegativeButton(android.R.string.no, noListener)
                .create()

            // `getButton` only returns the buttons once the dialog is shown, so the text colour is
            // applied after `show()`.
            dialog.show()

            val corTexto = ContextCompat.getColor(requireContext(), R.color.corprimariagray300)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(corTexto)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(corTexto)
        }



        fun showAlertDialog(
            title: String,
            message: String,
            listener: DialogInterface.OnClickListener?
        ) {
            val corTexto = ContextCompat.getColor(requireContext(), R.color.corprimariagray300)
            // `show()` returns the dialog, so the positive button already exists when its colour
            // is set.
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show()
                .getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(corTexto)
        }

        fun imprimirTexto(texto: String) {
            Thread {
                try {
                    // Waits 1.5 s on the background thread before reading the paper width and
                    // printing.
                    Thread.sleep(1500)
                    val helper = SettingHelper.getInstance(context)
                    val larguraBobina = helper.getString("printWidth", "80mm")
                    // Exactly "80mm" maps to 576 pixels. Any other stored width maps to 384.
                    val widthPixel = if (larguraBobina.equals("80mm")) 576 else 384
                    val bitmap = HelperDadosImpressao.textoParaBitmap(texto, widthPixel)

                    // Imprimir usando printer gerenciado
                    printer?.imprimir(bitmap)

                } catch (e: Exception) {
                    showAlertDialog(
                        getString(R.string.dialog_title_atencao),
                        e.message ?: "Erro desconhecido",
                        null
                    )
                }
            }.start()
        }


        private fun tefOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { _, verificaoNovoValor ->
                val listaTef = tef
                if (listaTef != null) {
                    val indice = listaTef.findIndexOfValue(verificaoNovoValor.toString())

                    val valorNaoDefinido = getString(R.string.preference_value_nao_definido)
                    // On the Getnet flavor, choosing the not-defined value is refused. Returning
                    // false keeps the previous selection. The comparison ignores case.
                    if (HelperFlavor.isGetnet() && verificaoNovoValor.toString().equals(valorNaoDefinido, true)) {
                        return@OnPreferenceChangeListener false
                    }

                    // Reads the value back from `entryValues` at the index found for the new value
                    // and hands it to `OnTefAlterado`.
                    val valorAtual = tef?.entryValues?.get(indice)?.toString() ?: ""
                    this.OnTefAlterado(valorAtual)
                }
                true
            }
        }

        private fun administradoraUnicaOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { _, verificaNovoValor ->
                val unica = verificaNovoValor as Boolean
                carregarAdministradoras(unica) { _ -> }
                true
            }
        }


    }


}
