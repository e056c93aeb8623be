/*
 * Builds an editable, zoomable preview of a label from the host activity's view model. The label's
 * width and height in cm become pixels at a fixed 156 px per 2.54 cm. A gray frame of that size
 * gets one wrapper per field, placed by margins. Each wrapper holds a barcode bitmap, an image or
 * sample text, plus a corner handle. Dragging a wrapper or its handle moves or resizes it inside
 * the label and writes the rounded cm values back into the field's model. A popup menu toggles
 * guide outlines and changes the selected field's font size, which rebuilds the whole preview
 * through setUpView; campoSelecionado, containersCampo and mostrarGuiasEdicao are the state shared
 * across these paths.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.PreVisualizacaoEtiquetaFragmentBinding
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.ficha.EtiquetaFichaActivity
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel
import br.com.zendenex.mobile.utils.HelperBarcode
import br.com.zendenex.mobile.utils.HelperFonte
import br.com.zendenex.mobile.utils.HelperNumber
import com.google.zxing.BarcodeFormat
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * The host's viewModel supplies the label and its fields, and every view built here edits that
 * model's CampoViewModel objects directly.
 */
class PreVisualizacaoFragment : FragmentBase<EtiquetaFichaActivity>() {

    /**
     * Set on ACTION_DOWN of any field or its handle, and compared by equality in
     * atualizarGuiasCampos; it holds the model, not the view, so it survives a rebuild by
     * setUpView.
     */
    var campoSelecionado: CampoViewModel? = null
    lateinit var binding: PreVisualizacaoEtiquetaFragmentBinding

    /**
     * The four label sizes stay zero until setUpView runs; the drag and resize listeners read them
     * as bounds, in px and cm.
     */
    var larguraPxEtiqueta = 0
    var alturaPxEtiqueta = 0
    var larguraEtiqueta = 0.0
    var alturaEtiqueta = 0.0
    /**
     * Holds one wrapper per rendered field so atualizarGuiasCampos can restyle them; emptied at
     * the start of each rebuild.
     */
    private val containersCampo = mutableListOf<FrameLayout>()
    /**
     * Off by default; decides whether wrappers get an outline and whether resize handles are
     * visible.
     */
    private var mostrarGuiasEdicao = false


    companion object {
        @JvmStatic
        fun newInstance() = PreVisualizacaoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here because the inflated root is returned to the framework.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pre_visualizacao_etiqueta_fragment,
            container,
            false
        ) as PreVisualizacaoEtiquetaFragmentBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so setUpView runs after the zoom layout has been laid out; isAdded guards against
        // the fragment being detached before the runnable runs, where requireContext would throw.
        binding.zoomLayout.post {
            if (isAdded) {
                setUpView()
            }
        }
        // Opens the popup menu that holds the guide toggle and the font-size control.
        binding.btnAlternarGuiasEdicao.setOnClickListener {
            abrirMenuEdicao(it)
        }
        hideKeyboard()
    }

    /**
     * Rebuilds every view from scratch, first after layout and then after each font-size change
     * from the menu. In-progress drags are lost, but positions already written to the models are
     * kept.
     */
    private fun setUpView() {
        val context = requireContext()
        // resolve viewModel safely
        val viewModel = containerActivity?.viewModel ?: return

        // 1) Calcular dimensões em PX
        larguraEtiqueta = viewModel.etiqueta.get()?.largura?.get() ?: 10.0
        alturaEtiqueta = viewModel.etiqueta.get()?.altura?.get() ?: 5.0
        // Missing sizes fall back to 10 x 5 cm; for example 10 cm gives 10 * 156 / 2.54 = 614.17,
        // so 614 px, and 5 cm gives 307 px.
        larguraPxEtiqueta = cmToPx(larguraEtiqueta)
        alturaPxEtiqueta = cmToPx(alturaEtiqueta)
        // Cleared before rendering so wrappers from the previous build are not restyled later.
        containersCampo.clear()
        // 2) Criar container da etiqueta no tamanho exato em px
        val etiquetaContainer = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(larguraPxEtiqueta, alturaPxEtiqueta).apply {
                gravity = Gravity.CENTER
            }
            setBackgroundColor(Color.LTGRAY) // fundo visual da etiqueta
            // Anything a field draws outside the label area is cut off at the label edge.
            clipChildren = true
        }

        // 3) Renderizar campos
        for (campo in viewModel!!.campos) {
            // Fields are added in list order, so later fields are drawn on top of earlier ones.
            val campoView = renderizarCampo(campo)
            etiquetaContainer.addView(campoView)
        }

        // 4) Substitui o conteúdo do container
        binding.containerEtiqueta.removeAllViews()
        binding.containerEtiqueta.addView(etiquetaContainer)

