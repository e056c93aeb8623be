package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

/**
 * Estado completo da tela de configurações do restaurante.
 */
data class AutoatendimentoRestauranteConfig(
    /** Modo menu rápido — lido de priorizarMenuRapido */
    val modoMenuRapido: Boolean = true,

    val enableCardapios: Set<String> = emptySet(),

    val emissaoTicket: Set<String> = emptySet(),

    val personalizacaoCardapios: Set<String> = emptySet(),

    val cardapioDestaque: String = "",

    val enableMenus: Set<String> = emptySet(),

    val emissaoTicketMenus: Set<String> = emptySet(),

    val personalizacaoMenus: Set<String> = emptySet(),

    val menuDestaque: String = "",
)
