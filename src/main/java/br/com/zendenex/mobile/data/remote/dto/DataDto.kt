/*
 * Generic Gson envelope pairing a "Data" payload with server "Exception" text, which validate()
 * converts into thrown errors.
 */
package br.com.zendenex.mobile.data.remote.dto

import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.exceptions.ServerRemoteException
import com.google.gson.annotations.SerializedName

class DataDto<T> {
    @SerializedName("Data")
    @JvmField
    var data: T? = null
    @SerializedName("Exception")
    @JvmField
    var exception: String? = null

    /**
     * Error text is checked first, so a response with both reports the server message; an empty
     * string counts as no error.
     */
    @Throws(Exception::class)
    fun validate() {
        if (notOk()) throw ServerRemoteException(exception!!)
        if (data == null) throw ServerConnectionException()
    }

    fun notOk(): Boolean {
        return exception.isNullOrEmpty().not()
    }
}
