/*
 * Exception with a fixed message for a document that is already registered.
 */
package br.com.zendenex.mobile.exceptions

class DocumentoJaCadastradoException : Exception("Documento já cadastrado.") {
    companion object {
        private const val serialVersionUID = -9037997779455006282L
    }
}
