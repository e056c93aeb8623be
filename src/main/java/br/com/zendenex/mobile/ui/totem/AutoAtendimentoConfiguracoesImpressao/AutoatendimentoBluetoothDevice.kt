package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

/** A printer the settings screen can pick: its saved id and the title shown in the list. */
data class AutoatendimentoBluetoothDevice(val id: String, val title: String)
