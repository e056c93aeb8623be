/*
 * Maps a response whose payload and error sit inside an "EntregarPedidoResult" object, exposing
 * that inner object's "Data" and "Exception" through read-only properties. When the wrapper object
 * is absent, both properties read as null.
 */
package br.com.zendenex.mobile.data.remote.dto

import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.exceptions.ServerRemoteException
import com.google.gson.annotations.SerializedName

class DataPainelEntregarDto<T> {
    @SerializedName("EntregarPedidoResult")
    private var entregarPedidoResult: EntregarPedidoResult<T>? = null
    val data: T?
        get() = entregarPedidoResult?.data
    val exception: String?
        get() = entregarPedidoResult?.exception

    /**
     * Throws a plain Exception with the server text only when that text is non-empty; a null
     * payload passes without error.
     */
    @Throws(Exception::class)
    fun validate() {
        if (exception.isNullOrEmpty().not()) {
            throw Exception(exception)
        }
    }

    private class EntregarPedidoResult<T> {
        @SerializedName("Data")
        var data: T? = null
            private set
        @SerializedName("Exception")
        var exception: String? = null
            private set

        @Throws(Exception::class)
        fun validate() {
            if (notOk()) throw ServerRemoteException(exception!!)
            if (data == null) throw ServerConnectionException()
        }

        fun notOk(): Boolean {
            return exception.isNullOrEmpty().not()
        }
    }
}
