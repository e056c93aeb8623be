/*
 * Forwards the totem's bridge and TEF-settings actions to an implementation of
 * AutoatendimentoTefTerminalActionsDelegate created by reflection from DELEGATE_CLASS_NAME. When
 * that class can't be loaded, each query returns a fixed unavailability message and each
 * screen-opening action throws IllegalStateException, so callers must catch it.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

import android.content.Context

object AutoatendimentoTefTerminalActions {
    /**
     * Built once on first access under lazy's default lock. Any failure (class not found, no
     * usable no-arg constructor, wrong type) leaves it null for the process, with no retry.
     */
    private val delegate: AutoatendimentoTefTerminalActionsDelegate? by lazy {
        runCatching {
            Class.forName(DELEGATE_CLASS_NAME)
                .getDeclaredConstructor()
                .newInstance() as AutoatendimentoTefTerminalActionsDelegate
        }.getOrNull()
    }

    fun consultarStatusBridge(config: AutoatendimentoTefConfig): String {
        return delegate?.consultarStatusBridge(config) ?: "Bridge Altania indisponivel nesta flavor."
    }

    fun consultarTimeoutBridge(config: AutoatendimentoTefConfig): String {
        return delegate?.consultarTimeoutBridge(config) ?: "Bridge Altania indisponivel nesta flavor."
    }

    fun configurarSenhaBridge(config: AutoatendimentoTefConfig, novaSenha: String): String {
        return delegate?.configurarSenhaBridge(config, novaSenha) ?: "Bridge Altania indisponivel nesta flavor."
    }

    fun configurarTimeoutBridge(config: AutoatendimentoTefConfig, timeoutMs: Int): String {
        return delegate?.configurarTimeoutBridge(config, timeoutMs) ?: "Bridge Altania indisponivel nesta flavor."
    }

    /**
     * The delegate call returns Unit, which is non-null, so the elvis throws only when delegate is
     * null.
     */
    fun abrirConfiguracoesMsitef(context: Context, config: AutoatendimentoTefConfig) {
        delegate?.abrirConfiguracoesMsitef(context, config)
            ?: throw IllegalStateException("Configuracoes TEF indisponiveis nesta flavor.")
    }

    fun abrirConfiguracoesAltaniaPayTef(context: Context) {
        delegate?.abrirConfiguracoesAltaniaPayTef(context)
            ?: throw IllegalStateException("Altania Pay Tef indisponivel nesta flavor.")
    }

    /**
     * Must be the fully qualified name of an implementation with a no-argument constructor. If it
     * doesn't resolve, every action above takes its fallback.
     */
    private const val DELEGATE_CLASS_NAME =
        "br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefTerminalActionsFlavorDelegate"
}
