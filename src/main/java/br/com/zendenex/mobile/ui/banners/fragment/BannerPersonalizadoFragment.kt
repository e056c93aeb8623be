/*
 * Runs the custom banner editor screen. A BannerPersonalizadoAdvancedConfig holds every layer.
 * Gestures, dialogs and menu actions change that config and then call aplicarLayout, which turns
 * it into positioned views on editorCanvas and creates views for added layers when first needed.
 * Products and their images are fetched on plain threads and handed back through runOnUiThread
 * into the produtos cache. Setup must finish first (binding inflated, config loaded, montar run);
 * saving then renders the canvas to a bitmap, stores the config as JSON and writes the banner on a
 * background thread.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.databinding.BannerPersonalizadoFragmentBinding
import br.com.zendenex.mobile.databinding.BannerPersonalizadoLayerImageDynamicBinding
import br.com.zendenex.mobile.databinding.BannerPersonalizadoLayerProductDynamicBinding
import br.com.zendenex.mobile.databinding.BannerPersonalizadoLayerTextDynamicBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.ui.banners.BannerColorPickerHelper
import br.com.zendenex.mobile.ui.banners.BannerFullScreenFillColorHelper
import br.com.zendenex.mobile.ui.banners.BannerPersonalizadoActivity
import br.com.zendenex.mobile.ui.banners.BannerPreviewRenderer
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.ImageSaveHelper
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlin.math.abs

private const val DEFAULT_PANEL_COLOR = Int.MIN_VALUE
/**
 * Smallest on-screen layer size in dp, applied after the percent sizes are turned into pixels.
 */
private const val MIN_LAYER_WIDTH_DP = 100
private const val MIN_LAYER_HEIGHT_DP = 28
/**
 * Lower bounds used when resizing by the handle; they match the bounds that normalize() applies.
 */
private const val MIN_LAYER_WIDTH_PERCENT = 0.10f
private const val MIN_LAYER_HEIGHT_PERCENT = 0.04f

/**
 * The free-form banner editor (a banner of idServidor "6"): product, text and image layers placed
 * on a canvas, each dragged to place, resized by its corner handle, duplicated or removed by its
 * other handles, and stacked by zOrder. The layer configuration is saved as JSON in
 * Banner.bannerLayout, beside the rendered image, so the banner can be drawn again later with
 * current prices (BannerPersonalizadoDynamicRenderer).
 */
class BannerPersonalizadoFragment : FragmentBase<BannerPersonalizadoActivity>() {

    /** The views of one layer on the canvas. */
    private class LayerViews(
        val root: View,
        val product: ProductLayerRefs?,
        val text: TextView?,
        val image: ImageView?,
        val resize: View,
        val duplicate: View,
        val remove: View
    )

    /**
     * Set in onCreateView; most methods return early while it is null.
     */
    private var binding: BannerPersonalizadoFragmentBinding? = null
    /**
     * The banner being edited: loaded from storage in edit mode, otherwise empty until saving
     * fills it.
     */
    private var banner: Banner = Banner()
    private var config = BannerPersonalizadoAdvancedConfig.default()
    /**
     * Selected layer, compared by identity. Only this layer shows the resize, duplicate and remove
     * handles, and the colour and font actions act on it.
     */
    private var selecionada: BannerPersonalizadoLayerConfig? = null
    /**
     * Kind of layer that adicionarCamada adds; set when a layer is selected and cycled by
     * alternarTipoSelecionado.
     */
    private var tipoSelecionado = LayerKind.TEXT
    /**
     * Product layer whose product-picker result onActivityResult is waiting for.
     */
    private var camadaAguardandoProduto: BannerPersonalizadoLayerConfig? = null
    /**
     * Views for each layer id. The six fixed layers are mapped in montar; added layers are mapped
     * on their first layout.
     */
    private val views = mutableMapOf<String, LayerViews>()
    /**
     * Product loaded for each product layer, keyed by layer id and read by preencher.
     */
    private val produtos = mutableMapOf<String, ProdutoServico>()
    /** The gesture under way; kept here as each layout pass, during the gesture too, sets the layers' listeners again. */
    private var inicioX = 0f
    private var inicioY = 0f
    /**
     * True once the pointer has passed the touch slop, so ACTION_UP then ends a drag rather than
     * counting as a tap.
     */
    private var moveu = false

