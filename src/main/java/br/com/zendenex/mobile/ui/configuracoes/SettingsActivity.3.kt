package br.com.zendenex.mobile.ui.configuracoes

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import br.com.zendenex.mobile.BuildConfig
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.printers.impressoraMercadoPago.HelperBluetoothMercadoPagoPrinter
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback  {

    companion object {
        /**
         * The action of the broadcast that carries the result of a USB permission request.
         */
        private const val ACTION_USB_PERMISSION = "br.com.zendenex.mobile.USB_PERMISSION"

        /**
         * Held in the companion, so it is shared by all instances and outlives any single
         * activity.
         */
        var printer: AltaniaM8Printer? = null
    }

    class HeaderFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.header_preferences, rootKey)
        }
    }

    class BalancaFragment : PreferenceFragmentCompat() {
        companion object {
            var isDefaultSet: Boolean = false
        }

        private var balancaModelo: ListPreference? = null
        private var balancaBluetooth: ListPreference? = null
        private var balancaUsb: ListPreference? = null
        private var balancaLength: ListPreference? = null
        private var balancaBaudrate: ListPreference? = null
        private var balancaParity: ListPreference? = null
        private var balancaStopBits: ListPreference? = null
        private var balancacasasDecimais: ListPreference? = null
        private var balancaProtocolo: ListPreference? = null
        private var balancaComandoDePeso: EditTextPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // This must be set before inflation so the preferences read and write the "zendenex"
            // file.
            preferenceManager.sharedPreferencesName = "zendenex"
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            balancaModelo = findPreference(getString(R.string.preference_modelo_balanca))
            balancaBluetooth = findPreference(getString(R.string.preference_bluetooth_balanca))
            balancaUsb = findPreference(getString(R.string.preference_usb_balanca))
            balancaLength = findPreference(getString(R.string.preference_lenght_balanca))
            balancaBaudrate = findPreference(getString(R.string.preference_baudrate_balanca))
            balancaParity = findPreference(getString(R.string.preference_parity_balanca))
            balancaStopBits = findPreference(getString(R.string.preference_stopbits_balanca))
            balancacasasDecimais = findPreference(getString(R.string.preference_casas_decimais_balanca))
            balancaProtocolo = findPreference(getString(R.string.preference_protocolo_balanca))
            balancaComandoDePeso = findPreference(getString(R.string.preference_comando_de_peso_balanca))
            balancaModelo?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaBluetooth?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaUsb?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaLength?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaBaudrate?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaParity?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaStopBits?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancacasasDecimais?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaProtocolo?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaComandoDePeso?.summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()


            // This default is attached after the XML has been inflated, so the stored value at
            // this point comes from the XML default or from an earlier save.
            balancaProtocolo?.setDefaultValue(getString(R.string.preference_protocolo_balanca_protocolo_padrao))

            // This runs before OnMarcaAlterada swaps in the Altania arrays, so index 0 refers to the
            // model values declared in the XML. When the stored model equals that first value, it
            // is replaced with "E3".
            if(balancaModelo?.value == balancaModelo?.entryValues?.get(0))
                balancaModelo?.value = "E3"

            // The protocol is changed here, before the new model is saved, so the two settings
            // change together. Setting the protocol value from code does not run the protocol
            // change listener, so the weight command is left as it was.
            balancaModelo?.setOnPreferenceChangeListener { preference, value ->
                if(value.toString() == preference.entryValues[7]) { // Modelo "E3"
                    balancaProtocolo?.value = preference.entryValues[1].toString() // Protocolo "Continuo - digito"
                }
                else {
                    balancaProtocolo?.value = preference.entryValues[0].toString() // Protocolo "comando c Altania"
                }
                return@setOnPreferenceChangeListener true
            }

            balancaProtocolo?.setOnPreferenceChangeListener { preference, objNewValue ->
                val entryValues = preference.entryValues

                // Protocol values at indices 2 to 6 all use the fixed command "W". This requires
                // the protocol list to have at least 7 entries, or the lookup throws.
                val versao = arrayOf(
                    entryValues[2].toString(),
                    entryValues[3].toString(),
                    entryValues[4].toString(),
                    entryValues[5].toString(),
                    entryValues[6].toString()
                )

                // For these protocols the text is written first and the field is then locked, so
                // the user cannot change the "W".
                if(versao.contains(objNewValue.toString())) {
                    balancaComandoDePeso?.text = "W"
                    balancaComandoDePeso?.isEnabled = false
                }
                else if (entryValues[0].toString() == objNewValue.toString() || entryValues[1].toString() == objNewValue.toString()) {
                    balancaComandoDePeso?.text = "P"
                    balancaComandoDePeso?.isEnabled = true
                }

                return@setOnPreferenceChangeListener true
            }

            // This applies visibility for the stored scale type once at creation. If the key is
            // missing, or there are no SharedPreferences, the first tipo_balanca value is used.
            OnMarcaAlterada((preferenceManager.sharedPreferences?.getString(
                getString(R.string.tipo_balanca),
                resources.getStringArray(R.array.tipo_balanca_values)[0]
            ) ?: resources.getStringArray(R.array.tipo_balanca_values)[0]))

            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener { sharedPref, key ->
                if (key == getString(R.string.tipo_balanca))
                    // all[key] is null when the key was removed, so the first type is used as the
                    // fallback.
                    OnMarcaAlterada((sharedPref.all[key] ?: resources.getStringArray(R.array.tipo_balanca_values)[0]).toString())
            }
        }

        /**
         * The scale type is compared ignoring case. Altania shows model, protocol and serial
         * settings. Generic USB shows the device, serial settings, command and decimals. Bluetooth
         * shows the device, command and decimals. Any other value hides them all.
         */
        private fun OnMarcaAlterada(valorAtual: String) {
            val visibilidade1 = valorAtual.equals(getString(R.string.preference_value_balanca_altania), true)
            val visibilidade2 = valorAtual.equals(getString(R.string.preference_value_balanca_generica_usb), true)
            val visibilidade3 = valorAtual.equals(getString(R.string.preference_value_balanca_bluetooth), true)

            balancaModelo?.isVisible = visibilidade1
            balancaUsb?.isVisible = visibilidade2
            balancaBluetooth?.isVisible = visibilidade3
            balancaProtocolo?.isVisible = visibilidade1
            balancaLength?.isVisible = visibilidade1 || visibilidade2
            balancaBaudrate?.isVisible = visibilidade1 || visibilidade2
            balancaComandoDePeso?.isVisible = visibilidade2 || visibilidade3
            balancaParity?.isVisible = visibilidade1 || visibilidade2
            balancaStopBits?.isVisible = visibilidade1 || visibilidade2
            balancacasasDecimais?.isVisible = visibilidade2 || visibilidade3

            // Generic USB reuses the Altania arrays for the serial parameters.
            if (visibilidade1 || visibilidade2) {
                balancaModelo?.entries = resources.getStringArray(R.array.balanca_modelos_altania_entries)
                balancaModelo?.entryValues =
                    resources.getStringArray(R.array.balanca_modelos_altania_values)

                balancaProtocolo?.entries =
                    resources.getStringArray(R.array.balanca_protocolos_altania_entries)
                balancaProtocolo?.entryValues =
                    resources.getStringArray(R.array.balanca_protocolos_altania_values)

                balancaLength?.entries =
                    resources.getStringArray(R.array.balanca_length_altania_entries)
                balancaLength?.entryValues =
                    resources.getStringArray(R.array.balanca_length_altania_values)

                balancaBaudrate?.entries =
                    resources.getStringArray(R.array.balanca_baudrate_altania_entries)
                balancaBaudrate?.entryValues =
                    resources.getStringArray(R.array.balanca_baudrate_altania_values)

                balancaParity?.entries =
                    resources.getStringArray(R.array.balanca_parity_altania_entries)
                balancaParity?.entryValues =
                    resources.getStringArray(R.array.balanca_parity_altania_values)

                balancaStopBits?.entries =
                    resources.getStringArray(R.array.balanca_stop_bits_altania_entries)
                balancaStopBits?.entryValues =
                    resources.getStringArray(R.array.balanca_stop_bits_altania_values)
            }

            if (visibilidade2) {
                preencherUsb()
                // A new listener is set on every call and replaces the previous one, so listeners
                // do not pile up.
                balancaUsb?.setOnPreferenceChangeListener { _, value ->
                    onDeviceSelected(value.toString())
                    return@setOnPreferenceChangeListener true
                }

                balancaModelo?.entries =
                    resources.getStringArray(R.array.balanca_modelos_altania_entries)
                balancaModelo?.entryValues =
                    resources.getStringArray(R.array.balanca_modelos_altania_values)

                balancacasasDecimais?.entries =
                    resources.getStringArray(R.array.balanca_casas_decimais_entries)
                balancacasasDecimais?.entryValues =
                    resources.getStringArray(R.array.balanca_casas_decimais_values)
            } else if (visibilidade3) {
                if (br.com.zendenex.mobile.utils.HelperFlavor.isMercadoPago()) {
                    carregarDispositivosMercadoPago()
                } else {
                    carregarDispositivos()
                }

                balancaModelo?.entries =
                    resources.getStringArray(R.array.balanca_modelos_altania_entries)
                balancaModelo?.entryValues =
                    resources.getStringArray(R.array.balanca_modelos_altania_values)

                balancacasasDecimais?.entries =
                    resources.getStringArray(R.array.balanca_casas_decimais_entries)
                balancacasasDecimais?.entryValues =
                    resources.getStringArray(R.array.balanca_casas_decimais_values)
            }
        }

        /**
         * The list is filled later, on the fragment lifecycle scope. Any failure, including a null
         * helper instance, leaves only the "not defined" option.
         */
        private fun carregarDispositivosMercadoPago() {
            lifecycleScope.launch {
                try {
                    val resultado = HelperBluetoothMercadoPagoPrinter.getInstance()!!.listarDispositivosEmparelhadas()
                    // Names and addresses are paired by index. The placeholder is prepended to
                    // both arrays, so they stay aligned. For example, 2 paired devices give 3
                    // entries, and entry i matches value i.
                    val (deviceNames, deviceAddresses) = resultado

                    val valorSalvo = balancaBluetooth?.value
                    val entries = arrayOf<CharSequence>(context?.getString(R.string.preference_entry_nao_definido) ?: "Não definido", *deviceNames)
                    val values = arrayOf<CharSequence>("nao_definido", *deviceAddresses)

                    balancaBluetooth?.entries = entries
                    balancaBluetooth?.entryValues = values

                    // The saved address is set again only if that device is still paired.
                    if (valorSalvo != null && values.contains(valorSalvo)) {
                        balancaBluetooth?.value = valorSalvo
                    }

                    balancaBluetooth?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
                } catch (e: Exception) {
                    android.widget.Toast.makeText(
                        context,
                        getString(R.string.erro_ler_dispositivos_bluetooth),
                        android.widget.Toast.LENGTH_LONG
                    ).show()

                    balancaBluetooth?.entries = arrayOf(context?.getString(R.string.preference_entry_nao_definido) ?: "Não definido")
                    balancaBluetooth?.entryValues = arrayOf("nao_definido")
                    balancaBluetooth?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
                }
            }
        }

        /**
         * If there is no context or no UsbManager, this returns without touching the current list.
         */
        fun preencherUsb() {
            val context = context ?: return

            val usbManager = try {
                context.getSystemService(Context.USB_SERVICE) as? UsbManager
            } catch (_: Exception) {
                null
            } ?: return

            val nomes = arrayListOf<String>()
            val ids = arrayListOf<String>()

            // Index 0 is always the placeholder with id "0".
            nomes.add("Não definido")
            ids.add("0")

            val deviceMap = try {
                usbManager.deviceList
            } catch (_: Exception) {
                null
            } ?: emptyMap<String, UsbDevice>()

            // Devices with a null or blank productName are skipped. A device whose read throws
            // shows a toast, and the loop moves on to the rest.
            deviceMap.values.forEach { device ->
                try {
                    val label = device.productName ?: return@forEach

                    // The system assigns deviceId for each connection, so a stored id may not
                    // match after the device is reconnected.
                    val id = device.deviceId.toString()

                    if (label.isNotBlank() && id.isNotBlank()) {
                        nomes += label
                        ids += id
                    }
                } catch (e: SecurityException) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }

            balancaUsb?.entries = nomes.toTypedArray()
            balancaUsb?.entryValues = ids.toTypedArray()
        }

        /**
         * The device is found by the id stored in the list. If no attached device matches, nothing
         * happens.
         */
        fun onDeviceSelected(deviceId: String) {

            val context = context ?: return

            try {
                val usbManager = context.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return

                val deviceMap = usbManager.deviceList
                val device: UsbDevice? = deviceMap?.values?.firstOrNull { it.deviceId.toString() == deviceId }

                if (device != null) {

                    if (!usbManager.hasPermission(device)) {

                        // Android 12 and later requires the mutability flag. The result is
                        // broadcast with ACTION_USB_PERMISSION.
                        val permissionIntent = PendingIntent.getBroadcast(
                            context,
                            0,
                            Intent(ACTION_USB_PERMISSION),
                            PendingIntent.FLAG_IMMUTABLE
                        )

                        usbManager.requestPermission(device, permissionIntent)

                    } else {
                        val name = try {
                            device.productName ?: "USB"
                        } catch (_: SecurityException) {
                            "USB"
                        }

                        Toast.makeText(context, "Permissão já concedida para $name", Toast.LENGTH_SHORT).show()
                    }
                }

            } catch (e: Exception) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }


        /**
         * When no devices are found, the previous entries are kept. Errors are only logged.
         */
        private fun carregarDispositivos() {
            try {
                val deviceNames = getBluetoothDevices()
                val deviceAddresses = getBluetoothDevicesValue()
                if (deviceNames.isNotEmpty()) {
                    balancaBluetooth?.entries = deviceNames
                    balancaBluetooth?.entryValues = deviceAddresses
                }
            } catch (e: Exception) {
                Log.e("SettingsActivity", e.message ?: "Erro ao carregar dispositivos Bluetooth")
            }
        }

    }

    class CupomFragment : PreferenceFragmentCompat() {
        private var cupomlargura: ListPreference? = null
        private var cupomtipo: EditTextPreference? = null
        private var cupomString: EditTextPreference? = null
        private var cupomFilename: EditTextPreference? = null
        private var cupomImprimir: SwitchPreferenceCompat? = null
        private var embutirLogtipos: CheckBoxPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // This must be set before inflation so the preferences read and write the "zendenex"
            // file.
            preferenceManager.sharedPreferencesName = "zendenex"
            setPreferencesFromResource(R.xml.cupom_preferences, rootKey)
            // The !! means these keys must exist in cupom_preferences, or the screen throws during
            // creation.
            cupomlargura =
                findPreference<ListPreference>(getString(R.string.preference_cupom_largura))!!.apply {
                    summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
                }
            cupomtipo =
                findPreference<EditTextPreference>(getString(R.string.preference_cupom_tipo_texto))!!.apply {
                    summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()
                }
            cupomString =
                findPreference(getString(R.string.preference_cupom_string_impressao))
            cupomFilename =
                findPreference<EditTextPreference>(getString(R.string.Print_logger))!!.apply {
                    summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()
                }
            cupomImprimir =
                findPreference(getString(R.string.preference_key_cupom_imprimir))
            embutirLogtipos = findPreference(getString(R.string.Print_logtypos))
            // The logger file name and log types are shown only in debug builds.
            if (BuildConfig.DEBUG) {
                cupomFilename!!.isVisible = true
                embutirLogtipos?.isVisible = true
            } else {
                cupomFilename!!.isVisible = false
                embutirLogtipos?.isVisible = false
            }
            // The print switch is shown only below API 35.
            cupomImprimir!!.isVisible = Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM
        }
    }
}
