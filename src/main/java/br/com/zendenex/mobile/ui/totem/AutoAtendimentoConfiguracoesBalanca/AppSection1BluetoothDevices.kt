/*
 * Delegates directly to AutoatendimentoBalancaStore.loadBluetoothDevices and returns its device
 * list unchanged.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

fun appSection1BluetoothDevices(): List<AutoatendimentoBalancaDevice> {
    return AutoatendimentoBalancaStore.loadBluetoothDevices()
}
