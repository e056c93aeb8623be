/*
 * Exception with a fixed message for a company that was not found.
 */
package br.com.zendenex.mobile.exceptions

class EmpresaNaoEncontradaException : Exception("Empresa não encontrada.") {
    companion object {
        private const val serialVersionUID = 1944547079131491381L
    }
}
