/*
 * Describes how one field is drawn on a label: its text or image, font, colour, size, angle,
 * position, alignment, decimals, date format and barcode options. Instances are built fluently:
 * criar() returns an empty object, and each com* method assigns one property and returns the same
 * instance. So calls chain, their order does not matter, and a repeated call keeps the last value.
 * No setter validates or converts its input. The id, ativo and idServidor values come from
 * EntityServidorBase, and comIdServidor and comAtivo write those inherited fields.
 */
package br.com.zendenex.mobile.data.local.models.etiquetas

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class CamposEtiqueta : EntityServidorBase {

    @JvmField var codigoCampo: Int? = null
    @JvmField var fonte: String? = null
    @JvmField var tamanhoFonte: Double? = null
    @JvmField var cor: String? = null
    @JvmField var negrito: Boolean? = null
    @JvmField var quebraLinha: Boolean? = null
    @JvmField var angulo: Int? = null
    @JvmField var largura: Double? = null
    @JvmField var altura: Double? = null
    @JvmField var posicaoX: Double? = null
    @JvmField var posicaoY: Double? = null
    @JvmField var codigoAlinhamento: Int? = null
    @JvmField var padraoCodigoBarras: String? = null
    @JvmField var casasDecimais: Int? = null
    @JvmField var texto: String? = null
    @JvmField var opacidade: Double? = null
    @JvmField var orientacaoCodigoBarras: String? = null
    @JvmField var naoMostrarTextoBaras: Boolean? = null
    @JvmField var formatoDataHora: String? = null
    @JvmField var imagem: String? = null

    /**
     * Leaves every field here null and gives the inherited values to the no-arg constructor of
     * EntityServidorBase.
     */
    constructor() : super()

    private constructor(
        id: Int, ativo: Boolean, idServidor: String?,
        codigoCampo: Int?, fonte: String?, tamanhoFonte: Double?,
        cor: String?, negrito: Boolean?, quebraLinha: Boolean?, angulo: Int?,
        largura: Double?, altura: Double?, posicaoX: Double?, posicaoY: Double?,
        codigoAlinhamento: Int?, padraoCodigoBarras: String?,
        casasDecimais: Int?, texto: String?, opacidade: Double?,
        orientacaoCodigoBarras: String?, naoMostrarTextoBaras: Boolean?,
        formatoDataHora: String?, imagem: String?
    ) : super(id, ativo, idServidor) {
        this.codigoCampo = codigoCampo
        this.fonte = fonte
        this.tamanhoFonte = tamanhoFonte
        this.cor = cor
        this.negrito = negrito
        this.quebraLinha = quebraLinha
        this.angulo = angulo
        this.largura = largura
        this.altura = altura
        this.posicaoX = posicaoX
        this.posicaoY = posicaoY
        this.codigoAlinhamento = codigoAlinhamento
        this.padraoCodigoBarras = padraoCodigoBarras
        this.casasDecimais = casasDecimais
        this.texto = texto
        this.opacidade = opacidade
        this.orientacaoCodigoBarras = orientacaoCodigoBarras
        this.naoMostrarTextoBaras = naoMostrarTextoBaras
        this.formatoDataHora = formatoDataHora
        this.imagem = imagem
    }

    companion object {
        /**
         * If instances go through Java serialization, changing this value stops older serialized
         * data from being read back.
         */
        private const val serialVersionUID = -8825517288888447234L
        /**
         * Starting point of a builder chain. For example,
         * criar().comTexto("Preço").comPosicaoX(10.0).comPosicaoY(5.0) yields one object with
         * those three fields set and the rest null.
         */
        fun criar() = CamposEtiqueta()
    }

    /**
     * Takes a non-null Int, so once the code is set through this builder it cannot be reset to
     * null. The same holds for every com* setter here except comImagem and comIdServidor.
     */
    fun comCodigoCampo(codigoCampo: Int): CamposEtiqueta {
        this.codigoCampo = codigoCampo
        return this
    }

    fun comFonte(fonte: String): CamposEtiqueta {
        this.fonte = fonte
        return this
    }

    fun comTamanhoFonte(tamanhoFonte: Double): CamposEtiqueta {
        this.tamanhoFonte = tamanhoFonte
        return this
    }

    fun comCor(cor: String): CamposEtiqueta {
        this.cor = cor
        return this
    }

    fun comNegrito(negrito: Boolean): CamposEtiqueta {
        this.negrito = negrito
        return this
    }

    fun comQuebraLinha(quebraLinha: Boolean): CamposEtiqueta {
        this.quebraLinha = quebraLinha
        return this
    }

    fun comAngulo(angulo: Int): CamposEtiqueta {
        this.angulo = angulo
        return this
    }

    fun comLargura(largura: Double): CamposEtiqueta {
        this.largura = largura
        return this
    }

    fun comAltura(altura: Double): CamposEtiqueta {
        this.altura = altura
        return this
    }

    fun comPosicaoX(posicaoX: Double): CamposEtiqueta {
        this.posicaoX = posicaoX
        return this
    }

    fun comPosicaoY(posicaoY: Double): CamposEtiqueta {
        this.posicaoY = posicaoY
        return this
    }

    fun comCodigoAlinhamento(codigoAlinhamento: Int): CamposEtiqueta {
        this.codigoAlinhamento = codigoAlinhamento
        return this
    }

    fun comPadraoCodigoBarras(padraoCodigoBarras: String): CamposEtiqueta {
        this.padraoCodigoBarras = padraoCodigoBarras
        return this
    }

    /**
     * Stored as given, with no bounds check, so negative values pass through.
     */
    fun comCasasDecimais(casasDecimais: Int): CamposEtiqueta {
        this.casasDecimais = casasDecimais
        return this
    }

    fun comTexto(texto: String): CamposEtiqueta {
        this.texto = texto
        return this
    }

    fun comOpacidade(opacidade: Double): CamposEtiqueta {
        this.opacidade = opacidade
        return this
    }

    fun comOrientacaoCodigoBarras(orientacaoCodigoBarras: String): CamposEtiqueta {
        this.orientacaoCodigoBarras = orientacaoCodigoBarras
        return this
    }

    fun comNaoMostrarTextoBaras(naoMostrarTextoBaras: Boolean): CamposEtiqueta {
        this.naoMostrarTextoBaras = naoMostrarTextoBaras
        return this
    }

    fun comFormatoDataHora(formatoDataHora: String): CamposEtiqueta {
        this.formatoDataHora = formatoDataHora
        return this
    }

    /**
     * Accepts null, so an image set earlier can be cleared by passing null.
     */
    fun comImagem(imagem: String?): CamposEtiqueta {
        this.imagem = imagem
        return this
    }

    /**
     * Writes the inherited idServidor field and accepts null.
     */
    fun comIdServidor(idServidor: String?): CamposEtiqueta {
        this.idServidor = idServidor
        return this
    }

    /**
     * Writes the inherited ativo flag.
     */
    fun comAtivo(ativo: Boolean): CamposEtiqueta {
        this.ativo = ativo
        return this
    }

}
