/*
 * Declares a scanning entry point with barcode, QR code and default modes, each reporting content
 * and format through a callback, plus a fixed set of known error codes.
 */
package br.com.zendenex.mobile.scanner.scannerMercadoPago

import android.content.Context

class ScannerMercadoPago() {

    private val errosConhecidos = setOf("QR_INVALID", "Scan result is canceled", "CAMERA_UNAVAILABLE", "TIMEOUT")

    fun scanBarcode(onResult: (codigo: String, formato: String) -> Unit) {
    }

    fun scanQrCode(onResult: (conteudo: String, formato: String) -> Unit) {
    }

    fun scanDefault(context: Context, onResult: (conteudo: String, formato: String) -> Unit) {
    }
}
