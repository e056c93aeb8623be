/*
 * Makes the same call as appSection1BluetoothDevices, returning
 * AutoatendimentoBalancaStore.loadBluetoothDevices() directly.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

fun appSection2BluetoothDevices(): List<AutoatendimentoBalancaDevice> {
    return AutoatendimentoBalancaStore.loadBluetoothDevices()
}
