/*
 * Exception with a fixed message for failing to connect to a Bluetooth device.
 */
package br.com.zendenex.mobile.exceptions

class BluetoothDeviceUnavailableException : Exception("Não é possível conectar ao dispositivo bluetooth.") {

    companion object {
        private const val serialVersionUID = -2421492922038894957L
    }
}
