/*
 * Holds address fields in a Serializable bean; with no @SerializedName, Gson maps each field by
 * its exact Kotlin name, and toString shows only logradouro and numero.
 */
package br.com.zendenex.mobile.data.remote.dto.enderecos

import java.io.Serializable

class EnderecoDto : Serializable {

    var bairro: String? = null
    var cep: String? = null
    var complemento: String? = null
    var ibge: Int = 0
    var localidade: String? = null
    var logradouro: String? = null
    var numero: String? = null
    var uf: String? = null

    override fun toString() = "Logradouro: $logradouro, $numero"

    companion object {
        private const val serialVersionUID = -82424941794716502L
    }
}
