package br.com.zendenex.mobile.ui.restaurante

import android.content.Context
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * Settings that the restaurant services read.
 */
class SettingsService private constructor(context: Context) {
    private val settings: SettingHelper = SettingHelper.getInstance(context.applicationContext ?: context)

    /** Seconds to connect to the restaurant server (reads wait twice as long). */
    val timeOut: Int
        get() = settings.getInt("timeOut", 30)

    /** Page size sent to the server; 0 asks for every record at once. */
    val registrosPorPagina: Int
        get() = settings.getInt("registrosPorPagina", 0)

    val isDemonstracao: Boolean
        get() = settings.getBoolean("demo", false)

    fun atualizarProdutosEmpresa(): Boolean = settings.getBoolean("atualizarProdutosEmpresa", true)

    fun isSincronizarPromocoes(): Boolean = settings.getBoolean("sincronizarPromocoes", true)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): SettingsService = SettingsService(context)
    }
}
