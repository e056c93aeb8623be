/*
 * Gson target for the single "Grupo" object inside GruposMenuRapidoDto. It holds the min and max
 * quantities, a TipoGrupo code and ValorBonificacaoPorItem, plus the Descricao and ImagemBase64
 * strings.
 */
package br.com.zendenex.mobile.data.remote.dto.menuRapido

import com.google.gson.annotations.SerializedName

class GrupoDto {
    @SerializedName("QuantidadeMaxima")
    @JvmField
    var quantidadeMaxima: Double = 0.0

    @SerializedName("QuantidadeMinima")
    @JvmField
    var quantidadeMinima: Double = 0.0

    @SerializedName("TipoGrupo")
    @JvmField
    var tipoGrupo: Int = 0

    @SerializedName("ValorBonificacaoPorItem")
    @JvmField
    var valorBonificacaoPorItem: Double = 0.0

    @SerializedName("Descricao")
    @JvmField
    val descricao: String = ""

    /**
     * Kept as the raw JSON string, since no decoding happens in this class.
     */
    @SerializedName("ImagemBase64")
    @JvmField
    val imagemBase64: String = ""
}
