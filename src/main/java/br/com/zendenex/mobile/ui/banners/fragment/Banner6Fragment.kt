/*
 * Builds a three-slot product banner editor. onCreateView inflates the layout, resets the global
 * save and back flags, creates the banner being built and the shared image executor, and wires
 * each slot's click to a product picker. onActivityCreated applies the banner's colours and
 * background image, loads a stored banner when Constantes.EDITAR_BANNER is set, and fills each
 * slot whose product id is not "-1" with name, price, unit and image. Picker results come back
 * through onActivityResult, are fetched on worker threads and written into both the matching slot
 * and banner. Colour dialogs and the gallery picker change the look, and SalvarBanner6 renders the
 * root view to an image file and then inserts or updates the banner off the main thread before
 * navigating back.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.app.Activity
import android.content.Context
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

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.databinding.Banner6FragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.banners.Banner6Activity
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

import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Lifecycle order matters here: onCreateView creates banner and executorService, and
 * onActivityCreated reads both, so banner must exist before any colour, image or product field is
 * applied.
 */
class Banner6Fragment : FragmentBase<Banner6Activity?>() {
    /**
     * Assigned in onCreateView and dereferenced with !! afterwards, so every method that touches
     * it assumes the view has been created and not yet destroyed.
     */
    private var binding: Banner6FragmentBinding? = null
    /**
     * Root views of the three product slots. The numbers 15, 16 and 17 are the same values the
     * click handlers write to Constantes.BOTAO_BANNER_CLICADO, and slot 15 maps to id1produto, 16
     * to id2produto and 17 to id3produto.
     */
    var hardwareBannerLayout15: View? = null
    var hardwareBannerLayout16: View? = null
    var hardwareBannerLayout17: View? = null

    /**
     * Text views of slot 15. Each slot has the same four labels plus the container that
     * alterarCorFundoTexto paints, and every text-colour change must touch all twelve labels to
     * keep the slots consistent.
     */
    private var rsTextView: TextView? = null
    private var nomeProdutoTextView1: TextView? = null
    private var precoProdutoTextView1: TextView? = null
    private var unidadeProdutoTextView1: TextView? = null
    /**
     * Container behind slot 15's labels; it receives the rounded background built in
     * alterarCorFundoTexto.
     */
    var linearlayoutTextViews1: LinearLayout? = null

    private var rsTextView2: TextView? = null
    private var nomeProdutoTextView2: TextView? = null
    private var precoProdutoTextView2: TextView? = null
    private var unidadeProdutoTextView2: TextView? = null
    var linearlayoutTextViews2: LinearLayout? = null

    private var rsTextView3: TextView? = null
    private var nomeProdutoTextView3: TextView? = null
    private var precoProdutoTextView3: TextView? = null
    private var unidadeProdutoTextView3: TextView? = null
    var linearlayoutTextViews3: LinearLayout? = null

    /**
     * Backdrop of the banner; it receives either the chosen solid colour or the background bitmap,
     * whichever was applied last.
     */
    private var salvarLayout: ConstraintLayout? = null
    private var imageViewFundo: ImageView? = null
    /**
     * Reassigned to the image view of whichever slot was loaded most recently, so its value after
     * onActivityCreated points at the last slot that had a product.
     */
    internal var imagemProdutoImageView: ImageView? = null

    /**
     * Overwritten by every product lookup in this class, so after a run it holds the product of
     * the last slot processed, not a particular slot.
     */
    var produto: ProdutoServico? = null
    /**
     * Starts at the "-1" sentinel used throughout for no product; in edit mode it takes the stored
     * banner's first product id.
     */
    private var produtoId: String? = "-1"
    var imagemBitmap: Bitmap? = null
    private var selectedImage: Bitmap? = null
    /**
     * The banner that SalvarBanner6 persists. It starts as a new Banner in onCreateView and is
     * replaced by the stored banner in edit mode, so later edits update that loaded object.
     */
    private var banner: Banner? = null
    /**
     * Banner loaded by Constantes.ID_BASE_BANNER in edit mode; it stays null when loading fails,
     * which aborts the rest of onActivityCreated.
     */
    private var capturaTelas: Banner? = null

    /**
     * Shared by obterImagemProduto and carregarImagemProduto only. The other lookups create their
     * own executors.
     */
    private var executorService: ExecutorService? = null

    /**
     * Creates the per-view state in a fixed order: flags, executor, banner, then click wiring,
     * because onActivityCreated relies on all of them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.banner6_fragment, container, false)

        //Inicia as variaveis que guardam se houve click no botão salvar ou voltar
        Constantes.SALVAR_BANNER = false
        // Both flags are read outside this class after the back navigation; resetting them here
        // means only a click made on this screen can leave them true.
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false

        //ExecutorService é usado para gerenciar threads, executar tarefas assíncronas.
        executorService = Executors.newSingleThreadExecutor()

        //Instancia o objeto banner que guardara informações para ser salvo
        banner = Banner()

        // Click wiring only needs the root, so it can run before the binding fields are cached in
        // onActivityCreated.
        setUpView(binding!!.root)

        return binding!!.root
    }

    /**
     * Stops the shared image executor with the view; queued image tasks still run, but any submit
     * after this point is rejected by the executor.
     */
    override fun onDestroyView() {
        executorService?.shutdown()
        super.onDestroyView()
    }

