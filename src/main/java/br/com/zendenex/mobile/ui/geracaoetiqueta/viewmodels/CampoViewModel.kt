/*
 * Holds one label field's record as observable values for editing and converts them back. The init
 * block copies the record into the observables and option indexes, with fallbacks for missing
 * values. The editor screens bind to those observables and write into them as the user types.
 * getModel copies them back into the record, turning the type index into a code, the date option
 * into its format and the bitmap into base64. Type and font codes are positions in the companion
 * lists plus one, so the order of those lists is part of the stored data.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels

import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import br.com.zendenex.mobile.data.local.models.etiquetas.CamposEtiqueta
import br.com.zendenex.mobile.models.tiposdatas.TiposDataDados
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperImage
import java.util.Date

/**
 * One field of a label layout: what it prints (codigoTipoCampoSelecionado, the field type code),
 * where (position and size in cm) and how (font, colour, size, bold, alignment, rotation, barcode
 * pattern, decimals, date format, image and its opacity).
 */
class CampoViewModel(campo: CamposEtiqueta) : ViewModelBase<CamposEtiqueta>(campo) {
    /** A list of options and the position chosen in it. */
    class OpcoesViewModel(val opcoes: List<String>, selecionado: Int) {
        /**
         * Bound to a spinner's position; for the field type, the editor writes each selection back
         * here.
         */
        @JvmField
        val selectedIndex = ObservableInt(selecionado)
    }

    @JvmField val largura = ObservableField<Double>()
    @JvmField val altura = ObservableField<Double>()
    @JvmField val posicaoX = ObservableField<Double>()
    @JvmField val posicaoY = ObservableField<Double>()
    @JvmField val cor = ObservableField<String>()
    @JvmField val tamanhoFonte = ObservableField<Double>()
    @JvmField val negrito = ObservableBoolean()
    @JvmField val quebraLinha = ObservableBoolean()
    @JvmField val naoMostrarTextoBaras = ObservableBoolean()
    @JvmField val angulo = ObservableField<Int>()
    @JvmField val casasDecimais = ObservableField<Int>()
    @JvmField val opacidade = ObservableField<Double>()
    @JvmField val texto = ObservableField<String>()
    @JvmField val bitmapImagem = ObservableField<Bitmap>()
    /**
     * Starts at 0 and is replaced from the record's date format in projectAsViewModel; dataHora
     * and getModel pass this index to TiposDataDados.obter.
     */
    @JvmField val tipoDataViewModel = OpcoesViewModel(TiposDataDados.entries.map { it.descricao }, 0)
    /** The field type, at list position code - 1. */
    @JvmField val tipoCampoViewModel = OpcoesViewModel(TIPOS_CAMPO, 0)
    @JvmField val larguraInvalida = ObservableBoolean()
    @JvmField val alturaInvalida = ObservableBoolean()

    /**
     * Index 0 is code 1, so codes run from 1 to TIPOS_CAMPO.size.
     */
    val codigoTipoCampoSelecionado: Int
        get() = tipoCampoViewModel.selectedIndex.get() + 1
    /**
     * Read-only outside this class; these codes are filled from the record in projectAsViewModel.
     */
    var codigoFonteSelecionado = 0
        private set
    var codigoAlinhamentoTextoSelecionado = 0
        private set
    var codigoPadraoCodigoBarrasSelecionado = 0
        private set
    var codigoOrientacaoCodigoBarrasSelecionado = 0
        private set

    /** The current date (and time) in the field's date format. */
    val dataHora: String
        get() = HelperDate.formatarData(Date(), TiposDataDados.obter(tipoDataViewModel.selectedIndex.get()).formatoDataHora ?: "dd/MM/yyyy")

    /** The current year. */
    val ano: String
        get() = HelperDate.formatarData(Date(), "yyyy")

    /** The current time, hours and minutes. */
    val hora: String
        get() = HelperDate.formatarData(Date(), "HH:mm")

    /**
     * Runs after the field initializers above it, so the observables exist when projectAsViewModel
     * fills them; moving this block above them would call set on fields that are still null.
     */
    init {
        projectAsViewModel()
    }

