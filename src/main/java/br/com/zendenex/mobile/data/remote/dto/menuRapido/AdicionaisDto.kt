/*
 * Gson target for one "Adicionais" entry of GruposMenuRapidoDto. When keys are missing, the
 * numbers default to 0 and the strings to empty.
 */
package br.com.zendenex.mobile.data.remote.dto.menuRapido

import com.google.gson.annotations.SerializedName

class AdicionaisDto {
    @SerializedName("Ordem")
    @JvmField
    var ordem: Int = 0

    @SerializedName("QuantidadeMaxima")
    @JvmField
    var quantidadeMaxima: Double = 0.0

    @SerializedName("QuantidadeMinima")
    @JvmField
    var quantidadeMinima: Double = 0.0

    /**
     * Declared val, so code can read it but not assign it, and its value comes from
     * deserialization or stays empty.
     */
    @SerializedName("DescricaoTela")
    @JvmField
    val descricaoTela: String = ""

    @SerializedName("ProdutoEmpresaReferencia")
    @JvmField
    val produtoEmpresaReferencia: String = ""
}