    /**
     * Returns silently on a null root, leaving the three slots without click handlers.
     */
    private fun setUpView(init: View?) {
        if (init == null) {
            return
        }
        val h1 =
            init.findViewById<View>(R.id.hardwareBannerLayout15) //R.id.hardwareBannerLayout15
        // Each slot opens the product picker for its own position; the lambda ignores the clicked
        // view.
        h1.setOnClickListener { v: View? -> this.hardwareBannerLayout15() }

        val h2 =
            init.findViewById<View>(R.id.hardwareBannerLayout16) //R.id.hardwareBannerLayout16
        h2.setOnClickListener { v: View? -> this.hardwareBannerLayout16() }

        val h3 =
            init.findViewById<View>(R.id.hardwareBannerLayout17) //R.id.hardwareBannerLayout17
        h3.setOnClickListener { v: View? -> this.hardwareBannerLayout17() }
    }

    /**
     * Runs the whole screen setup on the main thread: cache the views, apply the current banner's
     * colours and image, overlay the stored banner in edit mode or a single chosen product
     * otherwise, then load every slot whose product id is set. Several steps call Future.get, so
     * this method blocks until those lookups return.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Caching these views must happen before any colour is applied, since the colour code
        // below dereferences them with !!.
        salvarLayout = binding!!.SalvarLayout6 //SalvarLayout6
        imageViewFundo = binding!!.imageViewFundo //imageViewFundo

        hardwareBannerLayout15 = binding!!.hardwareBannerLayout15.root //hardwareBannerLayout15
        rsTextView = hardwareBannerLayout15!!.findViewById(R.id.txtviewRSHardwarebanner) //txtviewRSHardwarebanner
        nomeProdutoTextView1 =
            hardwareBannerLayout15!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner) //txtviewProdutoDetalhesHardwarebanner
        precoProdutoTextView1 =
            hardwareBannerLayout15!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner) //txtviewPrecoProdutoHardwarebanner
        unidadeProdutoTextView1 =
            hardwareBannerLayout15!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner) //txtviewUnidadeMedidaHardwarebanner
        linearlayoutTextViews1 =
            hardwareBannerLayout15!!.findViewById(R.id.linearlayoutTextViews) //linearlayoutTextViews

        hardwareBannerLayout16 = binding!!.hardwareBannerLayout16.root//hardwareBannerLayout16
        rsTextView2 = hardwareBannerLayout16!!.findViewById(R.id.txtviewRSHardwarebanner2) //txtviewRSHardwarebanner2
        nomeProdutoTextView2 =
            hardwareBannerLayout16!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner2) //txtviewProdutoDetalhesHardwarebanner2
        precoProdutoTextView2 =
            hardwareBannerLayout16!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner2) //txtviewPrecoProdutoHardwarebanner2
        unidadeProdutoTextView2 =
            hardwareBannerLayout16!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner2) //txtviewUnidadeMedidaHardwarebanner2
        linearlayoutTextViews2 = hardwareBannerLayout16!!.findViewById(R.id.linearlayoutTextViews2) //linearlayoutTextViews2

        hardwareBannerLayout17 = binding!!.hardwareBannerLayout17.root//hardwareBannerLayout17
        rsTextView3 = hardwareBannerLayout17!!.findViewById(R.id.txtviewRSHardwarebanner3) //txtviewRSHardwarebanner3
        nomeProdutoTextView3 =
            hardwareBannerLayout17!!.findViewById(R.id.txtviewProdutoDetalhesHardwarebanner3) //txtviewProdutoDetalhesHardwarebanner3
        precoProdutoTextView3 =
            hardwareBannerLayout17!!.findViewById(R.id.txtviewPrecoProdutoHardwarebanner3) //txtviewPrecoProdutoHardwarebanner3
        unidadeProdutoTextView3 =
            hardwareBannerLayout17!!.findViewById(R.id.txtviewUnidadeMedidaHardwarebanner3) //txtviewUnidadeMedidaHardwarebanner3
        linearlayoutTextViews3 =
            hardwareBannerLayout17!!.findViewById(R.id.linearlayoutTextViews3) //linearlayoutTextViews3

        //Define o valor dos layouts e das imagens
        val layoutColor: Int? = banner!!.coratual
        // A null colour leaves the layout's own background from XML in place.
        layoutColor?.let { salvarLayout!!.setBackgroundColor(it) }

        val layoutFontColor: Int? = banner!!.coratualtexto
        // The same text colour goes to all three slots; a null colour keeps the colours defined in
        // the layout.
        layoutFontColor?.let {
            rsTextView!!.setTextColor(it)
            nomeProdutoTextView1!!.setTextColor(it)
            precoProdutoTextView1!!.setTextColor(it)
            unidadeProdutoTextView1!!.setTextColor(it)
        }
        layoutFontColor?.let {
            rsTextView2!!.setTextColor(it)
            nomeProdutoTextView2!!.setTextColor(it)
            precoProdutoTextView2!!.setTextColor(it)
            unidadeProdutoTextView2!!.setTextColor(it)
        }
        layoutFontColor?.let {
            rsTextView3!!.setTextColor(it)
            nomeProdutoTextView3!!.setTextColor(it)
            precoProdutoTextView3!!.setTextColor(it)
            unidadeProdutoTextView3!!.setTextColor(it)
        }

        // Paints the rounded label containers of all three slots with the banner's label
        // background colour.
        alterarCorFundoTexto(banner!!.corfundotexto)

        // Both a null and an empty value mean no background image; only a non-empty value is
        // passed to ImageSaveHelper.getBitmapFromPath and drawn over the backdrop colour.
        if (banner!!.imagemBase64fundo != null) {
            if (banner!!.imagemBase64fundo != "") {
                //Exibe foto de fundo
                val rotatedBitmap: Bitmap? = banner!!.imagemBase64fundo?.let {
                    ImageSaveHelper.getBitmapFromPath(
                        it
                    )
                }
                binding!!.SalvarLayout6.background = BitmapDrawable(resources, rotatedBitmap)
            }
        }

        //Verifica se estamos em modo de edição e altera os valores da tela para exibir o banner escolhido
        if (Constantes.EDITAR_BANNER) {
            //Recebe a captura de tela
            val future = obterBannerPorId(Constantes.ID_BASE_BANNER)
            try {
                // Future.get blocks the main thread until the worker thread returns the stored
                // banner. Both exceptions are only printed, which leaves capturaTelas null and
                // leads to the dialog below.
                capturaTelas = future.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            // Without a stored banner nothing further is loaded; the screen keeps the defaults
            // applied above.
            if (capturaTelas == null) {
                showAlertDialog(getString(R.string.dialog_title_erro), null, null)
                return
            }

            // Define o valor dos layouts e das imagens
            salvarLayout!!.setBackgroundColor(capturaTelas!!.coratual)

            // Repeats the colour steps with the stored banner's values, so a stored colour
            // overrides the default applied a few lines earlier.
            val corfonte: Int? = capturaTelas!!.coratualtexto
            corfonte?.let {
                rsTextView!!.setTextColor(it)
                nomeProdutoTextView1!!.setTextColor(it)
                precoProdutoTextView1!!.setTextColor(it)
                unidadeProdutoTextView1!!.setTextColor(it)
            }
            corfonte?.let {
                rsTextView2!!.setTextColor(it)
                nomeProdutoTextView2!!.setTextColor(it)
                precoProdutoTextView2!!.setTextColor(it)
                unidadeProdutoTextView2!!.setTextColor(it)
            }
            corfonte?.let {
                rsTextView3!!.setTextColor(it)
                nomeProdutoTextView3!!.setTextColor(it)
                precoProdutoTextView3!!.setTextColor(it)
                unidadeProdutoTextView3!!.setTextColor(it)
            }

            this.produtoId = capturaTelas!!.id1produto
            // From here on, banner is the stored object, so the slot loading below uses its three
            // product ids and SalvarBanner6 updates it instead of inserting a new one.
            banner = capturaTelas

            // Reapplied because banner was replaced, and the stored label background colour may
            // differ from the default.
            alterarCorFundoTexto(capturaTelas!!.corfundotexto)

            // Same rule as before: the stored background image is drawn only when its value is
            // non-null and non-empty.
            if (banner!!.imagemBase64fundo != null) {
                if (banner!!.imagemBase64fundo != "") {
                    //Exibe foto de fundo
                    val rotatedBitmap: Bitmap? = banner!!.imagemBase64fundo?.let {
                        ImageSaveHelper.getBitmapFromPath(
                            it
                        )
                    }
                    binding!!.SalvarLayout6.background = BitmapDrawable(resources, rotatedBitmap)
                }
            }
        } else if (produtoId != "-1") {
            // Outside edit mode, the last clicked slot, read from the global BOTAO_BANNER_CLICADO,
            // decides which product id of banner receives produtoId.
            if (Constantes.BOTAO_BANNER_CLICADO == 15) {
                // Records the id on banner so the slot-loading block below sees it as well.
                banner!!.comId1produto(produtoId.toString())
                //Verifica se a variável "produtoId" foi corretamente atualizada
                Log.d("MinhaTag", "O valor de minha variável é: " + banner!!.id1produto)
                // Looks the product up by its server reference on a throwaway executor and waits
                // for it; a failed lookup leaves produto unchanged.
                val futureProduto = obterProdutoPorIdServidor(banner!!.id1produto)
                try {
                    produto = futureProduto.get()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                // The slot is only filled when a product came back; otherwise it keeps its layout
                // defaults.
                if (produto != null) {
                    val nomeProduto =
                        hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner) //txtviewProdutoDetalhesHardwarebanner
                    val precoProduto =
                        hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner) //txtviewPrecoProdutoHardwarebanner
                    val unidadeProduto =
                        hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner) //txtviewUnidadeMedidaHardwarebanner
                    imagemProdutoImageView =
                        hardwareBannerLayout15!!.findViewById(R.id.imagemviewProdutoHardwarebanner) //imagemviewProdutoHardwarebanner

                    // Fetched on the shared executor and awaited with get, so the image is shown
                    // before this method continues.
                    val futureImagem = obterImagemProduto(produto!!.idServidor)

                    try {
                        // Aguarde o término do futuro e obtenha o valor
                        imagemBitmap = futureImagem.get()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }

                    // A missing or failed image falls back to the bundled placeholder drawable.
                    if (imagemBitmap != null) {
                        imagemProdutoImageView!!.setImageBitmap(imagemBitmap)
                    } else {
                        imagemProdutoImageView!!.setImageResource(R.drawable.ic_hamburguer_solo)
                    }

                    // Price goes through formatarPreco; the unit label gets a leading slash, so
                    // unit "kg" is shown as "/kg".
                    nomeProduto.text = produto?.descricao
                    precoProduto.text = formatarPreco(produto?.precoVenda.toString())
                    unidadeProduto.text = "/" + produto?.unidadeMedida
                }
            } else if (Constantes.BOTAO_BANNER_CLICADO == 16) {
                // Same steps as slot 15, applied to the second product id and slot 16's views.
                banner!!.comId2produto(produtoId.toString())
                // Waits for the second product by server reference; exceptions are only printed.
                val futureProduto = obterProdutoPorIdServidor(banner!!.id2produto)
                try {
                    produto = futureProduto.get()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                // Fills slot 16 only when the lookup returned a product.
                if (produto != null) {
                    val nomeProduto =
                        hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner2) //txtviewProdutoDetalhesHardwarebanner2
                    val precoProduto =
                        hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner2) //txtviewPrecoProdutoHardwarebanner2
                    val unidadeProduto =
                        hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner2) //txtviewUnidadeMedidaHardwarebanner2
                    imagemProdutoImageView =
                        hardwareBannerLayout16!!.findViewById(R.id.imagemviewProdutoHardwarebanner2) //imagemviewProdutoHardwarebanner2

                    // Image for slot 16, awaited on the shared executor.
                    val futureImagem = obterImagemProduto(produto!!.idServidor)

                    try {
                        // Aguarde o término do futuro e obtenha o valor
                        imagemBitmap = futureImagem.get()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }

                    // Placeholder is used when no bitmap came back.
                    if (imagemBitmap != null) {
                        imagemProdutoImageView!!.setImageBitmap(imagemBitmap)
                    } else {
                        imagemProdutoImageView!!.setImageResource(R.drawable.ic_hamburguer_solo)
                    }

                    nomeProduto.text = produto?.descricao
                    precoProduto.text = formatarPreco(produto?.precoVenda.toString())
                    unidadeProduto.text = "/" + produto?.unidadeMedida
                }
            } else if (Constantes.BOTAO_BANNER_CLICADO == 17) {
                // Same steps for slot 17 using the third product id.
                banner!!.comId3produto(produtoId.toString())
                // Waits for the third product by server reference.
                val futureProduto = obterProdutoPorIdServidor(banner!!.id3produto)
                try {
                    produto = futureProduto.get()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                // Fills slot 17 only when a product came back.
                if (produto != null) {
                    val nomeProduto =
                        hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner3) //txtviewProdutoDetalhesHardwarebanner3
                    val precoProduto =
                        hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner3) //txtviewPrecoProdutoHardwarebanner3
                    val unidadeProduto =
                        hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner3) //txtviewUnidadeMedidaHardwarebanner3
                    imagemProdutoImageView =
                        hardwareBannerLayout17!!.findViewById(R.id.imagemviewProdutoHardwarebanner3) //imagemviewProdutoHardwarebanner3

                    // Image for slot 17, awaited on the shared executor.
                    val futureImagem = obterImagemProduto(produto!!.idServidor)

                    try {
                        // Aguarde o término do futuro e obtenha o valor
                        imagemBitmap = futureImagem.get()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }

                    // Placeholder is used when no bitmap came back.
                    if (imagemBitmap != null) {
                        imagemProdutoImageView!!.setImageBitmap(imagemBitmap)
                    } else {
                        imagemProdutoImageView!!.setImageResource(R.drawable.ic_hamburguer_solo)
                    }

                    nomeProduto.text = produto?.descricao
                    precoProduto.text = formatarPreco(produto?.precoVenda.toString())
                    unidadeProduto.text = "/" + produto?.unidadeMedida
                }
            }
        }

        //Carrega o produto vinculado ao banner 1
        if (banner!!.id1produto != "-1") {
            // Runs in both modes for any slot whose product id is set. The product is awaited with
            // get, but the image loads through carregarImagemProduto and appears later on the UI
            // thread.
            val futureProduto = obterProdutoPorIdServidor(banner!!.id1produto)
            try {
                produto = futureProduto.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            // A slot whose lookup returns null keeps whatever the earlier branches put there.
            if (produto != null) {
                val nomeProduto =
                    hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner)
                val precoProduto =
                    hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner)
                val unidadeProduto =
                    hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner)
                imagemProdutoImageView =
                    hardwareBannerLayout15!!.findViewById(R.id.imagemviewProdutoHardwarebanner)
                // Queued on the single-thread executor, so the three slot images load one after
                // another in slot order.
                carregarImagemProduto(produto!!.idServidor, imagemProdutoImageView)

                // Text is set right away, while the image may still be loading.
                nomeProduto!!.text = produto?.descricao
                precoProduto!!.text = formatarPreco(produto?.precoVenda.toString())
                unidadeProduto!!.text = "/" + produto?.unidadeMedida
            }
        }

        //Carrega o produto vinculado ao banner 2
        if (banner!!.id2produto != "-1") {
            // Second slot, same pattern as the first.
            val futureProduto = obterProdutoPorIdServidor(banner!!.id2produto)
            try {
                produto = futureProduto.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            // Skipped when no product came back.
            if (produto != null) {
                val nomeProduto =
                    hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner2)
                val precoProduto =
                    hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner2)
                val unidadeProduto =
                    hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner2)
                imagemProdutoImageView =
                    hardwareBannerLayout16!!.findViewById(R.id.imagemviewProdutoHardwarebanner2)
                // Queued behind the first slot's image on the same executor.
                carregarImagemProduto(produto!!.idServidor, imagemProdutoImageView)

                nomeProduto!!.text = produto?.descricao
                precoProduto!!.text = formatarPreco(produto?.precoVenda.toString())
                unidadeProduto!!.text = "/" + produto?.unidadeMedida
            }
        }

        //Carrega o produto vinculado ao banner 3
        if (banner!!.id3produto != "-1") {
            // Third slot, same pattern as the first.
            val futureProduto = obterProdutoPorIdServidor(banner!!.id3produto)
            try {
                produto = futureProduto.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }
            // Skipped when no product came back.
            if (produto != null) {
                val nomeProduto =
                    hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner3)
                val precoProduto =
                    hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner3)
                val unidadeProduto =
                    hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner3)
                imagemProdutoImageView =
                    hardwareBannerLayout17!!.findViewById(R.id.imagemviewProdutoHardwarebanner3)
                // Queued behind the other two slot images.
                carregarImagemProduto(produto!!.idServidor, imagemProdutoImageView)

                nomeProduto!!.text = produto?.descricao
                precoProduto!!.text = formatarPreco(produto?.precoVenda.toString())
                unidadeProduto!!.text = "/" + produto?.unidadeMedida
            }
        }
    }

    /**
     * Records slot 15 in both the companion field and the global constant, then opens the picker
     * with "1", which startActivityProdutosServicosLista maps to request code 6.
     */
    fun hardwareBannerLayout15() {
        botaoclicado = 15

        // The global value is what onActivityCreated reads to decide which product id receives
        // produtoId.
        Constantes.BOTAO_BANNER_CLICADO = botaoclicado!!

        startActivityProdutosServicosLista("1")
    }

