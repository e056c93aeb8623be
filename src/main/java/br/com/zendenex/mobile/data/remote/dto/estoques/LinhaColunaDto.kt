/*
 * Holds a grade row or column as its Id and Descricao; GradeDto uses descricao to label validation
 * messages.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LinhaColunaDto : Serializable {
    @JvmField @SerializedName("Descricao")var descricao: String? = null
    @SerializedName("Id")var id: String? = null

    companion object {
        private const val serialVersionUID = 4926092723096515201L
    }
}
