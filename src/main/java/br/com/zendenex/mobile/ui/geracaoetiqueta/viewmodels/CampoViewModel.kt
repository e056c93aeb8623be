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
    @JvmField val tipoDataViewModel = OpcoesViewModel(TiposDataDados.entries.map { it.descricao }, 0)

    var codigoTipoCampoSelecionado = 0
        private set
    var codigoFonteSelecionado = 0
        private set
    var codigoAlinhamentoTextoSelecionado = 0
        private set
    var codigoPadraoCodigoBarrasSelecionado = 0
        private set

    /** The current date (and time) in the field's date format. */
    val dataHora: String
        get() = HelperDate.formatarData(Date(), TiposDataDados.obter(tipoDataViewModel.selectedIndex.get()).formatoDataHora ?: "dd/MM/yyyy")

    /** The current time, hours and minutes. */
    val hora: String
        get() = HelperDate.formatarData(Date(), "HH:mm")

    init {
        projectAsViewModel()
    }

    override fun projectAsViewModel() {
        val campo = model ?: return
        codigoTipoCampoSelecionado = campo.codigoCampo ?: 0
        // The font is stored by its code or by its name in the list that HelperFonte numbers from 1.
        codigoFonteSelecionado = campo.fonte?.toIntOrNull() ?: (FONTES.indexOfFirst { it.equals(campo.fonte, true) } + 1)
        codigoAlinhamentoTextoSelecionado = campo.codigoAlinhamento ?: 0
        codigoPadraoCodigoBarrasSelecionado = campo.padraoCodigoBarras?.toIntOrNull() ?: 0
        largura.set(campo.largura)
        altura.set(campo.altura)
        posicaoX.set(campo.posicaoX)
        posicaoY.set(campo.posicaoY)
        cor.set(campo.cor)
        tamanhoFonte.set(campo.tamanhoFonte)
        negrito.set(campo.negrito == true)
        quebraLinha.set(campo.quebraLinha == true)
        naoMostrarTextoBaras.set(campo.naoMostrarTextoBaras == true)
        angulo.set(campo.angulo)
        casasDecimais.set(campo.casasDecimais)
        opacidade.set(campo.opacidade)
        texto.set(campo.texto)
        tipoDataViewModel.selectedIndex.set(TiposDataDados.entries.indexOfFirst { it.formatoDataHora == campo.formatoDataHora }.coerceAtLeast(0))
        bitmapImagem.set(campo.imagem?.takeIf { it.isNotBlank() }?.let { runCatching { HelperImage.base64ToBitmap(it) }.getOrNull() })
    }

    override fun getModel(): CamposEtiqueta = model!!

    companion object {
        /** The label fonts, by code from 1 (HelperFonte.getTypefaceByCodigoFonte). */
        private val FONTES = listOf("Arial", "Candara", "Century Gothic", "Segoe UI", "Trebuchet MS", "Verdana")
    }
}
