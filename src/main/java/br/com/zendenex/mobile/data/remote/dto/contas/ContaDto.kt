/*
 * Holds an account record mapped by Gson from PascalCase JSON keys; agency and account numbers and
 * their check digits stay strings, and the balance defaults to 0.0.
 */
package br.com.zendenex.mobile.data.remote.dto.contas

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class ContaDto : BaseDto() {

    @SerializedName("Descricao")
    var descricao: String? = null
    @SerializedName("DigitoAgencia")
    var digitoAgencia: String? = null
    @SerializedName("DigitoConta")
    var digitoConta: String? = null
    @SerializedName("EmiteBoleto")
    var emiteBoleto: Boolean = false
    @SerializedName("IsLivroCaixa")
    var isLivroCaixa: Boolean = false
    @SerializedName("NumeroAgencia")
    var numeroAgencia: String? = null
    @SerializedName("NumeroConta")
    var numeroConta: String? = null
    @SerializedName("Saldo")
    var saldo = 0.0

    /**
     * Yields the description alone, or an empty string when it is null.
     */
    override fun toString() = descricao ?: ""
}
