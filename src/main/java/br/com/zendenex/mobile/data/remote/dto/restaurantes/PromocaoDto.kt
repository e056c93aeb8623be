/*
 * A promotion with a validity window, a time-rule flag and two nested lists.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PromocaoDto : BaseDto(), Serializable {
    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    /**
     * Read with the client's Gson date format. The window ends at dataVigenciaFinal.
     */
    @JvmField
    @SerializedName("DataVigenciaInicial")
    var dataVigenciaInicial: java.util.Date? = null

    @JvmField
    @SerializedName("DataVigenciaFinal")
    var dataVigenciaFinal: java.util.Date? = null

    /**
     * Stays false when absent.
     */
    @JvmField
    @SerializedName("RespeitarHorario")
    var respeitarHorario: Boolean = false

    @JvmField
    @SerializedName("Itens")
    var itens: List<ItemPromocaoDto> = ArrayList()

    /**
     * Starts empty, like itens, when the key is missing.
     */
    @JvmField
    @SerializedName("DiasSemana")
    var diasSemana: List<ItemPromocaoDto> = ArrayList()
}
