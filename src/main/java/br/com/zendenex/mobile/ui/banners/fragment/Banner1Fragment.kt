/*
 * Builds and edits one product banner: a colored or image-backed panel holding a product card with
 * description, price, unit and image, which is later captured as a bitmap and stored. onCreateView
 * inflates the binding and creates the single-thread executor. onActivityCreated binds the card
 * views and paints either a fresh Banner or, when Constantes.EDITAR_BANNER is set, a stored Banner
 * and its product loaded through blocking Futures. A product is chosen in a list activity started
 * with request code 6, whose result reaches obterProduto. Saving captures the view, writes it to
 * internal storage, copies the product image beside it, and inserts or updates the Banner on a
 * background thread.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.databinding.Banner1FragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.ui.banners.Banner1Activity
import br.com.zendenex.mobile.ui.banners.BannerColorPickerHelper
import br.com.zendenex.mobile.ui.banners.BannerFullScreenFillColorHelper
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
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

/**
 * Every public button method dereferences banner and the bound views with !!, so each must run
 * only after onActivityCreated has assigned them.
 */
open class Banner1Fragment  : FragmentBase<Banner1Activity>() {
    var imagemProdutoImageView: ImageView? = null
    /**
     * Holds the last product image fetched by aplicarProdutoNoBanner; it is written on a
     * background thread and read on the UI thread, and it keeps its old value when a later fetch
     * fails.
     */
    var imagemBitmap: Bitmap? = null
    var produto: ProdutoServico? = null
    var linearlayoutTextViews: LinearLayout? = null
    var hardwareBannerLayout: View? = null
    /**
     * Holds the Banner loaded for editing; once loading succeeds, banner points to this same
     * object.
     */
    private var capturaTelas: Banner? = null
    /**
     * The record being built: every color, image and product change writes here, and SalvarBanner1
     * persists it. A new empty Banner is created in each onCreateView.
     */
    private var banner: Banner? = null
    private var binding: Banner1FragmentBinding? = null
    private var precoProdutoTextView1: TextView? = null
    private var unidadeProdutoTextView1: TextView? = null
    private var codigoProdutoTextView1: TextView? = null
    private var salvarLayout : ConstraintLayout? = null
    private var rsTextView: TextView? = null
    private var selectedImage: Bitmap? = null
    private var imageViewFundo: ImageView? = null
    /**
     * "-1" means no product is known; salvarImagemProdutoLocal treats it the same way and skips
     * the copy.
     */
    private var produtoId: String = "-1"
    /**
     * Shared by obterImagemProduto, so product image fetches run one at a time in submit order. It
     * is created in onCreateView and shut down in onDestroyView, after which the executor rejects
     * new submissions.
     */
    private var executorService: ExecutorService? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment hands the root back to its host instead of
        // adding it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.banner1_fragment, container, false)
        banner = Banner()
        // Both shared flags are reset here, because VoltarParaTelaPrincipal1 and SalvarBanner1 set
        // them to true; each new view therefore starts with both false.
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
        executorService = Executors.newSingleThreadExecutor()
        Constantes.SALVAR_BANNER = false
        // Sets up the card click before the root is returned, so taps work as soon as the view is
        // shown.
        setUpView(binding!!.root)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Fetches already queued may still finish, but any later obterImagemProduto call fails on
        // the rejected submit.
        executorService?.shutdown()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The card's text views live inside the included hardwareBannerLayout1, so they are found
        // through that root with findViewById rather than through the binding.
        salvarLayout = binding!!.SalvarLayout1
        imageViewFundo = binding!!.imageViewFundo
        hardwareBannerLayout = binding!!.hardwareBannerLayout1.root
        codigoProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner)
        precoProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner)
        unidadeProdutoTextView1 = hardwareBannerLayout!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner)
        linearlayoutTextViews = hardwareBannerLayout!!.findViewById(R.id.linearlayoutTextViews)
        rsTextView = hardwareBannerLayout!!.findViewById(R.id.txtviewRSHardwarebanner)
        // A new banner is painted with the default colors of the fresh Banner object.
        if (!Constantes.EDITAR_BANNER) {

            salvarLayout!!.setBackgroundColor(banner!!.getCoratual())
            codigoProdutoTextView1!!.setTextColor(banner!!.getCoratualtexto())
            precoProdutoTextView1!!.setTextColor(banner!!.getCoratualtexto())
            unidadeProdutoTextView1!!.setTextColor(banner!!.getCoratualtexto())
            rsTextView!!.setTextColor(banner!!.getCoratualtexto())
            alterarCorFundoTexto(banner!!.getCorfundotexto())

            // The stored value is a file path read with getBitmapFromPath; when present, that
            // bitmap replaces the solid color set just above.
            if (banner!!.getImagemBase64fundo() != null && banner!!.getImagemBase64fundo() != "") {
                val imagemBase64Banner = ImageSaveHelper.getBitmapFromPath(banner!!.getImagemBase64fundo())
                binding!!.SalvarLayout1.background = BitmapDrawable(resources, imagemBase64Banner)
            }
        }

        if (Constantes.EDITAR_BANNER) {
            // get() blocks the main thread until the banner read ends; an interruption or failure
            // leaves capturaTelas null, which is handled just below.
            val futureBanner = obterBannerPorId(Constantes.ID_BASE_BANNER)
            try {
                capturaTelas = futureBanner.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }
            // With no stored banner, only an error dialog appears and the views keep their
            // inflated defaults.
            if (capturaTelas == null) {
                showAlertDialog(getString(R.string.dialog_title_erro), null, null)
                return
            }
            // The product is looked up by the stored reference string; if that fails, produto
            // stays null and aplicarProdutoNoBanner clears the card.
            val futureProduto = obterProdutoPorIdServidor(capturaTelas!!.getId1produto())
            try {
                produto = futureProduto.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            produtoId = capturaTelas!!.getId1produto()
            // From here on, edits and the later update go to the loaded record, including its id
            // used by atualizarBannerPorId.
            banner = capturaTelas
            salvarLayout!!.setBackgroundColor(capturaTelas!!.getCoratual())
            codigoProdutoTextView1!!.setTextColor(capturaTelas!!.getCoratualtexto())
            precoProdutoTextView1!!.setTextColor(capturaTelas!!.getCoratualtexto())
            unidadeProdutoTextView1!!.setTextColor(capturaTelas!!.getCoratualtexto())
            rsTextView!!.setTextColor(capturaTelas!!.getCoratualtexto())
            alterarCorFundoTexto(banner!!.getCorfundotexto())
            if (banner!!.getImagemBase64fundo() != null && banner!!.getImagemBase64fundo() != "") {
                val imagemBase64Banner = ImageSaveHelper.getBitmapFromPath(banner!!.getImagemBase64fundo())
                binding!!.SalvarLayout1.background = BitmapDrawable(resources, imagemBase64Banner)
            }

            aplicarProdutoNoBanner(produto)
        }
        // Verificar e exibir imagem do produto
        if (!Constantes.EDITAR_BANNER && produtoId != "-1") {
            // Exibe o produto com o ID
            banner!!.comId1produto(produtoId)
            // This branch runs only for a new banner that already carries a product id; the lookup
            // blocks like the edit path.
            val futureProduto = obterProdutoPorIdServidor(produtoId)
            try {
                produto = futureProduto.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            aplicarProdutoNoBanner(produto)
        }

    }

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the fragment is started. A null uri (picker cancelled) changes
     * nothing. The new background shows at once. The first pick writes a new file, and later picks
     * replace the file at the stored path. The path is stored in banner only when the helper
     * returns one.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            try {
                val imagemBitmapNova = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                binding?.SalvarLayout1?.background = BitmapDrawable(resources, imagemBitmapNova)

                val caminhoLocal = if (banner?.getImagemBase64fundo().isNullOrBlank()) {
                    ImageSaveHelper.saveImageToInternalStorage(requireContext(), imagemBitmapNova)
                } else {
                    ImageSaveHelper.replaceImageInInternalStorage(requireContext(), imagemBitmapNova, banner?.getImagemBase64fundo())
                }

                if (caminhoLocal != null) {
                    banner?.comImagemBase64fundo(caminhoLocal)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun setUpView(view: View?) {
        // A null view leaves the card without a click listener.
        if (view == null) return
        // Configurar o clique no item hardwareBannerLayout
        view.findViewById<View>(R.id.hardwareBannerLayout1).setOnClickListener {
            hardwareBannerLayout1()
        }

    }

    // Método para lidar com a seleção do item
    fun hardwareBannerLayout1() {
        // Records slot 1 in the shared Constantes, then opens the product list with an empty
        // search.
        Constantes.BOTAO_BANNER_CLICADO = 1
        startActivityProdutosServicosLista("")
    }

    // Metodos dos botões
    fun VoltarParaTelaPrincipal1() {
        // The flag is set before the back press so it already holds when the back navigation runs.
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Both branches set server id "1", store the captured image path, then set SALVAR_BANNER and
     * go back. The snackbar appears before the background write ends, so a later failure shows
     * only as a dialog, and only while the fragment is still added.
     */
    fun SalvarBanner1() {


        banner!!.comIdServidor("1")
        if (Constantes.EDITAR_BANNER) {
            // The status bar is hidden just for the capture and restored right after.
            ocultarBarraDeStatus()
            val caminhoImagem = capturarERetornarImagem()
            mostrarBarraDeStatus()

            banner!!.comImagemBase64Banner(caminhoImagem)
            // Copies the product image next to the banner file, using slot index 1 in its name.
            salvarImagemProdutoLocal(caminhoImagem, 1, banner!!.getId1produto())

            Thread(
                Runnable {
                    try {
                        // The update runs on a plain thread; any exception is posted back to the
                        // UI thread as a dialog.
                        BannerService.getInstance().atualizarBannerPorId(banner!!.id, banner!!)
                    } catch (ex: Exception) {
                        activity?.runOnUiThread {
                            if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
                        }
                    }
                }).start()

            Snackbar.make(binding!!.root, "Banner editado com sucesso: ", Snackbar.LENGTH_SHORT).show()
        } else {
            // A new banner gets a new file and an insert instead of a replace and an update.
            capturarESalvarTela()
            Snackbar.make(binding!!.root, "Banner salvo com sucesso: ", Snackbar.LENGTH_SHORT).show()
        }
        Constantes.SALVAR_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun capturarESalvarTela() {
        // Captures the whole fragment root, not only SalvarLayout1, so the view must still exist.
        val bitmap = captureContainerContent(this.view!!)
        // Without a context the path is null, so the banner gets no image path and
        // salvarImagemProdutoLocal returns early.
        val localImagem = context?.let { ctx ->
            ImageSaveHelper.saveImageToInternalStorage(ctx, bitmap)
        }

        banner!!.comImagemBase64Banner(localImagem)
        salvarImagemProdutoLocal(localImagem, 1, banner!!.getId1produto())

        Thread(
            Runnable {
                try {
                    BannerService.getInstance().inserirBanner(banner!!)
                } catch (ex: Exception) {
                    activity?.runOnUiThread {
                        if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
                    }
                }
            }).start()

    }

    private fun captureContainerContent(container: View): Bitmap {
        // The bitmap takes the view's current size, so the view must be laid out; createBitmap
        // throws for a zero width or height. ARGB_8888 uses 4 bytes per pixel, so 1080x1920 takes
        // 8,294,400 bytes.
        val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        container.draw(canvas)
        return bitmap
    }

    // Captura a tela e substitui a imagem salva do banner, retornando o caminho
    private fun capturarERetornarImagem(): String {
        val bitmap = captureContainerContent(this.view!!)
        // The previous banner image path is passed as the file to replace, so an edit reuses it
        // instead of adding a second file.
        val caminhoAnterior = banner?.getImagemBase64Banner()
        // A missing context or a missing path from the helper gives an empty string.
        return context?.let { ctx ->
            ImageSaveHelper.replaceImageInInternalStorage(ctx, bitmap, caminhoAnterior)
        }.orEmpty()
    }

    /**
     * The picker allows alpha; the color chosen becomes the banner's background color.
     */
    fun btnAlterarCor1() {
        BannerColorPickerHelper.showColorPickerWithAlpha(
            this,
            banner!!.getCoratual()
        ) { selectedColor: Int ->
            banner!!.comCoratual(selectedColor)
            // setBackgroundColor also replaces any bitmap drawable, so the screen matches the
            // cleared image path.
            salvarLayout!!.setBackgroundColor(selectedColor)
            // Limpa a imagem anterior quando a cor de fundo for alterada
            banner!!.comImagemBase64fundo(null)
        }
    }

    /**
     * The chosen text color is applied to all four card texts, including the currency label, and
     * then stored in banner.
     */
    fun btnAlterarCorTexto1() {
        BannerColorPickerHelper.showColorPickerWithAlpha(
            this,
            banner!!.getCoratualtexto()
        ) { corSelecionada: Int ->
            codigoProdutoTextView1!!.setTextColor(corSelecionada)
            precoProdutoTextView1!!.setTextColor(corSelecionada)
            unidadeProdutoTextView1!!.setTextColor(corSelecionada)
            rsTextView!!.setTextColor(corSelecionada)

            // Atualizando a cor no objeto das configurações
            banner!!.comCoratualtexto(corSelecionada)
        }
    }

    /**
     * Returns quietly when no banner exists. The callback only shows a snackbar, and the fragment
     * repaints nothing itself.
     */
    fun alterarCorFaixaTelaCheiaLegacy() {
        val current = banner ?: return
        BannerFullScreenFillColorHelper.showConfigDialog(this, current) {
            binding?.root?.let { root ->
                Snackbar.make(root, "Cor da faixa da tela cheia alterada", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun ocultarBarraDeStatus() {
        // Assigning the flag replaces all other system UI flags; SYSTEM_UI_FLAG_VISIBLE is 0, so
        // the later call clears them all.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    private fun mostrarBarraDeStatus() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    fun buttonAlterarImagemFundo() {
        pickImageLauncher.launch("image/*")
    }

    // Método para lidar com a resposta da activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 6, from startActivityProdutosServicosLista, is handled. The chosen id
        // comes from an extra keyed by the ProdutoServico class name, is cast to Int and kept in
        // Constantes.ID_PRODUTO_BANNER.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    6 -> {
                        Constantes.ID_PRODUTO_BANNER = data.getSerializableExtra(ProdutoServico::class.java.name) as Int
                        obterProduto(Constantes.ID_PRODUTO_BANNER)
                    }
                }
            }
        }
    }

    /**
     * On a new thread, the product is read from the web or the local service according to
     * HelperZendenexWeb.isWeb. Its server id is stored in banner, and the image is fetched on this
     * same thread. Only then are the view updates posted to the UI thread.
     */
    protected fun obterProduto(produtoServicoId: Int) {
        Thread(
            Runnable {
                try {
                    if (HelperZendenexWeb.isWeb) {
                        produto = ProdutoServicoServiceWeb.getInstance()?.obterPorId(produtoServicoId)
                    } else {
                        produto = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                    }

                    banner!!.comId1produto(produto!!.idServidor)

                    if (produto != null) {
                        val codigoProdutoTextView = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner)
                        val precoProdutoTextView = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner)
                        val unidadeProdutoTextView = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner)
                        imagemProdutoImageView = hardwareBannerLayout!!.findViewById(R.id.imagemviewProdutoHardwarebanner)

                        // This fetch bypasses the shared executor and waits on the worker thread;
                        // a null image falls back to ic_prato_solo.
                        val imagemBitmap = ProdutoServicoApiService.getInstance().obterImagemRederizada(
                            produto!!.idServidor)
                        activity?.runOnUiThread {
                            if (imagemBitmap != null) {
                                imagemProdutoImageView!!.setImageBitmap(imagemBitmap)
                            } else {
                                imagemProdutoImageView!!.setImageResource(R.drawable.ic_prato_solo)
                            }
                            codigoProdutoTextView.text = produto!!.descricao
                            // The price goes through formatarPreco, so 12.5 shows as 12.50.
                            precoProdutoTextView.text = formatarPreco(produto!!.precoVenda.toString())
                            unidadeProdutoTextView.text = "/" + produto!!.unidadeMedida
                        }
                    }
                } catch (ex: Exception) {
                    showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
                }
            }).start()
    }

    /**
     * A null product clears the image and all three texts. Otherwise this call fills the
     * description, the price with two decimals, and the unit prefixed with "/", and sets the
     * image once it has been fetched in the background.
     */
    private fun aplicarProdutoNoBanner(produto: ProdutoServico?) {
        val codigoProdutoTextView = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner)
        val precoProdutoTextView = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner)
        val unidadeProdutoTextView = hardwareBannerLayout!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner)
        imagemProdutoImageView = hardwareBannerLayout!!.findViewById(R.id.imagemviewProdutoHardwarebanner)

        if (produto == null) {
            imagemProdutoImageView!!.setImageDrawable(null)
            codigoProdutoTextView.text = ""
            precoProdutoTextView.text = ""
            unidadeProdutoTextView.text = ""
            return
        }

        // A background thread waits for the image request queued on executorService. On failure
        // the previous imagemBitmap is kept.
        val futureImagem = obterImagemProduto(produto.idServidor)
        Thread(
            Runnable {
                try {
                    imagemBitmap = futureImagem.get()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                activity?.runOnUiThread {
                    if (imagemBitmap != null) {
                        imagemProdutoImageView!!.setImageBitmap(imagemBitmap)
                    } else {
                        imagemProdutoImageView!!.setImageResource(R.drawable.ic_prato_solo)
                    }
                }
            }).start()
        // The texts are set at once on the calling thread while the image still loads, so this
        // must run on the UI thread, as it does from onActivityCreated.
        codigoProdutoTextView.text = produto.descricao
        precoProdutoTextView.text = formatarPreco(produto.precoVenda.toString())
        unidadeProdutoTextView.text = "/" + produto.unidadeMedida
    }

    /**
     * Each call builds its own one-shot executor, and the task shuts it down itself; a shutdown
     * from inside lets the running task finish, and the thread then exits.
     */
    fun obterProdutoPorId(produtoId: Int): Future<ProdutoServico?> {
        val executorService = Executors.newSingleThreadExecutor()
        return executorService.submit<ProdutoServico?>(Callable {
            val produtoServico: ProdutoServico? = ProdutoServicoService.getInstance()?.obterPorId(produtoId)
            executorService.shutdown()
            produtoServico
        })
    }

    /**
     * Looks up the product by its reference string in the web or local service according to
     * HelperZendenexWeb.isWeb, on its own one-shot executor like obterProdutoPorId.
     */
    fun obterProdutoPorIdServidor(produtoId: String): Future<ProdutoServico?> {
        val executorService = Executors.newSingleThreadExecutor()
        return executorService.submit<ProdutoServico?>(Callable {
            var produtoServico: ProdutoServico? = null
            if (HelperZendenexWeb.isWeb) {
                produtoServico = ProdutoServicoServiceWeb.getInstance()?.obterPorProdutoServicoEmpresaReferencia(produtoId)
            } else {
                produtoServico = ProdutoServicoService.getInstance()?.obterPorProdutoServicoEmpresaReferencia(produtoId)
            }
            executorService.shutdown()
            produtoServico
        })
    }

    /**
     * The id is passed straight to BannerService.obterPorId; onActivityCreated passes
     * Constantes.ID_BASE_BANNER.
     */
    fun obterBannerPorId(produtoId: Int): Future<Banner?> {
        val executorService = Executors.newSingleThreadExecutor()
        return executorService.submit<Banner?>(Callable {
            val produtoServico: Banner? = BannerService.getInstance().obterPorId(produtoId)
            executorService.shutdown()
            produtoServico
        })
    }

    /**
     * Uses the fragment's shared executor through !!, so it works only between onCreateView and
     * onDestroyView.
     */
    fun obterImagemProduto(id: String?): Future<Bitmap?> {
        val futureImagem = executorService!!.submit<Bitmap?>(object : Callable<Bitmap?> {
            override fun call(): Bitmap? {
                return ProdutoServicoApiService.getInstance().obterImagemRederizada(id)
            }
        })
        return futureImagem
    }

    /**
     * "12.5" parses to 12.5 and prints as "12.50", while "abc" throws NumberFormatException and
     * comes back unchanged. DecimalFormat takes the default locale's symbols, so under a comma
     * locale the output is "12,50".
     */
    fun formatarPreco(preco: String): String {
        try {
            val numeroConvertido = preco.toDouble()
            val formatoDesejado: DecimalFormat = DecimalFormat("0.00")
            return formatoDesejado.format(numeroConvertido)
        } catch (e: NumberFormatException) {
            return preco
        }
    }

    /**
     * The list opens only after checkDireitoVisualizar passes for the logged profile. Any
     * exception from the check or the launch shows an attention dialog with its message. Code 6
     * ties the result to onActivityResult.
     */
    private fun startActivityProdutosServicosLista(informacaoPesquisa: String) {
        try {
            var modulo: Modulo = Produtos.criar()
            modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)

            val intent = Intent(getActivity(), modulo.getActivity())
            intent.putExtra("selecionar", true)
            intent.putExtra("informacaoPesquisa", informacaoPesquisa)
            startActivityForResult(intent, 6)
        } catch (ex: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
    }

    /**
     * The color is stored first and then painted, so the saved record and the screen agree.
     */
    fun btnAlterarCorFundoTexto() {
        BannerColorPickerHelper.showColorPickerWithAlpha(
            this,
            banner!!.getCorfundotexto()
        ) { color: Int ->
            banner!!.comCorfundotexto(color)
            alterarCorFundoTexto(color)
        }
    }

    private fun alterarCorFundoTexto(corOriginal: Int) {
        // Cria o drawable com as cores e bordas arredondadas
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 20 dp becomes pixels through the screen density; at a density of 3.0 the radius is
            // 60 px.
            cornerRadius = 20 * resources.displayMetrics.density// Raio para cantos arredondados
            setColor(corOriginal)
        }

        // Aplica o drawable ao fundo do LinearLayout, se seguro
        linearlayoutTextViews?.let {
            it.background = drawable
            it.invalidate() // Força a reatualização da visualização
        }
    }

    private fun salvarImagemProdutoLocal(caminhoBanner: String?, indice: Int, produtoId: String?) {
        // Skips the copy when there is no banner path, no product id, or the "-1" placeholder.
        if (caminhoBanner.isNullOrBlank() || produtoId.isNullOrBlank() || produtoId == "-1") return
        val futureImagem = obterImagemProduto(produtoId)
        Thread(
            Runnable {
                try {
                    val imagem = futureImagem.get() ?: return@Runnable
                    val bannerFile = File(caminhoBanner)
                    // For a banner at /d/abc.jpg and index 1, the product image is written to
                    // /d/abc_produto_1.jpg. A null image returns quietly, and every exception is
                    // dropped.
                    val caminhoProduto = File(bannerFile.parentFile, "${bannerFile.nameWithoutExtension}_produto_$indice.jpg").absolutePath
                    ImageSaveHelper.saveImageToPath(imagem, caminhoProduto)
                } catch (_: Exception) {
                }
            }).start()
    }

    companion object {
        private const val PICK_IMAGE_REQUEST = 1

        /**
         * Creates a plain instance with no arguments bundle; all state comes from Constantes and
         * the calls above.
         */
        @JvmStatic
        fun NewInstance() : Banner1Fragment {
            return Banner1Fragment()
        }
    }

}
