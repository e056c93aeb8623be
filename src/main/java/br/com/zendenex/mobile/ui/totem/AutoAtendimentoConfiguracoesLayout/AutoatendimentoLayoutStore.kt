/*
 * Persists the totem self-service layout settings in a private SharedPreferences file and rebuilds
 * them into an AutoatendimentoLayoutConfig. load reads every key with a default for each field,
 * and save writes the same keys back, so the two must stay in step key by key. Text values are
 * cleaned on both sides: a blank highlight colour becomes "#0066FF", timings keep digits only, the
 * orientation is stored by its enum name and the two image lists become JSON array strings.
 * saveImage returns an updated config in memory, and save must still persist it.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import org.json.JSONArray

object AutoatendimentoLayoutStore {
    /**
     * Changing this file name or any KEY_ constant below leaves previously saved values unread, so
     * they load as defaults.
     */
    private const val PREFS_NAME = "autoatendimento_totem_layout"
    private const val KEY_COR_DESTAQUE = "corDeDestaque"
    private const val KEY_ABRIR_PERSONALIZACAO = "abrirPersonalizacaoItem"
    private const val KEY_MOSTRAR_TITULO_BOTAO_STANDBY = "mostrarTituloEBotaoStandBy"
    private const val KEY_MOSTRAR_BOTAO_PEDIR_AJUDA = "mostrarBotaoPedirAjuda"
    private const val KEY_MOSTRAR_BOTOES_TRADUCAO = "mostrarBotoesDeTraducao"
    private const val KEY_EXIBIR_LOGO_EMITENTE = "exibirLogoEmitente"
    private const val KEY_EXIBIR_COMPONENTES_REMOVIDOS = "exibirComponentesRemovidos"
    private const val KEY_OBSERVACOES_PERSONALIZADAS = "observacoesPersonalizadas"
    private const val KEY_OBSERVACOES_PERSONALIZADAS_SEPARADAS = "observacoesPersonalizadasSeparadas"
    private const val KEY_TIPO_LISTA_CARDAPIOS_MENUS = "tipoListaCardapiosMenus"
    private const val KEY_LAYOUT_COMPACTO_CARDAPIO_MAQUININHA = "layoutCompactoCardapioMaquininha"
    private const val KEY_USAR_ORIENTACAO_TELA_FIXA = "usarOrientacaoTelaFixa"
    private const val KEY_ORIENTACAO_TELA = "orientacaoTela"
    private const val KEY_IMAGENS_ROTATIVAS_STANDBY = "imagensRotativasStandBy"
    private const val KEY_TEMPO_TRANSICAO_STANDBY = "tempoTransicaoStandBy"
    private const val KEY_IMAGENS_ROTATIVAS_CARDAPIO = "imagensRotativasCardapio"
    private const val KEY_TEMPO_TRANSICAO_CARDAPIO = "tempoTransicaoCardapio"

    /**
     * A fresh install with no stored values yields all defaults, for example colour "#0066FF",
     * RETRATO, empty image lists and "0" for both timings.
     */
    fun load(context: Context): AutoatendimentoLayoutConfig {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Timings are cleaned here the same way as sanitizeTempo, so a stored "1a5" loads as "15"
        // and "" or "abc" loads as "0". A stored blank colour also becomes "#0066FF", because the
        // getString default only covers a missing key.
        return AutoatendimentoLayoutConfig(
            corDeDestaque = prefs.getString(KEY_COR_DESTAQUE, "#0066FF").orEmpty().ifBlank { "#0066FF" },
            abrirPersonalizacaoItem = prefs.getBoolean(KEY_ABRIR_PERSONALIZACAO, true),
            mostrarTituloEBotaoStandBy = prefs.getBoolean(KEY_MOSTRAR_TITULO_BOTAO_STANDBY, true),
            mostrarBotaoPedirAjuda = prefs.getBoolean(KEY_MOSTRAR_BOTAO_PEDIR_AJUDA, true),
            mostrarBotoesDeTraducao = prefs.getBoolean(KEY_MOSTRAR_BOTOES_TRADUCAO, true),
            exibirLogoEmitente = prefs.getBoolean(KEY_EXIBIR_LOGO_EMITENTE, false),
            exibirComponentesRemovidos = prefs.getBoolean(KEY_EXIBIR_COMPONENTES_REMOVIDOS, true),
            observacoesPersonalizadas = prefs.getBoolean(KEY_OBSERVACOES_PERSONALIZADAS, true),
            observacoesPersonalizadasSeparadas = prefs.getBoolean(KEY_OBSERVACOES_PERSONALIZADAS_SEPARADAS, false),
            tipoListaCardapiosMenus = prefs.getBoolean(KEY_TIPO_LISTA_CARDAPIOS_MENUS, false),
            layoutCompactoCardapioMaquininha = prefs.getBoolean(KEY_LAYOUT_COMPACTO_CARDAPIO_MAQUININHA, false),
            usarOrientacaoTelaFixa = prefs.getBoolean(KEY_USAR_ORIENTACAO_TELA_FIXA, false),
            orientacaoTela = decodeOrientacaoTela(prefs.getString(KEY_ORIENTACAO_TELA, null)),
            imagensRotativasStandBy = decodeList(prefs.getString(KEY_IMAGENS_ROTATIVAS_STANDBY, "[]")),
            tempoTransicaoStandBy = prefs.getString(KEY_TEMPO_TRANSICAO_STANDBY, "0").orEmpty().filter(Char::isDigit).ifBlank { "0" },
            imagensRotativasCardapio = decodeList(prefs.getString(KEY_IMAGENS_ROTATIVAS_CARDAPIO, "[]")),
            tempoTransicaoCardapio = prefs.getString(KEY_TEMPO_TRANSICAO_CARDAPIO, "0").orEmpty().filter(Char::isDigit).ifBlank { "0" }
        )
    }

    /** Copies the picked image into the app's storage and returns the config with it appended to the target's list. */
    internal suspend fun saveImage(context: Context, uri: Uri, target: LayoutImageTarget, config: AutoatendimentoLayoutConfig): AutoatendimentoLayoutConfig {
        // The state holder lets saveSelectedImage be reused outside Compose. Its callback here
        // only swaps the value, so nothing is written to preferences.
        val state = mutableStateOf(config)
        saveSelectedImage(context, uri, mutableStateOf(target), state) { _, configState, updated -> configState.value = updated }
        // If the copy yields no path, saveSelectedImage returns early and the incoming config
        // comes back unchanged.
        return state.value
    }

    /**
     * Writes every field in one editor transaction. apply() updates the in-memory preferences at
     * once and writes to disk in the background.
     */
    fun save(context: Context, config: AutoatendimentoLayoutConfig) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_COR_DESTAQUE, config.corDeDestaque.ifBlank { "#0066FF" })
            .putBoolean(KEY_ABRIR_PERSONALIZACAO, config.abrirPersonalizacaoItem)
            .putBoolean(KEY_MOSTRAR_TITULO_BOTAO_STANDBY, config.mostrarTituloEBotaoStandBy)
            .putBoolean(KEY_MOSTRAR_BOTAO_PEDIR_AJUDA, config.mostrarBotaoPedirAjuda)
            .putBoolean(KEY_MOSTRAR_BOTOES_TRADUCAO, config.mostrarBotoesDeTraducao)
            .putBoolean(KEY_EXIBIR_LOGO_EMITENTE, config.exibirLogoEmitente)
            .putBoolean(KEY_EXIBIR_COMPONENTES_REMOVIDOS, config.exibirComponentesRemovidos)
            .putBoolean(KEY_OBSERVACOES_PERSONALIZADAS, config.observacoesPersonalizadas)
            .putBoolean(KEY_OBSERVACOES_PERSONALIZADAS_SEPARADAS, config.observacoesPersonalizadasSeparadas)
            .putBoolean(KEY_TIPO_LISTA_CARDAPIOS_MENUS, config.tipoListaCardapiosMenus)
            .putBoolean(KEY_LAYOUT_COMPACTO_CARDAPIO_MAQUININHA, config.layoutCompactoCardapioMaquininha)
            .putBoolean(KEY_USAR_ORIENTACAO_TELA_FIXA, config.usarOrientacaoTelaFixa)
            .putString(KEY_ORIENTACAO_TELA, config.orientacaoTela.name)
            .putString(KEY_IMAGENS_ROTATIVAS_STANDBY, encodeList(config.imagensRotativasStandBy))
            .putString(KEY_TEMPO_TRANSICAO_STANDBY, sanitizeTempo(config.tempoTransicaoStandBy))
            .putString(KEY_IMAGENS_ROTATIVAS_CARDAPIO, encodeList(config.imagensRotativasCardapio))
            .putString(KEY_TEMPO_TRANSICAO_CARDAPIO, sanitizeTempo(config.tempoTransicaoCardapio))
            .apply()
    }

    // Keeps only the digits; falls back to "0" when nothing is left.
    private fun sanitizeTempo(value: String): String {
        return value.filter(Char::isDigit).ifBlank { "0" }
    }

    /**
     * valueOf needs the exact stored name. A null becomes "", and that, like any unknown or
     * differently cased name, makes valueOf throw, which maps to RETRATO.
     */
    private fun decodeOrientacaoTela(value: String?): AutoatendimentoOrientacaoTela {
        return runCatching { AutoatendimentoOrientacaoTela.valueOf(value.orEmpty()) }
            .getOrDefault(AutoatendimentoOrientacaoTela.RETRATO)
    }

    /**
     * Entries are written as they are, so blanks and duplicates are kept; for example ["a", ""] is
     * stored as ["a",""], and decodeList later drops the blank entry.
     */
    private fun encodeList(items: List<String>): String {
        val array = JSONArray()
        items.forEach { array.put(it) }
        return array.toString()
    }

    // Malformed JSON yields an empty list; blank entries are skipped.
    private fun decodeList(raw: String?): List<String> {
        // A missing key or a blank string skips parsing entirely.
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            // Text that is not a JSON array throws here and is caught by runCatching, which yields
            // an empty list.
            val array = JSONArray(raw)
            buildList {
                for (index in 0 until array.length()) {
                    // optString returns non-string elements in their text form.
                    val value = array.optString(index)
                    if (value.isNotBlank()) {
                        add(value)
                    }
                }
            }
        }.getOrDefault(emptyList())
    }
}
