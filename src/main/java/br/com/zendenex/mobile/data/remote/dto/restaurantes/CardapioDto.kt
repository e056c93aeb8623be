/*
 * A menu with its items. The server's Id maps to idServidor and EmpresaReferencia maps to
 * idEmpresa.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardapioDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var idServidor: String? = null

    @JvmField
    @SerializedName("EmpresaReferencia")
    var idEmpresa: String? = null

    @JvmField
    @SerializedName("Descricao")
    var descricao: String? = null

    /**
     * A nullable Int, so a missing order stays null instead of 0.
     */
    @JvmField
    @SerializedName("Ordem")
    var ordem: Int? = null

    /**
     * Defaults to true, so a menu whose JSON omits Ativo is treated as active.
     */
    @JvmField
    @SerializedName("Ativo")
    var ativo: Boolean = true

    /**
     * Starts as an empty list, so a menu sent without ItensCardapio yields no items rather than
     * null.
     */
    @JvmField
    @SerializedName("ItensCardapio")
    var itensCardapio: List<ItemCardapioDto> = ArrayList()

    /** The picture of the menu, in Base64, that the sync stores for offline use. */
    @JvmField
    @SerializedName("ImagemBase64")
    var imagemBase64: String? = null
}
