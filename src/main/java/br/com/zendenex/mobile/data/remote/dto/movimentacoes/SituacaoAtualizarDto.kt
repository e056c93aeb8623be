/*
 * Body of a status update, holding the server id (sent as "Id"), the new status code, the user's
 * name and a note.
 */
package br.com.zendenex.mobile.data.remote.dto.movimentacoes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SituacaoAtualizarDto : Serializable {
    @JvmField
    @SerializedName("Id")
    var idServidor: String? = null

    @JvmField
    @SerializedName("CodigoSituacao")
    var codigoSituacao: Int = 0

    @JvmField
    @SerializedName("NomeUsuario")
    var nomeUsuario: String? = null

    @JvmField
    @SerializedName("Observacao")
    var observacao: String? = null
}
