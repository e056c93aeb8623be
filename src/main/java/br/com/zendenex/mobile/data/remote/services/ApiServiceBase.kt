/*
 * Gives services two response checks: validate throws ServerConnectionException carrying the HTTP
 * message and code for an unsuccessful response and lets a null response pass, and validateBody
 * throws when the body is null.
 */
package br.com.zendenex.mobile.data.remote.services

import br.com.zendenex.mobile.exceptions.ServerConnectionException

import retrofit2.Response

open class ApiServiceBase {

    fun <T> validate(response: Response<T>?) {
        if (response != null && !response.isSuccessful) {
            throw ServerConnectionException(String.format("%s (%s)",
                response.message(), response.code()))
        }
    }

    fun <T> validateBody(response: Response<T>) {
        if (response.body() == null) {
            throw ServerConnectionException()
        }
    }
}
