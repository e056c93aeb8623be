/*
 * Names the sections a configuration card can lead to; TotemConfigItem defaults to LEGACY.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoes

internal enum class TotemConfigDestination {
    GERAL,
    LAYOUT,
    RESTAURANTE,
    OPCOES_VENDA,
    OPCOES_TICKET,
    IMPRESSAO,
    BALANCA,
    TEF,
    CARTEIRAS_DIGITAIS,
    LEGACY
}
