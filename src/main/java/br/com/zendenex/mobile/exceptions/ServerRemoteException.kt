/*
 * Exception whose message is exactly the error text that the caller supplies.
 */
package br.com.zendenex.mobile.exceptions

internal class ServerRemoteException(error: String) : Exception(error) {
    companion object {
        private const val serialVersionUID = -4064074859674607867L
    }
}
