/*
 * Carries three text fields that Gson reads from the keys Placa, Antt and Uf. Each starts as an
 * empty string, so a missing key leaves it empty rather than null.
 */
package br.com.zendenex.mobile.data.remote.dto.pessoas.outrasinformacoes

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PessoaVeiculoMobileDto : BaseDto(), Serializable {

    @JvmField
    @SerializedName("Placa")
    var placa = ""

    @JvmField
    @SerializedName("Antt")
    var antt = ""

    @JvmField
    @SerializedName("Uf")
    var uf = ""

    companion object {
        private const val serialVersionUID = 1072897428118258964L
    }
}
