package br.com.zendenex.mobile.ui.configuracoes

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.ui.menuRapido.SelecionarMenusActivity
import br.com.zendenex.mobile.ui.restaurante.SelecionarCardapiosActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper

class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        /**
         * Kept in the companion, so one value is shared process-wide and outlives any activity
         * instance.
         */
        var printer: AltaniaM8Printer? = null
    }

    class RestauranteMovelFragment : PreferenceFragmentCompat() {

        private var solicitarCliente: SwitchPreference? = null
        private var solicitarGarcom: SwitchPreference? = null
        private var permitirGarcomNenhum: SwitchPreference? = null
        private var solicitarMesa: SwitchPreference? = null
        private var solicitarMesaFim: SwitchPreference? = null
        private var servicoImpressaoRestaurante: EditTextPreference? = null
        private var mostrarImagensCardapio: SwitchPreference? = null
        private var tipoConta: Preference? = null
        private var cardapiosselecionados: Preference? = null
        private var menusselecionados: Preference? = null
        private var abrirmesaimprimircardapioeproduto: SwitchPreference? = null
        private var priorizarMenuRapido: SwitchPreference? = null
        private var ordenarMapaMesa: SwitchPreference? = null
        private var abrirmesaimprimiradicional: SwitchPreference? = null

        /**
         * Read once, when the fragment is constructed, and from the application context. A later
         * change to "demo" is only picked up by a new fragment instance.
         */
        private val isDemonstracao: Boolean =
            SettingHelper.getInstance(App.context).getBoolean("demo", false)

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.restaurante_preferences, rootKey)

            solicitarCliente = preferenceScreen.findPreference("solicitarCliente")
            solicitarGarcom = preferenceScreen.findPreference("solicitarGarcom")
            permitirGarcomNenhum = preferenceScreen.findPreference("permitirGarcomNenhum")
            solicitarMesa = preferenceScreen.findPreference("solicitarMesa")
            solicitarMesaFim = preferenceScreen.findPreference("solicitarMesaFim")
            servicoImpressaoRestaurante = preferenceScreen.findPreference("servicoImpressaoRestaurante")
            mostrarImagensCardapio = preferenceScreen.findPreference("mostrarImagensCardapio")
            tipoConta = preferenceScreen.findPreference("tipoConta")
            cardapiosselecionados = preferenceScreen.findPreference("cardapiosselecionados")
            menusselecionados = preferenceScreen.findPreference("menusselecionados")
            abrirmesaimprimircardapioeproduto = preferenceScreen.findPreference("abrirmesaimprimircardapioeproduto")
            priorizarMenuRapido = preferenceScreen.findPreference("priorizarMenuRapido")
            ordenarMapaMesa = preferenceScreen.findPreference("ordenarMapaMesa")
            abrirmesaimprimiradicional = preferenceScreen.findPreference("abrirmesaimprimiradicional")
            val categoria = findPreference<PreferenceCategory>("peferenciaCategoriaRestaurante")
            // The summary shows the logged-in user's restaurant activity type.
            tipoConta?.summary = DadosUsuarioLogado.tipoAtividadeRestaurante.descricao

            val isDemo = isDemonstracao
            // Demo mode hides the order-taking options but leaves account type, menu selection,
            // quick-menu priority and menu images visible.
            if (isDemo ) {
                solicitarCliente?.isVisible = false
                solicitarGarcom?.isVisible = false
                permitirGarcomNenhum?.isVisible = false
                solicitarMesa?.isVisible = false
                solicitarMesaFim?.isVisible = false
                servicoImpressaoRestaurante?.isVisible = false
                abrirmesaimprimircardapioeproduto?.isVisible = false
                ordenarMapaMesa?.isVisible = false
                abrirmesaimprimiradicional?.isVisible = false
            }else if(DadosUsuarioLogado.isHotel(requireContext()) || DadosUsuarioLogado.isRestaurante(requireContext())) {
                // Hotel and restaurant keep every restaurant option visible
            }else {
                // Neither hotel nor restaurant, so the category becomes a plain "Menu" screen.
                // Quick-menu selection, menu images and the additional-item print switch stay
                // visible.
                solicitarCliente?.isVisible = false
                solicitarGarcom?.isVisible = false
                permitirGarcomNenhum?.isVisible = false
                solicitarMesa?.isVisible = false
                solicitarMesaFim?.isVisible = false
                servicoImpressaoRestaurante?.isVisible = false
                tipoConta?.isVisible = false
                cardapiosselecionados?.isVisible = false
                abrirmesaimprimircardapioeproduto?.isVisible = false
                priorizarMenuRapido?.isVisible = false
                // Sets the enabled state only. The preference stays hidden in this branch.
                priorizarMenuRapido?.isEnabled = true
                ordenarMapaMesa?.isVisible = false
                categoria?.title = "Menu"
            }
            // Runs after the activity-type branches, so it overrides them. A release of 0 skips
            // this check, while any other release below the threshold hides the quick-menu
            // selection and its priority switch in every mode.
            if(Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20243375){
                menusselecionados?.isVisible = false
                priorizarMenuRapido?.isVisible = false
            }
            cardapiosselecionados?.setOnPreferenceClickListener { iniciarSelecionarCardapiosActivity(); true }
            menusselecionados?.setOnPreferenceClickListener {
                iniciarSelecionarMenusActivity()
                true
            }
        }

        private fun iniciarSelecionarCardapiosActivity() {
            // Both selector screens are launched with request code 34, so a result cannot be told
            // apart by its code.
            startActivityForResult(Intent(activity, SelecionarCardapiosActivity::class.java),34)
        }

        private fun iniciarSelecionarMenusActivity() {
            startActivityForResult(Intent(activity, SelecionarMenusActivity::class.java),34)
        }
    }

    class RootFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            val context = requireContext()
            val isDemo = SettingHelper.getInstance(App.context).getBoolean("demo", false)
            val servidor = findPreference<Preference>("servidor")
            val coletor = findPreference<Preference>("coletorModoFuncionamento")
            val restaurante = findPreference<Preference>("restaurante")
            val autoatendimento = findPreference<Preference>("autoatendimento")
            val pdv = findPreference<Preference>("pdv")
            val ticket = findPreference<Preference>("ticket")
            val printer = findPreference<Preference>("printer")
            val tef = findPreference<Preference>("tef")
            val balanca = findPreference<Preference>("balanca")
            val pagamentoMovel = findPreference<Preference>("pagamentomovel")

            // The data-collector flavor exposes only server, collector mode and printer settings.
            if(HelperFlavor.isColetorDados()){
                servidor?.isVisible = true
                coletor?.isVisible = true
                pdv?.isVisible = false
                ticket?.isVisible = false
                printer?.isVisible = true
                tef?.isVisible = false
                balanca?.isVisible = false
                pagamentoMovel?.isVisible = false
                restaurante?.isVisible = false
                autoatendimento?.isVisible = false
            }else {
                coletor?.isVisible = false

                if (DadosUsuarioLogado.isHotel(context) || DadosUsuarioLogado.isRestaurante(context) || isDemo) {
                } else {
                    // Only users who are not hotel, restaurant or demo see this entry renamed.
                    restaurante?.title = "Menu"
                }

                pdv?.isVisible = !HelperFlavor.isVitrineDigital()
                pagamentoMovel?.isVisible = !HelperFlavor.isVitrineDigital() && !HelperFlavor.isForcaVendas()
                // Shown only in the PDV flavor, for an administrator system or a hotel or
                // restaurant user, and never in mobile payment mode. When shown, it keeps the
                // "Menu" title set above.
                restaurante?.isVisible =
                    HelperFlavor.isPdv() && (DadosUsuarioLogado.getEmpresaLogada()?.getSistemaAdministrador() == true || DadosUsuarioLogado.isHotel(context)
                            || DadosUsuarioLogado.isRestaurante(context)) && !Constantes.MODO_PAGAMENTO_MOVEL
                autoatendimento?.isVisible = (HelperFlavor.isPdv() && (DadosUsuarioLogado.isHotel(context) || DadosUsuarioLogado.isRestaurante(context))) && !Constantes.MODO_PAGAMENTO_MOVEL
                ticket?.isVisible = HelperFlavor.isPdv() && !Constantes.MODO_PAGAMENTO_MOVEL
                printer?.isVisible = !HelperFlavor.isVitrineDigital()
                tef?.isVisible = (HelperFlavor.isPdvAltania() || HelperFlavor.isPdv())
                balanca?.isVisible = HelperFlavor.isPdv() && !HelperZendenexWeb.isWeb() && !Constantes.MODO_PAGAMENTO_MOVEL
            }
        }
    }

    class ServerFragment : PreferenceFragmentCompat() {
        companion object {
            private const val TAG = "ServerFragment"
        }

        private var demonstracao: SwitchPreference? = null
        private var customProgressDialog: Dialog? = null
        private var ramoAtividade: ListPreference? = null
        private var imagePreference: Preference? = null
        private var carregarImagensGrupos: SwitchPreference? = null
        private var carregarImagensCardapios: SwitchPreference? = null
        private var carregarImagensMenu: SwitchPreference? = null
        private var selectedImageUri: Uri? = null

        /**
         * Registered in a property initializer because the Activity Result API requires
         * registration before the fragment reaches STARTED.
         */
        private val syncLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned URI may be null. It is still stored in the singleton, persisted and
                // passed to updateIcon, in that order.
                selectedImageUri = result.data?.data
                ImageUriSingleton.getInstance().selectedImageUri = selectedImageUri
                salvarImageUri(requireContext(), selectedImageUri)
                updateIcon(selectedImageUri)
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.server_preferences, rootKey)

            demonstracao = findPreference("demo")
            ramoAtividade = findPreference("ramoAtividade")
            imagePreference = findPreference("imagemPdv")
            carregarImagensGrupos = findPreference("carregarImagensGrupos")
            carregarImagensCardapios = findPreference("carregarImagensCardapios")
            carregarImagensMenu = findPreference("carregarImagensMenu")
            configurePreferences()

            // Sync buttons are not set up in mobile payment mode.
            if (!Constantes.MODO_PAGAMENTO_MOVEL) {
                setupSyncButtons()
            }

            loadImagePreference()

            setupImagePreferenceClickListener()
        }

        private fun configurePreferences() {
            ramoAtividade?.let {
                // Requires the demo switch to be checked at creation time, the PDV flavor, and a
                // hotel or restaurant user.
                val visible = demonstracao?.isChecked == true && HelperFlavor.isPdv() &&
                        (DadosUsuarioLogado.isHotel(requireContext()) || DadosUsuarioLogado.isRestaurante(requireContext()))
                it.isVisible = visible
                // Entries and values pair by index: "Comércio" stores "0", "Posto de combustível"
                // stores "2" and "Restaurante" stores "3". Both arrays must keep the same length
                // and order.
                val entries = arrayOf("Comércio", "Posto de combustível", "Restaurante")
                val entryValues = arrayOf("0", "2", "3")
                it.entries = entries
                it.entryValues = entryValues
            }
            // Menu and quick-menu image options appear for PDV or self-service, but never in web
            // mode.
            val opcoesImagensVisiveis = (HelperFlavor.isPdv() || HelperFlavor.isAutoatendimento()) && !HelperZendenexWeb.isWeb()
            if(HelperFlavor.isAutoatendimento()){
                SettingHelper.getInstance(requireContext()).setBoolean("carregarImagensGrupos", false)
                carregarImagensGrupos?.isChecked = false
            }
            carregarImagensGrupos?.isVisible = HelperFlavor.isPdv() && !HelperFlavor.isAutoatendimento()
            carregarImagensCardapios?.isVisible = opcoesImagensVisiveis
            carregarImagensMenu?.isVisible = opcoesImagensVisiveis
            // The server address is hidden in web mode.
            findPreference<Preference>("enderecoServidor")?.isVisible = !HelperZendenexWeb.isWeb()
        }

    }

    class PrinterFragment : PreferenceFragmentCompat() {
        companion object

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.printer_preferences, rootKey)

            val printerModeSwitch = findPreference<SwitchPreference>("printerModeSwitch")
            val printerNetworkSettings = findPreference<PreferenceCategory>("printerNetworkSettings")
            val printerUsbSettings = findPreference<PreferenceCategory>("printerUsbSettings")
            val printerBluetoothSettings = findPreference<PreferenceCategory>("printerBluetoothSettings")

            printerModeSwitch?.setOnPreferenceChangeListener { _, newValue ->
                val mode = if (newValue as Boolean) "usb" else "bluetooth"
                SettingHelper.getInstance(requireActivity())
                    .setString(SettingHelper.KEY_PRINTER_MODE, mode)
                true
            }

            // With nothing stored, the mode defaults to Bluetooth.
            val tipoConexao =
                SettingHelper.getInstance(requireActivity())
                    .getString(SettingHelper.KEY_PRINTER_MODE, Constantes.PRINTER_ELGINM8_TIPO_CONEXAO_BLUETOOTH)
            printerModeSwitch?.isChecked = tipoConexao == Constantes.PRINTER_ELGINM8_TIPO_CONEXAO_USB
            if (tipoConexao == Constantes.PRINTER_ELGINM8_TIPO_CONEXAO_USB) {
                printerNetworkSettings?.isVisible = false
                printerUsbSettings?.isVisible = true
                printerBluetoothSettings?.isVisible = false
            } else if (tipoConexao == Constantes.PRINTER_ELGINM8_TIPO_CONEXAO_BLUETOOTH) {
                printerNetworkSettings?.isVisible = false
                printerUsbSettings?.isVisible = false
                printerBluetoothSettings?.isVisible = true

                // All three device slots get the same list of paired devices.
                val deviceKeys = listOf(
                    "printerbluetoothdevice1",
                    "printerbluetoothdevice2",
                    "printerbluetoothdevice3"
                )

                val deviceNames = getBluetoothDevices()
                deviceKeys.forEach { key ->
                    val listPreference = findPreference<ListPreference>(key)
                    listPreference?.apply {
                        if (deviceNames.isNotEmpty()) {
                            this.entries = deviceNames
                            // The device name serves as both label and stored value, so two paired
                            // devices with the same name cannot be told apart. A name may also be
                            // null.
                            this.entryValues = deviceNames
                            this.isEnabled = true
                        } else {
                            // With no paired devices, the lists fall back to R.array.empty_array
                            // but remain enabled.
                            this.setEntries(R.array.empty_array)
                            this.setEntryValues(R.array.empty_array)
                            this.isEnabled = true
                        }
                    }
                }
            } else {
                // Any stored mode other than the USB or Bluetooth constants shows the network
                // settings.
                printerNetworkSettings?.isVisible = true
                printerUsbSettings?.isVisible = false
                printerBluetoothSettings?.isVisible = false
            }
        }

        /**
         * Any failure is logged, shown as a long toast, and yields an empty array. This includes a
         * null adapter, which makes bondedDevices throw, and a missing Bluetooth permission.
         */
        private fun getBluetoothDevices(): Array<CharSequence?> {
            try {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                val pairedDevices = bluetoothAdapter.bondedDevices

                return pairedDevices?.map { it.name }?.toTypedArray<CharSequence?>() ?: emptyArray()
            } catch (e: Exception) {
                Log.e("PrinterFragment", "Erro ao obter dispositivos Bluetooth: ${e.message}", e)
                Toast.makeText(context,
                    getString(R.string.erro_ler_dispositivos_bluetooth),
                    Toast.LENGTH_LONG).show()
            }
            return emptyArray()
        }
    }
}
