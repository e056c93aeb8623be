/*
 * Exception naming the Bluetooth device that was not found; a null name appears as "null" in the
 * message.
 */
package br.com.zendenex.mobile.exceptions

class BluetoothDeviceNotFoundException(deviceName: String?) :
    Exception(String.format("Não é possível encontrar o dispositivo %s.", deviceName)) {

    companion object {
        private const val serialVersionUID = -1737764319453814701L
    }
}
