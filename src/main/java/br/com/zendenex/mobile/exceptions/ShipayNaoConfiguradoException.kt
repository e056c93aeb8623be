/*
 * Exception with a fixed message saying that Shipay integration is not configured on this device.
 */
package br.com.zendenex.mobile.exceptions

internal class ShipayNaoConfiguradoException :
    Exception("Integração Shipay não configurada neste dispositivo.") {
    companion object {
        private const val serialVersionUID = 6736328790479171362L
    }
}
