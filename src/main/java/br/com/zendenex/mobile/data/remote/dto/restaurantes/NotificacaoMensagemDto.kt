/*
 * A table's call message sent to the restaurant server. Title and toast text can be set after
 * construction.
 */
package br.com.zendenex.mobile.data.remote.dto.restaurantes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Chamado / aviso de uma mesa enviado ao servidor do restaurante.
 */
class NotificacaoMensagemDto(
    @SerializedName("NumeroMesa") var numeroMesa: Long?,
    @SerializedName("Mensagem") var mensagem: String?,
    @SerializedName("IdEmpresa") var idEmpresa: String?
) : Serializable {
    /**
     * Private with setters only. Gson still serializes it through the field, and it is left out of
     * the JSON while null.
     */
    @SerializedName("Titulo")
    private var titulo: String? = null

    @SerializedName("MensagemToast")
    private var mensagemToast: String? = null

    /**
     * Takes an Int table number and widens it to the Long constructor.
     */
    constructor(numeroMesa: Int, mensagem: String?, idEmpresa: String?) :
        this(numeroMesa.toLong(), mensagem, idEmpresa)

    fun setTitulo(titulo: String?) {
        this.titulo = titulo
    }

    fun setMensagemToast(mensagemToast: String?) {
        this.mensagemToast = mensagemToast
    }
}
