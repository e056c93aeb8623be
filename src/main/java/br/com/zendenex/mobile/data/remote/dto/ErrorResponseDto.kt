/*
 * Gson target for a body carrying only the server's "Exception" text.
 */
package br.com.zendenex.mobile.data.remote.dto

import com.google.gson.annotations.SerializedName

class ErrorResponseDto {
    @SerializedName("Exception")
    @JvmField
    var exception: String? = null
}
