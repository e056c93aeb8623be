/*
 * Gson target for one "Bonificacoes" entry of GruposMenuRapidoDto, with the same keys and defaults
 * as AdicionaisDto.
 */
package br.com.zendenex.mobile.data.remote.dto.menuRapido

import com.google.gson.annotations.SerializedName

class BonificacoesDto {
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
     * This is a val like the other string here, so it is only filled from the JSON.
     */
    @SerializedName("DescricaoTela")
    @JvmField
    val descricaoTela: String = ""

    @SerializedName("ProdutoEmpresaReferencia")
    @JvmField
    val produtoEmpresaReferencia: String = ""
}
