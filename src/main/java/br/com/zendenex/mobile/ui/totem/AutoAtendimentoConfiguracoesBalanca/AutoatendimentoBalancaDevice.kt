package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

/** A scale the settings screen can pick: its saved id and the title shown in the list. */
data class AutoatendimentoBalancaDevice(val id: String, val title: String)
