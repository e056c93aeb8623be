/*
 * A company record from the server, with identity, contact data, an address, activity codes and
 * system flags. Booleans left out of the JSON stay false and the codes stay 0, so a missing value
 * reads the same as a real false or 0.
 */
package br.com.zendenex.mobile.data.remote.dto.pessoas

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import br.com.zendenex.mobile.data.remote.dto.enderecos.EnderecoDto
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A company of the server; Id is its reference.
 */
class EmpresaDto : BaseDto() {
    @JvmField
    @SerializedName("Nome")
    var nome: String? = null

    @JvmField
    @SerializedName("NomeFantasia")
    var nomeFantasia: String? = null

    @JvmField
    @SerializedName("Cnpj")
    var cnpj: String? = null

    @JvmField
    @SerializedName("Telefone")
    var telefone: String? = null

    @JvmField
    @SerializedName("Endereco")
    var endereco: EnderecoDto? = null

    @JvmField
    @SerializedName("Matriz")
    var matriz: Boolean = false

    @JvmField
    @SerializedName("Mei")
    var mei: Boolean = false

    /**
     * A string as the server sends it; nothing here decodes it.
     */
    @JvmField
    @SerializedName("Imagem")
    var imagem: String? = null

    /**
     * Numeric activity code; it stays 0 when absent.
     */
    @JvmField
    @SerializedName("CodigoRamoAtividade")
    var codigoRamoAtividade: Int = 0

    @JvmField
    @SerializedName("CodigoAtividadeRestaurante")
    var codigoAtividadeRestaurante: Int = 0

    @JvmField
    @SerializedName("SistemaAdministrador")
    var sistemaAdministrador: Boolean = false

    @JvmField
    @SerializedName("SistemaComercial")
    var sistemaComercial: Boolean = false

    /**
     * This flag and the two key fields below are separate fields. Nothing here ties them together
     * or checks them.
     */
    @JvmField
    @SerializedName("UsaShipay")
    var usaShipay: Boolean = false

    @JvmField
    @SerializedName("ShipayAccessKey")
    var shipayAccessKey: String? = null

    @JvmField
    @SerializedName("ShipaySecretKey")
    var shipaySecretKey: String? = null

    /**
     * Stays false when the server omits the key.
     */
    @JvmField
    @SerializedName("UtilizarValidacaoTicketConsumo")
    var utilizarValidacaoTicketConsumo: Boolean = false
}