    /**
     * Slot 16: request code 41 via "2".
     */
    fun hardwareBannerLayout16() {
        botaoclicado = 16

        Constantes.BOTAO_BANNER_CLICADO = botaoclicado!!

        startActivityProdutosServicosLista("2")
    }

    /**
     * Slot 17: request code 42 via "3".
     */
    fun hardwareBannerLayout17() {
        botaoclicado = 17

        Constantes.BOTAO_BANNER_CLICADO = botaoclicado!!

        startActivityProdutosServicosLista("3")
    }


    /**
     * Saves the banner and leaves the screen. The banner is tagged with layout id "6", the root
     * view is rendered to an image file, and the database write runs on a new thread, so the
     * snackbar and the back navigation happen before that write finishes.
     */
    fun SalvarBanner6() {
        //Salva o id de identificação do layout essa informação é usada no carregamento para saber qual banner carregar
        banner!!.comIdServidor("6")

        // Edit mode overwrites the stored banner's image file and updates by id; otherwise a new
        // image file is written and a new banner is inserted.
        if (Constantes.EDITAR_BANNER) {
            // The capture happens on the calling thread before the worker starts, so the file
            // reflects the screen exactly as shown at the moment of the click.
            val caminhodaimagem = capturarERetornarImagem()
            banner!!.comImagemBase64Banner(caminhodaimagem)
            // The update runs off the main thread. A failure is reported on the UI thread, and
            // only while the fragment is still attached, since the screen may already have been
            // closed by then.
            val thread: Thread = object : Thread() {
                override fun run() {
                    try {
                        BannerService.getInstance()
                            .atualizarBannerPorId(banner!!.id, banner!!)
                    } catch (e: Exception) {
                        val activity = activity
                        activity?.runOnUiThread {
                            if (isAdded) {
                                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                            }
                        }
                    }
                }
            }

            thread.start()
            // Shown as soon as the thread starts, not after the update completes.
            Snackbar.make(binding!!.root, "Banner editado com sucesso: ", Snackbar.LENGTH_SHORT)
                .show()
        } else {
            capturarESalvarTela()
            Snackbar.make(binding!!.root, "Banner salvo com sucesso: ", Snackbar.LENGTH_SHORT)
                .show()
        }

        // Set before navigating back so code outside this class can tell a save from a plain
        // return.
        Constantes.SALVAR_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Leaves without saving; the flag marks that the user chose to go back.
     */
    fun VoltarParaTelaPrincipal6() {
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Renders the fragment's root view, stores it as a new file and records the returned path on
     * banner before the insert thread starts, so the inserted banner already carries its image
     * path.
     */
    private fun capturarESalvarTela() {
        //Recebe o container raiz
        val containerRaiz = view

        //Captura o bitmap
        val capturedBitmap: Bitmap = captureContainerContent(containerRaiz!!)

        //Salva o bitmap como arquivo no armazenamento interno do app e sendo salvo no diretorio do objeto banner
        val caminhodaimagem: String? = context?.let {
            ImageSaveHelper.saveImageToInternalStorage(
                it,
                capturedBitmap
            )
        }
        // If context is null the path stays null and the banner is inserted without an image path.
        banner!!.comImagemBase64Banner(caminhodaimagem)

        // Insert failures are shown on the UI thread only while the fragment is attached.
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    BannerService.getInstance().inserirBanner(banner!!)
                } catch (e: Exception) {
                    val activity = activity
                    activity?.runOnUiThread {
                        if (isAdded) {
                            showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                        }
                    }
                }
            }
        }
        thread.start()
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of the view's current size, 4 bytes per pixel; a
     * 1080×1920 view needs 1080*1920*4 = 8,294,400 bytes. The view must be laid out, since
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private fun captureContainerContent(container: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            container.width,
            container.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        container.draw(canvas)
        return bitmap
    }