    override fun projectAsViewModel() {
        // With no model nothing is projected, and every observable keeps its empty default.
        val campo = model ?: return
        // Code 16 selects index 15, "Código de barras"; a null code counts as 1, and codes outside
        // the list are clamped to the first or last entry, which getModel then stores.
        tipoCampoViewModel.selectedIndex.set(((campo.codigoCampo ?: 1) - 1).coerceIn(0, TIPOS_CAMPO.size - 1))
        // The font is stored by its code or by its name in the list that HelperFonte numbers from 1.
        codigoFonteSelecionado = campo.fonte?.toIntOrNull() ?: (FONTES.indexOfFirst { it.equals(campo.fonte, true) } + 1)
        // A missing or non-numeric code becomes 0, just as the font above gives 0 for an unknown
        // name and 6 for "verdana".
        codigoAlinhamentoTextoSelecionado = campo.codigoAlinhamento ?: 0
        codigoPadraoCodigoBarrasSelecionado = campo.padraoCodigoBarras?.toIntOrNull() ?: 0
        codigoOrientacaoCodigoBarrasSelecionado = campo.orientacaoCodigoBarras?.toIntOrNull() ?: 0
        largura.set(campo.largura)
        altura.set(campo.altura)
        posicaoX.set(campo.posicaoX)
        posicaoY.set(campo.posicaoY)
        cor.set(campo.cor)
        tamanhoFonte.set(campo.tamanhoFonte)
        // A null flag reads as false, so getModel stores false rather than null.
        negrito.set(campo.negrito == true)
        quebraLinha.set(campo.quebraLinha == true)
        naoMostrarTextoBaras.set(campo.naoMostrarTextoBaras == true)
        angulo.set(campo.angulo)
        casasDecimais.set(campo.casasDecimais)
        opacidade.set(campo.opacidade)
        texto.set(campo.texto)
        // An unmatched stored format selects the first date option.
        tipoDataViewModel.selectedIndex.set(TiposDataDados.entries.indexOfFirst { it.formatoDataHora == campo.formatoDataHora }.coerceAtLeast(0))
        // A blank or undecodable stored image leaves no bitmap, and getModel then writes null for
        // it.
        bitmapImagem.set(campo.imagem?.takeIf { it.isNotBlank() }?.let { runCatching { HelperImage.base64ToBitmap(it) }.getOrNull() })
    }

    /** The field as edited, written back to its record. */
    override fun getModel(): CamposEtiqueta = model!!.also { campo ->
        campo.codigoCampo = codigoTipoCampoSelecionado
        // Needs a model, since model!! throws when there is none; every value below overwrites the
        // record, nulls included.
        campo.largura = largura.get()
        campo.altura = altura.get()
        campo.posicaoX = posicaoX.get()
        campo.posicaoY = posicaoY.get()
        campo.cor = cor.get()
        campo.tamanhoFonte = tamanhoFonte.get()
        campo.negrito = negrito.get()
        campo.quebraLinha = quebraLinha.get()
        campo.naoMostrarTextoBaras = naoMostrarTextoBaras.get()
        campo.angulo = angulo.get()
        campo.casasDecimais = casasDecimais.get()
        campo.opacidade = opacidade.get()
        campo.texto = texto.get()
        // Stores the format of the chosen date option, which can be null, as dataHora's fallback
        // shows.
        campo.formatoDataHora = TiposDataDados.obter(tipoDataViewModel.selectedIndex.get()).formatoDataHora
        // Re-encodes the current bitmap; a field with no image stores null.
        campo.imagem = bitmapImagem.get()?.let { HelperImage.bitmapToBase64(it) }
    }

    /**
     * Both lists are read by position, so reordering or inserting entries changes which type or
     * font every stored code maps to.
     */
    companion object {
        /** The label fonts, by code from 1 (HelperFonte.getTypefaceByCodigoFonte). */
        private val FONTES = listOf("Arial", "Candara", "Century Gothic", "Segoe UI", "Trebuchet MS", "Verdana")

        /** The field types by code from 1, as HelperDadosImpressao.resolverTextoCampo fills them. */
        val TIPOS_CAMPO = listOf(
            "Descrição", "Código interno", "Característica", "Unidade", "Marca", "Observação", "Localização",
            "Grade linha", "Grade coluna", "Descrição completa", "Quantidade", "Preço de custo", "Preço de venda",
            "Peso líquido", "Peso bruto", "Código de barras", "Cliente nome", "Cliente telefone", "Endereço principal",
            "Bairro principal", "CEP principal", "Município principal", "UF principal", "País principal",
            "Endereço entrega", "Bairro entrega", "CEP entrega", "Município entrega", "UF entrega", "País entrega",
            "Nome fantasia", "Responsável", "Documento", "E-mail", "Texto personalizado", "Preço tabela",
            "Preço de referência", "Imagem", "Data", "Código de barras interno", "Número principal", "Número entrega",
            "Data de fabricação", "Hora", "Lote", "Serial", "Data de validade", "Data de emissão", "Data de entrega",
            "Preço promocional", "Condição especial", "Objeto descrição", "Objeto serial", "Objeto placa",
            "Objeto chassi", "Objeto modelo", "Objeto marca", "Objeto renavam", "Objeto cor", "Objeto ano",
            "Objeto defeito", "Objeto diagnóstico", "Movimentação data", "Movimentação número",
            "Movimentação previsão", "Movimentação total", "Movimentação chave de acesso", "Técnico responsável",
            "Vendedor responsável", "Prioridade", "Frete", "Outras despesas", "Volume quantidade", "Volume marca",
            "Volume espécie", "Volume numeração", "Volume peso bruto", "Volume peso líquido", "Transportadora nome",
            "Transportadora fantasia", "Transportadora documento", "Item quantidade", "Item descrição", "Item preço",
            "Item unidade", "Item desconto", "Item total", "Item observação", "Item código interno",
            "Código de barras do item", "QR Code", "Código de barras da movimentação", "Código de barras do objeto",
            "Volume atual", "Lote, grade e serial", "Quantidade de etiquetas", "Preço por unidade", "Preço atacado",
            "Preço varejo"
        )
    }
}
