/*
 * Handles running out of disk space during image sync. A caller checks a failure with
 * isErroSemEspaco, then calls tratarSemEspaco, which turns off that image setting, raises a
 * pending-warning flag, records a readable description of the disabled type and clears that type's
 * stored images. consumirMensagemAviso later reads these settings once to build a user message and
 * then resets them. imagensHabilitadas reports whether any of three image settings is still on.
 */
package br.com.zendenex.mobile.utils

import android.util.Log
import br.com.zendenex.mobile.App

object ImagemSyncFallbackHelper {

    /**
     * Set to true by tratarSemEspaco and reset to false by consumirMensagemAviso; it marks that a
     * warning is waiting to be shown.
     */
    const val KEY_AVISO_IMAGENS_DESATIVADAS = "avisoImagensDesativadasPorEspaco"

    /**
     * Holds the descriptions of the disabled types, joined with SEPARADOR_TIPOS and without
     * duplicates.
     */
    const val KEY_AVISO_IMAGENS_DESATIVADAS_TIPOS = "avisoImagensDesativadasPorEspacoTipos"

    private const val SEPARADOR_TIPOS = "; "

    enum class TipoImagem {
        PRODUTOS,
        CARDAPIOS,
        MENUS,
        GRUPOS
    }

    // Percorre a cadeia de causas procurando sinais de falta de espaço em disco.
    fun isErroSemEspaco(throwable: Throwable?): Boolean =
        generateSequence(throwable) { it.cause }.any { erro ->
            val classe = erro.javaClass.name.lowercase()
            // A null message becomes an empty string, so for such errors only the class name can
            // match; a null throwable gives an empty sequence and therefore false.
            val mensagem = erro.message?.lowercase().orEmpty()
            classe.contains("sqlitefullexception") ||
                mensagem.contains("disk is full") ||
                mensagem.contains("database or disk is full") ||
                mensagem.contains("sqlitefullexception") ||
                mensagem.contains("enospc") ||
                mensagem.contains("no space left on device")
        }

    fun tratarSemEspaco(
        tag: String,
        tipoImagem: TipoImagem,
        configuracaoImagem: String,
        throwable: Throwable? = null
    ) {
        val settings = SettingHelper.getInstance(App.context)
        // The settings are written before the database cleanup, so the type stays disabled and the
        // warning stays recorded even if the cleanup fails.
        settings.setBoolean(configuracaoImagem, false)
        settings.setBoolean(KEY_AVISO_IMAGENS_DESATIVADAS, true)
        registrarTipoDesativado(
            settings = settings,
            tipoImagem = tipoImagem,
            configuracaoImagem = configuracaoImagem
        )

        // Cleanup failures are only logged and never rethrown, so this method returns normally
        // either way.
        runCatching {
            when (tipoImagem) {
                TipoImagem.PRODUTOS -> App.database.imagemProdutoDao.limparBancoDeDadosImagemProdutos()
                TipoImagem.CARDAPIOS -> App.database.imagemCardapioDao.limparBancoDeDadosImagemCardapio()
                TipoImagem.MENUS -> App.database.imagemMenuRapidoDao.limparBancoDeDadosImagemMenuRapido()
                TipoImagem.GRUPOS -> App.database.imagemGrupoDao.limparBancoDeDadosImagemGrupo()
            }
        }.onFailure { erro ->
            Log.e(tag, "Falha ao limpar imagens locais após falta de espaço.", erro)
        }

        Log.e(
            tag,
            "Sincronização de imagens $tipoImagem desativada automaticamente por falta de espaço.",
            throwable
        )
    }

    fun imagensHabilitadas(): Boolean {
        val settings = SettingHelper.getInstance(App.context)
        return settings.getBoolean("carregarImagensGrupos", false) ||
            settings.getBoolean("carregarImagensCardapios", false) ||
            settings.getBoolean("carregarImagensMenu", false)
    }

    fun consumirMensagemAviso(): String? {
        val settings = SettingHelper.getInstance(App.context)
        // Without the pending flag this returns null, even if descriptions are still stored.
        if (!settings.getBoolean(KEY_AVISO_IMAGENS_DESATIVADAS, false)) {
            return null
        }

        val tiposDesativados = settings
            .getString(KEY_AVISO_IMAGENS_DESATIVADAS_TIPOS, "")
            ?.takeIf { it.isNotBlank() }

        // Both keys are cleared before returning, so a second call returns null until
        // tratarSemEspaco runs again.
        settings.setBoolean(KEY_AVISO_IMAGENS_DESATIVADAS, false)
        settings.setString(KEY_AVISO_IMAGENS_DESATIVADAS_TIPOS, "")

        return tiposDesativados?.let {
            "Sem espaço para sincronizar imagens de $it. Elas foram removidas e a sincronização foi concluída sem essas imagens."
        } ?: "Sem espaço para sincronizar imagens. Elas foram removidas e a sincronização foi concluída sem imagens."
    }

    private fun registrarTipoDesativado(
        settings: SettingHelper,
        tipoImagem: TipoImagem,
        configuracaoImagem: String
    ) {
        val descricao = obterDescricao(tipoImagem, configuracaoImagem)
        // For example, "cardápios; menus" becomes the set {cardápios, menus}; adding "menus"
        // leaves it unchanged, while adding "grupos" gives "cardápios; menus; grupos" in insertion
        // order.
        val descricoesAtuais = settings.getString(KEY_AVISO_IMAGENS_DESATIVADAS_TIPOS, "")
            ?.split(SEPARADOR_TIPOS)
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.toMutableSet()
            ?: mutableSetOf()

        descricoesAtuais.add(descricao)
        settings.setString(
            KEY_AVISO_IMAGENS_DESATIVADAS_TIPOS,
            descricoesAtuais.joinToString(SEPARADOR_TIPOS)
        )
    }

    private fun obterDescricao(tipoImagem: TipoImagem, configuracaoImagem: String): String =
        when {
            // PRODUTOS is told apart by the setting that triggered it; any other setting falls
            // through to "produtos dos cardápios".
            tipoImagem == TipoImagem.PRODUTOS && configuracaoImagem == "carregarImagensGrupos" ->
                "produtos dos grupos"

            tipoImagem == TipoImagem.PRODUTOS && configuracaoImagem == "carregarImagensMenu" ->
                "produtos dos menus"

            tipoImagem == TipoImagem.PRODUTOS -> "produtos dos cardápios"

            tipoImagem == TipoImagem.PRODUTOS -> "produtos"
            tipoImagem == TipoImagem.CARDAPIOS -> "cardápios"
            tipoImagem == TipoImagem.MENUS -> "menus"
            else -> "grupos"
        }
}
