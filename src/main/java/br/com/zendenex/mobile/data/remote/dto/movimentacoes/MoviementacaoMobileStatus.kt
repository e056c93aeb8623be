/*
 * Carries a movement's status string on top of BaseDto, bound to the JSON key exactly as the
 * annotation spells it, Situcao.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import br.com.zendenex.mobile.data.remote.dto.BaseDto

import com.google.gson.annotations.SerializedName

class MoviementacaoMobileStatus : BaseDto() {

    @SerializedName("Situcao")
    @JvmField
    var situacao: String? = null
}
