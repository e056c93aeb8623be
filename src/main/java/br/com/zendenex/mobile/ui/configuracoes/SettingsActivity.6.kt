package br.com.zendenex.mobile.ui.configuracoes

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.printers.impressoraMercadoPago.HelperBluetoothMercadoPagoPrinter
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsActivity : AppCompatActivity(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        var printer: AltaniaM8Printer? = null
    }

    class PrinterFragment : PreferenceFragmentCompat() {

        private var printerType: ListPreference? = null
        private var printerName: ListPreference? = null
        private var enderecoIpServicoImpressao: EditTextPreference? = null
        private var priorizarImpressaoGrafica: SwitchPreference? = null
        private var abrirGavetaAutomaticamente: SwitchPreference? = null
        private var utilizarCaminhoImpressao: SwitchPreference? = null
        private var servicoImpressaoCaminho: EditTextPreference? = null
        private var utilizarUsuarioImpressaoDigiweb: SwitchPreference? = null
        private var usuarioImpressaoDigiweb: ListPreference? = null
        private var printWidth: ListPreference? = null

        companion object

        private fun OnTipoImpressoraAlterada(valorAtual: String?) {

            // A null value never matches, so every printer-specific preference ends up hidden.
            val isBluetooth = valorAtual.equals(getString(R.string.preference_value_bluetooth_printer), ignoreCase = true)

            val isBluetoothMercadoPago = valorAtual.equals(getString(R.string.preference_value_bluetooth_mercadopago_printer), ignoreCase = true)

            // On web a LAN selection never counts here, which hides the IP and path fields and
            // shows the Digiweb user options instead.
            val isLanPrinter = valorAtual.equals(getString(R.string.preference_value_lan_printer), ignoreCase = true) && !HelperZendenexWeb.isWeb()

            val isM8Printer = valorAtual.equals(getString(R.string.preference_value_m8_printer), ignoreCase = true) && !HelperZendenexWeb.isWeb()

            printerName?.isVisible = isBluetooth || isBluetoothMercadoPago
            printWidth?.isVisible = true
            enderecoIpServicoImpressao?.isVisible = isLanPrinter
            priorizarImpressaoGrafica?.isVisible = !isLanPrinter
            abrirGavetaAutomaticamente?.isVisible = isM8Printer && (HelperFlavor.isPdv() || HelperFlavor.isPdvGs300())
            // Depends on the switch's checked state as well as the type, so the path field stays
            // hidden for a LAN printer until the switch is on.
            servicoImpressaoCaminho?.isVisible = utilizarCaminhoImpressao?.isChecked == true && !HelperZendenexWeb.isWeb() && isLanPrinter
            utilizarCaminhoImpressao?.isVisible = isLanPrinter

            // Compares the raw value without the isWeb guard, because on web isLanPrinter is
            // always false.
            utilizarUsuarioImpressaoDigiweb?.isVisible = HelperZendenexWeb.isWeb() && valorAtual.equals(getString(R.string.preference_value_lan_printer), ignoreCase = true)
            // Reads the visibility set on the previous line, so these two assignments must stay in
            // this order.
            usuarioImpressaoDigiweb?.isVisible = utilizarUsuarioImpressaoDigiweb?.isVisible == true && utilizarUsuarioImpressaoDigiweb?.isChecked == true

            if (isBluetooth) carregarDispositivos()
            if (isBluetoothMercadoPago) carregarDispositivosMercadoPago()
        }

        private fun carregarUsuariosImpressaoDigiweb() {
            if (!HelperZendenexWeb.isWeb()) return

            val settings = SettingHelper.getInstance(requireContext())
            val usuarioAtual = settings.getString("WEB_TOKEN_USUARIO", "") ?: ""

            // Until the async load finishes, the list holds only the logged-in user, so a value
            // can be shown and selected straight away.
            usuarioImpressaoDigiweb?.entries = arrayOf("Usuário logado")
            usuarioImpressaoDigiweb?.entryValues = arrayOf(usuarioAtual)
            selecionarUsuarioLogadoComoPadraoImpressao()

            // The user list is read on the IO dispatcher and applied back on the main thread,
            // inside the fragment's lifecycle.
            lifecycleScope.launch {
                val usuarios = withContext(Dispatchers.IO) {
                    this@PrinterFragment.usuarios()
                }
                carregarUsuariosImpressaoDigiweb(usuarios)
            }
        }

        private fun carregarUsuariosImpressaoDigiweb(usuarios: List<Usuario>) {
            if (!HelperZendenexWeb.isWeb()) return

            val settings = SettingHelper.getInstance(requireContext())
            val usuarioAtual = settings.getString("WEB_TOKEN_USUARIO", "") ?: ""

            if (usuarios.isEmpty()) {
                usuarioImpressaoDigiweb?.entries = arrayOf("Usuário logado")
                usuarioImpressaoDigiweb?.entryValues = arrayOf(usuarioAtual)
                selecionarUsuarioLogadoComoPadraoImpressao()
                return
            }

            // A blank name falls through to acessoAlternativo, then to usuarioReferencia.
            val labels = usuarios.map { usuario ->
                usuario.nome?.takeIf { it.isNotBlank() }
                    ?: usuario.acessoAlternativo?.takeIf { it.isNotBlank() }
                    ?: usuario.usuarioReferencia
            }
            val values = usuarios.map { usuario -> usuario.usuarioReferencia }

            usuarioImpressaoDigiweb?.entries = labels.toTypedArray()
            usuarioImpressaoDigiweb?.entryValues = values.toTypedArray()

            val valorSelecionado = usuarioImpressaoDigiweb?.value ?: ""
            // A stored user missing from the loaded list is replaced by the logged-in user. If the
            // token is blank, the stale value stays.
            if (valorSelecionado.isBlank() || valorSelecionado !in values) {
                selecionarUsuarioLogadoComoPadraoImpressao(forcarSelecao = true)
            }
        }

        private fun selecionarUsuarioLogadoComoPadraoImpressao(forcarSelecao: Boolean = false) {
            val valorAtual = usuarioImpressaoDigiweb?.value
            // Without forcing, an existing non-blank choice is kept.
            if (!forcarSelecao && !valorAtual.isNullOrBlank()) return

            val settings = SettingHelper.getInstance(requireContext())
            val usuarioAtual = settings.getString("WEB_TOKEN_USUARIO", "") ?: ""
            // A blank token never overwrites the current value.
            if (usuarioAtual.isNotBlank()) {
                usuarioImpressaoDigiweb?.value = usuarioAtual
            }
        }

        private fun isDigiwebLanPrinterSelected(): Boolean {
            return HelperZendenexWeb.isWeb() && printerType?.value.equals(getString(R.string.preference_value_lan_printer), ignoreCase = true)
        }

        private fun carregarDispositivosMercadoPago() {
            lifecycleScope.launch {
                try {
                    val (entries, entryValues) = HelperBluetoothMercadoPagoPrinter.getInstance()!!.listarDispositivosEmparelhadas()

                    // "nao_definido" goes first in both arrays so labels and values stay aligned.
                    // Two paired devices give three entries.
                    val entriesAux = arrayOf<CharSequence>(context?.getString(R.string.preference_entry_nao_definido) ?: "Não definido", *entries)
                    val entryValuesAux = arrayOf<CharSequence>("nao_definido", *entryValues)

                    // The value is captured before the entries are replaced and restored only if
                    // it is still offered.
                    val valorAtual = printerName?.value

                    printerName?.setEntries(entriesAux)
                    printerName?.setEntryValues(entryValuesAux)

                    if (valorAtual != null && entryValuesAux.contains(valorAtual)) {
                        printerName?.value = valorAtual
                    }

                    printerName?.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance())
                } catch (e: Exception) {
                    Log.e("PrinterFragment", "Erro ao carregar dispositivos Bluetooth", e)
                    Toast.makeText(context, getString(R.string.erro_ler_dispositivos_bluetooth), Toast.LENGTH_LONG).show()
                    // On any failure, including a null instance, the list shrinks to the single
                    // "not defined" option.
                    printerName?.setEntries(arrayOf(context?.getString(R.string.preference_entry_nao_definido) ?: "Não definido"))
                    printerName?.setEntryValues(arrayOf("nao_definido"))
                    printerName?.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance())
                }
            }
        }

        private fun carregarDispositivos() {
            try {
                val entries = getBluetoothDevices()

                // An empty result keeps the previous entries. Each device name serves as both
                // label and value.
                if (entries.isNotEmpty()) {
                    printerName?.entries = entries
                    printerName?.entryValues = entries
                }
            } catch (e: Exception) {
                Log.e("PrinterFragment", "Erro ao carregar dispositivos Bluetooth: ${e.message}", e)
                Toast.makeText(context, getString(R.string.erro_ler_dispositivos_bluetooth), Toast.LENGTH_LONG).show()
            }
        }
    }
}
