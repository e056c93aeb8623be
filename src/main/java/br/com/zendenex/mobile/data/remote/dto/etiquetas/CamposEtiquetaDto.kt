/*
 * Holds one entry of the "Campos" array that Gson reads into EtiquetaConfiguracaoDto. Each
 * property is bound to its JSON key by @SerializedName and is exposed as a plain public field
 * through @JvmField. Every numeric and text value is nullable, so a key missing from the JSON
 * leaves null, while the three Boolean flags default to false.
 */
package br.com.zendenex.mobile.data.remote.dto.etiquetas

import com.google.gson.annotations.SerializedName

class CamposEtiquetaDto {

    @SerializedName("Altura")
    @JvmField
    var altura: Double? = null

    @SerializedName("Angulo")
    @JvmField
    var angulo: Int? = null

    @SerializedName("CasasDecimais")
    @JvmField
    var casasDecimais: Int? = null

    @SerializedName("CodigoAlinhamento")
    @JvmField
    var codigoAlinhamento: Int? = null

    @SerializedName("CodigoCampo")
    @JvmField
    var codigoCampo: Int? = null

    @SerializedName("Cor")
    @JvmField
    var cor: String? = null

    @SerializedName("Fonte")
    @JvmField
    var fonte: String? = null

    @SerializedName("FormatoDataHora")
    @JvmField
    var formatoDataHora: String? = null

    @SerializedName("Imagem")
    @JvmField
    var imagem: String? = null

    @SerializedName("Largura")
    @JvmField
    var largura: Double? = null

    @SerializedName("NaoMostrarTextoBarras")
    @JvmField
    var naoMostrarTextoBarras: Boolean = false

    @SerializedName("Negrito")
    @JvmField
    var negrito: Boolean = false

    @SerializedName("Opacidade")
    @JvmField
    var opacidade: Double? = null

    @SerializedName("OrientacaoCodigoBarras")
    @JvmField
    var orientacaoCodigoBarras: String? = null

    @SerializedName("PadraoCodigoBarra")
    @JvmField
    var padraoCodigoBarra: String? = null

    @SerializedName("PosicaoX")
    @JvmField
    var posicaoX: Double? = null

    @SerializedName("PosicaoY")
    @JvmField
    var posicaoY: Double? = null

    @SerializedName("QuebrarLinha")
    @JvmField
    var quebrarLinha: Boolean = false

    @SerializedName("TamanhoFonte")
    @JvmField
    var tamanhoFonte: Double? = null

    @SerializedName("Texto")
    @JvmField
    var texto: String? = null

    /**
     * Returns texto, or an empty string when texto is null, so a field without text prints as ""
     * rather than "null".
     */
    override fun toString(): String {
        return texto ?: ""
    }

    companion object {
        const val serialVersionUID = 8698990700650154472L
    }
}
