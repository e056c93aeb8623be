/*
 * Edits a banner of three product cards over a colour or picked-image background, and saves it as
 * a screenshot plus a database row. onCreateView makes a fresh Banner. onActivityCreated binds the
 * card views, applies the stored colours, swaps in the saved banner when Constantes.EDITAR_BANNER
 * is set, and fills each card whose product id is not "-1". Tapping a card opens the product list,
 * and onActivityResult hands the chosen id to obterProduto1, 2 or 3, which write it into the
 * banner. The pickers and SalvarBanner3 all read and write the one banner field, so it must exist
 * before any of them runs.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.databinding.Banner3FragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.banners.Banner3Activity
import br.com.zendenex.mobile.ui.banners.BannerColorPickerHelper
import br.com.zendenex.mobile.ui.banners.BannerFullScreenFillColorHelper
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.text.DecimalFormat
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Card slots 1, 2 and 3 of the banner correspond to the views hardwareBannerLayout4, 5 and 6 and
 * to the click values 4, 5 and 6 stored in Constantes.BOTAO_BANNER_CLICADO.
 */
open class Banner3Fragment : FragmentBase<Banner3Activity>() {

    /**
     * Set in onCreateView and read with !! in most methods, so those methods may only run while
     * the view created there exists.
     */
    private var binding: Banner3FragmentBinding? = null
    /**
     * The banner being edited; every colour, image and product choice is written here, and
     * SalvarBanner3 persists it. onCreateView starts it as a new Banner, and edit mode replaces it
     * with the stored one.
     */
    private var banner: Banner? = null
    /**
     * Holds the banner read from the database in edit mode; when it stays null the load threw or
     * found nothing, and onActivityCreated stops after showing an error.
     */
    private var capturaTelas: Banner? = null
    private var executorService: ExecutorService? = null

    /**
     * Root views of the three product cards. Slot 1 uses the view ids ending in banner4, slot 2
     * those ending in banner2 and slot 3 those ending in banner3.
     */
    var hardwareBannerLayout4: View? = null
    var hardwareBannerLayout5: View? = null
    var hardwareBannerLayout6: View? = null

    /**
     * Text views of each card, looked up once in onActivityCreated and recoloured together
     * whenever the text colour changes; the suffixes 1, 2 and 3 follow the card slots.
     */
    private var nomeProdutoTextView1: TextView? = null
    private var precoProdutoTextView1: TextView? = null
    private var unidadeProdutoTextView1: TextView? = null

    private var nomeProdutoTextView2: TextView? = null
    private var precoProdutoTextView2: TextView? = null
    private var unidadeProdutoTextView2: TextView? = null

    private var nomeProdutoTextView3: TextView? = null
    private var precoProdutoTextView3: TextView? = null
    private var unidadeProdutoTextView3: TextView? = null

    /**
     * Currency label of each card, coloured with the same text colour as the product fields.
     */
    private var rsTextView: TextView? = null
    private var rsTextView2: TextView? = null
    private var rsTextView3: TextView? = null

    /**
     * Product reference of slot 1 as a string, where "-1" means no product. It only changes in the
     * edit branch of onActivityCreated, which copies the loaded banner's first id into it.
     */
    private var produtoId: String = "-1"
    /**
     * The SalvarLayout3 area whose background carries the banner colour or image.
     */
    private var salvarLayout: ConstraintLayout? = null
    private var imageViewFundo: ImageView? = null
    private var selectedImage: Bitmap? = null

    /**
     * Containers behind each card's text, given their rounded background colour by
     * alterarCorFundoTexto.
     */
    var linearlayoutTextViews1: LinearLayout? = null
    var linearlayoutTextViews2: LinearLayout? = null
    var linearlayoutTextViews3: LinearLayout? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created; buttonAlterarImagemFundo3 launches it. A null uri means the picker
     * was closed, and then nothing changes.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                try {
                    // Decodes the full picked image; a failure to open or read the uri throws
                    // IOException, caught below, before the background is touched.
                    val resultado = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)

                    // Shows the picked image at once; the file written below is what later views
                    // and the saved banner read back through the stored path.
                    binding?.SalvarLayout3?.background = BitmapDrawable(resources, resultado)
                    var caminhoFundo: String? = null

                    //Só replace caso tem
                    if (!banner?.getImagemBase64fundo().isNullOrBlank()){
                        // Passes the banner's existing path to replaceImageInInternalStorage, and
                        // the path it returns becomes the stored one.
                        caminhoFundo = banner?.getImagemBase64fundo()?.let { imagem ->
                            ImageSaveHelper.replaceImageInInternalStorage(requireContext(), resultado!!, imagem)
                        }

                    } else caminhoFundo = ImageSaveHelper.saveImageToInternalStorage(requireContext(), resultado!!)

