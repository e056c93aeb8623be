/*
 * Forwards the Context to AutoatendimentoBalancaStore.loadUsbDevices and returns its device list
 * unchanged.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import android.content.Context

fun appSection1UsbDevices(context: Context): List<AutoatendimentoBalancaDevice> {
    return AutoatendimentoBalancaStore.loadUsbDevices(context)
}
