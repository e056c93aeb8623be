/*
 * Formats both arguments into a three-line message; for example, current A and required B give the
 * heading, then "Atual: A", then "Requerida: B".
 */
package br.com.zendenex.mobile.exceptions

internal class ReleaseNaoSuportadaException(currentRelease: String, requiredRelease: String) : Exception(String.format("Release não suportada.\nAtual: %s\nRequerida: %s", currentRelease, requiredRelease)) {
    companion object {
        private const val serialVersionUID = -1325545009055992196L
    }
}
