/*
 * A transaction status given as a code and description pair. Both default to empty strings, so a
 * freshly constructed instance holds no null in them.
 */
package br.com.zendenex.mobile.data.remote.dto.pagamentomovel

import com.google.gson.annotations.SerializedName

class PagamentoMovelStatusDto {

    @SerializedName("Codigo")
    @JvmField
    var codigo = ""

    @SerializedName("Descricao")
    @JvmField
    var descricao = ""

    constructor()

    constructor(codigo: String, descricao: String) {
        this.codigo = codigo
        this.descricao = descricao
    }

    companion object {
        private const val serialVersionUID = -9034753678014008383L
    }

}
