package br.com.zendenex.mobile.printers.impressoraMercadoPago

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.provider.Settings

/** The paired Bluetooth printers offered for the Mercado Pago flavour, and the system pairing screen. */
@SuppressLint("MissingPermission")
class HelperBluetoothMercadoPagoPrinter private constructor() {

    /** Names and addresses of the paired devices, index for index. */
    fun listarDispositivosEmparelhadas(): Pair<Array<String>, Array<String>> {
        val dispositivos = BluetoothAdapter.getDefaultAdapter()?.bondedDevices.orEmpty().toList()
        return Pair(
            dispositivos.map { it.name ?: it.address }.toTypedArray(),
            dispositivos.map { it.address }.toTypedArray()
        )
    }

    /** Opens the Bluetooth settings; false when the device has no such screen. */
    fun abrirConfiguracoesBluetooth(context: Context): Boolean = try {
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: Exception) {
        false
    }

    companion object {
        private var instance: HelperBluetoothMercadoPagoPrinter? = null

        fun getInstance(): HelperBluetoothMercadoPagoPrinter? {
            if (instance == null) instance = HelperBluetoothMercadoPagoPrinter()
            return instance
        }
    }
}