                    // Stores the path only when the helper returned one; a null result leaves the
                    // banner's earlier path in place.
                    caminhoFundo?.let { banner?.comImagemBase64fundo(it) }
                } catch (e: IOException) {
                    // A failed read or write is only printed, and no dialog is shown.
                    e.printStackTrace()
                }
            }
        }

    /**
     * Receives the bitmap passed back through the callback that aplicarProdutoNoCard gives
     * mostrarImagemProduto, so it holds the most recently delivered product image.
     */
    var imagemBitmap: Bitmap? = null


    /**
     * Scratch slot for the last product lookup in onActivityCreated; each lookup writes it just
     * before the matching aplicarProdutoNoCard call.
     */
    var produto: ProdutoServico? = null

    var imagemProdutoImageView: ImageView? = null

    companion object {
        private const val PICK_IMAGE_REQUEST = 1

        /**
         * Plain factory that passes no arguments, so the fragment takes edit mode and the banner
         * id from the global Constantes values rather than from a Bundle.
         */
        @JvmStatic
        fun NewInstance(): Banner3Fragment {
            return Banner3Fragment()
        }

        /**
         * Lives in the companion object, so it is shared by all instances and outlives any one
         * fragment; it records the last card tapped as 4, 5 or 6.
         */
        var botaoclicado: Int? = null

    }


    /**
     * Resets the global save and back flags to false, so they only turn true after SalvarBanner3
     * or VoltarParaTelaPrincipal3 runs for this view. The layout is inflated unattached because
     * the framework attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.banner3_fragment, container, false)
        Constantes.SALVAR_BANNER = false
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
        // Used by obterImagemProduto and aplicarProdutoNoCard, so product image downloads run one at a time.
        executorService = Executors.newSingleThreadExecutor()
        // A new Banner for every view, so the starting colours are its defaults; onActivityCreated
        // replaces it when editing.
        banner = Banner()
        setUpView(binding?.root)


        // The root returned here is the view that getView() yields later in capturarESalvarTela
        // and capturarERetornarImagem.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Stops the image executor created in onCreateView; the next view creates a new one.
        executorService?.shutdown()
        super.onDestroyView()
    }

    /**
     * Each card tap opens the product list for its own slot; with a null view no listener is set.
     */
    private fun setUpView(view: View?) {
        if (view == null) return
        view.findViewById<View>(R.id.hardwareBannerLayout4).setOnClickListener { hardwareBannerLayout4() }

        view.findViewById<View>(R.id.hardwareBannerLayout5).setOnClickListener { hardwareBannerLayout5() }

        view.findViewById<View>(R.id.hardwareBannerLayout6).setOnClickListener { hardwareBannerLayout6() }

    }


    /**
     * Runs after onCreateView, so binding is set. The order is: bind views, apply colours and
     * background, load the edited banner, then refill the cards. Every banner and product lookup
     * here blocks on Future.get() on the calling thread until its worker returns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        salvarLayout = binding!!.SalvarLayout3
        imageViewFundo = binding!!.imageViewFundo


        // The card roots come from included layouts in the binding, and child views are found by
        // id inside each root, so each id must exist in that card's layout or the !! calls below
        // throw.
        hardwareBannerLayout4 = binding!!.hardwareBannerLayout4.root
        rsTextView = hardwareBannerLayout4!!.findViewById(R.id.txtviewRSHardwarebanner4)
        nomeProdutoTextView1 = hardwareBannerLayout4!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner4)
        precoProdutoTextView1 = hardwareBannerLayout4!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner4)
        unidadeProdutoTextView1 =
            hardwareBannerLayout4!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner4)

        linearlayoutTextViews1 = hardwareBannerLayout4!!.findViewById(R.id.linearlayoutTextViews4)

        hardwareBannerLayout5 = binding!!.hardwareBannerLayout5.root
        rsTextView2 = hardwareBannerLayout5!!.findViewById(R.id.txtviewRSHardwarebanner2)
        nomeProdutoTextView2 = hardwareBannerLayout5!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner2)
        precoProdutoTextView2 = hardwareBannerLayout5!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner2)
        unidadeProdutoTextView2 =
            hardwareBannerLayout5!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner2)

        linearlayoutTextViews2 = hardwareBannerLayout5!!.findViewById(R.id.linearlayoutTextViews2)

        hardwareBannerLayout6 = binding!!.hardwareBannerLayout6.root
        rsTextView3 = hardwareBannerLayout6!!.findViewById(R.id.txtviewRSHardwarebanner3)
        nomeProdutoTextView3 = hardwareBannerLayout6!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner3)
        precoProdutoTextView3 = hardwareBannerLayout6!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner3)
        unidadeProdutoTextView3 =
            hardwareBannerLayout6!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner3)

        linearlayoutTextViews3 = hardwareBannerLayout6!!.findViewById(R.id.linearlayoutTextViews3)


        // Definir a cor dos elementos do banner
        val coratual = banner!!.getCoratual()
        salvarLayout!!.setBackgroundColor(coratual)

        val coratualtexto = banner!!.getCoratualtexto()
        // One text colour is applied to all twelve labels; btnAlterarCorTexto3 keeps them in step
        // afterwards.
        rsTextView!!.setTextColor(coratualtexto)
        nomeProdutoTextView1!!.setTextColor(coratualtexto)
        precoProdutoTextView1!!.setTextColor(coratualtexto)
        unidadeProdutoTextView1!!.setTextColor(coratualtexto)

        rsTextView2!!.setTextColor(coratualtexto)
        nomeProdutoTextView2!!.setTextColor(coratualtexto)
        precoProdutoTextView2!!.setTextColor(coratualtexto)
        unidadeProdutoTextView2!!.setTextColor(coratualtexto)

        rsTextView3!!.setTextColor(coratualtexto)
        nomeProdutoTextView3!!.setTextColor(coratualtexto)
        precoProdutoTextView3!!.setTextColor(coratualtexto)
        unidadeProdutoTextView3!!.setTextColor(coratualtexto)

        // Adicionar a cor dos textviews do nome do produto, preço e unidade de medida
        val corfundotextos = banner!!.getCorfundotexto()
        // Gives the three text containers the rounded fill stored in the banner.
        alterarCorFundoTexto(corfundotextos)

        // Defina Imagem de fundo banner salvar, caso nao tiver conteudo significa que em memoria ele recebe novo valor
        val caminhoSalvarFundo = banner!!.getImagemBase64fundo()
        // Both a null and an empty path mean no background image, so the solid colour set above
        // stays visible.
        if (caminhoSalvarFundo != null) {
            if(caminhoSalvarFundo != "") {
                val getImagemBackground = ImageSaveHelper.getBitmapFromPath(caminhoSalvarFundo)
                binding!!.SalvarLayout3.background = BitmapDrawable(resources, getImagemBackground)
            }
        }



        // Editar Banner se Editar
        if(Constantes.EDITAR_BANNER == true) {
            //Obter Banner para poder Editar
            val futureBanner = obterBannerPorId(Constantes.ID_BASE_BANNER)

            try {

                // Waits for obterBannerPorId, which reads the banner by Constantes.ID_BASE_BANNER
                // on its own worker thread; an interrupt or a thrown lookup is printed and leaves
                // capturaTelas unset.
                val resultadoBanner = futureBanner.get()
                this.capturaTelas = resultadoBanner

            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }
            if (capturaTelas == null) {
                // Returns before any card is filled, leaving the default colours and the new
                // banner in place.
                showAlertDialog(getString(R.string.dialog_title_erro), null, null)
                return
            }

            // Definir a cor dos elementos do banner da edição
            val coratual = this.capturaTelas!!.getCoratual()
            // The stored colours are applied over the defaults set earlier in this method.
            salvarLayout!!.setBackgroundColor(coratual)

            val coratualtexto = this.capturaTelas!!.getCoratualtexto()
            rsTextView!!.setTextColor(coratualtexto)
            nomeProdutoTextView1!!.setTextColor(coratualtexto)
            precoProdutoTextView1!!.setTextColor(coratualtexto)
            unidadeProdutoTextView1!!.setTextColor(coratualtexto)

            rsTextView2!!.setTextColor(coratualtexto)
            nomeProdutoTextView2!!.setTextColor(coratualtexto)
            precoProdutoTextView2!!.setTextColor(coratualtexto)
            unidadeProdutoTextView2!!.setTextColor(coratualtexto)

            rsTextView3!!.setTextColor(coratualtexto)
            nomeProdutoTextView3!!.setTextColor(coratualtexto)
            precoProdutoTextView3!!.setTextColor(coratualtexto)
            unidadeProdutoTextView3!!.setTextColor(coratualtexto)

            // Adicionar o ID do produto do banner para produtoId
            val id1produto = capturaTelas!!.getId1produto()
            produtoId = id1produto

            // From here on the pickers and SalvarBanner3 act on the loaded banner, so the update
            // in SalvarBanner3 uses its id.
            this.banner = this.capturaTelas
            alterarCorFundoTexto(this.capturaTelas!!.getCorfundotexto())

            // Defina Imagem de fundo banner salvar, caso nao tiver conteudo significa que em memoria ele recebe novo valor
            val caminhoSalvarFundo = banner!!.getImagemBase64fundo()
            // The stored background image, if any, replaces the colour set just above.
            if (caminhoSalvarFundo != null) {
                if(caminhoSalvarFundo != "") {
                    val getImagemBackground = ImageSaveHelper.getBitmapFromPath(caminhoSalvarFundo)
                    binding!!.SalvarLayout3.background = BitmapDrawable(resources, getImagemBackground)
                }
            }

        }
        else if (produtoId != "-1") {
            // Outside edit mode, the card value set by the click handlers decides which banner id
            // field receives produtoId: 4, 5 and 6 map to slots 1, 2 and 3.
            if (Constantes.BOTAO_BANNER_CLICADO == 4) { // icone 1
                // Adicionar o ID do produto ao banner
                banner!!.comId1produto(produtoId)
                Log.d("MinhaTag", "O valor de minha variável é: ${banner!!.getId1produto()}")

                // Looks the product up by its server reference string, and the Future is waited on
                // at once.
                val future = obterProdutoPorIdServidor(banner!!.getId1produto())
                try {
                    val resultado = future.get()
                    this.produto = resultado

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                // A null produto clears this card instead of filling it.
                aplicarProdutoNoCard(
                    hardwareBannerLayout4,
                    R.id.txtviewProdutoDetalhesHardwarebanner4,
                    R.id.txtviewPrecoProdutoHardwarebanner4,
                    R.id.txtviewUnidadeMedidaHardwarebanner4,
                    R.id.imagemviewProdutoHardwarebanner4,
                    produto
                )


            } else if (Constantes.BOTAO_BANNER_CLICADO == 5) { // icone 2
                // Adicionar o ID do produto ao banner
                banner!!.comId2produto(produtoId)

                val future = obterProdutoPorIdServidor(banner!!.getId2produto())
                try {
                    val resultado = future.get()
                    this.produto = resultado

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(
                    hardwareBannerLayout5,
                    R.id.txtviewProdutoDetalhesHardwarebanner2,
                    R.id.txtviewPrecoProdutoHardwarebanner2,
                    R.id.txtviewUnidadeMedidaHardwarebanner2,
                    R.id.imagemviewProdutoHardwarebanner2,
                    produto
                )

            } else if (Constantes.BOTAO_BANNER_CLICADO == 6) { // icone 3
                // Adicionar o ID do produto ao banner
                banner!!.comId3produto(produtoId)

                val future = obterProdutoPorIdServidor(banner!!.getId3produto())
                try {
                    val resultado = future.get()
                    this.produto = resultado

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(
                    hardwareBannerLayout6,
                    R.id.txtviewProdutoDetalhesHardwarebanner3,
                    R.id.txtviewPrecoProdutoHardwarebanner3,
                    R.id.txtviewUnidadeMedidaHardwarebanner3,
                    R.id.imagemviewProdutoHardwarebanner3,
                    produto
                )
            }
            }

            /* Limpar e Atualizar Icone/Produto com base nos Id's do Banner */

            // Aplicar Icone 1
            if (banner!!.getId1produto() != "-1") {
                // Runs after either branch: every slot whose id is not "-1" is fetched and drawn
                // again, so a slot set in the branch above is fetched twice. With ids "12", "-1"
                // and "7", cards 4 and 6 are filled and card 5 keeps the layout's content.
                val future = obterProdutoPorIdServidor(banner!!.getId1produto())
                try {
                    val resultado = future.get()
                    this.produto = resultado

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(
                    hardwareBannerLayout4,
                    R.id.txtviewProdutoDetalhesHardwarebanner4,
                    R.id.txtviewPrecoProdutoHardwarebanner4,
                    R.id.txtviewUnidadeMedidaHardwarebanner4,
                    R.id.imagemviewProdutoHardwarebanner4,
                    produto
                )
            }
            // Aplicar Icone 2
            if (banner!!.getId2produto() != "-1") {
                // Slot 2 fills hardwareBannerLayout5 using the ids ending in banner2.
                val future = obterProdutoPorIdServidor(banner!!.getId2produto())
                try {
                    val resultado = future.get()
                    this.produto = resultado

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(
                    hardwareBannerLayout5,
                    R.id.txtviewProdutoDetalhesHardwarebanner2,
                    R.id.txtviewPrecoProdutoHardwarebanner2,
                    R.id.txtviewUnidadeMedidaHardwarebanner2,
                    R.id.imagemviewProdutoHardwarebanner2,
                    produto
                )
            }
            // Aplicar Icone 3
            if (banner!!.getId3produto() != "-1") {
                // Slot 3 fills hardwareBannerLayout6 using the ids ending in banner3.
                val future = obterProdutoPorIdServidor(banner!!.getId3produto())
                try {
                    val resultado = future.get()
                    this.produto = resultado

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(
                    hardwareBannerLayout6,
                    R.id.txtviewProdutoDetalhesHardwarebanner3,
                    R.id.txtviewPrecoProdutoHardwarebanner3,
                    R.id.txtviewUnidadeMedidaHardwarebanner3,
                    R.id.imagemviewProdutoHardwarebanner3,
                    produto
                )
            }


    }

    //------------------------------------------------Iteração START---------------------------------------------------------------------------------------------------------//
    fun hardwareBannerLayout4() {
        // Both the companion value and the global are set before launching, so the chosen slot is
        // known when the list returns; "1" becomes request code 6.
        botaoclicado = 4
        Constantes.BOTAO_BANNER_CLICADO = 4
        startActivityProdutosServicosLista("1")
    }

    fun hardwareBannerLayout5() {
        // "2" becomes request code 41 in startActivityProdutosServicosLista.
        botaoclicado = 5
        Constantes.BOTAO_BANNER_CLICADO = 5
        startActivityProdutosServicosLista("2")
    }

    fun hardwareBannerLayout6() {
        // "3" becomes request code 42 in startActivityProdutosServicosLista.
        botaoclicado = 6
        Constantes.BOTAO_BANNER_CLICADO = 6
        startActivityProdutosServicosLista("3")
    }

    /**
     * Edit mode overwrites the banner image file, updates the row on a worker thread and navigates
     * back from that thread's UI callback. New mode saves a new image, starts the insert and
     * navigates back at once without waiting for it.
     */
    fun SalvarBanner3() {

        //Fixar ID 3
        banner!!.comIdServidor("3")

        // Verificar se banner ja está no DB
        // False(Novo Banner no Db) , True(Editar Banner Db)
        val editarBanner: Boolean = Constantes.EDITAR_BANNER
        // EDITAR_BANNER is read once here, so a change during the save does not switch branches.
        if (editarBanner) {

            // Defina Imagem do Banner ************************************************************
            val ImagemBase64Banner = capturarERetornarImagem()
            banner!!.comImagemBase64Banner(ImagemBase64Banner)
            //*************************************************************************************

            //Atualizar Banner Banco de Dados
            Thread {
                try {
                    val bannerService = BannerService.getInstance()
                    // Uses the id of the banner loaded in onActivityCreated, since in edit mode
                    // banner is that object.
                    bannerService.atualizarBannerPorId(banner!!.id, banner!!)
                    // activity is null after detaching, and in that case neither the snackbar nor
                    // the navigation happens.
                    activity?.runOnUiThread {
                        //Notificar ao usuário sobre o sucesso da atualização
                        binding?.root?.let { v ->
                            Snackbar.make(v, "Banner editado com sucesso: ", Snackbar.LENGTH_SHORT)
                                .show()
                        }

                        // Retornar à tela anterior****
                        Constantes.SALVAR_BANNER = true
                        // SALVAR_BANNER becomes true before the back press, the same as in the
                        // new-banner path below.
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                } catch (e: Exception) {
                    activity?.runOnUiThread {
                        // isAdded guards getString, which needs the fragment attached to a
                        // context.
                        if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                    }
                }
            }.start()
            // Skips the navigation at the end of the method, because the UI callback above already
            // does it after the update.
            return

        }
        else {
            // Capturar a imagem do banner para o device ****************************************
            capturarESalvarTela()

            //Notificar ao usuário sobre o sucesso da atualização
            Snackbar.make(binding!!.root, "Banner salvo com sucesso: ", Snackbar.LENGTH_SHORT)
                .show()
        }

        // Retornar à tela anterior****
        Constantes.SALVAR_BANNER = true
        // Goes back right after starting the insert thread; an insert failure can only show its
        // dialog while the fragment is still added.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Leaves with VOLTAR_TELA_PRINCIPAL_BANNER set instead of SALVAR_BANNER, and saves nothing.
     */
    fun VoltarParaTelaPrincipal3() {
        // Retornar à tela anterior
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Snapshots the whole fragment view, saves it as a new file and stores that path in the
     * banner. It then inserts the banner on a separate thread that the caller does not wait for.
     */
    private fun capturarESalvarTela() {

        // Método de obter bitmap e capturar tela
        val container = getView()!!

        // Método Snapshot para obter o conteúdo do container
        val bitmap = captureContainerContent(container)

        // Salvar o bitmap no armazenamento interno
        val caminhoImagem = context?.let { ImageSaveHelper.saveImageToInternalStorage(it, bitmap) }

        // Defina Imagem do Banner ************************************************************
        banner!!.comImagemBase64Banner(caminhoImagem)
        //*************************************************************************************
        //Inserir Banner Banco de Dados
        Thread {
            try {
                val bannerService = BannerService.getInstance()
                bannerService.inserirBanner(banner!!)

            } catch (e: Exception) {
                activity?.runOnUiThread {
                    if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                }
            }
        }.start()
        //*************************************************************************************

    }

    // Método para aplicar o produto em um layout específico
    private fun aplicarProdutoNoCard(
        layout: View?,
        nomeProdutoTextViewId: Int,
        precoProdutoTextViewId: Int,
        unidadeProdutoTextViewId: Int,
        imagemViewId: Int,
        produto: ProdutoServico?
    ) {
        // Obter referências aos componentes do layout usando findViewById
        val nomeProdutoTextView: TextView = layout!!.findViewById(nomeProdutoTextViewId)
        // The layout must be non-null, and each id must exist in it: assigning a missing view to
        // these non-null locals throws.
        val precoProdutoTextView: TextView = layout.findViewById(precoProdutoTextViewId)
        val unidadeProdutoTextView: TextView = layout.findViewById(unidadeProdutoTextViewId)
        val imagemProdutoImageView: ImageView = layout.findViewById(imagemViewId)


        // A null product clears all four fields. Otherwise the text is set at once and the image
        // arrives later.
        if (produto == null) {
            // Limpar os dados
            imagemProdutoImageView.setImageDrawable(null)
            nomeProdutoTextView.text = ""
            precoProdutoTextView.text = ""
            unidadeProdutoTextView.text = ""
        }
        else {

            // Obter imagens do servidor
            val futureBitmap = obterImagemProduto(produto.idServidor)
            // The download is queued on the shared single-thread executor, and
            // mostrarImagemProduto gets that executor, the Future and the target view; its
            // callback copies the image into imagemBitmap.
            mostrarImagemProduto(executorService!!, futureBitmap, imagemProdutoImageView) { imagemBitmap = it }

            // Atualizar os dados na sequência
            nomeProdutoTextView.text = produto.descricao
            // formatarPreco turns precoVenda into "R$ " plus two decimals; for example, 12.5
            // becomes "R$ 12.50" or "R$ 12,50" depending on the locale.
            precoProdutoTextView.text = formatarPreco(produto.precoVenda.toString())
            // The unit is shown after a slash, so "KG" appears as "/KG".
            unidadeProdutoTextView.text = "/" + produto.unidadeMedida.toString()
        }
    }

    // Método Snapshot para capturar o conteúdo do container em um bitmap
    private fun captureContainerContent(container: View): Bitmap {
        // Sized to the view's current pixel size, so the view must already be laid out: a zero
        // width or height makes createBitmap throw. ARGB_8888 uses 4 bytes per pixel, so a
        // 1080×1920 view takes about 8.3 MB.
        val width = container.width
        val height = container.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the view and its children into the bitmap as they look now, including any
        // background image.
        container.draw(canvas)

        return bitmap
    }

    private fun capturarERetornarImagem(): String {

        // Unlike capturarESalvarTela, the new snapshot goes to the banner's existing image path
        // through replaceImageInInternalStorage, and the returned path is handed back to
        // SalvarBanner3.
        val container = getView()!!
        val bitmap = captureContainerContent(container)
        val caminhoSalvarImagem = context?.let {
            ImageSaveHelper.replaceImageInInternalStorage(it, bitmap,
                banner!!.getImagemBase64Banner()
            )
        }

        return caminhoSalvarImagem.toString()
    }
    //------------------------------------------------Iteração END---------------------------------------------------------------------------------------------------------//


    //-----------Cores START--------------------------------

    fun btnAlterarCor3() {
        // The picker starts on the banner's colour. On selection the colour is stored and painted
        // over SalvarLayout3, and the background image path is cleared so the colour is what gets
        // reloaded.
        BannerColorPickerHelper.showColorPickerWithAlpha(
            fragment = this,
            initialColor = banner!!.getCoratual()
        ) { selectedColor ->

            // Define a cor selecionada para o campo coratual
            banner!!.comCoratual(selectedColor)
            // Lógica alterar cor fundo
            salvarLayout!!.setBackgroundColor(selectedColor)

            // Limpar imagem de fundo caso tiver!!!!
            banner!!.comImagemBase64fundo(null)
        }
    }

    fun btnAlterarCorTexto3() {
        // All twelve labels are recoloured first and then the colour is stored, matching how
        // onActivityCreated colours them.
        BannerColorPickerHelper.showColorPickerWithAlpha(
            fragment = this,
            initialColor = banner!!.getCoratualtexto()
        ) { selectedColor ->
            rsTextView!!.setTextColor(selectedColor)
            nomeProdutoTextView1!!.setTextColor(selectedColor)
            precoProdutoTextView1!!.setTextColor(selectedColor)
            unidadeProdutoTextView1!!.setTextColor(selectedColor)

            rsTextView2!!.setTextColor(selectedColor)
            nomeProdutoTextView2!!.setTextColor(selectedColor)
            precoProdutoTextView2!!.setTextColor(selectedColor)
            unidadeProdutoTextView2!!.setTextColor(selectedColor)

            rsTextView3!!.setTextColor(selectedColor)
            nomeProdutoTextView3!!.setTextColor(selectedColor)
            precoProdutoTextView3!!.setTextColor(selectedColor)
            unidadeProdutoTextView3!!.setTextColor(selectedColor)

            // Define a cor selecionada para o campo coratualtexto
            banner!!.comCoratualtexto(selectedColor)
        }
    }

    /** Abre o diálogo de configuração da cor da faixa da tela cheia. */
    fun alterarCorFaixaTelaCheiaLegacy() {
        // Does nothing when there is no banner yet.
        val b = banner ?: return
        // The helper works on b itself; the callback only confirms with a snackbar while the view
        // still exists.
        BannerFullScreenFillColorHelper.showConfigDialog(this, b) {
            binding?.root?.let { v -> Snackbar.make(v, "Cor da faixa da tela cheia alterada", Snackbar.LENGTH_SHORT).show() }
        }
    }



    fun btnAlterarCorFundoTexto() {
        // Stores the text background colour and redraws the three rounded containers with it.
        BannerColorPickerHelper.showColorPickerWithAlpha(
            fragment = this,
            initialColor = banner!!.getCorfundotexto(),
        ) { selectedColor ->

            // Define a cor selecionada para o campo CorFundoTexto
            banner!!.comCorfundotexto(selectedColor)
            alterarCorFundoTexto(selectedColor)

        }
    }

    /**
     * Gives each text container its own rounded rectangle of the given colour. Separate drawables
     * are needed because one Drawable set on several views would share its bounds and callback.
     */
    private fun alterarCorFundoTexto(cor: Int) {
        val corFundo = cor

        // Converte 20dp para pixels
        val raioCantosDp = 20f
        // Converts 20 dp to pixels using the screen density; at density 2.75 the radius is 55 px.
        val raioCantosPx = raioCantosDp * resources.displayMetrics.density

        // Atribui o drawable com o fundo arredondado à propriedade de fundo do componente
        linearlayoutTextViews1!!.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = raioCantosPx
            setColor(corFundo)
        }

        linearlayoutTextViews2!!.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = raioCantosPx
            setColor(corFundo)
        }

        linearlayoutTextViews3!!.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = raioCantosPx
            setColor(corFundo)
        }

        linearlayoutTextViews1!!.invalidate()
        linearlayoutTextViews2!!.invalidate()
        linearlayoutTextViews3!!.invalidate()
    }


    //-----------Cores END----------------------------------

    //-----------Imagens START------------------------------

    fun buttonAlterarImagemFundo3() {
        pickImageLauncher.launch("image/*")
    }

    //-----------Imagens END--------------------------------


    // Tratar o resultado de outras Atividades.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled results and results without data are ignored. Request codes 6, 41 and 42 come
        // from startActivityProdutosServicosLista and stand for slots 1, 2 and 3.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Trate os resultados de acordo com o tipo de pesquisa
            when (requestCode) {
                42 -> {
                    // The list activity must put an Int under the ProdutoServico class name; the
                    // cast throws for any other value, including null. Code 42 fills slot 3.
                    val informacaoRecuperada = data.getSerializableExtra(ProdutoServico::class.java.name)
                    obterProduto3(informacaoRecuperada as Int)
                }
                41 -> {
                    val informacaoRecuperada = data.getSerializableExtra(ProdutoServico::class.java.name)
                    // Code 41 fills slot 2.
                    obterProduto2(informacaoRecuperada as Int)
                }
                6 -> {
                    val informacaoRecuperada = data.getSerializableExtra(ProdutoServico::class.java.name)
                    // Code 6 fills slot 1.
                    obterProduto1(informacaoRecuperada as Int)
                }
            }
        }
    }

    /**
     * Builds the product module, checks the logged-in profile's view right and opens the list in
     * selection mode with an empty search. Any exception on this path shows an attention dialog
     * with its message.
     */
    private fun startActivityProdutosServicosLista(idProdutoPorReferencia: String) {
        try {
            val modulo: Modulo = Produtos.criar()
            modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)

            val intent = Intent(activity, modulo.getActivity())
            intent.putExtra("selecionar", true)
            intent.putExtra("informacaoPesquisa", "")

            // "1" uses code 6, "2" code 41 and any other value code 42, which onActivityResult
            // maps back to slots 1, 2 and 3.
            if(idProdutoPorReferencia == "1"){ startActivityForResult(intent, 6) }
            else if(idProdutoPorReferencia == "2") { startActivityForResult(intent, 41) }
            else startActivityForResult(intent, 42)


        } catch (e: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        }
    }

    /**
     * Looks the product up by its local Int id on a new thread and stores its server id in slot 1.
     * It fetches the rendered image on that same thread, then posts the image and texts to the UI
     * thread. A product that is not found changes nothing.
     */
    protected fun obterProduto1(produtoServicoId: Int) {
        Thread {
            try {
                val produto = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                if (null != produto) {

                    // The server id, not the local one, is stored, because onActivityCreated
                    // reloads slots through obterProdutoPorIdServidor.
                    banner!!.comId1produto(produto!!.idServidor)

                    val nomeProdutoTextView = hardwareBannerLayout4!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner4)
                    val precoProdutoTextView = hardwareBannerLayout4!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner4)
                    val unidadeProdutoTextView = hardwareBannerLayout4!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner4)
                    val imagemProdutoImageView: ImageView = hardwareBannerLayout4!!.findViewById(R.id.imagemviewProdutoHardwarebanner4)
                    // Defina a imagem obtida do servidor
                    val imagemProduto = ProdutoServicoApiService.getInstance().obterImagemRederizada(produto!!.idServidor)
                    // The view work is posted to the UI thread because views may only be changed
                    // there; nothing is drawn when activity is already null.
                    activity?.runOnUiThread {
                        // A null image shows ic_prato_solo instead.
                        if (imagemProduto != null) {
                            imagemProdutoImageView!!.setImageBitmap(imagemProduto)
                        } else {
                            // Se a imagem for nula, pode ser substituída por uma imagem padrão
                            imagemProdutoImageView!!.setImageResource(R.drawable.ic_prato_solo)
                        }

                        nomeProdutoTextView.text = produto!!.descricao
                        precoProdutoTextView.text = formatarPreco(produto!!.precoVenda.toString())
                        unidadeProdutoTextView.text = "/" + produto!!.unidadeMedida.toString()
                    }
                }

            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }.start()
    }
    /**
     * Same flow as obterProduto1, for slot 2 and hardwareBannerLayout5.
     */
    protected fun obterProduto2(produtoServicoId: Int) {
        Thread {
            try {
                val produto = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                if (null != produto) {

                    banner!!.comId2produto(produto!!.idServidor)

                    val nomeProdutoTextView = hardwareBannerLayout5!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner2)
                    val precoProdutoTextView = hardwareBannerLayout5!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner2)
                    val unidadeProdutoTextView = hardwareBannerLayout5!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner2)
                    val imagemProdutoImageView: ImageView = hardwareBannerLayout5!!.findViewById(R.id.imagemviewProdutoHardwarebanner2)
                    // Defina a imagem obtida do servidor
                    val imagemProduto = ProdutoServicoApiService.getInstance().obterImagemRederizada(produto!!.idServidor)
                    activity?.runOnUiThread {
                        if (imagemProduto != null) {
                            imagemProdutoImageView!!.setImageBitmap(imagemProduto)
                        } else {
                            // Se a imagem for nula, pode ser substituída por uma imagem padrão
                            imagemProdutoImageView!!.setImageResource(R.drawable.ic_prato_solo)
                        }

                        nomeProdutoTextView.text = produto!!.descricao
                        precoProdutoTextView.text = formatarPreco(produto!!.precoVenda.toString())
                        unidadeProdutoTextView.text = "/" + produto!!.unidadeMedida.toString()
                    }
                }

            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }.start()
    }
    /**
     * Same flow as obterProduto1, for slot 3 and hardwareBannerLayout6.
     */
    protected fun obterProduto3(produtoServicoId: Int) {
        Thread {
            try {
                val produto = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                if (null != produto) {

                    banner!!.comId3produto(produto!!.idServidor)

                    val nomeProdutoTextView = hardwareBannerLayout6!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner3)
                    val precoProdutoTextView = hardwareBannerLayout6!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner3)
                    val unidadeProdutoTextView = hardwareBannerLayout6!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner3)
                    val imagemProdutoImageView: ImageView = hardwareBannerLayout6!!.findViewById(R.id.imagemviewProdutoHardwarebanner3)
                    // Defina a imagem obtida do servidor
                    val imagemProduto = ProdutoServicoApiService.getInstance().obterImagemRederizada(produto!!.idServidor)
                    activity?.runOnUiThread {
                        if (imagemProduto != null) {
                            imagemProdutoImageView!!.setImageBitmap(imagemProduto)
                        } else {
                            // Se a imagem for nula, pode ser substituída por uma imagem padrão
                            imagemProdutoImageView!!.setImageResource(R.drawable.ic_prato_solo)
                        }

                        nomeProdutoTextView.text = produto!!.descricao
                        precoProdutoTextView.text = formatarPreco(produto!!.precoVenda.toString())
                        unidadeProdutoTextView.text = "/" + produto!!.unidadeMedida.toString()
                    }
                }

            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            }
        }.start()
    }


    /**
     * Runs the lookup by local id on a one-off executor. The task calls shutdown itself, which
     * lets the running task finish and then ends the thread. The Future yields null when the
     * service instance or the product is missing.
     */
    fun obterProdutoPorId(id: Int): Future<ProdutoServico?> {
        val executorService = Executors.newSingleThreadExecutor()

        val futureResult = executorService.submit(Callable {
            val produtoService = ProdutoServicoService.getInstance()
            val produto = produtoService?.obterPorId(id)

            // Encerrar o ExecutorService após a conclusão da tarefa
            executorService.shutdown()

            // Retornar o resultado
            produto
        })

        // Retornar o Future
        return futureResult
    }

    /**
     * Same pattern as obterProdutoPorId, but looks the product up by the server reference stored
     * in the banner's id fields.
     */
    fun obterProdutoPorIdServidor(id: String): Future<ProdutoServico?> {
        val executorService = Executors.newSingleThreadExecutor()

        val futureResult = executorService.submit(Callable {
            val produtoService = ProdutoServicoService.getInstance()
            val produto = produtoService?.obterPorProdutoServicoEmpresaReferencia(id)

            // Encerrar o ExecutorService após a conclusão da tarefa
            executorService.shutdown()

            // Retornar o resultado
            produto
        })

        // Retornar o Future
        return futureResult
    }

    /**
     * Same pattern, reading a banner by its database id; onActivityCreated calls it with
     * Constantes.ID_BASE_BANNER.
     */
    fun obterBannerPorId(id: Int): Future<Banner?> {
        val executorService = Executors.newSingleThreadExecutor()

        val futureResult = executorService.submit(Callable {
            val bannerService = BannerService.getInstance()
            val banner = bannerService.obterPorId(id)

            // Encerrar o ExecutorService após a conclusão da tarefa
            executorService.shutdown()

            // Retornar o resultado
            banner
        })

        // Retornar o Future
        return futureResult
    }

    /**
     * Uses the fragment's shared executor, so it works only between onCreateView and
     * onDestroyView; after shutdown, submit throws RejectedExecutionException.
     */
    fun obterImagemProduto(id: String?): Future<Bitmap?> {
        // Obter a imagem renderizada do produto no servidor
        val futureImagem = object : Callable<Bitmap?> {
            override fun call(): Bitmap? {
                return ProdutoServicoApiService.getInstance().obterImagemRederizada(id)
            }
        }
        return executorService!!.submit(futureImagem)
    }

    /**
     * DecimalFormat("0.00") prints two decimals with half-even rounding and the default locale's
     * separator: 12.5 gives "R$ 12.50", and 0.125 gives "R$ 0.12". Text that is not a number, such
     * as "abc", is shown as "R$ abc".
     */
    fun formatarPreco(preco: String): String {
        return try {
            val precoDouble = preco.toDouble()
            val formato = DecimalFormat("0.00")
            "R$ ${formato.format(precoDouble)}"
        } catch (e: NumberFormatException) {
            // Tratar exceção se a string não puder ser convertida para double
            "R$ $preco"
        }
    }

}
