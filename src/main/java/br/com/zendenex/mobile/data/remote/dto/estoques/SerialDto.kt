/*
 * Holds one serial number with a selecionado flag that selecionar flips on each call;
 * EstoqueSerialDto counts the flagged serials as the sold quantity.
 */
package br.com.zendenex.mobile.data.remote.dto.estoques

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SerialDto() : Serializable {
    @JvmField @SerializedName("Codigo")var codigo: String? = null
    @JvmField @SerializedName("Id")var id: String? = null
    @JvmField var selecionado = false

    fun getselecionar(): Boolean {
        return selecionado
    }

    fun selecionar() {
        selecionado = !selecionado
    }

    companion object {
        private const val serialVersionUID = -2619644074856398269L
    }
}
