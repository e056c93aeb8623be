/*
 * Describes the object attached to a movement as a Gson-mapped, Serializable record: the reported
 * defect, the diagnosis, a warranty flag and date, and the object's reference and description.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ObjetoMovimentacaoDto: Serializable {

    @SerializedName("Defeito")
    @JvmField
    var defeito: String? = null

    @SerializedName("Diagnostico")
    @JvmField
    var diagnostico: String? = null

    /**
     * Defaults to false; dataGarantia is a separate nullable string, and nothing here ties the two
     * together.
     */
    @SerializedName("ComGarantia")
    @JvmField
    var comGarantia: Boolean = false

    @SerializedName("DataGarantia")
    @JvmField
    var dataGarantia: String? = null

    @SerializedName("ObjetoReferencia")
    @JvmField
    var objetoReferencia: String? = null

    @SerializedName("ObjetoDescricao")
    @JvmField
    var objetoDescricao: String? = null

    companion object {
        private const val serialVersionUID: Long = -77968056814799225L
    }
}
