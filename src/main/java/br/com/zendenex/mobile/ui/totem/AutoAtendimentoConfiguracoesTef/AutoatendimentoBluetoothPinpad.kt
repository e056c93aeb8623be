package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

/** A pinpad the settings screen can pick: its saved id and the title shown in the list. */
data class AutoatendimentoBluetoothPinpad(val id: String, val title: String)
