/*
 * Reads and writes the general totem self-service settings as one AutoatendimentoGeralConfig,
 * split across two stores. Most fields live in a private SharedPreferences file under the keys
 * declared here. The fields numeroPdv, modoMenuRapido and imprimirProdutoCardapioAmbienteProducao
 * go through SettingHelper under their own names instead. load fills in a default for any missing
 * or blank value, and save reduces numeric text to digits before writing, so loading right after a
 * save returns the cleaned values.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import android.content.Context
import br.com.zendenex.mobile.utils.SettingHelper

object AutoatendimentoGeralStore {
    /**
     * Name of the preferences file. Renaming it would make load return only defaults for settings
     * already saved.
     */
    private const val PREFS_NAME = "autoatendimento_totem_geral"

    /**
     * These strings are the stored key names. If one is changed, load falls back to that field's
     * default for data saved under the old key.
     */
    private const val KEY_MODO_FUNCIONAMENTO = "modoFuncionamento"
    private const val KEY_MOSTRAR_CARACTERISTICAS = "mostrarCaracteristicasProdutosGrupos"
    private const val KEY_TEMPO_INATIVIDADE_HABILITADO = "habilitarTempoInatividadePedido"
    private const val KEY_TEMPO_INATIVIDADE_HORAS = "tempoInatividadePedidoHoras"
    private const val KEY_TEMPO_INATIVIDADE_MINUTOS = "tempoInatividadePedidoMinutos"
    private const val KEY_TEMPO_INATIVIDADE_SEGUNDOS = "tempoInatividadePedidoSegundos"
    private const val KEY_DELIVERY = "delivery"
    private const val KEY_EXIBIR_DESCRICAO_MESA = "exibirDescricaoMesa"
    private const val KEY_DESCRICAO_MESA = "descricaoMesa"
    private const val KEY_CAMERA_DISPOSITIVO_COMANDA = "cameraDispositivoLeituraComanda"
    private const val KEY_SCANNER_GERTEC_COMANDA = "scanerGertecDispositivoLeituraComanda"
    private const val KEY_SCAN_CODIGO_INTERNO_AUTO_PAGAMENTO = "scanearCodigoInternoAutoPagamento"
    private const val KEY_IMPRIMIR_TICKETS_MODO_MESA = "imprimirTicketsModoMesa"
    private const val KEY_NUMERO_MESA = "numeroMesa"
    private const val KEY_BLOQUEIO_SINCRONIZAR = "bloqueioSincronizar"
    private const val KEY_NUMERO_MAXIMO_CONTAS = "numeroMaximoContasClientes"

    /**
     * Builds the config from both stores. A stored empty or whitespace string is also replaced by
     * its default, because getString's default only applies when the key is absent.
     */
    fun load(context: Context): AutoatendimentoGeralConfig {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val settingHelper = SettingHelper.getInstance(context)
        // The mode is stored by enum name. If the name no longer matches any entry, firstOrNull
        // returns null and the mode becomes ALL.
        val savedModoFuncionamento = prefs.getString(
            KEY_MODO_FUNCIONAMENTO,
            "ALL"
        )

        // load does not strip non-digits, so a value written by anything other than save comes
        // back exactly as stored.
        return AutoatendimentoGeralConfig(
            modoFuncionamento = savedModoFuncionamento
                ?.let { saved -> TotemModoFuncionamento.entries.firstOrNull { it.name == saved } }
                ?: TotemModoFuncionamento.ALL,
            mostrarCaracteristicasProdutosGrupos = prefs.getBoolean(KEY_MOSTRAR_CARACTERISTICAS, false),
            habilitarTempoInatividadePedido = prefs.getBoolean(KEY_TEMPO_INATIVIDADE_HABILITADO, false),
            tempoInatividadePedidoHoras = prefs.getString(KEY_TEMPO_INATIVIDADE_HORAS, "0")
                ?.takeIf { it.isNotBlank() } ?: "0",
            tempoInatividadePedidoMinutos = prefs.getString(KEY_TEMPO_INATIVIDADE_MINUTOS, "10")
                ?.takeIf { it.isNotBlank() } ?: "10",
            tempoInatividadePedidoSegundos = prefs.getString(KEY_TEMPO_INATIVIDADE_SEGUNDOS, "0")
                ?.takeIf { it.isNotBlank() } ?: "0",
            delivery = prefs.getBoolean(KEY_DELIVERY, false),
            exibirDescricaoMesa = prefs.getBoolean(KEY_EXIBIR_DESCRICAO_MESA, true),
            descricaoMesa = prefs.getString(KEY_DESCRICAO_MESA, "mesa")
                ?.takeIf { it.isNotBlank() } ?: "mesa",
            cameraDispositivoLeituraComanda = prefs.getBoolean(KEY_CAMERA_DISPOSITIVO_COMANDA, true),
            scanerGertecDispositivoLeituraComanda = prefs.getBoolean(KEY_SCANNER_GERTEC_COMANDA, false),
            scanearCodigoInternoAutoPagamento = prefs.getBoolean(KEY_SCAN_CODIGO_INTERNO_AUTO_PAGAMENTO, false),
            imprimirTicketsModoMesa = prefs.getBoolean(KEY_IMPRIMIR_TICKETS_MODO_MESA, false),
            imprimirProdutoCardapioAmbienteProducao = settingHelper.getBoolean("abrirmesaimprimircardapioeproduto", false),
            numeroMesa = prefs.getString(KEY_NUMERO_MESA, "0")
                ?.takeIf { it.isNotBlank() } ?: "0",
            numeroPdv = normalizeNumeroPdv(settingHelper.getString("numeroCaixa", "1")),
            modoMenuRapido = settingHelper.getBoolean("priorizarMenuRapido", true),
            bloqueioSincronizar = prefs.getBoolean(KEY_BLOQUEIO_SINCRONIZAR, false),
            numeroMaximoContasClientes = prefs.getString(KEY_NUMERO_MAXIMO_CONTAS, "0")
                ?.takeIf { it.isNotBlank() } ?: "0",
        )
    }

    /**
     * The digit fallbacks here ("0", "10", "0") mirror load's defaults, so clearing a time field
     * resets it to the same value load would use.
     */
    fun save(context: Context, config: AutoatendimentoGeralConfig) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_MODO_FUNCIONAMENTO, config.modoFuncionamento.name)
            .putBoolean(KEY_MOSTRAR_CARACTERISTICAS, config.mostrarCaracteristicasProdutosGrupos)
            .putBoolean(KEY_TEMPO_INATIVIDADE_HABILITADO, config.habilitarTempoInatividadePedido)
            .putString(KEY_TEMPO_INATIVIDADE_HORAS, sanitizeDigits(config.tempoInatividadePedidoHoras, "0"))
            .putString(KEY_TEMPO_INATIVIDADE_MINUTOS, sanitizeDigits(config.tempoInatividadePedidoMinutos, "10"))
            .putString(KEY_TEMPO_INATIVIDADE_SEGUNDOS, sanitizeDigits(config.tempoInatividadePedidoSegundos, "0"))
            .putBoolean(KEY_DELIVERY, config.delivery)
            .putBoolean(KEY_EXIBIR_DESCRICAO_MESA, config.exibirDescricaoMesa)
            .putString(KEY_DESCRICAO_MESA, config.descricaoMesa.takeIf { it.isNotBlank() } ?: "mesa")
            .putBoolean(KEY_CAMERA_DISPOSITIVO_COMANDA, config.cameraDispositivoLeituraComanda)
            .putBoolean(KEY_SCANNER_GERTEC_COMANDA, config.scanerGertecDispositivoLeituraComanda)
            .putBoolean(KEY_SCAN_CODIGO_INTERNO_AUTO_PAGAMENTO, config.scanearCodigoInternoAutoPagamento)
            .putBoolean(KEY_IMPRIMIR_TICKETS_MODO_MESA, config.imprimirTicketsModoMesa)
            .putString(KEY_NUMERO_MESA, sanitizeDigits(config.numeroMesa, "0"))
            .putBoolean(KEY_BLOQUEIO_SINCRONIZAR, config.bloqueioSincronizar)
            .putString(KEY_NUMERO_MAXIMO_CONTAS, sanitizeDigits(config.numeroMaximoContasClientes, "0"))
            .apply()

        // The three SettingHelper settings are written after the preferences edit is queued, so
        // they are not part of that single apply.
        SettingHelper.getInstance(context).apply {
            setString("numeroCaixa", normalizeNumeroPdv(config.numeroPdv))
            setBoolean("priorizarMenuRapido", config.modoMenuRapido)
            setBoolean("abrirmesaimprimircardapioeproduto", config.imprimirProdutoCardapioAmbienteProducao)
        }
    }

    /**
     * Keeps only the digits and uses the fallback when none remain. For example, "1h30" becomes
     * "130" and "abc" becomes the fallback. "00" is kept as it is.
     */
    private fun sanitizeDigits(
        value: String,
        fallback: String,
    ): String = value.filter(Char::isDigit).ifBlank { fallback }

    // Keeps only digits; an empty or all-zero result falls back to "1".
    private fun normalizeNumeroPdv(value: String?): String {
        // Example: " 007 " becomes "007", with leading zeros kept, while "000", "" and null all
        // become "1".
        val digits = value.orEmpty().filter(Char::isDigit)
        return if (digits.any { it != '0' }) digits else "1"
    }
}
