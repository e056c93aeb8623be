package br.com.zendenex.mobile.models.dadosimpressao

import java.io.Serializable

/** One column of a printed line: text (or a barcode / QR code content) and its share of the width (peso). */
class Coluna : Serializable {
    var texto: String = ""
    var peso: Int = 1
    var centralizado: Boolean = false
    var destacado: Boolean = false
    var alinharDireita: Boolean = false
    var codigoBarras: Boolean = false
    var qrCode: Boolean = false

    fun comTexto(texto: String?) = apply { this.texto = texto.orEmpty() }

    fun comPeso(peso: Int) = apply { this.peso = peso }

    fun centralizar() = apply { centralizado = true }

    fun destacar() = apply { destacado = true }

    fun alinharDireita() = apply { alinharDireita = true }

    companion object {
        @JvmStatic
        fun criar() = Coluna()
    }
}
