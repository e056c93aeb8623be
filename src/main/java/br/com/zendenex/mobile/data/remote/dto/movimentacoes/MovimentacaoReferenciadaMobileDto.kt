/*
 * Names a movement that another movement refers to, by reference, type and number; MovimentacaoDto
 * holds a list of these.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import com.google.gson.annotations.SerializedName

class MovimentacaoReferenciadaMobileDto(
    @SerializedName("MovimentacaoReferencia")
    @JvmField
    var movimentacaoReferencia: String,

    @SerializedName("Tipo")
    var tipo: String?,

    @SerializedName("Numero")
    var numero: Long?,

) {
    /**
     * The no-arg constructor lets Gson build instances normally, so movimentacaoReferencia starts
     * as "" and the other two as null when their keys are missing.
     */
    constructor(
    ) : this(
        "",
        null,
        null
    )
}
