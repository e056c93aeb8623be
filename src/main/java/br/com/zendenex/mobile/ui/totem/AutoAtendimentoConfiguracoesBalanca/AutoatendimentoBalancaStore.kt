/*
 * Reads and writes the self-service scale configuration, which is split between two stores: most
 * fields live in SettingHelper under fixed string keys, while the initialized flag and
 * usarModalPesagemSemBalanca live in a private SharedPreferences file. On first use, load runs
 * initializeDefaults, then converts each stored string through its type's fromKey and builds an
 * AutoatendimentoBalancaConfig. save writes a config back to both stores, writing each typed field
 * as its key. loadUsbDevices and loadBluetoothDevices build picker lists that begin with a "Não
 * definido" entry.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.usb.UsbManager
import br.com.zendenex.mobile.utils.SettingHelper

object AutoatendimentoBalancaStore {
    private const val PREFS_NAME = "autoatendimento_totem_balanca"
    private const val KEY_INITIALIZED = "initialized"
    private const val KEY_USAR_MODAL_PESAGEM_SEM_BALANCA = "usarModalPesagemSemBalanca"

    /**
     * The setting keys read here must match the ones in save exactly, including the lowercase c in
     * balancacasasDecimais, or a saved value would come back as the default.
     */
    fun load(context: Context): AutoatendimentoBalancaConfig {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val settingService = SettingHelper.getInstance(context)

        // Both initializeDefaults and save set KEY_INITIALIZED, so once either has run, later
        // loads skip straight to reading.
        if (!prefs.getBoolean(KEY_INITIALIZED, false)) {
            initializeDefaults(context)
        }

        val usarModalPesagemSemBalanca = prefs.getBoolean(KEY_USAR_MODAL_PESAGEM_SEM_BALANCA, false)
        val tipoBalanca = AutoatendimentoTipoBalanca.fromKey(settingService.getString("balancaMarca", "nao_definido"))
        // getString can still return null or a blank string, so takeIf and the elvis operator
        // force "nao_definido"; for example, a stored "" loads as "nao_definido".
        val balancaUsb = settingService.getString("balancaUsb", "nao_definido").takeIf { !it.isNullOrBlank() } ?: "nao_definido"
        val balancaBluetooth = settingService.getString("balancaBluetooth", "nao_definido").takeIf { !it.isNullOrBlank() } ?: "nao_definido"
        val baudRate = AutoatendimentoBalancaBaudRate.fromKey(settingService.getString("balancaBaudrate", "nao_definido"))
        val parity = AutoatendimentoBalancaParity.fromKey(settingService.getString("balancaParity", "nao_definido"))
        val stopBits = AutoatendimentoBalancaStopBits.fromKey(settingService.getString("balancaStopBits", "nao_definido"))
        val length = AutoatendimentoBalancaLength.fromKey(settingService.getString("balancaLength", "nao_definido"))
        val casasDecimais = AutoatendimentoBalancaCasasDecimais.fromKey(settingService.getString("balancacasasDecimais", "nao_definido"))
        val modeloAltania = AutoatendimentoBalancaModeloAltania.fromKey(settingService.getString("balancaModelo", "nao_definido"))
        val protocoloAltania = AutoatendimentoBalancaProtocoloAltania.fromKey(settingService.getString("balancaProtocolo", "nao_definido"))
        // orEmpty covers null and ifBlank covers an empty or all-space string, so both load as
        // "0x05".
        val comandoPesoRaw = settingService.getString("balancaComandoDePeso", "0x05").orEmpty().ifBlank { "0x05" }
        // Every "0X" becomes "0x" and the other letters keep their case; for example, "0X1B" loads
        // as "0x1B".
        val comandoPeso = comandoPesoRaw.replace("0X", "0x")

        return AutoatendimentoBalancaConfig(
            usarModalPesagemSemBalanca = usarModalPesagemSemBalanca,
            balancaVendaMobile = settingService.getBoolean("balancaVendaMobile", false),
            tipoBalanca = tipoBalanca,
            balancaUsb = balancaUsb,
            balancaBluetooth = balancaBluetooth,
            baudRate = baudRate,
            parity = parity,
            stopBits = stopBits,
            length = length,
            casasDecimais = casasDecimais,
            modeloAltania = modeloAltania,
            protocoloAltania = protocoloAltania,
            comandoPeso = comandoPeso
        )
    }

    /**
     * Writes the SettingHelper keys first, then the private preferences; setting KEY_INITIALIZED
     * here stops a later load from running initializeDefaults even if no load came first.
     */
    fun save(context: Context, config: AutoatendimentoBalancaConfig) {
        val settingService = SettingHelper.getInstance(context)
        settingService.setString("balancaMarca", config.tipoBalanca.key)
        settingService.setBoolean("balancaVendaMobile", config.balancaVendaMobile)
        settingService.setString("balancaUsb", config.balancaUsb)
        settingService.setString("balancaBluetooth", config.balancaBluetooth)
        settingService.setString("balancaBaudrate", config.baudRate.key)
        settingService.setString("balancaParity", config.parity.key)
        settingService.setString("balancaStopBits", config.stopBits.key)
        settingService.setString("balancaLength", config.length.key)
        settingService.setString("balancacasasDecimais", config.casasDecimais.key)
        settingService.setString("balancaModelo", config.modeloAltania.key)
        settingService.setString("balancaProtocolo", config.protocoloAltania.key)
        // sanitizeCommand trims the command and turns a blank entry into "0x05" before it is
        // stored.
        settingService.setString("balancaComandoDePeso", sanitizeCommand(config.comandoPeso))

        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a following load sees the new values.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_INITIALIZED, true)
            .putBoolean(KEY_USAR_MODAL_PESAGEM_SEM_BALANCA, config.usarModalPesagemSemBalanca)
            .apply()
    }

    /**
     * Builds the USB picker list: the placeholder first, then attached devices sorted
     * case-insensitively by product name.
     */
    fun loadUsbDevices(context: Context): List<AutoatendimentoBalancaDevice> {
        // When the USB service is unavailable, only the placeholder is offered.
        val usbManager = context.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return defaultUsb()
        val usbDevices = usbManager.deviceList.values
            .mapNotNull { device ->
                val title = device.productName?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                AutoatendimentoBalancaDevice(
                    id = device.deviceId.toString(),
                    title = title
                )
            }
            .sortedBy { it.title.lowercase() }
        return defaultUsb() + usbDevices
    }

    /**
     * The lint warning is suppressed rather than checked here; any exception from reading bonded
     * devices, such as a refused permission, is absorbed by runCatching and yields only the
     * placeholder.
     */
    @SuppressLint("MissingPermission")
    fun loadBluetoothDevices(): List<AutoatendimentoBalancaDevice> {
        val defaults = listOf(AutoatendimentoBalancaDevice("nao_definido", "Não definido"))
        return runCatching {
            // With no Bluetooth adapter, the placeholder list is returned straight out of
            // runCatching.
            val adapter = BluetoothAdapter.getDefaultAdapter() ?: run {
                return@runCatching defaults
            }
            val bonded = adapter.bondedDevices.map { device ->
                val title = device.name?.takeIf { it.isNotBlank() } ?: device.address
                // The display text is also the id, so distinctBy keeps only the first of any
                // devices sharing a name.
                AutoatendimentoBalancaDevice(title, title)
            }.distinctBy { it.id }.sortedBy { it.title.lowercase() }
            defaults + bonded
        }.getOrDefault(defaults)
    }

    /**
     * Fills only missing or blank keys, leaving existing values untouched; keys not listed here
     * rely on the "nao_definido" defaults that load passes to getString.
     */
    private fun initializeDefaults(context: Context) {
        val settingService = SettingHelper.getInstance(context)
        if (settingService.getString("balancaMarca", null).isNullOrBlank()) {
            settingService.setString("balancaMarca", "nao_definido")
        }
        if (settingService.getString("balancaUsb", null).isNullOrBlank()) {
            settingService.setString("balancaUsb", "nao_definido")
        }
        if (settingService.getString("balancaBluetooth", null).isNullOrBlank()) {
            settingService.setString("balancaBluetooth", "nao_definido")
        }
        if (settingService.getString("balancaComandoDePeso", null).isNullOrBlank()) {
            settingService.setString("balancaComandoDePeso", "0x05")
        }

        // Runs only while the flag is unset, so usarModalPesagemSemBalanca is reset to false only
        // before anything has been saved.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_INITIALIZED, true)
            .putBoolean(KEY_USAR_MODAL_PESAGEM_SEM_BALANCA, false)
            .apply()
    }

    private fun defaultUsb(): List<AutoatendimentoBalancaDevice> = listOf(
        AutoatendimentoBalancaDevice("nao_definido", "Não definido")
    )

    /**
     * Trims before the blank check, so " 0X05 " is stored as "0x05" and a string of spaces becomes
     * "0x05".
     */
    private fun sanitizeCommand(value: String): String {
        val normalized = value.trim()
        if (normalized.isBlank()) return "0x05"
        return normalized.replace("0X", "0x")
    }
}