    /**
     * Background image picked from the gallery; a cancelled pick or an unreadable image does
     * nothing.
     */
    private val pickBackgroundLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            val bitmap = uri?.let { lerImagem(it) } ?: return@registerForActivityResult
            // An existing background file is overwritten, otherwise a new file is saved.
            val caminho = if (banner.imagemBase64fundo.isNullOrBlank()) {
                ImageSaveHelper.saveImageToInternalStorage(requireContext(), bitmap)
            } else {
                ImageSaveHelper.replaceImageInInternalStorage(requireContext(), bitmap, banner.imagemBase64fundo)
            }
            // The picture is shown even when no path comes back; in that case the banner keeps its
            // old path.
            if (caminho != null) banner.comImagemBase64fundo(caminho)
            binding?.imageViewFundo?.setImageBitmap(bitmap)
        }

    private val pickLayerImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            val layer = selecionada?.takeIf { it.kind == LayerKind.IMAGE } ?: return@registerForActivityResult
            val bitmap = uri?.let { lerImagem(it) } ?: return@registerForActivityResult
            // The layer keeps the stored path, and the layout below draws the image from it.
            layer.imagePath = ImageSaveHelper.saveImageToInternalStoragePreserveAlpha(requireContext(), bitmap)
            aplicarLayout()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.banner_personalizado_fragment, container, false)
        return binding!!.root
    }

    /**
     * Wires the font-size bar, then either loads the saved banner off the UI thread (edit mode) or
     * applies a preset; both paths end in montar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags start false; voltarParaTelaPrincipalPersonalizado sets the first and a
        // successful save sets the second.
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
        Constantes.SALVAR_BANNER = false
        val b = binding!!
        b.buttonCloseFontControls.setOnClickListener { b.controlsPanel.visibility = View.GONE }
        b.seekFontSize.max = 100
        b.seekFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val layer = selecionada ?: return
                // Changes made from code are ignored, such as selecionar syncing the bar to a
                // newly selected layer.
                if (!fromUser) return
                // The bar runs 0..100 and values under 10 become 10, the same floor normalize()
                // uses; progress 4 gives 10 sp.
                layer.fontSizeSp = progress.coerceAtLeast(10).toFloat()
                b.textFontSizeValue.text = layer.fontSizeSp.toInt().toString()
                aplicarLayout()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        if (Constantes.EDITAR_BANNER) {
            // The saved banner is read on a worker thread. montar runs on the UI thread whether or
            // not the banner was found, using the default config when the banner or its layout
            // JSON is missing.
            Thread {
                val salvo = BannerService.getInstance().obterPorId(Constantes.ID_BASE_BANNER)
                activity?.runOnUiThread {
                    if (salvo != null) {
                        banner = salvo
                        config = lerConfig(salvo.bannerLayout) ?: BannerPersonalizadoAdvancedConfig.default()
                    }
                    montar()
                }
            }.start()
        } else {
            // A new banner starts from the preset named in the activity intent, or from the plain
            // defaults when there is none.
            aplicarPreset(activity?.intent?.getStringExtra(BannerPersonalizadoActivity.EXTRA_BANNER_PERSONALIZADO_PRESET))
            montar()
        }
    }

    /**
     * Returns null for null, blank or unparseable JSON; a parsed config is clamped by normalize
     * before use.
     */
    private fun lerConfig(json: String?): BannerPersonalizadoAdvancedConfig? =
        json?.takeIf { it.isNotBlank() }
            ?.let { runCatching { Gson().fromJson(it, BannerPersonalizadoAdvancedConfig::class.java) }.getOrNull() }
            ?.normalize()

    /**
     * The gallery's four legacy templates: as many product layers as the template had products,
     * side by side, under a title text layer.
     */
    private fun aplicarPreset(preset: String?) {
        val quantidade = when (preset) {
            BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_1 -> 1
            BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_2 -> 2
            BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_3 -> 3
            BannerPersonalizadoActivity.PRESET_LEGACY_BANNER_4 -> 4
            else -> return
        }
        // Each product gets an equal share of the width, with 0.02 on each side. For 3 products
        // largura is 0.333, x is 0.02, 0.353 and 0.687, and each width is 0.293.
        val largura = 1f / quantidade
        (0 until quantidade).forEach { indice ->
            val layer = when (indice) {
                // The first two products reuse the fixed layers; from the third on, a new extra
                // layer is created, such as product_3.
                0 -> config.product1
                1 -> config.product2
                else -> novaCamada(LayerKind.PRODUCT).also { config.extraLayers.add(it) }
            }
            layer.visible = true
            layer.productIndex = indice
            layer.xPercent = indice * largura + 0.02f
            layer.yPercent = 0.22f
            layer.widthPercent = largura - 0.04f
            layer.heightPercent = 0.7f
        }
        config.text1.visible = true
        config.text1.xPercent = 0.1f
        config.text1.yPercent = 0.04f
        config.text1.widthPercent = 0.8f
        config.text1.heightPercent = 0.14f
        // normalize clamps the values just set; the 0.21 width of a four-product preset stays
        // inside 0.1..1.
        config.normalize()
    }

    /**
     * Connects the config to the views. It takes the saved colour in edit mode, shows the stored
     * background image, maps the six fixed layer ids to their layout views and starts the product
     * loads. The first layout is posted because the canvas has no size yet.
     */
    private fun montar() {
        val b = binding ?: return
        config.backgroundColor = if (Constantes.EDITAR_BANNER) banner.coratual else config.backgroundColor
        banner.imagemBase64fundo?.takeIf { it.isNotBlank() }?.let {
            b.imageViewFundo.setImageBitmap(ImageSaveHelper.getBitmapFromPath(it))
        }
        // These keys must equal the fixed layers' ids in the config, so that viewsDaCamada finds
        // these views instead of inflating new ones.
        views["product_1"] = LayerViews(
            b.slotProduto1,
            ProductLayerRefs(b.layerImageProduct1, b.layerTitleProduct1, b.layerCurrencyProduct1, b.layerPriceProduct1,
                b.layerUnitProduct1, b.layerPriceRowProduct1, b.layerInfoPanelProduct1, b.layerContentProduct1),
            null, null, b.resizeHandleProduct1, b.duplicateHandleProduct1, b.removeHandleProduct1
        )
        views["product_2"] = LayerViews(
            b.slotProduto2,
            ProductLayerRefs(b.layerImageProduct2, b.layerTitleProduct2, b.layerCurrencyProduct2, b.layerPriceProduct2,
                b.layerUnitProduct2, b.layerPriceRowProduct2, b.layerInfoPanelProduct2, b.layerContentProduct2),
            null, null, b.resizeHandleProduct2, b.duplicateHandleProduct2, b.removeHandleProduct2
        )
        views["text_1"] = LayerViews(b.slotTexto1, null, b.layerText1, null, b.resizeHandleText1, b.duplicateHandleText1, b.removeHandleText1)
        views["text_2"] = LayerViews(b.slotTexto2, null, b.layerText2, null, b.resizeHandleText2, b.duplicateHandleText2, b.removeHandleText2)
        views["image_1"] = LayerViews(b.slotImagemExtra, null, null, b.layerImageOnly, b.resizeHandleImage1, b.duplicateHandleImage1, b.removeHandleImage1)
        views["image_2"] = LayerViews(b.slotImagemExtra2, null, null, b.layerImageOnly2, b.resizeHandleImage2, b.duplicateHandleImage2, b.removeHandleImage2)
        todasCamadas().forEach { carregarProduto(it) }
        b.editorCanvas.post { aplicarLayout() }
    }

    private fun todasCamadas(): List<BannerPersonalizadoLayerConfig> =
        listOf(config.product1, config.product2, config.text1, config.text2, config.image1, config.image2) + config.extraLayers

    /**
     * Builds a visible layer with a fresh id, above every other layer; the caller adds it to
     * extraLayers. Its number is one above the highest among extra layers of that kind, starting
     * at 3 because the fixed layers use 1 and 2. With no extra text layers it returns text_3, and
     * after text_3 it returns text_4. productIndex is the current count of product layers.
     */
    private fun novaCamada(kind: LayerKind): BannerPersonalizadoLayerConfig {
        val numero = (config.extraLayers.filter { it.kind == kind }.maxOfOrNull { it.id.substringAfterLast('_').toInt() } ?: 2) + 1
        return BannerPersonalizadoLayerConfig(
            id = "${kind.name.lowercase()}_$numero",
            kind = kind,
            visible = true,
            xPercent = 0.3f,
            yPercent = 0.3f,
            text = if (kind == LayerKind.TEXT) getString(R.string.banner_personalizado) else "",
            textColor = Color.WHITE,
            zOrder = (todasCamadas().maxOfOrNull { it.zOrder } ?: 0) + 1,
            productIndex = todasCamadas().count { it.kind == LayerKind.PRODUCT }
        )
    }

    /**
     * Returns the cached views for the layer, or inflates the view set for its kind, adds it to
     * the canvas and caches it under the layer id.
     */
    private fun viewsDaCamada(layer: BannerPersonalizadoLayerConfig): LayerViews {
        views[layer.id]?.let { return it }
        val canvas = binding!!.editorCanvas
        val inflater = LayoutInflater.from(canvas.context)
        val criadas = when (layer.kind) {
            LayerKind.PRODUCT -> BannerPersonalizadoLayerProductDynamicBinding.inflate(inflater, canvas, false).let {
                LayerViews(it.root, ProductLayerRefs(it.layerImageProductDynamic, it.layerTitleProductDynamic, it.layerCurrencyProductDynamic,
                    it.layerPriceProductDynamic, it.layerUnitProductDynamic, it.layerPriceRowProductDynamic, it.layerInfoPanelProductDynamic,
                    it.layerContentProductDynamic), null, null, it.resizeHandleDynamic, it.duplicateHandleDynamic, it.removeHandleDynamic)
            }
            LayerKind.TEXT -> BannerPersonalizadoLayerTextDynamicBinding.inflate(inflater, canvas, false).let {
                LayerViews(it.root, null, it.layerTextDynamic, null, it.resizeHandleDynamic, it.duplicateHandleDynamic, it.removeHandleDynamic)
            }
            LayerKind.IMAGE -> BannerPersonalizadoLayerImageDynamicBinding.inflate(inflater, canvas, false).let {
                LayerViews(it.root, null, null, it.layerImageOnlyDynamic, it.resizeHandleDynamic, it.duplicateHandleDynamic, it.removeHandleDynamic)
            }
        }
        canvas.addView(criadas.root)
        views[layer.id] = criadas
        return criadas
    }

    /** Places, sizes and fills every layer's views from the configuration, then stacks them by zOrder. */
    private fun aplicarLayout() {
        val b = binding ?: return
        val canvas = b.editorCanvas
        // Nothing is laid out until the canvas has been measured; montar posts its first call for
        // that reason.
        val largura = canvas.width.takeIf { it > 0 } ?: return
        val altura = canvas.height.takeIf { it > 0 } ?: return
        canvas.setBackgroundColor(config.backgroundColor)
        val density = resources.displayMetrics.density
        // Layers are sorted by ascending zOrder and brought to front one after another, so the
        // highest zOrder ends on top. The sort is stable, so equal zOrders keep their list order.
        todasCamadas().sortedWith(AplicarOrdemDasLayersComparator()).forEach { layer ->
            val v = viewsDaCamada(layer)
            // Hidden layers keep their views but are skipped for placement, filling and gestures.
            v.root.visibility = if (layer.visible) View.VISIBLE else View.GONE
            if (!layer.visible) return@forEach
            val params = (v.root.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(0, 0)
            // Percent of the canvas size, raised to the dp minimum. widthPercent 0.1 on a 1000 px
            // canvas gives 100 px, but at density 2.0 the minimum is 200 px, so 200 px is used.
            params.width = (layer.widthPercent * largura).toInt().coerceAtLeast((MIN_LAYER_WIDTH_DP * density).toInt())
            params.height = (layer.heightPercent * altura).toInt().coerceAtLeast((MIN_LAYER_HEIGHT_DP * density).toInt())
            // The margins place the layer's top-left corner as a fraction of the canvas.
            params.leftMargin = (layer.xPercent * largura).toInt()
            params.topMargin = (layer.yPercent * altura).toInt()
            v.root.layoutParams = params
            val selecionado = layer === selecionada
            listOf(v.resize, v.duplicate, v.remove).forEach { it.visibility = if (selecionado) View.VISIBLE else View.GONE }
            preencher(layer, v)
            // Listeners are set again on every pass and bound to this layer object.
            ligarGestos(layer, v)
            v.root.bringToFront()
        }
        canvas.requestLayout()
    }

    /**
     * Copies text, colours, font size, image and product data from the layer config into its
     * views; only the views the layer has are touched.
     */
    private fun preencher(layer: BannerPersonalizadoLayerConfig, v: LayerViews) {
        v.text?.let {
            it.text = layer.text
            it.setTextColor(layer.textColor)
            it.setBackgroundColor(layer.backgroundColor)
            it.textSize = layer.fontSizeSp
        }
        // A layer without an image path gets a null bitmap, which clears the view.
        v.image?.setImageBitmap(layer.imagePath?.let { ImageSaveHelper.getBitmapFromPathPreserveAlpha(it) })
        v.product?.let { refs ->
            val produto = produtos[layer.id]
            // Until the product arrives, the title asks the user to pick one and the price and
            // unit stay empty.
            refs.title.text = produto?.descricao ?: getString(R.string.banner_escolher_produto)
            refs.price.text = produto?.let { BannerPreviewRenderer.formatarPreco(it.precoVenda) } ?: ""
            refs.unit.text = produto?.let { "/" + it.unidadeMedida } ?: ""
            listOf(refs.title, refs.currency, refs.price, refs.unit).forEach {
                it.setTextColor(layer.textColor)
                // Product texts use half the layer font size, so 34 sp shows as 17 sp.
                it.textSize = layer.fontSizeSp / 2
            }
            refs.infoPanel.setBackgroundColor(layer.backgroundColor)
        }
    }

    /**
     * Loads the layer's product and image on a worker thread. Back on the UI thread it caches the
     * product, sets the image and lays out again. Non-product layers and empty or "-1" product ids
     * are skipped, and a product that cannot be found leaves the layer unchanged.
     */
    private fun carregarProduto(layer: BannerPersonalizadoLayerConfig) {
        val id = layer.productId?.takeIf { layer.kind == LayerKind.PRODUCT && it.isNotBlank() && it != "-1" } ?: return
        Thread {
            val produto = BannerPreviewRenderer.obterProduto(id) ?: return@Thread
            // productIndex is 0-based, so the renderer gets a 1-based position.
            val imagem = BannerPreviewRenderer.obterImagemProduto(banner, layer.productIndex + 1, produto, 400, 400)
            activity?.runOnUiThread {
                produtos[layer.id] = produto
                views[layer.id]?.product?.image?.setImageBitmap(imagem)
                aplicarLayout()
            }
        }.start()
    }

    /**
     * Dragging the layer body moves it and a tap selects it. Dragging the resize handle changes
     * its size, and the two other handles duplicate or remove the layer. Every step of a move
     * calls aplicarLayout, which replaces these listeners during the gesture.
     */
    private fun ligarGestos(layer: BannerPersonalizadoLayerConfig, v: LayerViews) {
        val slop = ViewConfiguration.get(v.root.context).scaledTouchSlop
        v.root.setOnTouchListener { view, event ->
            val canvas = binding?.editorCanvas ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    inicioX = event.rawX
                    inicioY = event.rawY
                    moveu = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - inicioX
                    val dy = event.rawY - inicioY
                    // Movement is ignored until it first passes the touch slop; after that every
                    // move counts, so small moves keep dragging.
                    if (moveu || abs(dx) > slop || abs(dy) > slop) {
                        moveu = true
                        // The pixel delta becomes a canvas fraction: 50 px on a 1000 px wide
                        // canvas adds 0.05, clamped to 0..1.
                        layer.xPercent = (layer.xPercent + dx / canvas.width).coerceIn(0f, 1f)
                        layer.yPercent = (layer.yPercent + dy / canvas.height).coerceIn(0f, 1f)
                        // The start point moves with each step, so the next delta is incremental.
                        inicioX = event.rawX
                        inicioY = event.rawY
                        aplicarLayout()
                    }
                }
                MotionEvent.ACTION_UP -> if (!moveu) {
                    view.performClick()
                    selecionar(layer)
                }
            }
            // Consuming every event, ACTION_DOWN included, keeps the following move and up events
            // coming to this listener.
            true
        }
        v.resize.setOnTouchListener { _, event ->
            val canvas = binding?.editorCanvas ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    inicioX = event.rawX
                    inicioY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Resizing has no slop, and the new size is clamped to the handle minimums.
                    // Dragging 300 px left on a 1000 px canvas from width 0.34 gives 0.04, which
                    // is raised to 0.10.
                    layer.widthPercent = (layer.widthPercent + (event.rawX - inicioX) / canvas.width).coerceIn(MIN_LAYER_WIDTH_PERCENT, 1f)
                    layer.heightPercent = (layer.heightPercent + (event.rawY - inicioY) / canvas.height).coerceIn(MIN_LAYER_HEIGHT_PERCENT, 1f)
                    inicioX = event.rawX
                    inicioY = event.rawY
                    aplicarLayout()
                }
            }
            true
        }
        v.duplicate.setOnClickListener { duplicar(layer) }
        v.remove.setOnClickListener { remover(layer) }
    }

    /** A tap selects a layer; a second tap on a selected product layer picks its product, on an image layer its image. */
    private fun selecionar(layer: BannerPersonalizadoLayerConfig) {
        // Acting only when the layer is already selected means the first tap only selects it; on a
        // text layer the second tap opens the text editor.
        if (selecionada === layer) {
            when (layer.kind) {
                LayerKind.PRODUCT -> escolherProduto(layer)
                LayerKind.IMAGE -> pickLayerImageLauncher.launch("image/*")
                LayerKind.TEXT -> editarTexto(layer)
            }
        }
        selecionada = layer
        tipoSelecionado = layer.kind
        // Syncs the font bar to the layer; the bar's listener ignores this change because it is
        // not from the user.
        binding?.seekFontSize?.progress = layer.fontSizeSp.toInt()
        binding?.textFontSizeValue?.text = layer.fontSizeSp.toInt().toString()
        aplicarLayout()
    }

    /**
     * Edits the layer text in a dialog with one field; OK stores the text and lays out again, and
     * cancel keeps the old text.
     */
    private fun editarTexto(layer: BannerPersonalizadoLayerConfig) {
        val campo = EditText(requireContext()).apply { setText(layer.text) }
        AlertDialog.Builder(requireContext())
            .setView(campo)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                layer.text = campo.text.toString()
                aplicarLayout()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Opens the product module in selection mode and remembers the layer; the result comes back in
     * onActivityResult under REQUEST_PRODUTO. If checkDireitoVisualizar or the launch throws, the
     * message is shown in an alert and nothing is launched.
     */
    private fun escolherProduto(layer: BannerPersonalizadoLayerConfig) {
        try {
            val modulo: Modulo = Produtos.criar()
            modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
            camadaAguardandoProduto = layer
            val intent = Intent(activity, modulo.activity)
            intent.putExtra("selecionar", true)
            intent.putExtra("informacaoPesquisa", "")
            startActivityForResult(intent, REQUEST_PRODUTO)
        } catch (ex: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result applies only while a layer is waiting, and only with the product request code,
        // RESULT_OK and data.
        val layer = camadaAguardandoProduto ?: return
        if (requestCode != REQUEST_PRODUTO || resultCode != Activity.RESULT_OK || data == null) return
        // The picked product id arrives as an Int extra under the ProdutoServico class name;
        // anything else is ignored.
        val produtoId = data.getSerializableExtra(ProdutoServico::class.java.name) as? Int ?: return
        Thread {
            // The full product is read off the UI thread, from the web or the desktop service
            // depending on HelperZendenexWeb.isWeb.
            val produto = if (HelperZendenexWeb.isWeb) {
                ProdutoServicoServiceWeb.getInstance()?.obterPorId(produtoId)
            } else {
                ProdutoServicoService.getInstance()?.obterPorId(produtoId)
            } ?: return@Thread
            activity?.runOnUiThread {
                // The layer keeps the product's idServidor, which carregarProduto then uses to
                // fetch the product again with its image.
                layer.productId = produto.idServidor
                carregarProduto(layer)
            }
        }.start()
    }

    /**
     * Copies every setting of the layer, including text, colours, image path and product, but
     * takes id, zOrder and productIndex from novaCamada, so the copy is a new extra layer on top.
     * It is shifted 0.05 of the canvas each way, capped at 1, and becomes the selection.
     */
    private fun duplicar(layer: BannerPersonalizadoLayerConfig) {
        val copia = novaCamada(layer.kind).let {
            layer.copy(id = it.id, xPercent = (layer.xPercent + 0.05f).coerceAtMost(1f), yPercent = (layer.yPercent + 0.05f).coerceAtMost(1f),
                zOrder = it.zOrder, productIndex = it.productIndex)
        }
        config.extraLayers.add(copia)
        // The cached product is shared, so the copy shows it at once without a new load.
        produtos[layer.id]?.let { produtos[copia.id] = it }
        selecionada = copia
        aplicarLayout()
    }

    /**
     * Added layers are deleted along with their views. The six fixed layers are properties of the
     * config, so they can only be hidden, which adicionarCamada can undo.
     */
    private fun remover(layer: BannerPersonalizadoLayerConfig) {
        if (config.extraLayers.remove(layer)) {
            views.remove(layer.id)?.let { binding?.editorCanvas?.removeView(it.root) }
        } else {
            layer.visible = false
        }
        if (selecionada === layer) selecionada = null
        aplicarLayout()
    }

    /**
     * First shows a hidden fixed layer of the selected kind and moves it above all others; a new
     * extra layer is created only when none is hidden. The layer shown or created becomes the
     * selection.
     */
    fun adicionarCamada() {
        // The identity check keeps extra layers out, so a match is always one of the six fixed
        // layers.
        val oculta = todasCamadas().firstOrNull { it.kind == tipoSelecionado && !it.visible && config.extraLayers.none { e -> e === it } }
        val layer = oculta?.apply {
            visible = true
            zOrder = (todasCamadas().maxOfOrNull { it.zOrder } ?: 0) + 1
        } ?: novaCamada(tipoSelecionado).also { config.extraLayers.add(it) }
        selecionada = layer
        aplicarLayout()
    }

    /** Cycles the kind of layer that "add layer" adds: text, product, image. */
    fun alternarTipoSelecionado() {
        tipoSelecionado = when (tipoSelecionado) {
            LayerKind.TEXT -> LayerKind.PRODUCT
            LayerKind.PRODUCT -> LayerKind.IMAGE
            LayerKind.IMAGE -> LayerKind.TEXT
        }
        binding?.root?.let { Snackbar.make(it, tipoSelecionado.name, Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * Puts the selected layer on top by giving it one more than the highest zOrder: with zOrders 1
     * to 6 it becomes 7.
     */
    fun trazerSelecionadoParaFrenteMenu() {
        val layer = selecionada ?: return
        layer.zOrder = (todasCamadas().maxOfOrNull { it.zOrder } ?: 0) + 1
        aplicarLayout()
    }

    fun alternarPainelAjusteTexto() {
        val painel = binding?.controlsPanel ?: return
        painel.visibility = if (painel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun voltarParaTelaPrincipalPersonalizado() {
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun alterarImagemFundoPersonalizado() {
        pickBackgroundLauncher.launch("image/*")
    }

    /**
     * A chosen colour replaces the background image: the banner's image path and the shown image
     * are cleared, and the colour is kept both in the config and in the banner.
     */
    fun alterarCorFundoPersonalizado() {
        BannerColorPickerHelper.showColorPickerWithAlpha(this, config.backgroundColor) { cor ->
            config.backgroundColor = cor
            banner.comCoratual(cor)
            banner.comImagemBase64fundo(null)
            binding?.imageViewFundo?.setImageDrawable(null)
            aplicarLayout()
        }
    }

    /**
     * Text colour of the selected layer; preencher also applies it to the product texts.
     */
    fun alterarCorTextoPersonalizado() {
        val layer = selecionada ?: return
        BannerColorPickerHelper.showColorPicker(this, layer.textColor) { cor ->
            layer.textColor = cor
            aplicarLayout()
        }
    }

    /** The selected layer's background colour, with its transparency, in the colour and alpha dialog. */
    fun btnAlterarCorFundoTexto() {
        val layer = selecionada ?: return
        BannerFullScreenFillColorHelper.showColorAlphaDialog(this, layer.backgroundColor) { cor ->
            layer.backgroundColor = cor
            aplicarLayout()
        }
    }

    /**
     * Shared by the alpha bar and colour picker listeners, which hold selectedRgb and
     * selectedAlpha as mutable references; paints the preview with both and shows the alpha as a
     * percent.
     */
    internal fun showBannerPersonalizadoColorDialogUpdatePreview(
        selectedRgb: Ref.IntRef,
        selectedAlpha: Ref.IntRef,
        preview: View,
        alphaText: TextView,
    ) {
        preview.setBackgroundColor(ColorUtils.setAlphaComponent(selectedRgb.element, selectedAlpha.element))
        // Integer percent, truncated: alpha 128 gives 12800 / 255 = 50.
        alphaText.text = "${selectedAlpha.element * 100 / 255}%"
    }

    /**
     * The chosen full-screen fill colour goes into the config, which is saved with the layout
     * JSON.
     */
    fun alterarCorFaixaTelaCheiaPersonalizado() {
        BannerFullScreenFillColorHelper.showConfigDialog(this, banner) { cor ->
            config.fullScreenBackgroundColor = cor
        }
    }

    /**
     * Renders the canvas, without the selection handles, to the banner's image, keeps the layer
     * configuration as JSON, and inserts the banner, or updates it when it was opened for editing.
     */
    fun salvarBannerPersonalizado() {
        val b = binding ?: return
        val canvas = b.editorCanvas
        // Nothing is saved before the canvas has a size.
        if (canvas.width <= 0 || canvas.height <= 0) return
        // Clearing the selection and laying out hides the handles, so they are not drawn into the
        // image.
        selecionada = null
        aplicarLayout()
        // The pixel size the layout was made at is stored alongside the percent values.
        config.canvasWidthPx = canvas.width
        config.canvasHeightPx = canvas.height
        // Extra layers are stored in zOrder order.
        config.extraLayers.sortWith(SalvarBannerPersonalizadoComparator())
        config.normalize()
        // requestLayout only takes effect later; measuring and laying out now makes the new layout
        // params apply before drawing.
        canvas.measure(
            View.MeasureSpec.makeMeasureSpec(canvas.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(canvas.height, View.MeasureSpec.EXACTLY)
        )
        canvas.layout(canvas.left, canvas.top, canvas.right, canvas.bottom)
        // ARGB_8888 keeps the alpha channel of the drawn canvas.
        val bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        canvas.draw(Canvas(bitmap))
        // Only an edit of a banner that has a database id updates; otherwise a new banner is
        // inserted.
        val editando = Constantes.EDITAR_BANNER && banner.id != 0
        // When editing, the existing image file is overwritten; otherwise a new file is saved.
        val caminho = if (editando && !banner.imagemBase64Banner.isNullOrBlank()) {
            ImageSaveHelper.replaceImageInInternalStorage(requireContext(), bitmap, banner.imagemBase64Banner)
        } else {
            ImageSaveHelper.saveImageToInternalStorage(requireContext(), bitmap)
        }
        banner.comIdServidor("6")
            .comImagemBase64Banner(caminho)
            .comBannerLayout(Gson().toJson(config))
            .comCoratual(config.backgroundColor)
        // salvar is the banner object that the worker thread writes.
        val salvar = banner
        Thread {
            try {
                if (editando) {
                    BannerService.getInstance().atualizarBannerPorId(salvar.id, salvar)
                } else {
                    BannerService.getInstance().inserirBanner(salvar)
                }
                activity?.runOnUiThread {
                    // The fragment may have been detached while the write ran; in that case no UI
                    // is touched.
                    if (!isAdded) return@runOnUiThread
                    Snackbar.make(b.root, getString(R.string.banner_salvo), Snackbar.LENGTH_SHORT).show()
                    Constantes.SALVAR_BANNER = true
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            } catch (ex: Exception) {
                // Any failure of the write is shown as an error alert if the fragment is still
                // attached.
                activity?.runOnUiThread { if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null) }
            }
        }.start()
    }

    /**
     * Decodes the picked image; an unreadable stream, a failed decode or an exception all give
     * null.
     */
    private fun lerImagem(uri: Uri): Bitmap? = runCatching {
        requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }.getOrNull()

    companion object {
        // Request code matched in onActivityResult for the product picker.
        private const val REQUEST_PRODUTO = 6

        // @JvmStatic lets Java callers call NewInstance directly on the class.
        @JvmStatic
        fun NewInstance(): BannerPersonalizadoFragment {
            return BannerPersonalizadoFragment()
        }
    }
}
