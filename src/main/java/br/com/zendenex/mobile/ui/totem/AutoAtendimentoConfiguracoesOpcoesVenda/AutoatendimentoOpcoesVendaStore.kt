/*
 * Keeps the totem's sale options in two stores: the shared SettingHelper holds department,
 * negative stock, barcode info and cash payment permission, while a private SharedPreferences file
 * holds the name and CPF modes, server ticket printing and cash settlement. load seeds
 * SettingHelper defaults once, then builds an AutoatendimentoOpcoesVendaConfig from both stores,
 * and save writes the config back split the same way. loadDepartamentos lists the active
 * departments, sorted, for picking the reference department.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

import android.content.Context
import br.com.zendenex.mobile.data.local.models.departamentos.Departamento
import br.com.zendenex.mobile.services.digisatdesktop.DepartamentoService
import br.com.zendenex.mobile.utils.SettingHelper

object AutoatendimentoOpcoesVendaStore {
    private const val PREFS_NAME = "autoatendimento_totem_opcoes_venda"
    /**
     * Set right after the first load seeds defaults; while it is absent, each load runs
     * initializeDefaults again.
     */
    private const val KEY_INITIALIZED = "initialized"
    private const val KEY_EFETIVAR_PAGAMENTO_DINHEIRO = "efetivarPagamentoNoDinheiro"
    private const val KEY_IMPRIMIR_TICKET_SERVIDOR = "imprimirTicketServidor"
    private const val KEY_MODO_NOME = "modoNome"
    private const val KEY_MODO_CPF = "modoCpf"

    fun load(context: Context): AutoatendimentoOpcoesVendaConfig {
        val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val settings = SettingHelper.getInstance(context)
        // Defaults are written before the flag, and the flag goes through apply, which commits
        // asynchronously.
        if (!preferences.getBoolean(KEY_INITIALIZED, false)) {
            initializeDefaults(settings)
            preferences.edit().putBoolean(KEY_INITIALIZED, true).apply()
        }

        // Absent private keys fall back to SOLICITAR for both modes and false for both booleans; a
        // null department becomes an empty string.
        return AutoatendimentoOpcoesVendaConfig(
            departamentoReferencia = settings.getString("departamento", "") ?: "",
            permitirEstoqueNegativo = settings.getBoolean("permitirEstoqueNegativo", true),
            imprimirTicketServidor = preferences.getBoolean(KEY_IMPRIMIR_TICKET_SERVIDOR, false),
            modoNome = AutoatendimentoModoCliente.fromKey(
                preferences.getString(KEY_MODO_NOME, AutoatendimentoModoCliente.SOLICITAR.key)
            ),
            modoCpf = AutoatendimentoModoCliente.fromKey(
                preferences.getString(KEY_MODO_CPF, AutoatendimentoModoCliente.SOLICITAR.key)
            ),
            codigoBarrasInfo = AutoatendimentoCodigoBarrasInfo.fromKey(
                settings.getString("barrasInformacao", "peso_tres_decimais")
            ),
            permitirPagarComDinheiro = settings.getBoolean("pagamentoDinheiro", true),
            efetivarPagamentoNoDinheiro = preferences.getBoolean(KEY_EFETIVAR_PAGAMENTO_DINHEIRO, false)
        )
    }

    /**
     * Shared settings are written first, then the four private values in one editor batch; the two
     * stores are not updated as one unit.
     */
    fun save(context: Context, config: AutoatendimentoOpcoesVendaConfig) {
        val settings = SettingHelper.getInstance(context)
        settings.setString("departamento", config.departamentoReferencia)
        settings.setBoolean("permitirEstoqueNegativo", config.permitirEstoqueNegativo)
        settings.setString("barrasInformacao", config.codigoBarrasInfo.key)
        settings.setBoolean("pagamentoDinheiro", config.permitirPagarComDinheiro)

        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_MODO_NOME, config.modoNome.key)
            .putString(KEY_MODO_CPF, config.modoCpf.key)
            .putBoolean(KEY_IMPRIMIR_TICKET_SERVIDOR, config.imprimirTicketServidor)
            .putBoolean(KEY_EFETIVAR_PAGAMENTO_DINHEIRO, config.efetivarPagamentoNoDinheiro)
            .apply()
    }

    /**
     * Yields an empty list when there is no service instance or obterAtivos returns null; null
     * entries are dropped, and a null descricao sorts as an empty string, ahead of named
     * departments.
     */
    fun loadDepartamentos(): List<Departamento> {
        val service = DepartamentoService.getInstance() ?: return emptyList()
        return service.obterAtivos()
            ?.filterNotNull()
            ?.sortedBy { it.descricao ?: "" }
            ?: emptyList()
    }

    private fun initializeDefaults(settings: SettingHelper) {
        // Missing or blank barcode info is reset, so a stored "  " becomes peso_tres_decimais.
        if (settings.getString("barrasInformacao", null).isNullOrBlank()) {
            settings.setString("barrasInformacao", "peso_tres_decimais")
        }
        // Only a missing department becomes empty; an existing value, even a blank one, is kept.
        if (settings.getString("departamento", null) == null) {
            settings.setString("departamento", "")
        }
        // Reading with default true and writing it back stores an explicit value: absent becomes
        // true, while a saved false stays false.
        settings.setBoolean("permitirEstoqueNegativo", settings.getBoolean("permitirEstoqueNegativo", true))
        settings.setBoolean("pagamentoDinheiro", settings.getBoolean("pagamentoDinheiro", true))
    }
}