    /**
     * Like capturarESalvarTela, but hands the new capture to replaceImageInInternalStorage
     * together with banner's current image path and returns the resulting path.
     */
    private fun capturarERetornarImagem(): String {
        //Recebe o container raiz
        val containerRaiz = view

        //Captura o bitmap
        val capturedBitmap: Bitmap = captureContainerContent(containerRaiz!!)

        //Retorna o bitmap como arquivo no armazenamento interno do app
        val caminhodaimagem: String? = context?.let {
            ImageSaveHelper.replaceImageInInternalStorage(
                it,
                capturedBitmap, banner!!.imagemBase64Banner
            )
        }
        // When context is null the nullable path turns into the text "null" here.
        return caminhodaimagem.toString()
    }

    /**
     * Opens a colour dialog seeded with banner's backdrop colour; the seed must be set, because
     * the !! below throws on null.
     */
    fun btnAlterarCor6() {
        val activity: Context? = activity

        var layoutColor: Int? = banner!!.coratual

        AmbilWarnaDialog(activity, layoutColor!!,
            object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onOk(dialog: AmbilWarnaDialog?, color: Int) {
                    layoutColor = color
                    // Choosing a solid colour stores it, paints the backdrop and clears the
                    // background image path, so the colour wins on the next load as well.
                    layoutColor?.let { banner!!.comCoratual(it) }
                    layoutColor?.let { salvarLayout!!.setBackgroundColor(it) }
                    banner!!.comImagemBase64fundo(null)
                }

                override fun onCancel(dialog: AmbilWarnaDialog?) {
                }
            }).show()
    }

    /**
     * Text-colour picker, seeded from banner's current text colour, which must be non-null.
     */
    fun btnAlterarCorTexto6() {
        val activity: Context? = activity

        var layoutFontColor: Int? = banner!!.coratualtexto

        AmbilWarnaDialog(activity, layoutFontColor!!,
            object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onOk(dialog: AmbilWarnaDialog?, color: Int) {
                    layoutFontColor = color
                    // Applied to all twelve labels so the three slots keep one text colour.
                    rsTextView!!.setTextColor(color)
                    nomeProdutoTextView1!!.setTextColor(color)
                    precoProdutoTextView1!!.setTextColor(color)
                    unidadeProdutoTextView1!!.setTextColor(color)

                    rsTextView2!!.setTextColor(color)
                    nomeProdutoTextView2!!.setTextColor(color)
                    precoProdutoTextView2!!.setTextColor(color)
                    unidadeProdutoTextView2!!.setTextColor(color)

                    rsTextView3!!.setTextColor(color)
                    nomeProdutoTextView3!!.setTextColor(color)
                    precoProdutoTextView3!!.setTextColor(color)
                    unidadeProdutoTextView3!!.setTextColor(color)

                    // Stored on banner last, so the colour is persisted with the next save.
                    layoutFontColor?.let { banner!!.comCoratualtexto(it) }
                }

                override fun onCancel(dialog: AmbilWarnaDialog?) {
                }
            }).show()
    }

    /**
     * Opens the system content picker restricted to image MIME types; the result arrives in
     * pickImageLauncher.
     */
    fun buttonAlterarImagemFundo6() {
        //Cria um gatilho para "ligar" ou "disparar" a função que permitira selecionar a imagem da galeria
        pickImageLauncher.launch("image/*")
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. A null uri means the user cancelled and nothing changes.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // Decodes the chosen image and shows it at once; an IOException while decoding or
                // saving is only printed, and banner keeps its previous path.
                try {
                    //Selecionar imagem a partir do URI
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver, uri
                    )

                    //manda a imagem para o layout
                    binding?.SalvarLayout6?.background = BitmapDrawable(resources, bitmap)

                    //salva ou substitui a imagem base64Imagem
                    val filePath: String? = if (banner?.imagemBase64fundo == null
                        || banner?.imagemBase64fundo!!.isEmpty() || banner?.imagemBase64fundo!!.isBlank()
                    ) {
                        // No usable stored path (null, empty or blank) means a new file is saved.
                        ImageSaveHelper.saveImageToInternalStorage(requireContext(), bitmap)
                    } else {
                        // With an existing path, the file at that path is passed to
                        // replaceImageInInternalStorage instead of creating another one.
                        banner?.imagemBase64fundo?.let {
                            ImageSaveHelper.replaceImageInInternalStorage(
                                requireContext(),
                                bitmap, it
                            )
                        }
                    }

                    //Inclui o caminho da imagem ao objeto
                    filePath?.let { banner?.comImagemBase64fundo(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Routes picker results by request code: 6 fills slot 15, 41 slot 16 and 42 slot 17, matching
     * startActivityProdutosServicosLista. Cancelled results or a missing intent are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The picker must return the product id as an Int extra under the ProdutoServico class
            // name; a missing or non-Int extra makes the cast throw.
            6 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val produtoId = data.getSerializableExtra(
                    ProdutoServico::class.java.name
                )
                obterProduto1((produtoId as Int))
            }


            41 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val produtoId = data.getSerializableExtra(
                    ProdutoServico::class.java.name
                )
                obterProduto2((produtoId as Int))
            }


            42 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val produtoId = data.getSerializableExtra(
                    ProdutoServico::class.java.name
                )
                obterProduto3((produtoId as Int))
            }
        }
    }

    /**
     * Runs the local lookup by numeric id on a new single-thread executor and returns the pending
     * Future.
     */
    fun obterProdutoPorId(id: Int): Future<ProdutoServico?> {
        val executorService = Executors.newSingleThreadExecutor()
        return executorService.submit(Callable {
            val servico = ProdutoServicoService.getInstance()?.obterPorId(id)
            // Shutting down from inside the task lets the executor's thread end once this lookup
            // returns.
            executorService.shutdown()
            servico
        })
    }

    /**
     * Loads a banner by id on a throwaway executor; the finally block shuts it down even when the
     * lookup throws, and the exception then surfaces from Future.get as ExecutionException.
     */
    fun obterBannerPorId(id: Int): Future<Banner?> {
        val executorService = Executors.newSingleThreadExecutor()
        return executorService.submit(Callable {
            try {
                BannerService.getInstance()
                    .obterPorId(id)
            } finally {
                executorService.shutdown()
            }
        })
    }

    /**
     * Opens the products module's list in selection mode. The permission check runs first and
     * throws when the logged-in profile may not view products, which is shown as a warning dialog.
     */
    private fun startActivityProdutosServicosLista(Informacao: String) {
        try {
            val modulo: Modulo = Produtos.criar()
            modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
            val intent = Intent(
                activity, modulo.activity
            )
            // Selection mode with an empty search text.
            intent.putExtra("selecionar", true)
            intent.putExtra("informacaoPesquisa", "")
            // Any value other than "1", "2" or "3" starts nothing.
            when (Informacao) {
                "1" -> startActivityForResult(intent, 6)
                "2" -> startActivityForResult(intent, 41)
                "3" -> startActivityForResult(intent, 42)
            }
        } catch (ex: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Tarefas Assíncronas">
    protected fun obterProduto1(produtoServicoId: Int) {
        // Runs the whole lookup on a new thread: fetch the product by numeric id, record its
        // server id as banner's first product, fetch the rendered image, then post the view
        // updates to the UI thread.
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    produto = ProdutoServicoService.getInstance()
                        ?.obterPorId(produtoServicoId)

                    if (produto != null) {
                        // The banner stores the product's server id, the same key that
                        // obterProdutoPorIdServidor later resolves when the banner is reopened.
                        banner!!.comId1produto(produto!!.idServidor)
                        val nomeProduto =
                            hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner)
                        val precoProduto =
                            hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner)
                        val unidadeProduto =
                            hardwareBannerLayout15!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner)
                        imagemProdutoImageView =
                            hardwareBannerLayout15!!.findViewById(R.id.imagemviewProdutoHardwarebanner)

                        // Fetched directly on this thread, not through the shared executor.
                        val imagem: Bitmap? = ProdutoServicoApiService.getInstance()
                            .obterImagemRederizada(produto!!.idServidor)
                        val activity = activity
                        // If the fragment is detached, activity is null and the update is skipped.
                        activity?.runOnUiThread {
                            if (imagem != null) {
                                imagemProdutoImageView!!.setImageBitmap(imagem)
                            } else {
                                imagemProdutoImageView!!.setImageResource(R.drawable.ic_hamburguer_solo)
                            }

                            nomeProduto!!.text = produto?.descricao
                            precoProduto!!.text = formatarPreco(produto?.precoVenda.toString())
                            unidadeProduto!!.text = "/" + produto?.unidadeMedida
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the product lookup, the image fetch or the banner update
                    // ends here with an error dialog showing the message.
                    showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                }
            }
        }
        thread.start()
    }

    protected fun obterProduto2(produtoServicoId: Int) {
        // Same sequence as obterProduto1, storing the result as banner's second product and
        // filling slot 16.
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    produto = ProdutoServicoService.getInstance()
                        ?.obterPorId(produtoServicoId)

                    if (produto != null) {
                        // Second product slot gets the server id.
                        banner!!.comId2produto(produto!!.idServidor)
                        val nomeProduto =
                            hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner2)
                        val precoProduto =
                            hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner2)
                        val unidadeProduto =
                            hardwareBannerLayout16!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner2)
                        imagemProdutoImageView =
                            hardwareBannerLayout16!!.findViewById(R.id.imagemviewProdutoHardwarebanner2)

                        val imagem: Bitmap? = ProdutoServicoApiService.getInstance()
                            .obterImagemRederizada(produto!!.idServidor)
                        val activity = activity
                        activity?.runOnUiThread {
                            if (imagem != null) {
                                imagemProdutoImageView!!.setImageBitmap(imagem)
                            } else {
                                imagemProdutoImageView!!.setImageResource(R.drawable.ic_hamburguer_solo)
                            }

                            nomeProduto!!.text = produto?.descricao
                            precoProduto!!.text = formatarPreco(produto?.precoVenda.toString())
                            unidadeProduto!!.text = "/" + produto?.unidadeMedida
                        }
                    }
                } catch (e: Exception) {
                    showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                }
            }
        }
        thread.start()
    }

    /**
     * Same sequence for banner's third product and slot 17.
     */
    protected fun obterProduto3(produtoServicoId: Int) {
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    produto = ProdutoServicoService.getInstance()
                        ?.obterPorId(produtoServicoId)

                    if (produto != null) {
                        // Third product slot gets the server id.
                        banner!!.comId3produto(produto!!.idServidor)
                        val nomeProduto =
                            hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewProdutoDetalhesHardwarebanner3)
                        val precoProduto =
                            hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewPrecoProdutoHardwarebanner3)
                        val unidadeProduto =
                            hardwareBannerLayout17!!.findViewById<TextView>(R.id.txtviewUnidadeMedidaHardwarebanner3)
                        imagemProdutoImageView =
                            hardwareBannerLayout17!!.findViewById(R.id.imagemviewProdutoHardwarebanner3)

                        val imagem: Bitmap? = ProdutoServicoApiService.getInstance()
                            .obterImagemRederizada(produto!!.idServidor)
                        val activity = activity
                        activity?.runOnUiThread {
                            if (imagem != null) {
                                imagemProdutoImageView!!.setImageBitmap(imagem)
                            } else {
                                imagemProdutoImageView!!.setImageResource(R.drawable.ic_hamburguer_solo)
                            }

                            nomeProduto!!.text = produto?.descricao
                            precoProduto!!.text = formatarPreco(produto?.precoVenda.toString())
                            unidadeProduto!!.text = "/" + produto?.unidadeMedida
                        }
                    }
                } catch (e: Exception) {
                    showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                }
            }
        }
        thread.start()
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Tarefas Assíncronas com retorno">
    fun obterImagemProduto(id: String?): Future<Bitmap?> {
        // Wraps the image fetch so it never throws: failures are printed and the Future yields
        // null, which the callers turn into the placeholder image.
        val futureImagem = object : Callable<Bitmap?> {
            override fun call(): Bitmap? {
                var imagem: Bitmap? = null
                try {
                    imagem = ProdutoServicoApiService.getInstance()
                        .obterImagemRederizada(id)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return imagem
            }
        }
        // Uses the shared single-thread executor, so this waits behind any image load already
        // queued.
        return executorService!!.submit(futureImagem)
    }

    /**
     * Fire-and-forget variant of obterImagemProduto: fetches on the shared executor, then shows
     * the image or the placeholder on the UI thread.
     */
    private fun carregarImagemProduto(id: String?, imageView: ImageView?) {
        // Does nothing once the executor reference is null; after onDestroyView the executor
        // rejects new tasks.
        executorService?.execute {
            var imagem: Bitmap? = null
            try {
                imagem = ProdutoServicoApiService.getInstance().obterImagemRederizada(id)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            activity?.runOnUiThread {
                // Also stores the bitmap in imagemBitmap, so that field ends up holding the last
                // image that finished loading.
                imagemBitmap = imagem
                if (imagem != null) {
                    imageView?.setImageBitmap(imagem)
                } else {
                    imageView?.setImageResource(R.drawable.ic_hamburguer_solo)
                }
            }
        }
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Outros métodos">
    internal fun formatarPreco(preco: String): String {
        // Turns a price string into "R$ " plus two decimals; "12.5" becomes 12.5 and then "R$
        // 12.50", with the decimal separator following the default locale.
        try {
            // Tenta converter o preço para um número decimal
            val numero = preco.toDouble()

            // Formata o número para exibir duas casas decimais
            val formatador = DecimalFormat("0.00")
            // "0.00" always shows two decimals and at least one integer digit, so "3" becomes
            // "3.00" and "0.5" becomes "0.50".
            val precoFormatado = formatador.format(numero)

            // Retorna uma string que inclui o prefixo "R$ " e o preço formatado
            return "R$ $precoFormatado"
        } catch (e: NumberFormatException) {
            // Se a conversão falhar, retorna o preço original com o prefixo "R$ "
            return "R$ $preco"
        }
    }


    /**
     * Resolves a product by its server reference on a throwaway executor; the finally block shuts
     * the executor down whether the lookup succeeds or throws.
     */
    fun obterProdutoPorIdServidor(id: String?): Future<ProdutoServico?> {
        val executorService = Executors.newSingleThreadExecutor()
        return executorService.submit(Callable {
            try {
                ProdutoServicoService.getInstance()
                    ?.obterPorProdutoServicoEmpresaReferencia(id)
            } finally {
                executorService.shutdown()
            }
        })
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Alterar cor dos campos e imagens do layout">
    fun btnAlterarCorFundoTexto() {
        // Opens a colour dialog for the label background, seeded from banner, which must hold a
        // non-null value.
        val activity: Context? = activity

        var layoutFontColor: Int? = banner!!.corfundotexto

        AmbilWarnaDialog(activity, layoutFontColor!!,
            object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onOk(dialog: AmbilWarnaDialog?, color: Int) {
                    layoutFontColor = color
                    // Stores the colour first and then repaints all three label containers.
                    layoutFontColor?.let { banner!!.comCorfundotexto(it) }
                    layoutFontColor?.let { alterarCorFundoTexto(it) }
                }

                override fun onCancel(dialog: AmbilWarnaDialog?) {
                }
            }).show()
    }

    /**
     * Loads the rounded rectangle drawable and mutates it so the colour change does not alter
     * other users of that resource, then sets the same instance as background on all three
     * containers.
     */
    private fun alterarCorFundoTexto(cor: Int) {
        // Carrega o drawable
        val shape = resources.getDrawable(R.drawable.rounded_rectangle_a).mutate() as GradientDrawable

        // Modifica a cor de preenchimento
        shape.setColor(cor)

        // Define o drawable modificado como fundo do layout
        linearlayoutTextViews1!!.background = shape
        // All three containers share one drawable instance, so a later colour change on it shows
        // on every slot.
        linearlayoutTextViews2!!.background = shape
        linearlayoutTextViews3!!.background = shape
    }

    //</editor-fold>
    companion object {
        /**
         * Factory used to create the fragment; it takes no arguments, and all setup happens in the
         * lifecycle methods.
         */
        @JvmStatic
        fun NewInstance(): Banner6Fragment {
            return Banner6Fragment()
        }

        //<editor-fold defaultstate="collapsed" desc="variáveis de controle">
        var botaoclicado: Int? = null

        //</editor-fold>
        private const val PICK_IMAGE_REQUEST = 1
    }
}
