/*
 * Carries a single text field that Gson reads from the key Observacao; it stays an empty string
 * when the JSON lacks that key.
 */
package br.com.zendenex.mobile.data.remote.dto.pessoas.outrasinformacoes

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OutrasInformacoesPessoaDto : BaseDto(), Serializable {
    @JvmField
    @SerializedName("Observacao")
    var observacao = ""

    companion object {
        private const val serialVersionUID = 1072897428118258964L
    }
}
