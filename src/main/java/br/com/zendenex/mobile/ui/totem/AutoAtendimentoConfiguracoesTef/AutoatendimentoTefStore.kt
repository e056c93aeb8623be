/*
 * Stores the self-service totem's TEF settings in two places: the private preferences file
 * "autoatendimento_totem_tef" and the app-wide SettingHelper. The private file holds the selected
 * option, the bridge fields, TLS and the pinpad. SettingHelper holds "tef", the SiTef address,
 * company, operator and the mobile-payment keys. Both load methods run initializeDefaults once,
 * guarded by the "initialized" flag. save writes both stores and hands the SiTef, TLS and pinpad
 * part to saveSharedSitefConfig, which can also be called on its own. loadBluetoothDevices
 * supplies the candidates for pinpadBluetoothDevice.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.utils.SettingHelper

object AutoatendimentoTefStore {
    fun load(context: Context): AutoatendimentoTefConfig {
        val prefs = context.getSharedPreferences("autoatendimento_totem_tef", Context.MODE_PRIVATE)
        val appPrefs = SettingHelper.getInstance(context)
        // loadSharedSitefConfig runs initializeDefaults if needed. apply() updates the in-memory
        // preferences at once, so the check below normally already sees "initialized" as true.
        val sharedSitef = loadSharedSitefConfig(context)
        if (!prefs.getBoolean("initialized", false)) {
            initializeDefaults(context)
        }
        // selectedOption takes priority over the app-wide "tef" because save stores
        // PAGAMENTO_MOVEL only here. The "tef" fallback covers a private file that
        // saveSharedSitefConfig marked initialized without ever writing selectedOption.
        val stored = prefs.getString("selectedOption", null) ?: appPrefs.getString("tef", "nao_definido")
        // The SiTef, TLS and pinpad fields come from the shared config. The mobile-payment fields
        // are read straight from SettingHelper, with the same resource defaults and the PDV choice
        // of 1 that initializeDefaults uses.
        return AutoatendimentoTefConfig(
            opcao = AutoatendimentoTefOption.fromStored(stored),
            bridgeIp = prefs.getString("bridgeIp", "") ?: "",
            bridgePortaTransacao = prefs.getString("bridgePortaTransacao", "") ?: "",
            bridgePortaStatus = prefs.getString("bridgePortaStatus", "") ?: "",
            bridgeSenhaTerminal = prefs.getString("bridgeSenhaTerminal", "") ?: "",
            sitefIp = sharedSitef.sitefIp,
            empresaSitef = sharedSitef.empresaSitef,
            operador = sharedSitef.operador,
            tls = sharedSitef.tls,
            tokenSitef = sharedSitef.tokenSitef,
            otp = sharedSitef.otp,
            pinpadConnectionType = sharedSitef.pinpadConnectionType,
            pinpadBluetoothDevice = sharedSitef.pinpadBluetoothDevice,
            pagamentoMovelCaptura = AutoatendimentoPagamentoMovelCaptura.fromStored(
                appPrefs.getString(
                    "pagamentomovel_pdv",
                    context.getString(R.string.preference_value_pagamento_movelaberto),
                )
            ),
            pagamentoMovelPdvEscolhido = appPrefs.getInt("pagamentomovel_pdv_escolha", 1),
            pagamentoMovelImpressao = AutoatendimentoPagamentoMovelImpressao.fromStored(
                appPrefs.getString(
                    "pagamentomovel_impressora",
                    context.getString(R.string.preference_value_pagamento_movelimpressaonapos),
                )
            ),
        )
    }

    fun save(context: Context, config: AutoatendimentoTefConfig) {
        val appPrefs = SettingHelper.getInstance(context)
        // PAGAMENTO_MOVEL is written to the app-wide "tef" as "nao_definido", while selectedOption
        // below keeps the real key. Reading "tef" elsewhere therefore never yields the
        // mobile-payment option.
        appPrefs.setString("tef", if (config.opcao == AutoatendimentoTefOption.PAGAMENTO_MOVEL) "nao_definido" else config.opcao.key)
        appPrefs.setString("enderecoSitef", config.sitefIp)
        appPrefs.setString("empresaSitef", config.empresaSitef)
        appPrefs.setString("operador", config.operador)
        appPrefs.setString("pagamentomovel_pdv", config.pagamentoMovelCaptura.key)
        appPrefs.setInt("pagamentomovel_pdv_escolha", config.pagamentoMovelPdvEscolhido)
        appPrefs.setString("pagamentomovel_impressora", config.pagamentoMovelImpressao.key)

        // Setting "initialized" here means a later load never runs initializeDefaults, which would
        // otherwise reset the bridge, TLS and pinpad keys in this file.
        context.getSharedPreferences("autoatendimento_totem_tef", Context.MODE_PRIVATE).edit()
            .putBoolean("initialized", true)
            .putString("selectedOption", config.opcao.key)
            .putString("bridgeIp", config.bridgeIp)
            .putString("bridgePortaTransacao", config.bridgePortaTransacao)
            .putString("bridgePortaStatus", config.bridgePortaStatus)
            .putString("bridgeSenhaTerminal", config.bridgeSenhaTerminal)
            .apply()

        // This writes the SiTef address, company and operator to SettingHelper again with the same
        // values, then saves the TLS and pinpad keys.
        saveSharedSitefConfig(
            context,
            AutoatendimentoSitefSharedConfig(
                sitefIp = config.sitefIp,
                empresaSitef = config.empresaSitef,
                operador = config.operador,
                tls = config.tls,
                tokenSitef = config.tokenSitef,
                otp = config.otp,
                pinpadConnectionType = config.pinpadConnectionType,
                pinpadBluetoothDevice = config.pinpadBluetoothDevice,
            ),
        )
    }

    /**
     * Gives the SiTef identity fields from SettingHelper and the TLS and pinpad fields from the
     * private file. A missing tlsType becomes SOFTWARE_EXPRESS and a missing pinpadConnectionType
     * becomes "usb".
     */
    fun loadSharedSitefConfig(context: Context): AutoatendimentoSitefSharedConfig {
        val prefs = context.getSharedPreferences("autoatendimento_totem_tef", Context.MODE_PRIVATE)
        val appPrefs = SettingHelper.getInstance(context)
        if (!prefs.getBoolean("initialized", false)) {
            initializeDefaults(context)
        }
        return AutoatendimentoSitefSharedConfig(
            sitefIp = appPrefs.getString("enderecoSitef", "") ?: "",
            empresaSitef = appPrefs.getString("empresaSitef", "") ?: "",
            operador = appPrefs.getString("operador", "") ?: "",
            tls = AutoatendimentoTlsType.fromStored(prefs.getString("tlsType", AutoatendimentoTlsType.SOFTWARE_EXPRESS.key)),
            tokenSitef = prefs.getString("tlsToken", "") ?: "",
            otp = prefs.getString("tlsOtp", "") ?: "",
            pinpadConnectionType = AutoatendimentoPinpadConnectionType.fromStored(prefs.getString("pinpadConnectionType", "usb")),
            pinpadBluetoothDevice = prefs.getString("pinpadBluetoothDevice", "") ?: "",
        )
    }

    /**
     * This also sets "initialized". If it runs before any load, initializeDefaults is skipped for
     * good, and load then falls back to "tef" and empty bridge strings, the same values
     * initializeDefaults would have written.
     */
    fun saveSharedSitefConfig(context: Context, config: AutoatendimentoSitefSharedConfig) {
        val appPrefs = SettingHelper.getInstance(context)
        appPrefs.setString("enderecoSitef", config.sitefIp)
        appPrefs.setString("empresaSitef", config.empresaSitef)
        appPrefs.setString("operador", config.operador)

        context.getSharedPreferences("autoatendimento_totem_tef", Context.MODE_PRIVATE).edit()
            .putBoolean("initialized", true)
            .putString("pinpadConnectionType", config.pinpadConnectionType.key)
            .putString("pinpadBluetoothDevice", config.pinpadBluetoothDevice)
            .putString("tlsType", config.tls.key)
            .putString("tlsToken", config.tokenSitef)
            .putString("tlsOtp", config.otp)
            .apply()
    }

    /**
     * Returns the paired devices of the default adapter as pinpad choices. A missing adapter gives
     * an empty list, and so does any exception thrown while reading, such as a missing Bluetooth
     * permission, because runCatching turns it into emptyList().
     */
    @SuppressLint("MissingPermission")
    fun loadBluetoothDevices(): List<AutoatendimentoBluetoothPinpad> = runCatching {
        // The id is the MAC address; the title is the name, or the address when the name is null
        // or blank. Duplicates by address are dropped, and the list is sorted ignoring case, so
        // "b" and "A" come out as "A", "b".
        BluetoothAdapter.getDefaultAdapter()
            ?.bondedDevices
            ?.map { device ->
                AutoatendimentoBluetoothPinpad(
                    id = device.address,
                    title = device.name?.takeIf { it.isNotBlank() } ?: device.address,
                )
            }
            ?.distinctBy { it.id }
            ?.sortedBy { it.title.lowercase() }
            .orEmpty()
    }.getOrDefault(emptyList())

    /**
     * This merges rather than overwrites, so the app-wide "tef", SiTef and mobile-payment keys keep
     * any value set elsewhere. The defaults here must match the fallbacks in the
     * load methods.
     */
    private fun initializeDefaults(context: Context) {
        val appPrefs = SettingHelper.getInstance(context)
        appPrefs.setString("tef", appPrefs.getString("tef", "nao_definido") ?: "nao_definido")
        appPrefs.setString("enderecoSitef", appPrefs.getString("enderecoSitef", "") ?: "")
        appPrefs.setString("empresaSitef", appPrefs.getString("empresaSitef", "") ?: "")
        appPrefs.setString("operador", appPrefs.getString("operador", "") ?: "")
        val capturaPadrao = context.getString(R.string.preference_value_pagamento_movelaberto)
        appPrefs.setString("pagamentomovel_pdv", appPrefs.getString("pagamentomovel_pdv", capturaPadrao) ?: capturaPadrao)
        // The PDV choice defaults to 1, the same fallback load uses.
        appPrefs.setInt("pagamentomovel_pdv_escolha", appPrefs.getInt("pagamentomovel_pdv_escolha", 1))
        val impressaoPadrao = context.getString(R.string.preference_value_pagamento_movelimpressaonapos)
        appPrefs.setString("pagamentomovel_impressora", appPrefs.getString("pagamentomovel_impressora", impressaoPadrao) ?: impressaoPadrao)

        // Unlike the SettingHelper keys above, every key in the private file is overwritten with a
        // fixed default. This is harmless only because it runs just when "initialized" is false.
        context.getSharedPreferences("autoatendimento_totem_tef", Context.MODE_PRIVATE).edit()
            .putBoolean("initialized", true)
            .putString("selectedOption", appPrefs.getString("tef", "nao_definido") ?: "nao_definido")
            .putString("bridgeIp", "")
            .putString("bridgePortaTransacao", "")
            .putString("bridgePortaStatus", "")
            .putString("bridgeSenhaTerminal", "")
            .putString("pinpadConnectionType", "usb")
            .putString("pinpadBluetoothDevice", "")
            .putString("tlsType", AutoatendimentoTlsType.SOFTWARE_EXPRESS.key)
            .putString("tlsToken", "")
            .putString("tlsOtp", "")
            .apply()
    }
}
