package br.com.zendenex.mobile.ui.configuracoes

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.printers.impressoraMercadoPago.HelperBluetoothMercadoPagoPrinter
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.launch
import yuku.ambilwarna.AmbilWarnaDialog

class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        /**
         * This is a single process-wide reference shared by every SettingsActivity instance.
         */
        var printer: AltaniaM8Printer? = null
    }

    class GeralFragment : PreferenceFragmentCompat() {

        /**
         * These are the fallback colors, as opaque ARGB, used when a key has never been stored.
         * The keys must match the color preference keys in the layout.
         */
        private val coresComPadrao = mapOf(
            "corPrimariaFundoPainel" to 0xFF003366.toInt(),
            "corSecundariaFundoPainel" to 0xFF0066CC.toInt(),
            "corPrimariaPreparandoPainel" to 0xFFFFB300.toInt(),
            "corSecundariaPreparandoPainel" to 0xFF000000.toInt(),
            "corPrimariaProntoPainel" to 0xFF00FF00.toInt(),
            "corSecundariaProntoPainel" to 0xFF000000.toInt(),
            "corPrimariaSenhaPainel" to 0xFF00FF00.toInt(),
            "corSecundariaSenhaPainel" to 0xFF000000.toInt()
        )

        private var tempoBanner: EditTextPreference? = null
        private var numeroPainel: EditTextPreference? = null
        private var tempoNumeroPainel: EditTextPreference? = null
        private var tempoPropagandaPainel: EditTextPreference? = null
        private var mp_pair_button: Preference? = null
        
        private var configusuariologadodav: SwitchPreference? = null
        private var configvendashoje: SwitchPreference? = null
        private var configocultarordenaratalhos: SwitchPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.geral_preferences, rootKey)

            preencherDepartamentosTabelaPreco {
                if (HelperFlavor.isPdvAltania()) {
                    findPreference<SwitchPreference>("usarCameraComoLeitor")?.isVisible = false
                }

                configusuariologadodav = findPreference("configusuariologadodav")
                configvendashoje = findPreference("configvendashoje")
                configocultarordenaratalhos = findPreference("configocultarordenaratalhos")
                
                tempoBanner = findPreference<EditTextPreference>("tempoBanner")
                numeroPainel = findPreference<EditTextPreference>("numeroPainel")
                tempoNumeroPainel = findPreference<EditTextPreference>("tempoNumeroPainel")
                tempoPropagandaPainel = findPreference<EditTextPreference>("tempoPropagandaPainel")

                mp_pair_button = findPreference<Preference>("mp_pair_button")
                mp_pair_button?.isVisible = HelperFlavor.isMercadoPago()

                if (HelperFlavor.isVitrineDigital()) {
                    if (HelperZendenexWeb.isWeb()) {
                        findPreference<PreferenceCategory>("categoriaPaineis")?.isVisible = false
                    }
                    findPreference<PreferenceCategory>("categoriaCliente")?.isVisible = false
                    findPreference<SwitchPreference>("configvendashoje")?.isVisible = false

                    // These numeric checks are attached only in the VitrineDigital flavor, so
                    // other flavors accept any text in these fields.
                    listOf(
                        tempoBanner,
                        numeroPainel,
                        tempoNumeroPainel,
                        tempoPropagandaPainel
                    ).forEach { preference ->
                        preference?.onPreferenceChangeListener =
                            Preference.OnPreferenceChangeListener { _, newValue ->
                                val valor = newValue as? String
                                // Only one or more ASCII digits pass, so an empty string, a sign,
                                // a decimal point or a non-String value is rejected. There is no
                                // upper bound, so a very long digit string is accepted.
                                val isNumeric = valor?.matches(Regex("^[0-9]+$")) == true
                                if (!isNumeric) {
                                    Toast.makeText(requireContext(), "Digite apenas números.", Toast.LENGTH_SHORT).show()
                                }
                                // Returning false keeps the previous value, and nothing is written
                                // to preferences.
                                isNumeric
                            }
                    }

                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
                    coresComPadrao.forEach { (key, corPadrao) ->
                        val corAtual = sharedPreferences.getInt(key, corPadrao)
                        atualizarResumoCor(key, corAtual)
                        findPreference<Preference>(key)?.setOnPreferenceClickListener {
                            // The captured color is only a fallback: abrirSeletorDeCor reads the
                            // stored value again, so a color saved after this listener was set
                            // still opens as the picker's start color.
                            mostrarDialogoCor(key, corAtual)
                            true
                        }
                    }
                } else {
                    findPreference<PreferenceCategory>("categoriaBanners")?.isVisible = false
                    findPreference<PreferenceCategory>("categoriaPaineis")?.isVisible = false
                }

                // This recomputes the visibility set inside the VitrineDigital branch and also
                // hides the category in mobile payment mode.
                findPreference<PreferenceCategory>("categoriaCliente")?.isVisible = !Constantes.MODO_PAGAMENTO_MOVEL && !HelperFlavor.isVitrineDigital()

                findPreference<Preference>("filtrarAgendamentoPorVendedorLogado")?.isVisible = HelperFlavor.isForcaVendas()
                findPreference<Preference>("usarScannerAltania")?.isVisible = HelperFlavor.isPdvAltania() && Camera.getNumberOfCameras() > 0 && !Constantes.MODO_PAGAMENTO_MOVEL
                findPreference<Preference>("departamento")?.isVisible = !HelperZendenexWeb.isWeb() && !HelperFlavor.isVitrineDigital() && !Constantes.MODO_PAGAMENTO_MOVEL
                findPreference<Preference>("tabelapreco")?.isVisible = HelperFlavor.isForcaVendas()
                findPreference<Preference>("configusuariologadodav")?.isVisible = !HelperZendenexWeb.isWeb() && !HelperFlavor.isVitrineDigital() && !Constantes.MODO_PAGAMENTO_MOVEL
                findPreference<Preference>("filtrarClientesPorVendedorLogado")?.isVisible = !HelperZendenexWeb.isWeb() && !HelperFlavor.isVitrineDigital()
                findPreference<Preference>("configvendasmapamesa")?.isVisible = !HelperZendenexWeb.isWeb() && HelperFlavor.isPdv() && !Constantes.MODO_PAGAMENTO_MOVEL
                // This runs after the Altania check near the top of the callback, so this assignment
                // decides the final visibility of usarCameraComoLeitor.
                findPreference<Preference>("usarCameraComoLeitor")?.isVisible = !Constantes.MODO_PAGAMENTO_MOVEL

                mp_pair_button?.setOnPreferenceClickListener {
                    // A null instance is treated the same as a failure to open settings and shows
                    // the toast.
                    val aberto = HelperBluetoothMercadoPagoPrinter.getInstance()
                        ?.abrirConfiguracoesBluetooth(requireContext())
                        ?: false

                    if (!aberto) {
                        Toast.makeText(
                            requireContext(),
                            "Configurações de Bluetooth indisponíveis neste perfil.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // The click is always reported as handled, whether or not Bluetooth settings
                    // opened.
                    true
                }
            }
        }

        private fun preencherDepartamentosTabelaPreco(callback: () -> Unit) {
            // lifecycleScope runs on the main dispatcher and is cancelled when the fragment is
            // destroyed. All preference wiring happens inside this callback.
            lifecycleScope.launch {
                callback()
            }
        }

        private fun mostrarDialogoEscolherCorParaCopiar(destinoKey: String) {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

            val opcoes = listOf(
                "Primária fundo Painel" to "corPrimariaFundoPainel",
                "Secundária fundo Painel" to "corSecundariaFundoPainel",
                "Primária Preparando" to "corPrimariaPreparandoPainel",
                "Secundária Preparando" to "corSecundariaPreparandoPainel",
                "Primária Pronto" to "corPrimariaProntoPainel",
                "Secundária Pronto" to "corSecundariaProntoPainel",
                "Primária Senha" to "corPrimariaSenhaPainel",
                "Secundária Senha" to "corSecundariaSenhaPainel"
            )

            val coresParaMostrar = opcoes.map { (nome, chave) ->
                val corPadrao = coresComPadrao[chave] ?: 0xFF000000.toInt()
                val corAtual = sharedPrefs.getInt(chave, corPadrao)
                // Masking with 0xFFFFFF drops the alpha byte so the label shows six hex digits,
                // e.g. 0xFF0066CC becomes "#0066CC".
                val hex = String.format("#%06X", 0xFFFFFF and corAtual)
                val drawable = android.graphics.drawable.ColorDrawable(corAtual).apply {
                    // ColorDrawable has no intrinsic size, so without explicit bounds the
                    // ImageSpan would draw nothing.
                    setBounds(0, 0, 40, 40)
                }
                // The first of the two leading spaces is replaced by the color swatch span over
                // 0..1, and the second separates the swatch from the text.
                val texto = SpannableString("  $nome ($hex)").apply {
                    setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                texto
            }.toTypedArray()

            AlertDialog.Builder(requireContext())
                .setTitle("Copiar cor de:")
                .setItems(coresParaMostrar) { _, which ->
                    val (_, chaveOrigem) = opcoes[which]
                    val corPadrao = coresComPadrao[chaveOrigem] ?: 0xFF000000.toInt()
                    val corCopiada = sharedPrefs.getInt(chaveOrigem, corPadrao)

                    sharedPrefs.edit().putInt(destinoKey, corCopiada).apply()
                    atualizarResumoCor(destinoKey, corCopiada)
                }
                .setNegativeButton("Cancelar", null)
                .show()
        }

        private fun mostrarDialogoCor(preferenceKey: String, corPadrao: Int) {
            val opcoes = arrayOf("Escolher nova cor", "Copiar de outra cor")

            AlertDialog.Builder(requireContext())
                .setTitle("Opções de cor")
                .setItems(opcoes) { _, which ->
                    when (which) {
                        0 -> abrirSeletorDeCor(preferenceKey, corPadrao)
                        1 -> mostrarDialogoEscolherCorParaCopiar(preferenceKey)
                    }
                }
                .setNegativeButton("Cancelar", null)
                .show()
        }

        private fun abrirSeletorDeCor(preferenceKey: String, corPadrao: Int) {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val corIni = sharedPrefs.getInt(preferenceKey, corPadrao)

            AmbilWarnaDialog(requireActivity(), corIni, object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                    // apply() writes asynchronously. The summary is updated from the chosen value,
                    // not by re-reading preferences.
                    sharedPrefs.edit().putInt(preferenceKey, color).apply()
                    atualizarResumoCor(preferenceKey, color)
                }
                override fun onCancel(dialog: AmbilWarnaDialog) {}
            }).show()
        }

        private fun atualizarResumoCor(preferenceKey: String, cor: Int) {
            // The summary repeats the swatch-plus-hex format of the copy dialog, e.g. "  Atual:
            // #FFB300".
            val colorHex = String.format("#%06X", 0xFFFFFF and cor)
            val drawable = ColorDrawable(cor).apply {
                setBounds(0, 0, 40, 40)
            }
            val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
            val styledText = SpannableString("  Atual: $colorHex").apply {
                setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            findPreference<Preference>(preferenceKey)?.summary = styledText
        }
    }

    class ColetorModoFuncionamentoFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.coletor_modo_funcionamento_preferences, rootKey)

            findPreference<EditTextPreference>("coletorEmailConferencias")?.summaryProvider =
                Preference.SummaryProvider<EditTextPreference> { preference ->
                    val value = preference.text
                    // A null or blank address falls back to the descriptive text, so the summary
                    // never shows empty.
                    if (value.isNullOrBlank()) {
                        getString(R.string.coletor_email_conferencias_descricao)
                    } else {
                        value
                    }
                }

            findPreference<SwitchPreference>("coletorExibirFotoProdutos")?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val enabled = (newValue as? Boolean) ?: true
                    // One switch drives the photo flag of all five conference screens. Returning
                    // true also lets the switch store its own key.
                    SettingHelper.getInstance(requireContext()).apply {
                        setBoolean("coletorConferenciaEstoqueExibirFoto", enabled)
                        setBoolean("coletorConferenciaPrecoExibirFoto", enabled)
                        setBoolean("coletorConferenciaSaidasExibirFoto", enabled)
                        setBoolean("coletorConferenciaRomaneioExibirFoto", enabled)
                        setBoolean("coletorConferenciaCompraExibirFoto", enabled)
                    }
                    true
                }
        }
    }

    class BalancaFragment : PreferenceFragmentCompat() {

        companion object {
            /**
             * Being in a companion object, this flag is shared by all BalancaFragment instances
             * and survives fragment recreation within the process.
             */
            var isDefaultSet: Boolean = false
        }

        /**
         * Returns device names in the iteration order of the bonded set. A device without a name
         * leaves a null entry.
         */
        fun getBluetoothDevices(): Array<CharSequence?> {
            val context = this.context ?: return arrayOfNulls(0)
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return arrayOfNulls(0)

            var bondedDevicesCharSecuence = arrayOfNulls<CharSequence>(0)
            // If reading the bonded set throws, the result stays empty. If an exception happens
            // mid-loop, the entries not yet filled stay null and the partial array is still
            // returned.
            try {
                val bondedDevices = bluetoothAdapter.bondedDevices
                bondedDevicesCharSecuence = arrayOfNulls(bondedDevices.size)
                var index = 0
                for (device in bondedDevices) {
                    val bluetoothDevice = device as BluetoothDevice
                    bondedDevicesCharSecuence[index] = bluetoothDevice.name
                    index++
                }
            } catch (ex: Exception) {
                val toast = Toast.makeText(
                    context,
                    getString(R.string.erro_ler_dispositivos_bluetooth),
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
            return bondedDevicesCharSecuence
        }

        /**
         * Returns MAC addresses in the same iteration order as getBluetoothDevices, so index i
         * pairs a name with its address only while the bonded set does not change between the two
         * calls.
         */
        fun getBluetoothDevicesValue(): Array<CharSequence?> {
            // With no attached context or no Bluetooth adapter, an empty array is returned and no
            // toast is shown.
            val context = this.context ?: return arrayOfNulls(0)
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                return arrayOfNulls(0)
            }

            var bondedDevicesCharSecuence = arrayOfNulls<CharSequence>(0)
            try {
                val bondedDevices: Set<BluetoothDevice> = bluetoothAdapter.bondedDevices
                bondedDevicesCharSecuence = arrayOfNulls(bondedDevices.size)
                var index = 0
                for (device in bondedDevices) {
                    val bluetoothDevice = device as BluetoothDevice
                    bondedDevicesCharSecuence[index] = bluetoothDevice.address
                    index++
                }
            } catch (e: Exception) {
                val toast = Toast.makeText(
                    context,
                    getString(R.string.erro_ler_dispositivos_bluetooth),
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
            return bondedDevicesCharSecuence
        }

    }
}
