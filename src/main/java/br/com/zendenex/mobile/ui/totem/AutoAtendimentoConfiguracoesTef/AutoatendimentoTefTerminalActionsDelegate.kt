/*
 * Contract for the reflectively loaded implementation: four bridge operations take the config and
 * return their result as a String, and two open settings screens from a Context.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

import android.content.Context

interface AutoatendimentoTefTerminalActionsDelegate {
    fun consultarStatusBridge(config: AutoatendimentoTefConfig): String
    fun consultarTimeoutBridge(config: AutoatendimentoTefConfig): String
    fun configurarSenhaBridge(config: AutoatendimentoTefConfig, novaSenha: String): String
    fun configurarTimeoutBridge(config: AutoatendimentoTefConfig, timeoutMs: Int): String
    fun abrirConfiguracoesMsitef(context: Context, config: AutoatendimentoTefConfig)
    fun abrirConfiguracoesAltaniaPayTef(context: Context)
}
