/*
 * Builds and saves a four-card product banner: each card shows a product's name, price, unit and
 * image, and the shared container takes a background colour or a picked image, a text colour and a
 * colour for the rounded text boxes. Tapping a card records a click code in shared statics and
 * opens the product list; the chosen id comes back through onActivityResult, and a worker thread
 * loads that product and fills the matching card. onActivityCreated sets up the screen from a
 * fresh Banner or, when Constantes.EDITAR_BANNER is set, from the stored banner, and blocks on a
 * future for each lookup. The banner field is the one record that pickers and product selections
 * write into. Saving draws the container into a bitmap, stores it and inserts or updates the
 * banner on a new thread before navigating back.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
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
import br.com.zendenex.mobile.databinding.Banner4FragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.banners.Banner4Activity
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

class Banner4Fragment : FragmentBase<Banner4Activity>() {

    companion object {

        private const val PICK_IMAGE_REQUEST =1

        @JvmStatic
        fun NewInstance(): Banner4Fragment {
            return Banner4Fragment()
        }

        /**
         * Lives in the companion, so every instance shares it. The card handlers set it to 7
         * through 10 alongside Constantes.BOTAO_BANNER_CLICADO, but only the Constantes value is
         * read in this class.
         */
        var botaoclicado : Int? = null


    }

    /**
     * Currency label of each card, numbered 1 to 4. It is recoloured together with the name, price
     * and unit texts whenever the text colour changes.
     */
    private var rsTextView: TextView? = null
    private var rsTextView2: TextView? = null
    private var rsTextView3: TextView? = null
    private var rsTextView4: TextView? = null
    internal lateinit var imagemProdutoImageView: ImageView
    /**
     * "-1" is the sentinel for no product, the same sentinel the banner's id1produto to id4produto
     * slots are compared against in onActivityCreated.
     */
    private var produtoId: String? = "-1"
    /**
     * Holds the product most recently fetched in onActivityCreated. It is reused across the four
     * card loads, so each load resets it to null first.
     */
    var produto: ProdutoServico? = null
    /**
     * Name, price and unit views per card. Card 1 belongs to hardwareBannerLayout7, card 2 to 8,
     * card 3 to 9 and card 4 to 10.
     */
    private var nomeProdutoTextView1: TextView? = null
    private var precoProdutoTextView1: TextView? = null
    private var nomeProdutoTextView2: TextView? = null
    private var precoProdutoTextView2: TextView? = null
    private var nomeProdutoTextView3: TextView? = null
    private var precoProdutoTextView3: TextView? = null
    private var nomeProdutoTextView4: TextView? = null
    private var precoProdutoTextView4: TextView? = null
    private var unidadeProdutoTextView1: TextView? = null
    private var unidadeProdutoTextView2: TextView? = null
    private var unidadeProdutoTextView3: TextView? = null
    private var unidadeProdutoTextView4: TextView? = null
    private var imageViewFundo : ImageView? = null

    /**
     * Container that is both coloured and later drawn into the saved bitmap, so whatever it shows
     * at save time is what gets stored.
     */
    private var salvarLayout: ConstraintLayout? = null


    /**
     * The record being edited. It is replaced by the stored banner in edit mode, written to by
     * every picker and product selection, and persisted by SalvarBanner4.
     */
    private var banner: Banner? = null
    /**
     * Result of obterBannerPorId in edit mode. It stays null when the lookup throws or finds
     * nothing, and that stops the rest of setup.
     */
    private var capturaTelas: Banner? = null
    private var binding: Banner4FragmentBinding? = null
    /**
     * Single-thread executor, so image fetches queued by obterImagemProduto run one after another.
     * After onDestroyView shuts it down, submit throws RejectedExecutionException.
     */
    private var executorService: ExecutorService? = null
    private var selectedImage: Bitmap? = null

    /**
     * Rounded text boxes of the four cards, recoloured together by alterarCorFundoTexto.
     */
    var linearlayoutTextViews1: LinearLayout? = null
    var linearlayoutTextViews2: LinearLayout? = null
    var linearlayoutTextViews3: LinearLayout? = null
    var linearlayoutTextViews4: LinearLayout? = null
    /**
     * Root views of the four cards. setUpView shadows these names with locals, so the fields are
     * only assigned from the binding in onActivityCreated.
     */
    var hardwareBannerLayout7 : View? = null
    var hardwareBannerLayout8 : View? = null
    var hardwareBannerLayout9 : View? = null
    var hardwareBannerLayout10 : View? = null
    /**
     * Receives the bitmap delivered by the mostrarImagemProduto callback and is cleared before
     * each fetch. When several cards load, it ends up holding whichever image arrived last.
     */
    var imagemBitmap : Bitmap? = null

    /**
     * The binding must exist before onActivityCreated, which dereferences it with !!. Both flags
     * are reset here, so a save or back action from an earlier screen does not read as true for
     * this one.
     */
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.banner4_fragment, container, false)
        Constantes.SALVAR_BANNER = false
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
        // A new executor is made per view because onDestroyView shuts the previous one down. A
        // recreated view would otherwise submit to a terminated executor.
        executorService = Executors.newSingleThreadExecutor()
        banner = Banner()
        setUpView(binding!!.root)

        return binding!!.root
    }

    override fun onDestroyView() {
        // shutdown lets already queued image tasks finish but rejects new ones.
        executorService?.shutdown()
        super.onDestroyView()
    }

    /**
     * Only wires the card clicks. Each lambda calls the member method of the same name, not the
     * local view.
     */
    private fun setUpView(view: View?) {
        if (null == view) return

        val hardwareBannerLayout7 = view.findViewById<View>(R.id.hardwareBannerLayout7)
        hardwareBannerLayout7.setOnClickListener {
            hardwareBannerLayout7()
        }
        val hardwareBannerLayout8 = view.findViewById<View>(R.id.hardwareBannerLayout8)
        hardwareBannerLayout8.setOnClickListener {
            hardwareBannerLayout8()
        }
        val hardwareBannerLayout9 = view.findViewById<View>(R.id.hardwareBannerLayout9)
        hardwareBannerLayout9.setOnClickListener {
            hardwareBannerLayout9()
        }
        val hardwareBannerLayout10 = view.findViewById<View>(R.id.hardwareBannerLayout10)
        hardwareBannerLayout10.setOnClickListener {
            hardwareBannerLayout10()
        }
    }

    /**
     * Steps run in this order: bind views, apply the fresh Banner's defaults, overwrite them with
     * the stored banner in edit mode, then fill every card whose product slot is not "-1". Each
     * lookup blocks the main thread on future.get().
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every view reference below must be assigned before the colour and product calls, because
        // those calls use !! on them.
        salvarLayout = binding!!.SalvarLayout4
        imageViewFundo = binding!!.imageViewFundo

        // Card 1
        hardwareBannerLayout7 = binding!!.hardwareBannerLayout7.root
        // The inner ids of card 1 use suffix 5, while cards 2 to 4 use suffixes 2 to 4. Any id
        // changed here must also change in aplicarProdutoNoCard calls, obterProduto1 and the
        // colour pickers.
        rsTextView = hardwareBannerLayout7!!.findViewById(R.id.txtviewRSHardwarebanner5)
        nomeProdutoTextView1 = hardwareBannerLayout7!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner5)
        precoProdutoTextView1 = hardwareBannerLayout7!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner5)
        unidadeProdutoTextView1 = hardwareBannerLayout7!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner5)
        linearlayoutTextViews1 = hardwareBannerLayout7!!.findViewById(R.id.linearlayoutTextViews5)

        // Card 2
        hardwareBannerLayout8 = binding!!.hardwareBannerLayout8.root
        rsTextView2 = hardwareBannerLayout8!!.findViewById(R.id.txtviewRSHardwarebanner2)
        nomeProdutoTextView2 = hardwareBannerLayout8!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner2)
        precoProdutoTextView2 = hardwareBannerLayout8!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner2)
        unidadeProdutoTextView2 = hardwareBannerLayout8!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner2)
        linearlayoutTextViews2 = hardwareBannerLayout8!!.findViewById(R.id.linearlayoutTextViews2)

        // Card 3
        hardwareBannerLayout9= binding!!.hardwareBannerLayout9.root
        rsTextView3 = hardwareBannerLayout9!!.findViewById(R.id.txtviewRSHardwarebanner3)
        nomeProdutoTextView3 = hardwareBannerLayout9!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner3)
        precoProdutoTextView3 = hardwareBannerLayout9!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner3)
        unidadeProdutoTextView3 = hardwareBannerLayout9!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner3)
        linearlayoutTextViews3 = hardwareBannerLayout9!!.findViewById(R.id.linearlayoutTextViews3)




        // Card 4
        hardwareBannerLayout10= binding!!.hardwareBannerLayout10.root
        rsTextView4 = hardwareBannerLayout10!!.findViewById(R.id.txtviewRSHardwarebanner4)
        nomeProdutoTextView4 = hardwareBannerLayout10!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner4)
        precoProdutoTextView4 = hardwareBannerLayout10!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner4)
        unidadeProdutoTextView4 = hardwareBannerLayout10!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner4)
        linearlayoutTextViews4 = hardwareBannerLayout10!!.findViewById(R.id.linearlayoutTextViews4)

        //Aplicar cor do fundo e cor do texto para todos os textos
        salvarLayout!!.setBackgroundColor(banner!!.coratual)
        val cortexto = banner!!.coratualtexto
        rsTextView!!.setTextColor(cortexto)
        nomeProdutoTextView1!!.setTextColor(cortexto)
        precoProdutoTextView1!!.setTextColor(cortexto)
        unidadeProdutoTextView1!!.setTextColor(cortexto)

        rsTextView2!!.setTextColor(cortexto)
        nomeProdutoTextView2!!.setTextColor(cortexto)
        precoProdutoTextView2!!.setTextColor(cortexto)
        unidadeProdutoTextView2!!.setTextColor(cortexto)

        rsTextView3!!.setTextColor(cortexto)
        nomeProdutoTextView3!!.setTextColor(cortexto)
        precoProdutoTextView3!!.setTextColor(cortexto)
        unidadeProdutoTextView3!!.setTextColor(cortexto)


        rsTextView4!!.setTextColor(cortexto)
        nomeProdutoTextView4!!.setTextColor(cortexto)
        precoProdutoTextView4!!.setTextColor(cortexto)
        unidadeProdutoTextView4!!.setTextColor(cortexto)

        alterarCorFundoTexto(banner!!.corfundotexto)

        // The value is passed to getBitmapFromPath, so it is read as a path to a stored image.
        // Null and empty both skip it, and the colour background set above stays.
        if(banner!!.imagemBase64fundo != null && banner!!.imagemBase64fundo != ""){
            val bitmap = ImageSaveHelper.getBitmapFromPath(banner!!.imagemBase64fundo)
            binding!!.SalvarLayout4.background = BitmapDrawable(resources, bitmap)
        }

        if (Constantes.EDITAR_BANNER) {
            // Blocks on the banner lookup. InterruptedException and ExecutionException are only
            // printed, which leaves capturaTelas null.
            val future = obterBannerPorId(Constantes.ID_BASE_BANNER)

            try {
                capturaTelas = future.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }
            // Returning here also skips filling the cards, so they keep their layout defaults and
            // banner remains the fresh one.
            if (capturaTelas == null) {
                showAlertDialog(getString(R.string.dialog_title_erro), "Banner não encontrado", null)
                return
            }

            //Aplicar cor do fundo e cor do texto para todos os textos
            salvarLayout!!.setBackgroundColor(capturaTelas!!.coratual)
            val cortextoCapturaTelas = capturaTelas!!.coratualtexto
            rsTextView!!.setTextColor(cortextoCapturaTelas)
            nomeProdutoTextView1!!.setTextColor(cortextoCapturaTelas)
            precoProdutoTextView1!!.setTextColor(cortextoCapturaTelas)
            unidadeProdutoTextView1!!.setTextColor(cortextoCapturaTelas)
            rsTextView2!!.setTextColor(cortextoCapturaTelas)
            nomeProdutoTextView2!!.setTextColor(cortextoCapturaTelas)
            precoProdutoTextView2!!.setTextColor(cortextoCapturaTelas)
            unidadeProdutoTextView2!!.setTextColor(cortextoCapturaTelas)
            rsTextView3!!.setTextColor(cortextoCapturaTelas)
            nomeProdutoTextView3!!.setTextColor(cortextoCapturaTelas)
            precoProdutoTextView3!!.setTextColor(cortextoCapturaTelas)
            unidadeProdutoTextView3!!.setTextColor(cortextoCapturaTelas)
            rsTextView4!!.setTextColor(cortextoCapturaTelas)
            nomeProdutoTextView4!!.setTextColor(cortextoCapturaTelas)
            precoProdutoTextView4!!.setTextColor(cortextoCapturaTelas)
            unidadeProdutoTextView4!!.setTextColor(cortextoCapturaTelas)

            produtoId = capturaTelas!!.id1produto

            // From here banner is the stored record, so SalvarBanner4 updates it by its id instead
            // of inserting a new one.
            banner = capturaTelas

            alterarCorFundoTexto(capturaTelas!!.corfundotexto)

            // Applied after the colour so that an image background replaces it.
            if(banner!!.imagemBase64fundo != null && banner!!.imagemBase64fundo != ""){
                val bitmap = ImageSaveHelper.getBitmapFromPath(banner!!.imagemBase64fundo)
                binding!!.SalvarLayout4.background = BitmapDrawable(resources, bitmap)
            }




        } else {
            // BOTAO_BANNER_CLICADO picks both the slot and the card. For example, 9 stores
            // produtoId with comId3produto and fills hardwareBannerLayout9 with the ids ending in
            // 3.
            if (produtoId != "-1") {
                if (Constantes.BOTAO_BANNER_CLICADO == 7){


                    banner!!.comId1produto(produtoId)
                    Log.d("MinhaTag", "O valor de minha variável é: ${banner!!.id1produto}")

                    val future = obterProdutoPorIdServidor(banner!!.id1produto)

                    try {
                        // If the lookup throws, produto keeps whatever value it held before and
                        // that value is applied to the card.
                        produto = future.get()

                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }

                    aplicarProdutoNoCard(hardwareBannerLayout7, R.id.txtviewProdutoDetalhesHardwarebanner5,
                        R.id.txtviewPrecoProdutoHardwarebanner5, R.id.txtviewUnidadeMedidaHardwarebanner5,
                        R.id.imagemviewProdutoHardwarebanner5, produto)

                } else if (Constantes.BOTAO_BANNER_CLICADO == 8 ){
                    banner!!.comId2produto(produtoId)

                    //Obtendo o produtoServico carregado.
                    val future = obterProdutoPorIdServidor(banner!!.id2produto)

                    try {
                        produto = future.get()

                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }

                    aplicarProdutoNoCard(hardwareBannerLayout8, R.id.txtviewProdutoDetalhesHardwarebanner2,
                        R.id.txtviewPrecoProdutoHardwarebanner2, R.id.txtviewUnidadeMedidaHardwarebanner2,
                        R.id.imagemviewProdutoHardwarebanner2, produto)

                }else if (Constantes.BOTAO_BANNER_CLICADO == 9){
                    banner!!.comId3produto(produtoId)

                    //Obtendo o produtoServico carregado.
                    val future = obterProdutoPorIdServidor(banner!!.id3produto)

                    try {
                        produto = future.get()

                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }

                    aplicarProdutoNoCard(hardwareBannerLayout9, R.id.txtviewProdutoDetalhesHardwarebanner3,
                        R.id.txtviewPrecoProdutoHardwarebanner3, R.id.txtviewUnidadeMedidaHardwarebanner3,
                        R.id.imagemviewProdutoHardwarebanner3, produto)

                }else if (Constantes.BOTAO_BANNER_CLICADO == 10){
                    banner!!.comId4produto(produtoId)

                    //Obtendo o produtoServico carregado.
                    val future = obterProdutoPorIdServidor(banner!!.id4produto)

                    try {
                        produto = future.get()

                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }

                    aplicarProdutoNoCard(hardwareBannerLayout10, R.id.txtviewProdutoDetalhesHardwarebanner4,
                        R.id.txtviewPrecoProdutoHardwarebanner4, R.id.txtviewUnidadeMedidaHardwarebanner4,
                        R.id.imagemviewProdutoHardwarebanner4, produto)

                }

            }
        }

        //Verificação de id1 produto, se não for -1, ele irá exibir o produto no card.
        if(banner!!.id1produto != "-1"){
            val future = obterProdutoPorIdServidor(banner!!.id1produto)
            // Cleared before waiting so a failed lookup clears this card instead of showing the
            // previous card's product. Example: slots "12", "-1", "-1", "-1" fill only card 1, and
            // cards 2 to 4 keep their layout defaults.
            produto = null

            try {
                produto = future.get()

            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            aplicarProdutoNoCard(hardwareBannerLayout7, R.id.txtviewProdutoDetalhesHardwarebanner5,
                R.id.txtviewPrecoProdutoHardwarebanner5, R.id.txtviewUnidadeMedidaHardwarebanner5,
                R.id.imagemviewProdutoHardwarebanner5, produto)



        }

        // Same step for slot 2 and card 2.
        if(banner!!.id2produto != "-1"){
            val future = obterProdutoPorIdServidor(banner!!.id2produto)
            produto = null

            try {
                produto = future.get()

            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }



            aplicarProdutoNoCard(hardwareBannerLayout8, R.id.txtviewProdutoDetalhesHardwarebanner2,
                R.id.txtviewPrecoProdutoHardwarebanner2, R.id.txtviewUnidadeMedidaHardwarebanner2,
                R.id.imagemviewProdutoHardwarebanner2, produto)

        }

        // Same step for slot 3 and card 3.
        if(banner!!.id3produto != "-1"){
            val future = obterProdutoPorIdServidor(banner!!.id3produto)
            produto = null

            try {
                produto = future.get()

            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }



            aplicarProdutoNoCard(hardwareBannerLayout9, R.id.txtviewProdutoDetalhesHardwarebanner3,
                R.id.txtviewPrecoProdutoHardwarebanner3, R.id.txtviewUnidadeMedidaHardwarebanner3,
                R.id.imagemviewProdutoHardwarebanner3, produto)

        }

        // Same step for slot 4 and card 4.
        if(banner!!.id4produto != "-1"){
            val future = obterProdutoPorIdServidor(banner!!.id4produto)
            produto = null

            try {
                produto = future.get()

            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }



            aplicarProdutoNoCard(hardwareBannerLayout10, R.id.txtviewProdutoDetalhesHardwarebanner4,
                R.id.txtviewPrecoProdutoHardwarebanner4, R.id.txtviewUnidadeMedidaHardwarebanner4,
                R.id.imagemviewProdutoHardwarebanner4, produto)

        }
    }

    /**
     * The card handlers map clicks as 7 to "1" to request 6, 8 to "2" to 41, 9 to "3" to 42, and
     * 10 to "4" to 43. onActivityResult relies on those request codes to pick the card.
     */
    fun hardwareBannerLayout7() {
        botaoclicado=7
        Constantes.BOTAO_BANNER_CLICADO = 7
        startActivityProdutosServicosLista("1")
    }

    fun hardwareBannerLayout8() {
        botaoclicado=8
        Constantes.BOTAO_BANNER_CLICADO = 8
        startActivityProdutosServicosLista("2")
    }

    fun hardwareBannerLayout9() {
        botaoclicado=9
        Constantes.BOTAO_BANNER_CLICADO = 9
        startActivityProdutosServicosLista("3")
    }

    fun hardwareBannerLayout10() {
        botaoclicado=10
        Constantes.BOTAO_BANNER_CLICADO = 10
        startActivityProdutosServicosLista("4")
    }

    /**
     * "4" is written as the banner's server id on every save. In edit mode the existing image file
     * is overwritten and the record is updated by id; otherwise a new file is saved and the record
     * inserted. Persistence runs on a new thread, so the Snackbar and the back navigation happen
     * before it finishes.
     */
    fun SalvarBanner4(){
        banner!!.comIdServidor("4")
        if(Constantes.EDITAR_BANNER){
            // The capture draws the live view, so it runs here on the main thread before the
            // worker starts.
            val imagemCapturada = capturarERetornarImagem()
            banner!!.comImagemBase64Banner(imagemCapturada)
            val t = Thread{
                try {
                    BannerService.getInstance().atualizarBannerPorId(banner!!.id, banner!!)
                }catch (ex:Exception){
                    // The worker cannot show dialogs, so errors are posted to the UI thread and
                    // dropped once the fragment is no longer added.
                    activity?.runOnUiThread {
                        if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), ex.message,null)
                    }
                }
            }
            t.start()

            Snackbar.make(binding!!.root, "Banner editado com sucesso: ",Snackbar.LENGTH_SHORT).show()
        }else{
            capturarESalvarTela()
            Snackbar.make(binding!!.root, "Banner salvo com sucesso: ",Snackbar.LENGTH_SHORT).show()
        }

        // onCreateView resets this flag to false for the next screen.
        Constantes.SALVAR_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Leaves without saving, marking the return with its own flag.
     */
    fun VoltarParaTelaPrincipal4(){
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Insert path. With no context, the saved path is null and the banner is inserted without an
     * image path.
     */
    private fun capturarESalvarTela() {
        val containerView = view!!
        val bitmap = captureContainerContent(containerView)
        banner!!.comImagemBase64Banner(context?.let { ImageSaveHelper.saveImageToInternalStorage(it,bitmap) })

        val t = Thread{
            try {
                BannerService.getInstance().inserirBanner(banner!!)
            }catch (ex:Exception){
                activity?.runOnUiThread {
                    if (isAdded) showAlertDialog(getString(R.string.dialog_title_erro), ex.message,null)
                }
            }
        }
        t.start()

    }

    /**
     * Fills one card from a product. A null product clears the image and all three texts.
     * Otherwise the image is fetched through executorService and set once it returns, and
     * ic_prato_solo is shown when no bitmap comes back.
     */
    private fun aplicarProdutoNoCard(
        card: View?,
        idNomeProduto: Int,
        idPrecoProduto: Int,
        idUnidadeMedida: Int,
        idImagemProduto: Int,
        produto: ProdutoServico?
    ) {
        val nomeProdutoTextView = card!!.findViewById<TextView>(idNomeProduto)
        val precoProdutoTextView = card.findViewById<TextView>(idPrecoProduto)
        val unidadeMedidaProdutoTextView = card.findViewById<TextView>(idUnidadeMedida)
        val imagemProdutoImageView = card.findViewById<ImageView>(idImagemProduto)

        // Verifica se o produto é nulo
        if (produto == null) {
            imagemProdutoImageView.setImageDrawable(null)
            nomeProdutoTextView.text = ""
            precoProdutoTextView.text = ""
            unidadeMedidaProdutoTextView.text = ""
        } else {
            // Atualiza os valores do produto no card
            val future = obterImagemProduto(produto.idServidor)
            imagemBitmap = null

            mostrarImagemProduto(executorService!!, future, imagemProdutoImageView) { imagemBitmap = it }

            nomeProdutoTextView.text = produto.descricao
            precoProdutoTextView.text = formatarPreco(produto.precoVenda.toString())
            unidadeMedidaProdutoTextView.text = "/" + produto.unidadeMedida.toString()
        }
    }

    /**
     * Renders the view at its current laid-out size into an ARGB_8888 bitmap of 4 bytes per pixel;
     * for example, 1080 by 1920 takes about 8.3 MB. A zero width or height makes createBitmap
     * throw IllegalArgumentException.
     */
    private fun captureContainerContent(container: View): Bitmap {
        val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        container.draw(canvas)
        return bitmap
    }

    /**
     * Overwrites the file at banner.imagemBase64Banner with the new capture. With no context, the
     * let yields null and toString turns it into the text "null".
     */
    private fun capturarERetornarImagem() : String {

        val containerView = view!!
        val bitmap = captureContainerContent(containerView)
        val imagemCapturada = context?.let { ImageSaveHelper.replaceImageInInternalStorage(it,bitmap,
            banner!!.imagemBase64Banner
        ) }
        return imagemCapturada.toString()
    }

    /**
     * The picker starts from the current colour, alpha included. Choosing a colour clears
     * imagemBase64fundo, so the saved banner keeps the colour instead of the earlier picked image.
     */
    fun btnAlterarCor4(){
        val current = banner!!.coratual
        BannerColorPickerHelper.showColorPickerWithAlpha(
            this,
            current
        ) { selectedColor ->
            banner!!.comCoratual(selectedColor)
            salvarLayout!!.setBackgroundColor(selectedColor)
            banner!!.comImagemBase64fundo(null)
        }
    }

    /**
     * Applies the picked colour to all sixteen text views before storing it on the banner.
     */
    fun btnAlterarCorTexto4(){
        val currentcortexto = banner!!.coratualtexto
        BannerColorPickerHelper.showColorPickerWithAlpha(
            this,
            currentcortexto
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

            rsTextView4!!.setTextColor(selectedColor)
            nomeProdutoTextView4!!.setTextColor(selectedColor)
            precoProdutoTextView4!!.setTextColor(selectedColor)
            unidadeProdutoTextView4!!.setTextColor(selectedColor)

            banner!!.comCoratualtexto(selectedColor)
        }
    }

    /**
     * Returns silently when there is no banner. This method changes nothing itself; its callback
     * only shows a confirmation.
     */
    fun alterarCorFaixaTelaCheiaLegacy() {
        val banner = this.banner ?: return
        BannerFullScreenFillColorHelper.showConfigDialog(fragment = this, banner = banner) {
            binding?.root?.let { root ->
                Snackbar.make(root, "Cor da faixa da tela cheia alterada", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    fun buttonAlterarImagemFundo4() {
        pickImageLauncher.launch("image/*") // Inicia o seletor de imagens do sistema
    }

    /**
     * Registered as a property initialiser so registration happens while the fragment is being
     * created, before it is started, as registerForActivityResult requires. A null uri, for a
     * cancelled pick, does nothing.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            try {
                // Decodificar o bitmap
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), it)

                // Atualizar o layout com o novo bitmap
                binding?.SalvarLayout4?.background = BitmapDrawable(resources, bitmap)

                // Salvar ou substituir a imagem no armazenamento interno
                val imagePath = if (banner?.imagemBase64fundo.isNullOrBlank()) {
                    // Salva nova imagem
                    requireContext().let { context ->
                        ImageSaveHelper.saveImageToInternalStorage(context, bitmap)
                    }
                } else {
                    // Substitui a imagem existente
                    requireContext().let { context ->
                        banner?.let {
                            it.imagemBase64fundo?.let { it1 ->
                                ImageSaveHelper.replaceImageInInternalStorage(
                                    context,
                                    bitmap,
                                    it1
                                )
                            }
                        }
                    }
                }

                // Only a non-null path is stored. banner.coratual is left unchanged, although the
                // image now covers the colour.
                imagePath?.let {
                    banner?.comImagemBase64fundo(it) // Atualiza o caminho da nova imagem
                }
            } catch (e: IOException) {
                // The background may already show the new image even if saving the file failed
                // here.
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses a throwaway executor that shuts itself down from inside its own task; shutdown still
     * lets that running task finish. The caller blocks on get() for the result.
     */
    fun obterProdutoPorId(id: Int) : Future<ProdutoServico?> {
        val service = Executors.newSingleThreadExecutor()

        return service.submit(Callable<ProdutoServico?>{
            var result : ProdutoServico? = null

            result = ProdutoServicoService.getInstance()?.obterPorId(id)

            service.shutdown()
            return@Callable result
        })
    }

    /**
     * Same pattern for banners. onActivityCreated waits on it with Constantes.ID_BASE_BANNER.
     */
    fun obterBannerPorId(id: Int) : Future<Banner?> {
        val service = Executors.newSingleThreadExecutor()

        return service.submit(Callable<Banner?>{
            var result : Banner? = null

            result = BannerService.getInstance().obterPorId(id)

            service.shutdown()
            return@Callable result
        })
    }

    /**
     * Any exception while building the module, running checkDireitoVisualizar or creating the
     * intent is shown as an attention dialog and the list does not open. A value other than "1" to
     * "4" starts nothing.
     */
    private fun startActivityProdutosServicosLista(informacao : String) {
        try {
            val produtosModule = Produtos.criar() as Modulo
            produtosModule.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
            val intent = Intent(activity, produtosModule.getActivity())
            intent.putExtra("selecionar", true)
            intent.putExtra("informacaoPesquisa", "")

            when (informacao) {
                "1" ->  startActivityForResult(intent, 6)
                "2" ->  startActivityForResult(intent, 41)
                "3" ->  startActivityForResult(intent, 42)
                "4" ->  startActivityForResult(intent, 43)

            }
        } catch (e: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        }

    }

    //Método para receber a resposta da activity lista Produto servico e atualizar a imagem e o nome do produto no botão
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or empty results are ignored. The cast to Int requires the result to carry a
        // non-null Int under the ProdutoServico class name.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                6 -> {
                    val produtoServicoId: Int = data.getSerializableExtra(
                        ProdutoServico::class.java.name
                    ) as Int
                    obterProduto1(produtoServicoId)
                }
                41 -> {
                    val produtoServicoId: Int = data.getSerializableExtra(
                        ProdutoServico::class.java.name
                    ) as Int
                    obterProduto2(produtoServicoId)
                }
                42 -> {
                    val produtoServicoId: Int = data.getSerializableExtra(
                        ProdutoServico::class.java.name
                    ) as Int
                    obterProduto3(produtoServicoId)
                }
                43 -> {
                    val produtoServicoId: Int = data.getSerializableExtra(
                        ProdutoServico::class.java.name
                    ) as Int
                    obterProduto4(produtoServicoId)
                }
            }
        }

    }

    /**
     * Runs the local lookup and the image fetch on a new thread, then posts the view updates to
     * the UI thread. Slot 1 stores the product's idServidor, not the local id passed in. A null
     * product changes nothing.
     */
    protected fun obterProduto1(produtoServicoId : Int) {
        val t = Thread {
            try {
                val produto = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                if (produto != null) {

                    banner!!.comId1produto(produto!!.idServidor)

                    val nomeProdutoTextView = hardwareBannerLayout7!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner5)
                    val precoProdutoTextView = hardwareBannerLayout7!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner5)
                    val unidadeMedidaProdutoTextView = hardwareBannerLayout7!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner5)
                    // Local to this thread, so obterProduto2 to obterProduto4 cannot overwrite it.
                    val imagemProdutoImageView = hardwareBannerLayout7!!.findViewById<ImageView>(R.id.imagemviewProdutoHardwarebanner5)

                    // A null bitmap makes the card show the fallback drawable instead of an empty
                    // image.
                    val bitmap = ProdutoServicoApiService.getInstance().obterImagemRederizada(produto!!.idServidor)
                    // Atualiza o card na thread de interface
                    activity?.runOnUiThread {
                        if (bitmap != null) {
                            imagemProdutoImageView.setImageBitmap(bitmap)
                        } else {
                            imagemProdutoImageView.setImageResource(R.drawable.ic_prato_solo)
                        }
                        nomeProdutoTextView.text = produto!!.descricao
                        precoProdutoTextView.text = formatarPreco(produto!!.precoVenda.toString())
                        unidadeMedidaProdutoTextView.text = "/" + produto!!.unidadeMedida
                    }

                }
            } catch(ex: Exception){
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message,null)
            }
        }
        t.start()
    }

    /**
     * Card 2 counterpart of obterProduto1, writing slot 2 and the views with suffix 2.
     */
    protected fun obterProduto2(produtoServicoId : Int) {
        val t = Thread {
            try {
                val produto = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                if (produto != null) {

                    banner!!.comId2produto(produto!!.idServidor)

                    val nomeProdutoTextView = hardwareBannerLayout8!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner2)
                    val precoProdutoTextView = hardwareBannerLayout8!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner2)
                    val unidadeMedidaProdutoTextView = hardwareBannerLayout8!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner2)
                    val imagemProdutoImageView = hardwareBannerLayout8!!.findViewById<ImageView>(R.id.imagemviewProdutoHardwarebanner2)

                    val bitmap = ProdutoServicoApiService.getInstance().obterImagemRederizada(produto!!.idServidor)
                    // Atualiza o card na thread de interface
                    activity?.runOnUiThread {
                        if (bitmap != null) {
                            imagemProdutoImageView.setImageBitmap(bitmap)
                        } else {
                            imagemProdutoImageView.setImageResource(R.drawable.ic_prato_solo)
                        }
                        nomeProdutoTextView.text = produto!!.descricao
                        precoProdutoTextView.text = formatarPreco(produto!!.precoVenda.toString())
                        unidadeMedidaProdutoTextView.text = "/" + produto!!.unidadeMedida
                    }

                }
            } catch(ex: Exception){
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message,null)
            }
        }
        t.start()
    }

    /**
     * Card 3 counterpart, writing slot 3 and the views with suffix 3.
     */
    protected fun obterProduto3(produtoServicoId : Int) {
        val t = Thread {
            try {
                val produto = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                if (produto != null) {

                    banner!!.comId3produto(produto!!.idServidor)

                    val nomeProdutoTextView = hardwareBannerLayout9!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner3)
                    val precoProdutoTextView = hardwareBannerLayout9!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner3)
                    val unidadeMedidaProdutoTextView = hardwareBannerLayout9!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner3)
                    val imagemProdutoImageView = hardwareBannerLayout9!!.findViewById<ImageView>(R.id.imagemviewProdutoHardwarebanner3)

                    val bitmap = ProdutoServicoApiService.getInstance().obterImagemRederizada(produto!!.idServidor)
                    // Atualiza o card na thread de interface
                    activity?.runOnUiThread {
                        if (bitmap != null) {
                            imagemProdutoImageView.setImageBitmap(bitmap)
                        } else {
                            imagemProdutoImageView.setImageResource(R.drawable.ic_prato_solo)
                        }
                        nomeProdutoTextView.text = produto!!.descricao
                        precoProdutoTextView.text = formatarPreco(produto!!.precoVenda.toString())
                        unidadeMedidaProdutoTextView.text = "/" + produto!!.unidadeMedida
                    }

                }
            } catch(ex: Exception){
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message,null)
            }
        }
        t.start()
    }

    /**
     * Card 4 counterpart, writing slot 4 and the views with suffix 4.
     */
    protected fun obterProduto4(produtoServicoId : Int) {
        val t = Thread {
            try {
                val produto = ProdutoServicoService.getInstance()?.obterPorId(produtoServicoId)
                if (produto != null) {

                    banner!!.comId4produto(produto!!.idServidor)

                    val nomeProdutoTextView = hardwareBannerLayout10!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner4)
                    val precoProdutoTextView = hardwareBannerLayout10!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner4)
                    val unidadeMedidaProdutoTextView = hardwareBannerLayout10!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner4)
                    val imagemProdutoImageView = hardwareBannerLayout10!!.findViewById<ImageView>(R.id.imagemviewProdutoHardwarebanner4)

                    val bitmap = ProdutoServicoApiService.getInstance().obterImagemRederizada(produto!!.idServidor)
                    // Atualiza o card na thread de interface
                    activity?.runOnUiThread {
                        if (bitmap != null) {
                            imagemProdutoImageView.setImageBitmap(bitmap)
                        } else {
                            imagemProdutoImageView.setImageResource(R.drawable.ic_prato_solo)
                        }
                        nomeProdutoTextView.text = produto!!.descricao
                        precoProdutoTextView.text = formatarPreco(produto!!.precoVenda.toString())
                        unidadeMedidaProdutoTextView.text = "/" + produto!!.unidadeMedida
                    }

                }
            } catch(ex: Exception){
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message,null)
            }
        }
        t.start()
    }

    /**
     * Queued on the fragment's shared executor, so consecutive image requests run in submission
     * order. It throws once onDestroyView has shut that executor down.
     */
    fun obterImagemProduto(id : String?) : Future<Bitmap?> {
        val futureImagem = executorService!!.submit(Callable<Bitmap?> {
            ProdutoServicoApiService.getInstance().obterImagemRederizada(id)
        })
        return futureImagem
    }

    /**
     * Formats with two decimals, using the default locale's separator. Example: "12.5" becomes "R$
     * 12.50", or "R$ 12,50" under a comma locale; "1.0E7" parses too. Text that is not a number
     * comes back unchanged after the prefix.
     */
    internal fun formatarPreco(preco: String): String {
        return try {
            val valor = preco.toDouble()
            val formato = DecimalFormat("0.00")
            val precoFormatado = formato.format(valor)
            "R$ $precoFormatado"
        } catch (e: NumberFormatException) {
            "R$ $preco" // Retorna o preço original se não for possível formatar
        }
    }

    /**
     * Looks up by the server reference string, the same value stored in the id1produto to
     * id4produto slots, using a self-closing one-off executor.
     */
    fun obterProdutoPorIdServidor(id: String) : Future<ProdutoServico?> {
        val service = Executors.newSingleThreadExecutor()

        return service.submit(Callable<ProdutoServico?>{
            var result : ProdutoServico? = null

            result = ProdutoServicoService.getInstance()?.obterPorProdutoServicoEmpresaReferencia(id)

            service.shutdown()
            return@Callable result
        })
    }

    /**
     * Stores the picked colour on the banner before repainting, so a save made afterwards keeps
     * it.
     */
    fun btnAlterarCorFundoTexto(){
        val currentcorfundotexto = banner!!.corfundotexto
        BannerColorPickerHelper.showColorPickerWithAlpha(
            this,
            currentcorfundotexto
        ) { selectedColor ->
            banner!!.comCorfundotexto(selectedColor)
            alterarCorFundoTexto(selectedColor)
        }
    }

    /**
     * Each box gets its own GradientDrawable so the four do not share drawable state. The radius
     * is 20 dp in pixels; at density 2.75 that is 55 px.
     */
    private fun alterarCorFundoTexto(cor: Int) {

        //Para alterar o formato para Retângulo arredondado

        val radiusPx = 20f * resources.displayMetrics.density
        linearlayoutTextViews1!!.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radiusPx
            setColor(cor)
        }

        linearlayoutTextViews2!!.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radiusPx
            setColor(cor)
        }

        linearlayoutTextViews3!!.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radiusPx
            setColor(cor)
        }

        linearlayoutTextViews4!!.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radiusPx
            setColor(cor)
        }

        // Forces a redraw so the new backgrounds show at once.
        linearlayoutTextViews1!!.invalidate()
        linearlayoutTextViews2!!.invalidate()
        linearlayoutTextViews3!!.invalidate()
        linearlayoutTextViews4!!.invalidate()
    }
}
