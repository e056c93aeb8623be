/*
 * Loads and saves the totem's print configuration as a single AutoatendimentoImpressaoConfig, and
 * lists paired Bluetooth devices to pick a printer from. load reads each field with its own
 * fallback and turns stored keys into enum entries through fromKey, so an unknown key becomes that
 * enum's default. save writes the same fields back under the same keys. The initialized flag in
 * the private file is set on the first load and again by every save.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.bluetooth.BluetoothAdapter
import android.content.Context

import br.com.zendenex.mobile.utils.SettingHelper

/**
 * Storage is split: printer fields go through SettingHelper under shared keys, while the
 * document-by-address flag and the Altania options live in a private preferences file.
 */
object AutoatendimentoImpressaoStore {
    private const val PREFS_NAME = "autoatendimento_totem_impressao"
    private const val KEY_INITIALIZED = "initialized"
    /**
     * Stored keys must stay identical between load, save and initializeDefaults, or saved values
     * are silently read back as defaults.
     */
    private const val KEY_IMPRIMIR_DOCUMENTO_POR_ENDERECO = "imprimirDocumentoEndereco"

    fun load(context: Context): AutoatendimentoImpressaoConfig {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val settings = SettingHelper.getInstance(context)
        // Seeds the private file only while the initialized flag is absent. apply updates the
        // in-memory preferences at once, so the reads below see the seeded values, which match
        // their own fallbacks anyway.
        if (!prefs.getBoolean(KEY_INITIALIZED, false)) initializeDefaults(context)
        // Null strings from SettingHelper become empty strings. A missing printWidth yields MM80
        // and a missing printerType yields NAO_DEFINIDO.
        return AutoatendimentoImpressaoConfig(
            enderecoServidorImpressao = settings.getString("servicoImpressaoRestaurante", "") ?: "",
            imprimirDocumentoPeloEndereco = prefs.getBoolean(KEY_IMPRIMIR_DOCUMENTO_POR_ENDERECO, false),
            tamanhoBobina = AutoatendimentoTamanhoBobina.fromKey(settings.getString("printWidth", "80mm")),
            tipoImpressora = AutoatendimentoTipoImpressora.fromKey(settings.getString("printerType", "nao_definido")),
            bluetoothPrinterName = settings.getString("printerName", "") ?: "",
            enderecoServidorImpressaoRede = settings.getString("enderecoServidorImpressao", "") ?: "",
            utilizarCaminhoImpressao = settings.getBoolean("utilizarCaminhoImpressao", false),
            servicoImpressaoCaminho = settings.getString("servicoImpressaoCaminho", "") ?: "",
            altaniaConnectionType = AutoatendimentoAltaniaConnectionType.fromKey(prefs.getString("altaniaConnectionType", "usb")),
            altaniaUsbModel = AutoatendimentoAltaniaUsbModel.fromKey(prefs.getString("altaniaUsbModel", "i9")),
            usarImpressaoViaAplicativo = prefs.getBoolean("usarImpressaoViaAplicativo", false),
            imprimirVendaAutoAtendimentoImediata = prefs.getBoolean("imprimirVendaAutoAtendimentoImediata", false)
        )
    }

    /**
     * Overwrites every field without validation, so an empty printer name or address is stored as
     * is.
     */
    fun save(context: Context, config: AutoatendimentoImpressaoConfig) {
        val settings = SettingHelper.getInstance(context)
        settings.setString("printWidth", config.tamanhoBobina.key)
        settings.setString("printerType", config.tipoImpressora.key)
        settings.setString("printerName", config.bluetoothPrinterName)
        settings.setString("servicoImpressaoRestaurante", config.enderecoServidorImpressao)
        settings.setString("enderecoServidorImpressao", config.enderecoServidorImpressaoRede)
        settings.setBoolean("utilizarCaminhoImpressao", config.utilizarCaminhoImpressao)
        settings.setString("servicoImpressaoCaminho", config.servicoImpressaoCaminho)
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_INITIALIZED, true)
            .putBoolean(KEY_IMPRIMIR_DOCUMENTO_POR_ENDERECO, config.imprimirDocumentoPeloEndereco)
            .putString("altaniaConnectionType", config.altaniaConnectionType.key)
            .putString("altaniaUsbModel", config.altaniaUsbModel.key)
            .putBoolean("usarImpressaoViaAplicativo", config.usarImpressaoViaAplicativo)
            .putBoolean("imprimirVendaAutoAtendimentoImediata", config.imprimirVendaAutoAtendimentoImediata)
            .apply()
    }

    /**
     * Only already-paired devices are listed. Id and title are each the non-blank name or else the
     * hardware address, so two devices both named Printer collapse into one entry that keeps the
     * first. A missing adapter or any exception, such as a denied Bluetooth permission, gives an
     * empty list.
     */
    fun loadBluetoothDevices(): List<AutoatendimentoBluetoothDevice> {
        return runCatching {
            BluetoothAdapter.getDefaultAdapter()
                ?.bondedDevices
                ?.map { device ->
                    AutoatendimentoBluetoothDevice(id = device.name?.takeIf { it.isNotBlank() } ?: device.address, title = device.name?.takeIf { it.isNotBlank() } ?: device.address)
                }
                ?.distinctBy { it.id }
                ?.sortedBy { it.title.lowercase() }
                .orEmpty()
        }.getOrDefault(emptyList())
    }

    /**
     * usarImpressaoViaAplicativo and imprimirVendaAutoAtendimentoImediata are not seeded here and
     * read as false until saved.
     */
    private fun initializeDefaults(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_INITIALIZED, true)
            .putBoolean(KEY_IMPRIMIR_DOCUMENTO_POR_ENDERECO, false)
            .putString("altaniaConnectionType", "usb")
            .putString("altaniaUsbModel", "i9")
            .apply()
    }
}
