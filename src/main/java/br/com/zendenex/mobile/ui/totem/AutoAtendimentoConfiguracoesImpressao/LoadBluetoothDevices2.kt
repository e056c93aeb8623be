package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

/**
 * Suspends, so it must be called from a coroutine; it only forwards to the store.
 */
private suspend fun loadBluetoothDevices(): List<AutoatendimentoBluetoothDevice> {
    return AutoatendimentoImpressaoStore.loadBluetoothDevices()
}
