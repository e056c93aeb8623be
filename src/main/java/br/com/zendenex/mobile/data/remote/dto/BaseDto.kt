/*
 * Abstract Serializable base for Gson-mapped DTOs, supplying the shared "Id" string (null until
 * set) and "Ativo" flag (false until set).
 */
package br.com.zendenex.mobile.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class BaseDto : Serializable {
    @SerializedName("Id")
    @JvmField
    var id: String? = null
    @SerializedName("Ativo")
    @JvmField
    var ativo = false

    companion object {
        private const val serialVersionUID = 8223953683101560070L
    }
}