// 5) CONFIGURAÇÃO CRÍTICA DO ZOOM E SCROLL
        val zoomLayout = binding.zoomLayout

        // The padding is 16 raw pixels, not dp.
        zoomLayout.setPadding(16, 16, 16, 16)

        // Zoom is limited to between 1x and 5x, with no overscroll past the content edges.
        zoomLayout.engine.apply {
            setMaxZoom(5.0f)
            setMinZoom(1.0f)
            setOverScrollHorizontal(false)
            setOverScrollVertical(false)
        }
    }


    /**
     * Uses a fixed density of 156 px per inch, independent of the device's screen density, so
     * label geometry in px is the same on every device; 0.3 cm gives 18.43, so 18 px.
     */
    fun cmToPx(cm: Double): Int {
        return (cm * 156.0 / 2.54).roundToInt()
    }

    /**
     * Truncates to two decimals, then rounds up one hundredth only if the cut remainder is at
     * least 0.005 and the truncated value plus 0.01 does not exceed limiteCm. Example: 100 px is
     * 1.6282 cm, truncated to 1.62 with remainder 0.0082, so the result is 1.63 when the limit is
     * 10.
     */
    fun pxToCm(px: Int, limiteCm: Double): Double {
        val valor = (px * 2.54) / 156.0
        // Going through toString avoids the binary expansion of the double when BigDecimal cuts to
        // two places.
        val truncado = BigDecimal(valor.toString()).setScale(2, RoundingMode.DOWN).toDouble()

        val delta = Math.abs(valor - truncado)

        // Se próximo do limite ou ultrapassando o limite, TRUNCA
        val deveTruncar = (truncado + 0.01 > limiteCm) || (delta < 0.005)

        return if (deveTruncar) {
            truncado
        } else {
            // No meio do caminho, sobe
            Math.ceil(valor * 100) / 100.0
        }
    }

    /**
     * Rounds half up to two decimals; 100 px gives 1.6282, so 1.63.
     */
    fun pxToCm(px: Int): Double {
        return BigDecimal(((px * 2.54) / 156.0).toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Converts a size in px to cm rounded half up, then caps it at the limit truncated to two
     * decimals, and never lets that cap go below 0.01. Example: 614 px is 9.997, rounded to 10.00,
     * and a 9.5 cm limit returns 9.5.
     */
    fun pxToCmTamanho(px: Int, limiteCm: Double): Double {
        val cmTransbordo = BigDecimal(limiteCm.toString()).setScale(2, RoundingMode.DOWN).toDouble()
        val cmPx = BigDecimal(((px * 2.54) / 156.0).toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

        // força ao menos 0,01
        val cmLimitado = cmTransbordo.coerceAtLeast(0.01)

        // garante que o px não ultrapasse a etiqueta
        return cmPx.coerceAtMost(cmLimitado)
    }


    /**
     * Builds the child view for the field's type, wraps it in a frame that carries the outline,
     * resize handle and touch listeners, and registers the wrapper in containersCampo. The
     * returned wrapper alone sets the field's position in the label.
     */
    private fun renderizarCampo(campo: CampoViewModel): View {
        val context = requireContext()

        val tipo = campo.codigoTipoCampoSelecionado

        // Converte dimensões do campo
        var larguraCm = campo.largura.get() ?: 5.0
        var alturaCm = campo.altura.get() ?: 2.0
        // These are var because the resize listener updates them. The drag bounds and the release
        // handlers read the updated values, so a resized field is clamped with its new size.
        var larguraPxCampo = cmToPx(larguraCm)
        var alturaPxCampo = cmToPx(alturaCm)

        // posição (px)
        val leftPx = cmToPx(campo.posicaoX.get() ?: 0.0)
        // A null position means 0, the label's top-left corner.
        val topPx = cmToPx(campo.posicaoY.get() ?: 0.0)

        val paramsCampo = FrameLayout.LayoutParams(larguraPxCampo, alturaPxCampo)
        val codigoFonte = campo.codigoFonteSelecionado

        paramsCampo.leftMargin = leftPx
        paramsCampo.topMargin = topPx

        // Whatever layout params the child gets inside this when are replaced with MATCH_PARENT
        // afterwards, so only the wrapper's margins place the field.
        val child: View = when (tipo) {
            // Types 16, 40 and 90 to 93 are drawn as barcodes; several pattern codes share one
            // ZXing format, and unknown codes fall back to CODE_128.
            16, 40, in 90..93 -> { // códigos de barras e 2D
                val format = when (campo.codigoPadraoCodigoBarrasSelecionado) {
                    1 -> BarcodeFormat.EAN_13
                    5, 4 -> BarcodeFormat.CODE_39
                    7, 6 -> BarcodeFormat.CODE_93
                    19, 15, 12, 3, 2 -> BarcodeFormat.CODE_128
                    20 -> BarcodeFormat.QR_CODE
                    9, 8 -> BarcodeFormat.CODABAR
                    11, 10 -> BarcodeFormat.DATA_MATRIX
                    17, 16, 14 -> BarcodeFormat.ITF
                    18 -> BarcodeFormat.PDF_417
                    24, 25 -> BarcodeFormat.UPC_EAN_EXTENSION
                    13 -> BarcodeFormat.EAN_8
                    21 -> BarcodeFormat.UPC_A
                    23, 22 -> BarcodeFormat.UPC_E
                    else -> BarcodeFormat.CODE_128
                }

                // Type 40 yields a 13-digit EAN with a computed check digit, while 16, 90, 92 and
                // 93 yield a fixed 13-digit string. Type 91 yields a non-numeric string, so with
                // pattern 1 (EAN_13) it fails validation and shows the warning text.
                var codigoCampo = gerarTextoExemplo(tipo, campo)

                // Content is checked against the format before any bitmap is made; failing content
                // gets a warning TextView instead of a barcode.
                if (isCodigoValidoParaFormato(codigoCampo, format)) {

                    ImageView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(larguraPxCampo, alturaPxCampo).apply {
                            leftMargin = leftPx
                            topMargin = topPx
                        }

                        // Orientation codes 2, 3 and 4 rotate the image by 270, 90 and 180
                        // degrees; any other code keeps it upright.
                        rotation = when (campo.codigoOrientacaoCodigoBarrasSelecionado) {
                            2 -> 270f
                            3 -> 90f
                            4 -> 180f
                            else -> 0f
                        }

                        // Font code 1 makes a bold version of the system default; other codes get
                        // a bold face from HelperFonte.
                        val typeface = if (campo.negrito.get() == true) {
                            if (codigoFonte == 1)
                                Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                            else
                                HelperFonte.getTypefaceByCodigoFonteBold(context, codigoFonte)
                        } else {
                            HelperFonte.getTypefaceByCodigoFonte(context, codigoFonte)
                        }

                        // The flag hides the text under the bars, so its negation means show; a
                        // null flag shows the text.
                        val showText: Boolean = campo.naoMostrarTextoBaras.get() != true
                        val isBold = campo.negrito.get()
                        val cor = campo.cor?.get() ?: "#000000"
                        // When unset, the color defaults to black and the size to 8.
                        val fontSize = campo.tamanhoFonte?.get() ?: 8.0

                        // The bitmap is generated at the field's own px size, so resizing the
                        // wrapper later does not regenerate it.
                        val barcodeBmp = HelperBarcode.createBarCodeBitmap(
                            codigoCampo,
                            typeface,
                            larguraPxCampo,
                            alturaPxCampo,
                            showText,
                            isBold,
                            cor,
                            fontSize,
                            format,
                        )

                        setImageBitmap(barcodeBmp)
                        // FIT_CENTER keeps the bitmap's aspect ratio inside the wrapper.
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        adjustViewBounds = true
                        setBackgroundColor(Color.TRANSPARENT)
                    }
                } else {

                    TextView(context).apply {
                        layoutParams = paramsCampo
                        val textoExemplo = "Há caracteres inválidos no texto"
                        text = textoExemplo
                        // A bare float passed to textSize is read as sp, so the model's font size
                        // is scaled by the device's font density.
                        textSize = (campo.tamanhoFonte.get() ?: 8.0).toFloat()
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        setTextColor(Color.parseColor(campo.cor.get() ?: "#000000"))
                        setBackgroundColor(Color.TRANSPARENT)
                        rotation = (campo.angulo.get() ?: 0).toFloat()
                        setPadding(1, 0, 0, 0)
                        setHorizontallyScrolling(false)
                        clipToOutline = true
                        maxWidth = larguraPxCampo
                        maxHeight = alturaPxCampo

                        // ALINHAMENTO
                        gravity = when (campo.codigoAlinhamentoTextoSelecionado) {
                            2 -> { // direita
                                setPadding(1, 0, 8, 0)  // Adiciona padding à direita
                                Gravity.END or Gravity.CENTER_VERTICAL
                            }
                            3 -> Gravity.CENTER
                            else -> Gravity.START or Gravity.CENTER_VERTICAL
                        }


                        // QUEBRA DE LINHA
                        val permitirQuebraLinha = campo.quebraLinha.get()
                        // The line limit uses the label height left below the field's top, not the
                        // field's own height. Example: a 307 px label, top 0 and a 16 px text size
                        // give 19 lines, still capped by maxHeight.
                        val alturaDisponivelPx = alturaPxEtiqueta - topPx
                        val lineHeightPx = this.textSize
                        val maxLinhasCalculado =
                            (alturaDisponivelPx / lineHeightPx).toInt().coerceAtLeast(1)

                        if (permitirQuebraLinha) {
                            // Permite quebra de linha
                            isSingleLine = false
                            ellipsize = null
                            maxLines = maxLinhasCalculado
                        } else {
                            // Apenas uma linha
                            isSingleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }

                        // In the default-font branch, Typeface.create reads the TextView's current
                        // typeface before making it bold.
                        typeface = if (campo.negrito.get() == true) {
                            if (codigoFonte == 1)
                                Typeface.create(typeface, Typeface.BOLD)
                            else
                                HelperFonte.getTypefaceByCodigoFonteBold(context, codigoFonte)
                        } else {
                            HelperFonte.getTypefaceByCodigoFonte(context, codigoFonte)
                        }
                    }
                }
            }

            // Type 38 shows the field's stored bitmap instead of text.
            38 -> { // IMAGEM
                ImageView(context).apply {
                    // Configurações básicas
                    layoutParams = FrameLayout.LayoutParams(larguraPxCampo, alturaPxCampo).apply {
                        leftMargin = leftPx
                        topMargin = topPx
                    }
                    // Opacidade (0.0–1.0)
                    val opacidadePct = campo.opacidade?.get()?.toFloat() ?: 1f
                    // Values outside 0 to 1 are clamped, and a missing opacity means fully opaque.
                    alpha = opacidadePct.coerceIn(0f, 1f)
                    // Exibe a imagem do campo
                    val bitmap = campo.bitmapImagem.get()
                    // With no bitmap, the gray background marks the field's area.
                    if (bitmap != null) {
                        setImageBitmap(bitmap)
                    } else {
                        // Evitar mostrar vazio branco por padrão; cinza neutro ajuda a ver área
                        setBackgroundColor(Color.LTGRAY)
                    }
                    // FIT_XY stretches the image to the field box and ignores its aspect ratio.
                    scaleType = ImageView.ScaleType.FIT_XY // estica para caber
                    adjustViewBounds = false
                    setPadding(0, 0, 0, 0)

                }

            }

            else -> {
                // Tratamento padrão para outros tipos de campo
                TextView(context).apply {
                    // Every other type is shown as sample text, styled the same way as the barcode
                    // warning text.
                    layoutParams = paramsCampo
                    val textoExemplo = gerarTextoExemplo(tipo, campo)
                    text = textoExemplo
                    textSize = (campo.tamanhoFonte.get() ?: 8.0).toFloat()
                    setTextColor(Color.parseColor(campo.cor.get() ?: "#000000"))
                    setBackgroundColor(Color.TRANSPARENT)
                    rotation = (campo.angulo.get() ?: 0).toFloat()
                    setPadding(1, 0, 0, 0)
                    setHorizontallyScrolling(false)
                    clipToOutline = true
                    maxWidth = larguraPxCampo
                    maxHeight = alturaPxCampo

                    // ALINHAMENTO
                    gravity = when (campo.codigoAlinhamentoTextoSelecionado) {
                        2 -> { // direita
                            setPadding(1, 0, 8, 0)  // Adiciona padding à direita
                            Gravity.END or Gravity.CENTER_VERTICAL
                        }
                        3 -> Gravity.CENTER
                        else -> Gravity.START or Gravity.CENTER_VERTICAL
                    }

                    // QUEBRA DE LINHA
                    val permitirQuebraLinha = campo.quebraLinha.get()
                    val alturaDisponivelPx = alturaPxEtiqueta - topPx
                    val lineHeightPx = this.textSize
                    // As in the warning branch, at least one line is always allowed, even when the
                    // field's top is at or below the label's bottom.
                    val maxLinhasCalculado = (alturaDisponivelPx / lineHeightPx).toInt().coerceAtLeast(1)

                    if (permitirQuebraLinha) {
                        // Permite quebra de linha
                        isSingleLine = false
                        ellipsize = null
                        maxLines = maxLinhasCalculado
                    } else {
                        // Apenas uma linha
                        isSingleLine = true
                        ellipsize = TextUtils.TruncateAt.END
                    }

                    // The text face follows the same rule as the barcode text: font code 1 gets a
                    // bold system face, other codes get faces from HelperFonte.
                    typeface = if (campo.negrito.get() == true) {
                        if (codigoFonte == 1)
                            Typeface.create(typeface, Typeface.BOLD)
                        else
                            HelperFonte.getTypefaceByCodigoFonteBold(context, codigoFonte)
                    } else {
                        HelperFonte.getTypefaceByCodigoFonte(context, codigoFonte)
                    }
                }
            }
        }
        // O filho ocupa todo o container
        child.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Container externo: contorno, alça e arraste do campo
        val wrapper = FrameLayout(context).apply {
            // The wrapper copies the field's size and cm-derived margins; it is the view that is
            // dragged and resized.
            layoutParams = FrameLayout.LayoutParams(larguraPxCampo, alturaPxCampo).apply {
                leftMargin = leftPx
                topMargin = topPx
            }
            // This outline has no selection state; atualizarGuiasCampos replaces it once a field
            // is selected or the guides are toggled.
            background = criarContornoCampo()
            // Without clipping, a rotated child can draw beyond the wrapper's box.
            clipChildren = false
            clipToPadding = false
            // atualizarGuiasCampos reads this tag to match wrappers with campoSelecionado.
            tag = campo        // marca o wrapper
        } as FrameLayout

        // The child is at index 0 and the handle at index 1; the getChildAt(1) calls depend on
        // this order.
        wrapper.addView(child)
        // Handle de resize no wrapper (overlay)
        wrapper.addView(criarAlcaRedimensionamento(context))
        containersCampo.add(wrapper)
        // Habilita foco/callback no wrapper para overlay
        wrapper.isClickable = true
        wrapper.isFocusable = true

        wrapper.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // Selecting restyles every outline, and bringToFront reorders the wrapper among
                // its siblings so it draws on top and gets touches first.
                MotionEvent.ACTION_DOWN -> {
                    campoSelecionado = campo
                    atualizarGuiasCampos()
                    v.bringToFront()
                    val dx = event.rawX - v.x
                    val dy = event.rawY - v.y
                    // From here until ACTION_UP or ACTION_CANCEL, the tag holds the finger-to-view
                    // offset instead of the model. The move step reads it back and the up step
                    // puts the model back.
                    v.tag = Pair(dx, dy)
                    // Scrolling is turned off so the zoom layout does not pan while the field is
                    // dragged.
                    binding.zoomLayout.engine.setScrollEnabled(false) // trava scroll do ZoomLayout durante drag
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // If the tag is not the offset pair, as for a MOVE with no DOWN first, the
                    // event is consumed and nothing moves.
                    val coords = v.tag as? Pair<*, *> ?: return@setOnTouchListener true
                    val dx = coords.first as? Float ?: return@setOnTouchListener true
                    val dy = coords.second as? Float ?: return@setOnTouchListener true

                    val newX = event.rawX - dx
                    val newY = event.rawY - dy

                    // The field can move from 0 to the label size minus its own size, and never
                    // below 0 when it is larger than the label; a 307 px field in a 614 px label
                    // gets x in 0 to 307.
                    val maxX = (larguraPxEtiqueta - larguraPxCampo).toFloat().coerceAtLeast(0f)
                    val maxY = (alturaPxEtiqueta - alturaPxCampo).toFloat().coerceAtLeast(0f)

                    // Setting x moves the view by translation and leaves the layout margins
                    // unchanged, so only the model update on release lasts past the next
                    // setUpView.
                    v.x = newX.coerceIn(0f, maxX)
                    v.y = newY.coerceIn(0f, maxY)
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Salvar posição no campo
                    var maxX = (larguraPxEtiqueta - larguraPxCampo).toFloat().coerceAtLeast(0f)
                    var maxY = (alturaPxEtiqueta - alturaPxCampo).toFloat().coerceAtLeast(0f)
                    var finalX = v.x.coerceIn(0f, maxX)
                    var finalY = v.y.coerceIn(0f, maxY)

                    // The px position is cut to an Int and converted with the label size as the
                    // limit; x = 100 stores 1.63 cm.
                    var cmX = pxToCm(finalX.toInt(), larguraEtiqueta)
                    var cmY = pxToCm(finalY.toInt(), alturaEtiqueta)

                    campo.posicaoX.set(cmX)
                    campo.posicaoY.set(cmY)

                    // Scrolling is turned back on for both release and cancel, so an interrupted
                    // drag does not leave the zoom locked.
                    binding.zoomLayout.engine.setScrollEnabled(true)

                    // Putting the model back lets atualizarGuiasCampos recognize this wrapper
                    // again.
                    v.tag = campo
                    true
                }

                else -> false
            }
        }

        // Alça de redimensionamento: manter interação dedicada
        wrapper.getChildAt(1)?.setOnTouchListener(object : View.OnTouchListener {
            private var startX = 0f
            private var startY = 0f
            private var startWidth = 0
            private var startHeight = 0

            override fun onTouch(handle: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    // The start values fix the gesture's origin; each move then computes size from
                    // these totals, not from the previous move.
                    MotionEvent.ACTION_DOWN -> {
                        campoSelecionado = campo
                        atualizarGuiasCampos()
                        wrapper.bringToFront()
                        startX = event.rawX
                        startY = event.rawY
                        startWidth = wrapper.width
                        startHeight = wrapper.height
                        binding.zoomLayout.engine.setScrollEnabled(false)
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = (event.rawX - startX).toInt()
                        val dy = (event.rawY - startY).toInt()

                        // The minimum size is 0.3 cm, which is 18 px.
                        val minSize = cmToPx(0.3)
                        // The largest size reaches from the wrapper's current position to the
                        // label's right and bottom edges.
                        val maxWidth = larguraPxEtiqueta - wrapper.x.toInt()
                        val maxHeight = alturaPxEtiqueta - wrapper.y.toInt()

                        // The minimum shrinks to the room left and the maximum is never below the
                        // minimum, so coerceIn cannot get an empty range. Example: at x = 600 in a
                        // 614 px label the room is 14, so both limits are 14 and the width stays
                        // 14.
                        val finalMinWidth = minSize.coerceAtMost(maxWidth.coerceAtLeast(1))
                        val finalMinHeight = minSize.coerceAtMost(maxHeight.coerceAtLeast(1))
                        val finalMaxWidth = maxWidth.coerceAtLeast(finalMinWidth)
                        val finalMaxHeight = maxHeight.coerceAtLeast(finalMinHeight)

                        val newWidth = (startWidth + dx).coerceIn(finalMinWidth, finalMaxWidth)
                        val newHeight = (startHeight + dy).coerceIn(finalMinHeight, finalMaxHeight)

                        // Assigning layoutParams again makes the wrapper re-measure with the new
                        // size.
                        val lp = wrapper.layoutParams as FrameLayout.LayoutParams
                        lp.width = newWidth
                        lp.height = newHeight
                        wrapper.layoutParams = lp

                        // Writing back to the captured variables updates the drag bounds and the
                        // size read on release.
                        larguraPxCampo = newWidth
                        alturaPxCampo = newHeight

                        // Only a TextView child gets new max sizes; an ImageView child already
                        // fills the wrapper through MATCH_PARENT.
                        atualizarLimitesConteudo(child, newWidth, newHeight)
                        return true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // The position is read from the wrapper's current x and y, and the
                        // remaining room up to the label edge becomes the cap for the stored size,
                        // never less than 0.01 cm.
                        val cmX = pxToCm(wrapper.x.toInt(), larguraEtiqueta)
                        val cmY = pxToCm(wrapper.y.toInt(), alturaEtiqueta)

                        val cmMaxLargura = (larguraEtiqueta - cmX).coerceAtLeast(0.01)
                        val cmMaxAltura = (alturaEtiqueta - cmY).coerceAtLeast(0.01)

                        // Example: 307 px wide at x = 0 in a 10 cm label stores 5.0 cm (4.998
                        // rounded half up).
                        campo.largura.set(pxToCmTamanho(larguraPxCampo, cmMaxLargura))
                        campo.altura.set(pxToCmTamanho(alturaPxCampo, cmMaxAltura))
                        campo.larguraInvalida.set(campo.largura.get() ?: 0.0 <= 0.0)
                        campo.alturaInvalida.set(campo.altura.get() ?: 0.0 <= 0.0)
                        binding.zoomLayout.engine.setScrollEnabled(true)
                        return true
                    }
                }
                // Other actions are not consumed by the handle.
                return false
            }
        })

        return wrapper
    }

    /**
     * The handle is a 6 dp rounded square in the wrapper's bottom-end corner; its visibility at
     * creation follows the guide flag.
     */
    private fun criarAlcaRedimensionamento(context: Context): View {
        val size = dpToPx(6)
        return View(context).apply {
            layoutParams = FrameLayout.LayoutParams(size, size).apply {
                gravity = Gravity.BOTTOM or Gravity.END
            }
            // Mostra somente quando as guias de edição estão ativas
            visibility = if (mostrarGuiasEdicao) View.VISIBLE else View.GONE
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dpToPx(1).toFloat()
                setColor(Color.parseColor("#1565C0"))
            }
            alpha = 0.9f
        }
    }

    /**
     * Returns no background while the guides are off, otherwise a transparent rectangle with a 1
     * dp blue stroke.
     */
    private fun criarContornoCampo(): GradientDrawable? {
        if (!mostrarGuiasEdicao) return null
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            setStroke(dpToPx(1), Color.parseColor("#1565C0"))
        }
    }

    /**
     * A selected field gets a thicker, darker stroke; with the guides off there is no outline at
     * all.
     */
    private fun criarContornoCampo(selecionado: Boolean): GradientDrawable? {
        if (!mostrarGuiasEdicao) return null
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            val strokeWidth = if (selecionado) dpToPx(2) else dpToPx(1)
            val strokeColor = if (selecionado) "#0D47A1" else "#1565C0"
            setStroke(strokeWidth, Color.parseColor(strokeColor))
        }
    }

    /**
     * Restyles every registered wrapper from the current selection and guide flag without
     * rebuilding any views.
     */
    fun atualizarGuiasCampos() {
        for (container in containersCampo) {
            val model = container.tag as? CampoViewModel
            container.background = criarContornoCampo(model != null && model == campoSelecionado)
            // Index 1 is the resize handle added in renderizarCampo.
            container.getChildAt(1)?.visibility = if (mostrarGuiasEdicao) View.VISIBLE else View.GONE
        }
    }

    /**
     * The menu is built fresh each time it opens, so its texts and seek bar show the selection at
     * that moment. The true flag makes the popup focusable, and a touch outside dismisses it.
     */
    private fun abrirMenuEdicao(anchor: View) {
        val context = anchor.context
        val menu = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dpToPx(14), dpToPx(10), dpToPx(14), dpToPx(12))
            background = GradientDrawable().apply {
                cornerRadius = dpToPx(6).toFloat()
                setColor(Color.WHITE)
                setStroke(dpToPx(1), Color.parseColor("#DDDDDD"))
            }
        }

        val checkbox = CheckBox(context).apply {
            text = "Mostrar guias"
            isChecked = mostrarGuiasEdicao
            // Toggling only restyles the existing wrappers; it does not rebuild the preview.
            setOnCheckedChangeListener { _, isChecked ->
                mostrarGuiasEdicao = isChecked
                atualizarGuiasCampos()
            }
        }
        val fontLabel = TextView(context).apply {
            text = if (campoSelecionado == null)
                "Selecione um campo para alterar a fonte"
            else
                "Tamanho da fonte"
            setTextColor(Color.BLACK)
            textSize = 14f
            setPadding(0, dpToPx(6), 0, dpToPx(2))
        }
        val fontValue = TextView(context).apply {
            val selectedFontSize = campoSelecionado?.tamanhoFonte?.get()
            // Shows the selected field's font size as a whole number, or a dash with no selection
            // or no size.
            text = if (campoSelecionado == null) "-" else selectedFontSize?.toInt()?.toString() ?: "-"
            setTextColor(Color.DKGRAY)
            gravity = Gravity.CENTER
            textSize = 13f
        }
        // Progress 0 to 72 maps to font sizes 4 to 76; a size of 8 starts at progress 4, and sizes
        // outside the range are clamped at the ends. The bar is disabled while no field is
        // selected.
        val seekBar = SeekBar(context).apply {
            max = 72 // 4..76
            val initial = (campoSelecionado?.tamanhoFonte?.get() ?: 8.0).toInt()
            progress = (initial - 4).coerceIn(0, this.max)
            isEnabled = campoSelecionado != null
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Changes not made by the user, such as setting the initial progress, are
                    // ignored.
                    if (!fromUser) return
                    val newSize = (progress + 4).toDouble()
                    campoSelecionado?.tamanhoFonte?.set(newSize)
                    fontValue.text = newSize.toInt().toString()
                    // Every step rebuilds the preview; the rebuilt wrappers have the plain outline
                    // until atualizarGuiasCampos runs again.
                    setUpView()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }

        menu.addView(checkbox)
        menu.addView(fontLabel)
        menu.addView(fontValue)
        menu.addView(seekBar, LinearLayout.LayoutParams(dpToPx(220), LinearLayout.LayoutParams.WRAP_CONTENT))

        PopupWindow(
            menu,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // The popup is drawn raised by 6 dp and opens below the menu button.
            isOutsideTouchable = true
            elevation = dpToPx(6).toFloat()
            showAsDropDown(anchor)
        }
    }

    /**
     * Caps a TextView's max width and height at the new field size; every view is then asked to
     * lay out again.
     */
    fun atualizarLimitesConteudo(view: View, larguraPx: Int, alturaPx: Int) {
        when (view) {
            is TextView -> {
                view.maxWidth = larguraPx
                view.maxHeight = alturaPx
            }
        }
        view.requestLayout()
    }

    /**
     * Uses the device's real screen density, unlike cmToPx, which uses a fixed one.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    /**
     * Picks sample content for each field type so the preview shows realistic text. Number types
     * are formatted by HelperNumber with the field's decimal places, 2 by default, and date or
     * time types use strings from the model. Unknown types return a generic label with the type
     * number.
     */
    private fun gerarTextoExemplo(tipo: Int, campo: CampoViewModel): String {
        val quantidadePadrao = 1.0
        val precoExemplo = 1.8
        val decimais = campo.casasDecimais.get() ?: 2

        return when (tipo) {
            1 -> "Teste"
            2 -> "1"
            3 -> "Característica"
            4 -> "UND"
            5 -> "Marca"
            6 -> "Observação"
            7 -> "Localização"
            8 -> "Grade linha"
            9 -> "Grade coluna"
            10 -> "Teste completo"
            11 -> HelperNumber.formatarValorSemRS(1.0, decimais)
            12 -> HelperNumber.formatarValor(quantidadePadrao, decimais)
            13 -> HelperNumber.formatarValor(2.0, decimais) // total
            14 -> HelperNumber.formatarValorSemRS(quantidadePadrao + 3.0, decimais)
            15 -> HelperNumber.formatarValorSemRS(quantidadePadrao + 4.0, decimais)
            16 -> "7891234567895"
            17 -> "Nome da pessoa"
            18 -> "Telefone"
            19 -> "Endereço principal"
            20 -> "Bairro principal"
            21 -> "Cep principal"
            22 -> "Múnicipio principal"
            23 -> "Uf principal"
            24 -> "País principal"
            25 -> "Endereço entrega"
            26 -> "Bairro entrega"
            27 -> "CEP entrega"
            28 -> "Município entrega"
            29 -> "UF entrega"
            30 -> "País entrega"
            31 -> "Nome fantasia"
            32 -> "Responsável"
            33 -> "Documento CPF"
            34 -> "E-mail"
            // The custom-text type shows the field's own text, or a default when it is null.
            35 -> campo.texto?.get() ?: "Valor personalizado"
            36 -> HelperNumber.formatarValor(2.0, decimais)
            37 -> "Preço de referência atual"
            38 -> "[Imagem]"
            39 -> campo.dataHora
            // Computes the check digit, giving "0000000000017".
            40 -> gerarEan13ComDigito("000000000001")
            41 -> "Número principal"
            42 -> "Número entrega"
            43 -> campo.dataHora
            44 -> campo.hora
            45 -> "Lote 1"
            46 -> "Serial ABC"
            47 -> campo.dataHora
            48 -> campo.dataHora
            49 -> campo.dataHora
            50 -> HelperNumber.formatarValor(2.0, decimais)
            51 -> "Na venda de 'N"
            52 -> "Objeto descrição"
            53 -> "Objeto serial"
            54 -> "Objeto placa"
            55 -> "Objeto Chassi"
            56 -> "Objeto modelo"
            57 -> "Objeto marca"
            58 -> "Objeto renavam"
            59 -> "Objeto cor"
            60 -> campo.ano
            61 -> "Objeto defeito"
            62 -> "Objeto diagnóstico"
            63 -> campo.dataHora
            64 -> "1"
            65 -> campo.dataHora
            66 -> HelperNumber.formatarValor(quantidadePadrao, decimais)
            67 -> "Movimentação chave acesso"
            68 -> "Movimentação técnico responsável"
            69 -> "Movimentação vendedor responsável"
            70 -> "Movimentação prioridade"
            71 -> HelperNumber.formatarValorSemRS(0.0, decimais)
            72 -> HelperNumber.formatarValorSemRS(0.0, decimais)
            73 -> "1"
            74 -> "Volume marca"
            75 -> "Volume espécie"
            76 -> "Volume Numeração"
            77 -> HelperNumber.formatarValorSemRS(quantidadePadrao, decimais)
            78 -> HelperNumber.formatarValorSemRS(quantidadePadrao, decimais)
            79 -> "Transportadora nome"
            80 -> "Transportadora nome fantasia"
            81 -> "Transportadora documento"
            82 -> HelperNumber.formatarValorSemRS(quantidadePadrao, decimais)
            83 -> "Item descrição"
            84 -> HelperNumber.formatarValorSemRS(quantidadePadrao, decimais)
            85 -> "Unidade item"
            86 -> HelperNumber.formatarValorSemRS(quantidadePadrao, decimais)
            87 -> HelperNumber.formatarValorSemRS(quantidadePadrao, decimais)
            88 -> "Item observação"
            89 -> "Item código interno"
            90 -> "7891234567895"
            91 -> "https://www.empresa.example"
            92 -> "7891234567895"
            93 -> "7891234567895"
            94 -> "1/1"
            95 -> "Lote, Grade, Serial"
            96 -> "3"
            97 -> "R$ 3,50"
            98 -> HelperNumber.formatarValor(2.0, decimais)
            99 -> HelperNumber.formatarValor(precoExemplo, decimais)
            else -> "Exemplo: Campo $tipo"
        }
    }


    /**
     * Checks sample content against the chosen format: EAN_13 needs 13 digits, UPC_A 12, and EAN_8
     * and UPC_E 8. ITF needs an even number of at least two digits, and the extension format
     * exactly 2 or 5 digits. CODE_39 accepts any string, even an empty one, made of its allowed
     * characters, and CODE_93 and CODE_128 need any non-empty text. CODABAR needs a start and stop
     * letter from A to D, and 2D formats always pass. For example, "7891234567895" passes EAN_13
     * but fails EAN_8.
     */
    fun isCodigoValidoParaFormato(texto: String, formato: BarcodeFormat): Boolean {
        return when (formato) {
            BarcodeFormat.EAN_13 -> Regex("^\\d{13}$").matches(texto)
            BarcodeFormat.EAN_8 -> Regex("^\\d{8}$").matches(texto)
            BarcodeFormat.UPC_A -> Regex("^\\d{12}$").matches(texto)
            BarcodeFormat.UPC_E -> Regex("^\\d{8}$").matches(texto)
            BarcodeFormat.CODE_39 -> Regex("^[0-9A-Z \\-.$%/+]*$").matches(texto)
            BarcodeFormat.CODE_93 -> texto.length > 0
            BarcodeFormat.CODE_128 -> texto.length > 0
            BarcodeFormat.CODABAR -> Regex("^[A-Da-d][0-9\\-\\$:/.+]+[A-Da-d]$").matches(texto)
            BarcodeFormat.ITF -> Regex("^\\d{2,}$").matches(texto) && texto.length % 2 == 0
            BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417 -> true
            BarcodeFormat.UPC_EAN_EXTENSION -> Regex("^\\d{2}|\\d{5}\$").matches(texto)
            else -> true
        }
    }

    /**
     * Weights the 12 digits 1, 3, 1, 3 and so on from the left. For "789123456789" the sum is 135,
     * so the check digit is (10 - 5) % 10 = 5, giving "7891234567895".
     */
    fun gerarEan13ComDigito(texto12Digitos: String): String {
        // Input other than exactly 12 digits makes require throw an IllegalArgumentException with
        // this message.
        require(texto12Digitos.length == 12 && texto12Digitos.all { it.isDigit() }) {
            "Deve conter exatamente 12 dígitos numéricos"
        }

        val soma = texto12Digitos
            .mapIndexed { index, char ->
                val digito = char.digitToInt()
                if (index % 2 == 0) digito else digito * 3 // posições pares = 1x, ímpares = 3x
            }
            .sum()

        // The outer modulo turns a result of 10 into 0 when the sum is a multiple of 10.
        val digitoVerificador = (10 - (soma % 10)) % 10
        return texto12Digitos + digitoVerificador
    }


}
