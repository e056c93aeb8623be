/*
 * A screen that lets the user build a banner with two product cards. The user picks a background
 * colour or image, a text colour, the colour of the panel behind the text, and one product for
 * each card. The composed view is then captured as an image and inserted or updated through
 * BannerService. onCreateView inflates the layout, clears the global save/back flags and creates
 * the single-thread executor. onActivityCreated binds the card views, applies a fresh Banner's
 * colours and, when Constantes.EDITAR_BANNER is set, loads the stored banner and its products by
 * blocking on Futures. Tapping a card opens the product list with request code 6 or 41, and
 * onActivityResult sends the returned id to obterProduto1 or obterProduto2; saving captures the
 * view, writes each product image beside it and goes back.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.databinding.Banner2FragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.banners.Banner2Activity
import br.com.zendenex.mobile.ui.banners.BannerColorPickerHelper
import br.com.zendenex.mobile.ui.banners.BannerFullScreenFillColorHelper
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper

import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class Banner2Fragment : FragmentBase<Banner2Activity>() {

    /**
     * Set in onCreateView and read with !! everywhere else, so every other method must run after
     * onCreateView.
     */
    private var binding: Banner2FragmentBinding? = null

    /**
     * Created in onCreateView and shut down in onDestroyView. obterImagemProduto submits to it and
     * salvarImagemProdutoLocal executes on it, so their tasks run one at a time in the order they
     * were queued.
     */
    private var executorService: ExecutorService? = null
    private var imageViewFundo: ImageView? = null

    /**
     * Root of the first card's included layout, whose inner view ids end in Hardwarebanner3;
     * assigned in onActivityCreated.
     */
    var hardwareBannerLayout: View? = null
    /**
     * Root of the second card, whose inner view ids end in Hardwarebanner2.
     */
    var hardwareBannerLayout02: View? = null

    /**
     * Cached in onActivityCreated so the colour pickers can recolour the texts without looking
     * them up again.
     */
    private var nomeProdutoTextView1: TextView? = null
    private var precoProdutoTextView1: TextView? = null
    private var unidadeProdutoTextView1: TextView? = null
    private var nomeProdutoTextView2: TextView? = null
    private var precoProdutoTextView2: TextView? = null
    private var unidadeProdutoTextView2: TextView? = null
    /**
     * Receives the bitmap that mostrarImagemProduto delivers for either card, so it holds
     * whichever card's image arrived last.
     */
    var imagemBitmap: Bitmap? =  null
    var imagemProdutoImageView: ImageView? = null
    /**
     * Last product read in onActivityCreated; the same field carries the first card's result and
     * then the second card's.
     */
    var produto: ProdutoServico? = null
    /**
     * The banner being built: colours, background image path and the two product references, where
     * "-1" marks an empty card. It is replaced by the stored banner when editing.
     */
    private var banner: Banner? = null

    private var selectedImage: Bitmap? = null

    /**
     * "-1" means no product; only the editing branch assigns it, from the stored banner's
     * id1produto.
     */
    private var produtoId = "-1"

    /**
     * Banner loaded by Constantes.ID_BASE_BANNER when editing; it stays null if the lookup fails.
     */
    private var capturaTelas: Banner? = null

    /**
     * Label on the first card that takes the text colour along with the name, price and unit.
     */
    private var rsTextView: TextView? = null
    private var rsTextView2: TextView? = null

    /**
     * Panels behind each card's texts; alterarCorFundoTexto paints them and skips any that is
     * still null.
     */
    var linearlayoutTextViews1: LinearLayout? = null
    var linearlayoutTextViews2: LinearLayout? = null

    /**
     * The SalvarLayout2 container whose background is the banner colour or the chosen background
     * image.
     */
    private var salvarLayout: ConstraintLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.banner2_fragment, container, false)
        // Both flags are cleared on every open. SalvarBanner2 sets SALVAR_BANNER and
        // VoltarParaTelaPrincipal2 sets VOLTAR_TELA_PRINCIPAL_BANNER, each just before going back,
        // so the flags describe only this visit.
        Constantes.SALVAR_BANNER = false
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
        executorService = Executors.newSingleThreadExecutor() // Cria o ExecutorService
        // A fresh Banner supplies the default colours applied in onActivityCreated until a stored
        // banner replaces it.
        banner = Banner()
        // Click listeners are attached here, before the card fields are filled in
        // onActivityCreated.
        setUpView(binding!!.root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // shutdown lets queued image tasks finish but rejects new submissions, so
        // obterImagemProduto must not be called after this.
        executorService?.shutdown()
    }


    /**
     * Runs after onCreateView, so binding is set. Every Future.get below blocks this thread until
     * the service answers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        salvarLayout = binding!!.SalvarLayout2

        imageViewFundo = binding!!.imageViewFundo

        // The include's binding exposes its root; the card's inner views are found by id from it.
        hardwareBannerLayout = binding!!.hardwareBannerLayout2.root

        nomeProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner3)
        precoProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner3)
        unidadeProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner3)
        rsTextView = hardwareBannerLayout!!.findViewById(R.id.txtviewRSHardwarebanner3)

        linearlayoutTextViews1 = hardwareBannerLayout!!.findViewById(R.id.linearlayoutTextViews3)

        hardwareBannerLayout02 = binding!!.hardwareBannerLayout3.root

        nomeProdutoTextView2 = hardwareBannerLayout02!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner2)
        precoProdutoTextView2 = hardwareBannerLayout02!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner2)
        unidadeProdutoTextView2 = hardwareBannerLayout02!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner2)
        rsTextView2 = hardwareBannerLayout02!!.findViewById(R.id.txtviewRSHardwarebanner2)

        linearlayoutTextViews2 = hardwareBannerLayout02!!.findViewById(R.id.linearlayoutTextViews2)

        //seta oqe salvo
        var cor = banner!!.coratual
        // Paints the default colour first; the editing branch repaints with the stored colour.
        salvarLayout!!.setBackgroundColor(cor)

        var corFonte = banner!!.coratualtexto

        // The text colour goes to all four texts of each card, eight views in total.
        rsTextView!!.setTextColor(corFonte)
        nomeProdutoTextView1!!.setTextColor(corFonte)
        precoProdutoTextView1!!.setTextColor(corFonte)
        unidadeProdutoTextView1!!.setTextColor(corFonte)

        rsTextView2!!.setTextColor(corFonte)
        nomeProdutoTextView2!!.setTextColor(corFonte)
        precoProdutoTextView2!!.setTextColor(corFonte)
        unidadeProdutoTextView2!!.setTextColor(corFonte)

        var corFonteTexto = banner!!.corfundotexto


        // The same colour paints both cards' text panels.
        alterarCorFundoTexto(corFonteTexto)


        //seta oque salvo
        if (banner!!.imagemBase64fundo != null && banner!!.imagemBase64fundo != "") {

            // imagemBase64fundo is read as a file path. Any non-empty value replaces the solid
            // colour with that image.
            var bitmap = ImageSaveHelper.getBitmapFromPath(banner!!.imagemBase64fundo)

            binding!!.SalvarLayout2.background = BitmapDrawable(resources, bitmap)
        }



        // When editing, the stored banner overrides every default applied above.
        if (Constantes.EDITAR_BANNER) {

            val futureBanner = obterBannerPorId(Constantes.ID_BASE_BANNER)
            try {
                // On interruption or failure the exception is only printed, so capturaTelas stays
                // null and the check below ends setup.
                capturaTelas = futureBanner.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            if (capturaTelas == null) {
                // Setup stops here with an error dialog, so both cards keep their empty layout
                // content.
                showAlertDialog(getString(R.string.dialog_title_erro), null, null)
                return
            }

            cor = capturaTelas!!.coratual
            salvarLayout!!.setBackgroundColor(cor)

            corFonte = capturaTelas!!.coratualtexto

            rsTextView!!.setTextColor(corFonte)
            nomeProdutoTextView1!!.setTextColor(corFonte)
            precoProdutoTextView1!!.setTextColor(corFonte)
            unidadeProdutoTextView1!!.setTextColor(corFonte)

            rsTextView2!!.setTextColor(corFonte)
            nomeProdutoTextView2!!.setTextColor(corFonte)
            precoProdutoTextView2!!.setTextColor(corFonte)
            unidadeProdutoTextView2!!.setTextColor(corFonte)


            // produtoId takes the stored first product reference, the same value the
            // banner!!.id1produto block below reloads.
            produtoId = capturaTelas!!.id1produto
            // From here on the stored banner is the one edited, so SalvarBanner2 updates its
            // record by banner!!.id.
            banner =  capturaTelas

            corFonteTexto = capturaTelas!!.corfundotexto

            alterarCorFundoTexto(corFonteTexto)

            nomeProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner3)
            precoProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner3)
            unidadeProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner3)
            // imagemProdutoImageView is assigned only on this path and in the id1produto block
            // below.
            imagemProdutoImageView =  hardwareBannerLayout!!.findViewById(R.id.imagemviewProdutoHardwarebanner3)

            //seta oque salvo
            if (banner!!.imagemBase64fundo != null && banner!!.imagemBase64fundo != "") {

                // Repeats the background-image step with the stored banner's path, replacing the
                // colour set just above.
                var bitmap = ImageSaveHelper.getBitmapFromPath(banner!!.imagemBase64fundo)

                binding!!.SalvarLayout2.background = BitmapDrawable(resources, bitmap)
            }
        } else if (produtoId != "-1") {
            // Reached only outside editing with produtoId other than "-1".
            // Constantes.BOTAO_BANNER_CLICADO picks the card: 2 fills the first card and 3 the
            // second.
            if (Constantes.BOTAO_BANNER_CLICADO == 2) {
                banner!!.comId1produto(produtoId)

                val outraVariavel = banner!!.id2produto
                // Logs the second product reference while the first is being set.
                Log.d("MinhaTag", "O valor de minha variável é: $outraVariavel")

                // Looks the product up by its reference string, not by the numeric id that
                // onActivityResult returns.
                val futureProduto = obterProdutoPorIdServidor(banner!!.id1produto)
                try {
                    produto = futureProduto.get()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }
                aplicarProdutoNoPrimeiroCard(produto)
            } else if (Constantes.BOTAO_BANNER_CLICADO == 3) {
                banner!!.comId2produto(produtoId)


                val futureProduto = obterProdutoPorIdServidor(banner!!.id2produto)
                try {
                    produto = futureProduto.get()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }
                aplicarProdutoNoSegundoCard(produto)
            }
        }

        // Each card is loaded from the banner's own references, so an edited banner shows both of
        // its saved products.
        if (banner!!.id1produto != "-1") {
            val futureProduto = obterProdutoPorIdServidor(banner!!.id1produto)
            try {
                produto = futureProduto.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }
            // These locals shadow the fields of the same name; aplicarProdutoNoPrimeiroCard looks
            // the views up again itself.
            val nomeProdutoTextView1: TextView = hardwareBannerLayout!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner3)
            val precoProdutoTextView1: TextView = hardwareBannerLayout!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner3)
            val unidadeProdutoTextView1: TextView = hardwareBannerLayout!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner3)
            imagemProdutoImageView =  hardwareBannerLayout!!.findViewById(R.id.imagemviewProdutoHardwarebanner3)

            aplicarProdutoNoPrimeiroCard(produto)
        }

        if (banner!!.id2produto != "-1") {
            // Cleared so a failed lookup leaves null, and the second card is blanked instead of
            // showing the first card's product.
            produto = null
            val futureProduto = obterProdutoPorIdServidor(banner!!.id2produto)
            try {
                produto = futureProduto.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }
            aplicarProdutoNoSegundoCard(produto)
        }
    }

    /**
     * The first card records 2 and passes "1", which startActivityProdutosServicosLista maps to
     * request code 6.
     */
    fun hardwareBannerLayout2()
    {

        botaoclicado = 2
        Constantes.BOTAO_BANNER_CLICADO = 2

        startActivityProdutosServicosLista("1")
    }

    /**
     * The second card records 3 and passes "", which maps to request code 41.
     */
    fun hardwareBannerLayout3()
    {

        botaoclicado = 3
        Constantes.BOTAO_BANNER_CLICADO = 3

        startActivityProdutosServicosLista("")
    }

    /**
     * Registra os cliques nos cards de produto do banner.
     */
    private fun setUpView(view: View?) {
        if (view == null) return
        // The container with id hardwareBannerLayout2 is the first card, although its inner views
        // end in Hardwarebanner3.
        view.findViewById<View>(R.id.hardwareBannerLayout2).setOnClickListener { hardwareBannerLayout2() }
        view.findViewById<View>(R.id.hardwareBannerLayout3).setOnClickListener { hardwareBannerLayout3() }
    }

    fun VoltarParaTelaPrincipal2()
    {
        // The flag is set before the back press so it is already true when the screen closes.
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Both paths first set the server id "2" on the banner, then save and go back at once without
     * waiting for the service call.
     */
    fun SalvarBanner2()
    {
        //se editar
        banner!!.comIdServidor("2")
        if(Constantes.EDITAR_BANNER == true)
        {
            // Editing overwrites the existing banner image file at its stored path. With no
            // context, or if the replace returns nothing, the stored path is kept.
            val imageUrl = capturarERetornarImagem()
            // The returned path is stored; it is "" only when there is no context and the banner
            // had no path.
            banner!!.comImagemBase64Banner(imageUrl)

            // Slot 1 and slot 2 product images are written next to the banner file, named after
            // it.
            salvarImagemProdutoLocal(
                imageUrl,
                1,
                banner!!.id1produto
            )

            salvarImagemProdutoLocal(
                imageUrl,
                2,
                banner!!.id2produto
            )

            // The update runs on a plain thread that nothing waits for. If it fails after the
            // screen has closed, the isAdded check suppresses the dialog.
            Thread {
                try {
                    val bannerService = BannerService.getInstance() //cria instancia
                    bannerService.atualizarBannerPorId(banner!!.id, banner!!)
                } catch (ex: Exception) {
                    activity?.runOnUiThread {
                        if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
                    }
                }
            }.start()

            // The snackbar appears before the update has finished, so it does not confirm the
            // update succeeded.
            Snackbar.make(binding!!.root, "Banner editado com sucesso: ", Snackbar.LENGTH_SHORT)
                .show()

        }
        else {
            capturarESalvarTela()
            Snackbar.make(binding!!.root, "Banner salvo com sucesso: ", Snackbar.LENGTH_SHORT)
                .show()
        }
        // Set on both paths, just before the back press.
        Constantes.SALVAR_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun capturarESalvarTela() {
        // Requires a created view; it throws if called before onCreateView or after onDestroyView.
        val container = view!!
        val screenshot = captureContainerContent(container)
        // With no context imageUrl is null, so the banner keeps no image path and
        // salvarImagemProdutoLocal returns at once for both slots.
        val imageUrl = context?.let { ImageSaveHelper.saveImageToInternalStorage(it, screenshot) }
        banner!!.comImagemBase64Banner(imageUrl)

        // The product image files are named after the path just stored in the banner.
        salvarImagemProdutoLocal(
            banner!!.imagemBase64Banner,
            1,
            banner!!.id1produto
        )

        salvarImagemProdutoLocal(
            banner!!.imagemBase64Banner,
            2,
            banner!!.id2produto
        )

        // The insert runs off the main thread; failures are reported on the UI thread only while
        // the fragment is still added.
        Thread {
            try {
                val bannerService = BannerService.getInstance() //cria instancia

                bannerService.inserirBanner(banner!!)

            } catch (ex: Exception) {
                activity?.runOnUiThread {
                    if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
                }
            }
        }.start()
    }

    private fun captureContainerContent(container: View): Bitmap {
        // Uses the view's laid-out size; a zero width or height makes createBitmap throw
        // IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel, so 1080 by 1920 is
        // 8,294,400 bytes.
        val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the view and all its children, backgrounds and both cards included, into the
        // bitmap.
        container.draw(canvas)
        return bitmap
    }

    private fun capturarERetornarImagem(): String {
        val container = view!!
        val screenshot = captureContainerContent(container)
        // The replacement keeps the banner's existing file path. The final "" is used only when
        // there is no context and the banner had no stored path.
        return context?.let {
            ImageSaveHelper.replaceImageInInternalStorage(it, screenshot, banner!!.imagemBase64Banner)
        } ?: banner!!.imagemBase64Banner ?: ""
    }

    /**
     * Altera a cor de fundo do layout do banner.
     */
    fun btnAlterarCor2() {
        // The picker opens on the current colour. Its callback updates the model and the view
        // together, so what is saved matches what is shown.
        BannerColorPickerHelper.showColorPickerWithAlpha(this, banner!!.coratual) { selectedColorInt ->
            banner!!.comCoratual(selectedColorInt)
            salvarLayout!!.setBackgroundColor(selectedColorInt)
        }
    }

    fun btnAlterarCorTexto2() {
        // Applies the chosen colour to the same eight texts as onActivityCreated, then stores it
        // in the banner.
        BannerColorPickerHelper.showColorPickerWithAlpha(this, banner!!.coratualtexto) { selectedColorInt ->
            rsTextView!!.setTextColor(selectedColorInt)
            nomeProdutoTextView1!!.setTextColor(selectedColorInt)
            precoProdutoTextView1!!.setTextColor(selectedColorInt)
            unidadeProdutoTextView1!!.setTextColor(selectedColorInt)

            rsTextView2!!.setTextColor(selectedColorInt)
            nomeProdutoTextView2!!.setTextColor(selectedColorInt)
            precoProdutoTextView2!!.setTextColor(selectedColorInt)
            unidadeProdutoTextView2!!.setTextColor(selectedColorInt)

            banner!!.comCoratualtexto(selectedColorInt)
        }
    }

    fun alterarCorFaixaTelaCheiaLegacy() {
        // With no banner, nothing opens.
        val bannerAtual = banner ?: return
        // The helper receives the banner object itself; this callback ignores its argument and
        // only shows a confirmation.
        BannerFullScreenFillColorHelper.showConfigDialog(
            this,
            bannerAtual,
            { _ ->
                binding?.root?.let {
                    Snackbar.make(it, "Cor da faixa da tela cheia alterada", Snackbar.LENGTH_SHORT).show()
                }
            }
        )
    }

    fun buttonAlterarImagemFundo2() {
        // The MIME filter accepts any image type; the result arrives in pickImageLauncher.
        pickImageLauncher.launch("image/*")
    }


    /**
     * Registered as a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment is created.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            try {
                // If decoding throws IOException, neither the background nor the banner changes.
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)

                binding?.SalvarLayout2?.background = BitmapDrawable(resources, bitmap)

                // The first pick creates a new file. Later picks overwrite the stored file, so the
                // path in the banner stays the same.
                val imageToSave = if (banner?.imagemBase64fundo.isNullOrBlank()){
                    ImageSaveHelper.saveImageToInternalStorage(requireContext(), bitmap)
                }else{
                    banner?.imagemBase64fundo?.let { caminhoFundo ->
                        ImageSaveHelper.replaceImageInInternalStorage(
                            requireContext(),
                            bitmap,
                            caminhoFundo
                        )
                    }
                }

                // A null result from the helper keeps the previous path.
                if (imageToSave != null) banner?.comImagemBase64fundo(imageToSave)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }



    companion object {
        private const val PICK_IMAGE_REQUEST = 1

        /**
         * Held in the companion, so one value is shared by every instance and outlives a single
         * fragment.
         */
        var botaoclicado: Int? = null

        @JvmStatic
        fun NewInstance() : Banner2Fragment{
            return Banner2Fragment()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, so the cards keep their current products.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // A resposta traz o id do produto selecionado para o primeiro card
                6 -> {
                    val atual = data.getSerializableExtra(ProdutoServico::class.java.name)
                    // The extra must be an Int; any other value, or a missing extra, makes the
                    // cast throw.
                    obterProduto1(atual as Int)
                }

                // A resposta traz o id do produto selecionado para o segundo card
                41 -> {
                    val atual = data.getSerializableExtra(ProdutoServico::class.java.name)
                    obterProduto2(atual as Int)
                }
            }
        }
    }

    /**
     * Each call makes its own single-thread executor and shuts it down from inside the task.
     * shutdown lets the running task finish, so the Future still completes. The result is null
     * when the service instance is null.
     */
    fun obterProdutoPorId(id: Int): Future<ProdutoServico?> {
        val executorService = Executors.newSingleThreadExecutor()
        val future: Future<ProdutoServico?> = executorService.submit(Callable {
            val instance = ProdutoServicoService.getInstance()
            val resultado = instance?.obterPorId(id)
            executorService.shutdown()
            return@Callable resultado
        })
        return future
    }

    /**
     * Same pattern as obterProdutoPorId, for banners; the caller blocks on the Future in
     * onActivityCreated.
     */
    fun obterBannerPorId(id: Int): Future<Banner> {
        val executorService = Executors.newSingleThreadExecutor()
        val future: Future<Banner> = executorService.submit(Callable {
            val instance = BannerService.getInstance() //cria instancia

            val resultado = instance.obterPorId(id)
            executorService.shutdown()
            return@Callable resultado
        })
        return future
    }

    /**
     * Obtém o produto selecionado e o aplica no primeiro card do banner.
     * @param produtoServicoId ID do produto para o item selecionado.
     */
    protected fun obterProduto1(produtoServicoId: Int) {
        // The lookup, the image download and the banner update all run on a new thread; only the
        // view changes are posted to the UI thread.
        val thread = Thread {
            try {
                val produtoServico = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                // Local to this thread, so a pick for the other card cannot overwrite it.
                val produto = produtoServico
                produto.let {
                    if (it != null) {

                        // Stores the server reference, not the numeric id, so later reloads can
                        // use obterProdutoPorIdServidor.
                        banner!!.comId1produto(produto!!.idServidor)

                        val nomeProdutoTextView1 = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner3)
                        val precoProdutoTextView1 = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner3)
                        val unidadeProdutoTextView1 = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner3)
                        val imagemProdutoImageView: ImageView = hardwareBannerLayout!!.findViewById(R.id.imagemviewProdutoHardwarebanner3)

                        // 1. Use a instância para obter o Bitmap simplificado
                        val apiService = ProdutoServicoApiService.getInstance()
                        val idDoProduto = produto!!.idServidor
                        // 2. Obtém o Bitmap da imagem do produto

                        val bitmap = apiService.obterImagemRederizada(idDoProduto)

                        // 3. Atualiza a UI
                        activity?.runOnUiThread {
                            if (bitmap != null) {
                                imagemProdutoImageView!!.setImageBitmap(bitmap)
                            } else {
                                // A missing image shows the default drawable rather than an empty
                                // view.
                                imagemProdutoImageView!!.setImageResource((R.drawable.ic_prato_solo))
                            }

                            nomeProdutoTextView1.text = produto!!.descricao
                            precoProdutoTextView1.text = formatarPreco(produto!!.precoVenda.toString())
                            unidadeProdutoTextView1.text = "/${produto!!.unidadeMedida}"
                        }
                    }
                }
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
            }
        }
        thread.start()
    }

    /**
     * Used only from onActivityCreated; obterProduto1 fills the same views itself after a pick.
     */
    private fun aplicarProdutoNoPrimeiroCard(produto: ProdutoServico?) {
        val nomeProdutoTextView1 = hardwareBannerLayout!!.findViewById<TextView>(
            R.id.txtviewProdutoDetalhesHardwarebanner3
        )
        val precoProdutoTextView1 = hardwareBannerLayout!!.findViewById<TextView>(
            R.id.txtviewPrecoProdutoHardwarebanner3
        )
        val unidadeProdutoTextView1 = hardwareBannerLayout!!.findViewById<TextView>(
            R.id.txtviewUnidadeMedidaHardwarebanner3
        )
        val imagemProdutoImageView = hardwareBannerLayout!!.findViewById<ImageView>(
            R.id.imagemviewProdutoHardwarebanner3
        )

        // A null product blanks the card: no image and empty texts.
        if (produto == null) {
            imagemProdutoImageView.setImageDrawable(null)
            nomeProdutoTextView1.text = ""
            precoProdutoTextView1.text = ""
            unidadeProdutoTextView1.text = ""
            return
        }

        // The image request is queued on the shared executor. mostrarImagemProduto receives that
        // executor and the Future, and its callback stores the bitmap in imagemBitmap.
        val futureImagem = obterImagemProduto(produto.idServidor)
        mostrarImagemProduto(executorService!!, futureImagem, imagemProdutoImageView) { imagemBitmap = it }

        nomeProdutoTextView1.text = produto.descricao
        precoProdutoTextView1.text = formatarPreco(produto.precoVenda.toString())
        // The unit gets a slash prefix, so "KG" shows as "/KG".
        unidadeProdutoTextView1.text = "/${produto.unidadeMedida}"
    }

    private fun aplicarProdutoNoSegundoCard(produto: ProdutoServico?) {
        val nomeProdutoTextView2 = hardwareBannerLayout02!!.findViewById<TextView>(
            R.id.txtviewProdutoDetalhesHardwarebanner2
        )
        val precoProdutoTextView2 = hardwareBannerLayout02!!.findViewById<TextView>(
            R.id.txtviewPrecoProdutoHardwarebanner2
        )
        val unidadeProdutoTextView2 = hardwareBannerLayout02!!.findViewById<TextView>(
            R.id.txtviewUnidadeMedidaHardwarebanner2
        )
        val imagemProdutoImageView2 = hardwareBannerLayout02!!.findViewById<ImageView>(
            R.id.imagemviewProdutoHardwarebanner2
        )

        if (produto == null) {
            imagemProdutoImageView2.setImageDrawable(null)
            nomeProdutoTextView2.text = ""
            precoProdutoTextView2.text = ""
            unidadeProdutoTextView2.text = ""
            return
        }

        val futureImagem = obterImagemProduto(produto.idServidor)
        // Cleared so imagemBitmap holds nothing from the first card until the second card's
        // callback delivers its bitmap.
        imagemBitmap = null
        mostrarImagemProduto(executorService!!, futureImagem, imagemProdutoImageView2) { imagemBitmap = it }

        nomeProdutoTextView2.text = produto.descricao
        precoProdutoTextView2.text = formatarPreco(produto.precoVenda.toString())
        unidadeProdutoTextView2.text = "/${produto.unidadeMedida}"
    }

    /**
     * Obtém o produto selecionado e o aplica no segundo card do banner.
     * @param produtoServicoId ID do produto para o item selecionado.
     */
    protected fun obterProduto2(produtoServicoId: Int) {
        // Mirror of obterProduto1 for the second card, updating id2produto and the Hardwarebanner2
        // views.
        val thread = Thread {
            try {
                val produtoServico = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                // Local to this thread, so a pick for the other card cannot overwrite it.
                val produto = produtoServico
                produto.let {
                    if (it != null) {

                        // Stores the server reference, so a later reload of the banner finds this
                        // product again.
                        banner!!.comId2produto(produto!!.idServidor)

                        val nomeProdutoTextView2 = hardwareBannerLayout02!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner2)
                        val precoProdutoTextView2 = hardwareBannerLayout02!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner2)
                        val unidadeProdutoTextView2 = hardwareBannerLayout02!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner2)
                        val imagemProdutoImageView: ImageView = hardwareBannerLayout02!!.findViewById(R.id.imagemviewProdutoHardwarebanner2)

                        // 1. Use a instância para obter o Bitmap simplificado
                        val apiService = ProdutoServicoApiService.getInstance()
                        val idDoProduto = produto!!.idServidor
                        // 2. Obtém o Bitmap da imagem do produto

                        val bitmap = apiService.obterImagemRederizada(idDoProduto)

                        // 3. Atualiza a UI
                        activity?.runOnUiThread {
                            if (bitmap != null) {
                                imagemProdutoImageView!!.setImageBitmap(bitmap)
                            } else {
                                // A missing image shows the default drawable here as well.
                                imagemProdutoImageView!!.setImageResource((R.drawable.ic_prato_solo))
                            }

                            nomeProdutoTextView2.text = produto!!.descricao
                            precoProdutoTextView2.text = formatarPreco(produto!!.precoVenda.toString())
                            unidadeProdutoTextView2.text = "/${produto!!.unidadeMedida}"

                        }
                    }
                }
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
            }
        }
        thread.start()
    }

    /**
     * Queued on the shared executor, so it waits behind earlier tasks. Calling it before
     * onCreateView throws because the executor is still null.
     */
    fun obterImagemProduto(id: String?): Future<Bitmap> {

        val futureImagem: Future<Bitmap> = executorService!!.submit(object : Callable<Bitmap> {
            override fun call(): Bitmap? {
                return ProdutoServicoApiService.getInstance().obterImagemRederizada(id)
            }
        })

        return futureImagem
    }

    /**
     * A null id throws inside the task. get then raises ExecutionException, which the callers
     * print, leaving the product null.
     */
    fun obterProdutoPorIdServidor(id: String?): Future<ProdutoServico?> {
        val executorService = Executors.newSingleThreadExecutor()
        val future: Future<ProdutoServico?> = executorService.submit(Callable {
            val instance = ProdutoServicoService.getInstance()
            val resultado = instance?.obterPorProdutoServicoEmpresaReferencia(id!!)
            executorService.shutdown()
            return@Callable resultado
        })
        return future
    }

    /**
     * Uses the default locale's separator and HALF_EVEN rounding. "12.5" becomes "12.50" (or
     * "12,50" under a comma locale), and 0.125 becomes "0.12". Text that does not parse is
     * returned unchanged.
     */
    fun formatarPreco(preco: String): String {
        return try {
            val precoDouble = preco.toDouble()
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.format(precoDouble)
        } catch (e: NumberFormatException) {
            preco
        }
    }

    private fun salvarImagemProdutoLocal(
        caminhoBanner: String?,
        slot: Int,
        produtoReferencia: String?
    ) {
        // No banner file means there is nothing to name the product image after.
        if (caminhoBanner.isNullOrBlank()) return
        // An empty card, marked "-1", has no image to save.
        if (produtoReferencia.isNullOrBlank() || produtoReferencia == "-1") return

        val futureImagem = obterImagemProduto(produtoReferencia)
        // Read after the download on the same single-thread executor, so the save does not wait
        // for it on the main thread.
        executorService!!.execute {
            try {
                // A null image leaves no file behind.
                val imagemProduto = futureImagem.get() ?: return@execute

                val arquivoBanner = File(caminhoBanner)
                val nomeSemExtensao = arquivoBanner.nameWithoutExtension
                // Example: a banner at /files/b1.png with slot 2 gives /files/b1_produto_2.jpg.
                // The .jpg suffix is added whatever the banner's own extension.
                val arquivoProduto = File(arquivoBanner.parentFile, "${nomeSemExtensao}_produto_${slot}.jpg")

                // Any failure here is swallowed, so the banner save goes ahead without the product
                // file.
                ImageSaveHelper.saveImageToPath(imagemProduto, arquivoProduto.absolutePath)
            } catch (_: Exception) {
                // Mantemos o fluxo de salvamento do banner mesmo se a imagem local do produto falhar.
            }
        }
    }

    /**
     * Método para a chamada da tela da lista do módulo produto/serviço.
     * Inicia a tela da lista de produtos / serviço para a seleção do usuário;
     * ao fim da seleção, o resultado é tratado em [onActivityResult].
     * Verifica o direito de visualização do usuário; em caso de erro é
     * mostrada uma mensagem de alerta.
     */
    private fun startActivityProdutosServicosLista(informacao: String) {
        try {
            // If checkDireitoVisualizar throws, no list opens; the exception's message is shown in
            // an alert instead.
            val produtos = Produtos.criar() as Modulo
            val perfil = DadosUsuarioLogado.perfilUsuarioLogado
            // Obtendo o direitos de acesso do perfil para o módulo em execução
            produtos.checkDireitoVisualizar(perfil)
            // Chamando a exibição dos registros do módulo
            val intent = Intent(activity, produtos.getActivity())
            // Inclui informação para possibilitar a seleção do produto / serviço
            intent.putExtra(
                "selecionar",
                true
            )
            // The search text is always empty, so the list opens unfiltered.
            intent.putExtra(
                "informacaoPesquisa",
                ""
            )
            // "1" selects request code 6, handled as the first card; any other value selects 41,
            // the second card.
            if(informacao == "1")
                startActivityForResult(intent, 6)
            else
                startActivityForResult(intent, 41)
        } catch (ie: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ie.message, null)
        }
    }

    fun btnAlterarCorFundoTexto() {
        // The model is updated before the panels are repainted, so a later save keeps the colour.
        BannerColorPickerHelper.showColorPickerWithAlpha(this, banner!!.corfundotexto) { selectedColorInt ->

            banner!!.comCorfundotexto(selectedColorInt)

            alterarCorFundoTexto(selectedColorInt)
        }
    }

    private fun alterarCorFundoTexto(corOriginal: Int) {
        // 20 dp converted to pixels; at a density of 2.75 the radius is 55 px.
        val raioEmPixels = 20f * resources.displayMetrics.density

        if (linearlayoutTextViews1 != null) {
            // Each panel gets its own GradientDrawable, because a drawable instance has a single
            // set of bounds and cannot serve two views.
            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = raioEmPixels
                setColor(corOriginal)
            }
            linearlayoutTextViews1!!.background = background
        }

        if (linearlayoutTextViews2 != null) {
            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = raioEmPixels
                setColor(corOriginal)
            }

            linearlayoutTextViews2!!.background = background
        }

        // Requests a redraw of each panel so the new background shows.
        linearlayoutTextViews1?.invalidate()
        linearlayoutTextViews2?.invalidate()

    }


}
