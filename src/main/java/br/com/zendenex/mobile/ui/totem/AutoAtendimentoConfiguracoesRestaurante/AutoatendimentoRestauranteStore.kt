/*
 * Maps each field of AutoatendimentoRestauranteConfig to its own key in one private
 * SharedPreferences file. load and save share the same key constants, so each set or string that
 * save writes is what load later reads back. The two destaque fields are stored as plain strings,
 * and the rest as string sets.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

import android.content.Context
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * Store em SharedPreferences.
 *
 * O modo menu rápido é lido do [SettingHelper] e não é gravado por [save].
 */
object AutoatendimentoRestauranteStore {

    /**
     * Changing this name points load and save at a different file, so settings saved earlier come
     * back as empty sets and strings.
     */
    private const val PREFS_NAME = "autoatendimento_totem_restaurante"

    private const val KEY_ENABLE_CARDAPIOS   = "enableCardapios"
    private const val KEY_EMISSAO_TICKET     = "emissaoTicket"
    private const val KEY_PERSONALIZACAO_C   = "personalizacaoCardapios"
    private const val KEY_CARDAPIO_DESTAQUE  = "cardapioDestaque"

    private const val KEY_ENABLE_MENUS      = "enableMenus"
    private const val KEY_EMISSAO_TICKET_M  = "emissaoTicketMenus"
    private const val KEY_PERSONALIZACAO_M  = "personalizacaoMenus"
    private const val KEY_MENU_DESTAQUE     = "menuDestaque"

    fun load(context: Context): AutoatendimentoRestauranteConfig {
        val sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Returns true when the setting was never written, which matches the config's own default.
        val modoMenuRapido = SettingHelper.getInstance(context).getBoolean("priorizarMenuRapido", true)

        // Missing keys give empty sets and empty strings, the same as the data class defaults. The
        // elvis fallbacks cover a null result from the platform getters.
        return AutoatendimentoRestauranteConfig(
            modoMenuRapido = modoMenuRapido,
            enableCardapios = sp.getStringSet(KEY_ENABLE_CARDAPIOS, emptySet()) ?: emptySet(),
            emissaoTicket = sp.getStringSet(KEY_EMISSAO_TICKET, emptySet()) ?: emptySet(),
            personalizacaoCardapios = sp.getStringSet(KEY_PERSONALIZACAO_C, emptySet()) ?: emptySet(),
            cardapioDestaque = sp.getString(KEY_CARDAPIO_DESTAQUE, "") ?: "",
            enableMenus = sp.getStringSet(KEY_ENABLE_MENUS, emptySet()) ?: emptySet(),
            emissaoTicketMenus = sp.getStringSet(KEY_EMISSAO_TICKET_M, emptySet()) ?: emptySet(),
            personalizacaoMenus = sp.getStringSet(KEY_PERSONALIZACAO_M, emptySet()) ?: emptySet(),
            menuDestaque = sp.getString(KEY_MENU_DESTAQUE, "") ?: "",
        )
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * load right after save sees the new values, but a failed disk write is not reported to the
     * caller.
     */
    fun save(context: Context, config: AutoatendimentoRestauranteConfig) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putStringSet(KEY_ENABLE_CARDAPIOS, config.enableCardapios)
            .putStringSet(KEY_EMISSAO_TICKET, config.emissaoTicket)
            .putStringSet(KEY_PERSONALIZACAO_C, config.personalizacaoCardapios)
            .putString(KEY_CARDAPIO_DESTAQUE, config.cardapioDestaque)
            .putStringSet(KEY_ENABLE_MENUS, config.enableMenus)
            .putStringSet(KEY_EMISSAO_TICKET_M, config.emissaoTicketMenus)
            .putStringSet(KEY_PERSONALIZACAO_M, config.personalizacaoMenus)
            .putString(KEY_MENU_DESTAQUE, config.menuDestaque)
            .apply()
    }
}
