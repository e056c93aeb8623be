/*
 * Gson-mapped, Java-serializable record of the animal tied to a movement, holding three nullable
 * string fields.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AnimalMovimentacaoDto: Serializable {

    @SerializedName("Atendimento")
    @JvmField
    var atendimento: String? = null

    @SerializedName("AnimalReferencia")
    @JvmField
    var animalReferencia: String? = null

    @SerializedName("AnimalNome")
    @JvmField
    var animalDescricao: String? = null

    companion object {
        private const val serialVersionUID: Long = -77968056814799225L
    }
}
