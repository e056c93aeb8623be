/*
 * Carries one value, ValorCouvertArtistico, as a non-null Double that starts at 0.0, so JSON
 * without that key reads as zero.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

class ConfiguracaoDto : BaseDto() {

    @JvmField
    @SerializedName(value = "ValorCouvertArtistico")
    var valorCouvertArtistico: Double = 0.toDouble()

    companion object {
        /**
         * Constante de versão de serialização
         */
        private const val serialVersionUID = -2147925517116270758L
    }
}
