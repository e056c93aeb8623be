/*
 * Looks up paired Bluetooth devices through the default adapter. devices builds a new list on
 * every read and is empty without an adapter. getDevice returns the first exact name match or
 * throws BluetoothDeviceNotFoundException.
 */
package br.com.zendenex.mobile.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import br.com.zendenex.mobile.exceptions.BluetoothDeviceNotFoundException

object HelperBluetooth {

    @JvmStatic
    val devices: ArrayList<BluetoothDevice>
        get() {
            val list = arrayListOf<BluetoothDevice>()
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothAdapter?.bondedDevices?.let {
                list.addAll(it)
            }
            return list
        }

    @JvmStatic
    fun getDevice(deviceName: String): BluetoothDevice {
        val devices = devices
        for (device in devices) {
            if (device.name == deviceName) {
                return device
            }
        }
        throw BluetoothDeviceNotFoundException(deviceName)
    }
}
