/*
 * Runs an editor screen for a ten-card product banner: the user picks a product for each card,
 * colours, free text and a background image, and saving stores a snapshot of the screen plus those
 * settings. onCreateView resets the Constantes flags and creates a blank Banner. onActivityCreated
 * caches the card views and either restores a banner loaded by Constantes.ID_BASE_BANNER or
 * applies the blank one's colours. A card tap opens the product list with its own request code,
 * and onActivityResult routes the returned id to that card's obterProduto method. Every picker and
 * save path writes into the shared banner field.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import br.com.zendenex.mobile.databinding.Banner9FragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.banners.Banner9Activity
import br.com.zendenex.mobile.ui.banners.BannerColorPickerHelper
import br.com.zendenex.mobile.ui.banners.BannerData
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
 * Hosted by Banner9Activity. The class and modelo are open, so a subclass can reuse the whole
 * editor and change only the template number written on save. The fragment takes no arguments: its
 * mode comes from Constantes.EDITAR_BANNER and Constantes.ID_BASE_BANNER, which are read in
 * onActivityCreated.
 */
open class Banner9Fragment : FragmentBase<Banner9Activity>() {

    private var selectedImage: Bitmap? = null

    /**
     * Free text of the banner. SalvarBanner copies its text into the model, and onActivityCreated
     * restores it in edit mode. Its background is the rounded rectangle drawn by
     * alterarCorFundoTexto.
     */
    private var editText2: EditText? = null
    /**
     * Inner text container of each card, 1 to 10, whose background alterarCorFundoProdutos
     * replaces. They are assigned in onActivityCreated from ids numbered 9 to 18, so card N uses
     * the id with suffix N + 8, e.g. card 1 uses linearlayoutTextViews9 and card 10 uses
     * linearlayoutTextViews18.
     */
    var linearlayoutTextViews1:LinearLayout? = null
    var linearlayoutTextViews2:LinearLayout? = null
    var linearlayoutTextViews3:LinearLayout? = null
    var linearlayoutTextViews4:LinearLayout? = null
    var linearlayoutTextViews5:LinearLayout? = null
    var linearlayoutTextViews6:LinearLayout? = null
    var linearlayoutTextViews7:LinearLayout? = null
    var linearlayoutTextViews8:LinearLayout? = null
    var linearlayoutTextViews9:LinearLayout? = null
    var linearlayoutTextViews10:LinearLayout? = null
    /**
     * Outer banner container, bound from SalvarLayout9. btnAlterarCor and edit-mode loading set
     * its plain background colour. When a stored image exists it is painted over the colour
     * through binding.SalvarLayout9.
     */
    private var salvarLayout: ConstraintLayout? = null

    /**
     * Root views of the ten included card layouts, set in onActivityCreated. preencherDadosBannerN
     * and obterProdutoN look up views inside them with !!, so they must be assigned before any
     * product result arrives.
     */
    var hardwareBannerLayout1:View? = null
    var hardwareBannerLayout2:View? = null
    var hardwareBannerLayout3:View? = null
    var hardwareBannerLayout4:View? = null
    var hardwareBannerLayout5:View? = null
    var hardwareBannerLayout6:View? = null
    var hardwareBannerLayout7:View? = null
    var hardwareBannerLayout8:View? = null
    var hardwareBannerLayout9:View? = null
    var hardwareBannerLayout10:View? = null
    /**
     * Last product loaded. It is shared by the edit-mode loop and every obterProdutoN thread, and
     * each of them overwrites it, so it holds no lasting per-card meaning.
     */
    var produto: ProdutoServico? = null

    /**
     * Name-and-unit and price text views for each card, cached in onActivityCreated.
     * aplicarProdutoNoCard fills them in edit mode, and alterarCorTextoProdutos recolours all
     * twenty together.
     */
    private var nomeUnidadeProdutoTextView1: TextView? = null
    private var precoProdutoTextView1: TextView? = null
    private var nomeUnidadeProdutoTextView2: TextView? = null
    private var precoProdutoTextView2: TextView? = null
    private var nomeUnidadeProdutoTextView3: TextView? = null
    private var precoProdutoTextView3: TextView? = null
    private var nomeUnidadeProdutoTextView4: TextView? = null
    private var precoProdutoTextView4: TextView? = null
    private var nomeUnidadeProdutoTextView5: TextView? = null
    private var precoProdutoTextView5: TextView? = null
    private var nomeUnidadeProdutoTextView6: TextView? = null
    private var precoProdutoTextView6: TextView? = null
    private var nomeUnidadeProdutoTextView7: TextView? = null
    private var precoProdutoTextView7: TextView? = null
    private var nomeUnidadeProdutoTextView8: TextView? = null
    private var precoProdutoTextView8: TextView? = null
    private var nomeUnidadeProdutoTextView9: TextView? = null
    private var precoProdutoTextView9: TextView? = null
    private var nomeUnidadeProdutoTextView10: TextView? = null
    private var precoProdutoTextView10: TextView? = null

    /**
     * Display data for each card, built by obterProdutoN from the loaded product and handed to the
     * matching preencherDadosBannerN on the UI thread.
     */
    var bannerData1: BannerData? =null
    var bannerData2: BannerData? =null
    var bannerData3: BannerData? =null
    var bannerData4: BannerData? =null
    var bannerData5: BannerData? =null
    var bannerData6: BannerData? =null
    var bannerData7: BannerData? =null
    var bannerData8: BannerData? =null
    var bannerData9: BannerData? =null
    var bannerData10: BannerData? =null

    /**
     * The model being edited. Every colour picker, the image picker and both save paths write into
     * it. It starts as a fresh Banner in onCreateView, and in edit mode it is replaced by the
     * banner loaded from storage.
     */
    private var banner: Banner? = null
    /**
     * Banner loaded by id in edit mode. After its values are applied to the views it is assigned
     * to banner, so both names refer to the same object from then on.
     */
    private var  capturaTelas: Banner? = null

    private lateinit var executorService: ExecutorService
    /**
     * Set in onCreateView and dereferenced with !! afterwards, so every method that uses it must
     * run only while the fragment has a view.
     */
    private var binding: Banner9FragmentBinding? = null
    private var imageViewFundo: ImageView? = null

    companion object {
        private const val PICK_IMAGE_REQUEST = 1

        /**
         * Card number last tapped. It lives in the companion, so all instances share it.
         * hardwareBannerLayout2 through hardwareBannerLayout10 set it together with
         * Constantes.BOTAO_BANNER_CLICADO.
         */
        var botaoclicado: Int? = null

        @JvmStatic
        fun NewInstance(): Banner9Fragment {
            return Banner9Fragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself. Attaching here as well would add the view twice.
        binding = DataBindingUtil.inflate<Banner9FragmentBinding>(
            inflater,
              br.com.zendenex.mobile.R.layout.banner9_fragment,container,false
        )

        // Both flags become true only in SalvarBanner and VoltarParaTelaPrincipal. Clearing them
        // on every view creation means a true value always refers to this editing session.
        Constantes.SALVAR_BANNER=false
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false

        executorService = Executors.newSingleThreadExecutor()

        // Blank model. When not editing, onActivityCreated reads its default colours so the screen
        // matches what will be saved. In edit mode it is replaced by the loaded banner.
        banner = Banner()

        // Only click listeners are attached here. The card fields stay null until
        // onActivityCreated fills them.
        setUpView(binding!!.getRoot())
        return binding!!.getRoot()
    }
    /**
     * Attaches to each of the ten card roots a click listener that forwards to the matching
     * hardwareBannerLayoutN method. It returns at once for a null root. The local vals shadow the
     * fields of the same names, which is why each lambda calls the method through this.
     */
    private fun setUpView(v: View?) {

        if( v == null) return

            val hardwareBannerLayout1 =
                v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout1)
            hardwareBannerLayout1.setOnClickListener {
                this.hardwareBannerLayout1()
            }

        val hardwareBannerLayout2 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout2)
        hardwareBannerLayout2.setOnClickListener {
            this.hardwareBannerLayout2()
        }

        val hardwareBannerLayout3 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout3)
        hardwareBannerLayout3.setOnClickListener {
            this.hardwareBannerLayout3()
        }

        val hardwareBannerLayout4 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout4)
        hardwareBannerLayout4.setOnClickListener {
            this.hardwareBannerLayout4()
        }

        val hardwareBannerLayout5 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout5)
        hardwareBannerLayout5.setOnClickListener {
            this.hardwareBannerLayout5()
        }

        val hardwareBannerLayout6 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout6)
        hardwareBannerLayout6.setOnClickListener {
            this.hardwareBannerLayout6()
        }

        val hardwareBannerLayout7 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout7)
        hardwareBannerLayout7.setOnClickListener {
            this.hardwareBannerLayout7()
        }

        val hardwareBannerLayout8 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout8)
        hardwareBannerLayout8.setOnClickListener {
            this.hardwareBannerLayout8()
        }

        val hardwareBannerLayout9 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout9)
        hardwareBannerLayout9.setOnClickListener {
            this.hardwareBannerLayout9()
        }

        val hardwareBannerLayout10 =
            v.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout10)
        hardwareBannerLayout10.setOnClickListener {
            this.hardwareBannerLayout10()
        }
    }

    /**
     * Runs once the view exists. It sets up the fit-to-height listener and caches the card views,
     * then fills the editor either from a stored banner (edit mode) or from the blank one. The
     * cache must come before the fill, because the colour methods dereference the cached views
     * with !!.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
       super.onActivityCreated(savedInstanceState)

        // Card roots in display order. The listener below checks them in this order, so earlier
        // cards claim the available height first and later ones are the first to be hidden.
        val cantosArredondados = listOf<View?>(
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout1),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout2),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout3),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout4),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout5),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout6),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout7),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout8),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout9),
            view?.findViewById<View>(br.com.zendenex.mobile.R.id.hardwareBannerLayout10)
        )

        // Outer banner container. Its height bounds how many cards can be shown.
        val SalvarLayout = view?.findViewById<View>(br.com.zendenex.mobile.R.id.SalvarLayout9)

        // Fires on every global layout pass, not once. Each card is measured explicitly, so the
        // result does not depend on its current visibility, and repeated passes reach the same
        // choice.
        SalvarLayout?.viewTreeObserver?.addOnGlobalLayoutListener {
                // 200 raw pixels (not dp) are kept free for the rest of the banner, e.g. a 1400 px
                // container leaves 1200 px for cards. A container shorter than 200 px gives a
                // negative limit, which hides every card.
                val containerHeight = SalvarLayout.height-200

                var totalHeight = 0
                // Greedy fit. Each card is measured at most as wide as the container with
                // unbounded height, and it stays visible only if the running total plus its height
                // is strictly below the limit. Example: limit 1200 and cards of 400 px give 400
                // and 800 for the first two; the third reaches 1200, which is not below 1200, so
                // it and every later 400 px card are hidden.
                for (child in cantosArredondados) {

                    // mede o filho
                    child?.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            SalvarLayout.width,
                            View.MeasureSpec.AT_MOST
                        ),
                        View.MeasureSpec.UNSPECIFIED
                    )

                    // childHeight is null only when the card root itself was not found. Such an
                    // entry is skipped and the total is not changed.
                    val childHeight = child?.measuredHeight

                    // se couber, adiciona e continua
                    if (childHeight != null) {
                        if (totalHeight + childHeight < containerHeight) {
                            child?.visibility = View.VISIBLE
                            totalHeight += childHeight
                        } else {
                            // não cabe → oculta este item
                            child?.visibility = View.GONE
                        }
                    }
                }
        }
        // Caches the card roots and the views inside them. Each included card has its own id set,
        // numbered 9 to 18 for cards 1 to 10, so card 3 looks up
        // txtviewProdutoDetalhesHardwarebanner11, txtviewPrecoProdutoHardwarebanner11 and
        // linearlayoutTextViews11.
        binding!!.let {
            salvarLayout = it.SalvarLayout9
            imageViewFundo = it.imageViewFundo
            editText2 = it.editText2

            hardwareBannerLayout1 = it.hardwareBannerLayout1.getRoot()
            nomeUnidadeProdutoTextView1 = hardwareBannerLayout1!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner9)
            precoProdutoTextView1 = hardwareBannerLayout1!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner9)
            linearlayoutTextViews1 = hardwareBannerLayout1!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews9)

            hardwareBannerLayout2 = it.hardwareBannerLayout2.getRoot()
            nomeUnidadeProdutoTextView2 = hardwareBannerLayout2!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner10)
            precoProdutoTextView2 = hardwareBannerLayout2!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner10)
            linearlayoutTextViews2 = hardwareBannerLayout2!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews10)

            hardwareBannerLayout3 = it.hardwareBannerLayout3.getRoot()
            nomeUnidadeProdutoTextView3 = hardwareBannerLayout3!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner11)
            precoProdutoTextView3 = hardwareBannerLayout3!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner11)
            linearlayoutTextViews3 = hardwareBannerLayout3!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews11)

            hardwareBannerLayout4 = it.hardwareBannerLayout4.getRoot()
            nomeUnidadeProdutoTextView4 = hardwareBannerLayout4!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner12)
            precoProdutoTextView4 = hardwareBannerLayout4!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner12)
            linearlayoutTextViews4 = hardwareBannerLayout4!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews12)

            hardwareBannerLayout5 = it.hardwareBannerLayout5.getRoot()
            nomeUnidadeProdutoTextView5 = hardwareBannerLayout5!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner13)
            precoProdutoTextView5 = hardwareBannerLayout5!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner13)
            linearlayoutTextViews5 = hardwareBannerLayout5!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews13)

            hardwareBannerLayout6 = it.hardwareBannerLayout6.getRoot()
            nomeUnidadeProdutoTextView6 = hardwareBannerLayout6!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner14)
            precoProdutoTextView6 = hardwareBannerLayout6!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner14)
            linearlayoutTextViews6 = hardwareBannerLayout6!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews14)

            hardwareBannerLayout7 = it.hardwareBannerLayout7.getRoot()
            nomeUnidadeProdutoTextView7 = hardwareBannerLayout7!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner15)
            precoProdutoTextView7 = hardwareBannerLayout7!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner15)
            linearlayoutTextViews7 = hardwareBannerLayout7!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews15)

            hardwareBannerLayout8 = it.hardwareBannerLayout8.getRoot()
            nomeUnidadeProdutoTextView8 = hardwareBannerLayout8!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner16)
            precoProdutoTextView8 = hardwareBannerLayout8!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner16)
            linearlayoutTextViews8 = hardwareBannerLayout8!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews16)

            hardwareBannerLayout9 = it.hardwareBannerLayout9.getRoot()
            nomeUnidadeProdutoTextView9 = hardwareBannerLayout9!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner17)
            precoProdutoTextView9 = hardwareBannerLayout9!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner17)
            linearlayoutTextViews9 = hardwareBannerLayout9!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews17)

            hardwareBannerLayout10 = it.hardwareBannerLayout10.getRoot()
            nomeUnidadeProdutoTextView10 = hardwareBannerLayout10!!.findViewById(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner18)
            precoProdutoTextView10 = hardwareBannerLayout10!!.findViewById(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner18)
            linearlayoutTextViews10 = hardwareBannerLayout10!!.findViewById(br.com.zendenex.mobile.R.id.linearlayoutTextViews18)

        }

        // Edit mode. The banner chosen in the list screen is loaded by Constantes.ID_BASE_BANNER
        // on a separate executor, and get() makes this thread wait for the result before any view
        // is filled.
        if (Constantes.EDITAR_BANNER) {
            //obtendo o banner passado pela tela de listar banner
            val future: Future<Banner?> = obterBannerPorId(Constantes.ID_BASE_BANNER)
            // An interrupted or failed load shows the exception message and returns. In that case
            // banner keeps the blank model from onCreateView, and no colours are applied.
            try {
                capturaTelas = future.get() // Bloqueia até receber o resultado
            } catch (e: InterruptedException) {
                e.printStackTrace()
                this.showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                return
            } catch (e: ExecutionException) {
                e.printStackTrace()
                this.showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                return
            }
            // The lookup can also return no banner; this stops with an error dialog that has no
            // message.
            if (capturaTelas == null) {
                this.showAlertDialog(getString(R.string.dialog_title_erro), null, null)
                return
            }
            this.alterarCorFundoTexto(capturaTelas!!.getCorfundotexto())
            this.alterarCorFundoProdutos(capturaTelas!!.getCorfundoProdutos())
            this.alterarCorTextoProdutos(capturaTelas!!.getCoratualtextoProdutos())
            this.alterarCorFundoTexto(capturaTelas!!.getCorfundotexto())
            // Restores the free text, its colour and the banner colour. A stored background image
            // set just below covers that colour.
            editText2!!.setTextColor(capturaTelas!!.getCoratualtexto())
            editText2!!.setText(capturaTelas!!.getTextoAtual())
            salvarLayout!!.setBackgroundColor(capturaTelas!!.getCoratual())
            // From here on, edits mutate the loaded banner. SalvarBanner then updates it by its id
            // instead of inserting a new row.
            banner = capturaTelas
            //aplica a imagem de fundo salva no layout do banner
            if (capturaTelas!!.getImagemBase64fundo() != null && capturaTelas!!.getImagemBase64fundo() !=""){
                // The background field holds what ImageSaveHelper stored and is read back with
                // getBitmapFromPath. Null or empty keeps the plain colour applied above.
                val bitmap =
                    ImageSaveHelper.getBitmapFromPath(capturaTelas!!.getImagemBase64fundo())
                binding!!.SalvarLayout9
                    .setBackground(BitmapDrawable(resources, bitmap))
            }
            // The text -1 in a product slot means the card has no product, and the card is left
            // untouched. Otherwise the product is fetched by the server id that obterProduto1
            // stored, and this thread waits for it. A failed fetch leaves produto null, which
            // aplicarProdutoNoCard shows as blank text. Slots 2 to 10 below repeat these steps for
            // their own cards.
            if (capturaTelas!!.getId1produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId1produto())
                // Cleared before each fetch, so a failed fetch blanks this card instead of
                // repeating the previous card's product.
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView1, precoProdutoTextView1, produto)
            }
            // Slot 2 fills card 2; the following blocks continue in the same way up to slot 10.
            if (capturaTelas!!.getId2produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId2produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView2, precoProdutoTextView2, produto)
            }
            if (capturaTelas!!.getId3produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId3produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView3, precoProdutoTextView3, produto)
            }
            if (capturaTelas!!.getId4produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId4produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView4, precoProdutoTextView4, produto)
            }
            if (capturaTelas!!.getId5produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId5produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView5, precoProdutoTextView5, produto)
            }
            if (capturaTelas!!.getId6produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId6produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView6, precoProdutoTextView6, produto)
            }
            if (capturaTelas!!.getId7produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId7produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView7, precoProdutoTextView7, produto)
            }
            if (capturaTelas!!.getId8produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId8produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView8, precoProdutoTextView8, produto)
            }
            if (capturaTelas!!.getId9produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId9produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView9, precoProdutoTextView9, produto)
            }
            if (capturaTelas!!.getId10produto() != "-1") {
                val futureProduto: Future<ProdutoServico?> =
                    this.obterProdutoPorIdServidor(capturaTelas!!.getId10produto())
                produto = null
                try {
                    produto = futureProduto.get() // Bloqueia até receber o resultado
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }

                aplicarProdutoNoCard(nomeUnidadeProdutoTextView10, precoProdutoTextView10, produto)
            }

        } else {

            // New banner. The blank model's default colours are applied so the editor starts in
            // the same state that would be saved; no free text or background image is set.
            this.alterarCorFundoTexto(banner!!.getCorfundotexto())
            this.alterarCorFundoProdutos(banner!!.getCorfundoProdutos())
            this.alterarCorTextoProdutos(banner!!.getCoratualtextoProdutos())
            this.alterarCorFundoTexto(banner!!.getCorfundotexto())
            editText2!!.setTextColor(banner!!.getCoratualtexto())
            salvarLayout!!.setBackgroundColor(banner!!.getCoratual())


        }
    }


    /**
     * Records card 1 in Constantes.BOTAO_BANNER_CLICADO and opens the product list with card 1's
     * request code. The chosen product returns through onActivityResult into obterProduto1.
     */
    fun hardwareBannerLayout1() {
        Constantes.BOTAO_BANNER_CLICADO = 1
        startActivityProdutosServicosLista("1")
    }

    /**
     * Cards 2 to 10 also record themselves in botaoclicado, then follow the same path as card 1
     * with their own request code.
     */
    fun hardwareBannerLayout2(){
        botaoclicado = 2
        Constantes.BOTAO_BANNER_CLICADO = 2
        startActivityProdutosServicosLista("2")
    }

    fun hardwareBannerLayout3(){
        botaoclicado = 3
        Constantes.BOTAO_BANNER_CLICADO = 3
        startActivityProdutosServicosLista("3")
    }

    fun hardwareBannerLayout4(){
        botaoclicado = 4
        Constantes.BOTAO_BANNER_CLICADO = 4
        startActivityProdutosServicosLista("4")
    }

    fun hardwareBannerLayout5(){
        botaoclicado = 5
        Constantes.BOTAO_BANNER_CLICADO = 5
        startActivityProdutosServicosLista("5")
    }

    fun hardwareBannerLayout6(){
        botaoclicado = 6
        Constantes.BOTAO_BANNER_CLICADO = 6
        startActivityProdutosServicosLista("6")
    }

    fun hardwareBannerLayout7(){
        botaoclicado = 7
        Constantes.BOTAO_BANNER_CLICADO = 7
        startActivityProdutosServicosLista("7")
    }

    fun hardwareBannerLayout8(){
        botaoclicado = 8
        Constantes.BOTAO_BANNER_CLICADO = 8
        startActivityProdutosServicosLista("8")
    }

    fun hardwareBannerLayout9(){
        botaoclicado = 9
        Constantes.BOTAO_BANNER_CLICADO = 9
        startActivityProdutosServicosLista("9")
    }

    fun hardwareBannerLayout10(){
        botaoclicado = 10
        Constantes.BOTAO_BANNER_CLICADO = 10
        startActivityProdutosServicosLista("10")
    }


    /**
     * Fills one card. A null product blanks both texts. Otherwise the name is the description, a
     * space and the unit, e.g. Mouse and UN give Mouse UN, and the price goes through
     * formatarPreco. Null text views are skipped by the safe calls.
     */
    private fun aplicarProdutoNoCard(
        nomeTextView: TextView?,
        precoTextView: TextView?,
        produto: ProdutoServico?
    ) {
        if (produto == null) {
            nomeTextView?.text = ""
            precoTextView?.text = ""
        } else {
            nomeTextView?.text = produto.descricao + " " + produto.unidadeMedida
            precoTextView?.text = formatarPreco(produto.precoVenda.toString())
        }
    }


    /**
     * Looks up a product by its server reference on a new single-thread executor created for each
     * call, and returns the Future without waiting. The task shuts its own executor down, and
     * shutdown still lets the running task finish. If getInstance() returns null the result is
     * null. An exception from the lookup reaches the caller as an ExecutionException from get().
     */
    fun obterProdutoPorIdServidor(id: String): Future<ProdutoServico?> {
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val future: Future<ProdutoServico?> = executor.submit(Callable {
            val produtoServico = ProdutoServicoService.getInstance()
                ?.obterPorProdutoServicoEmpresaReferencia(id)
            executor.shutdown() // Encerra o executor após a conclusão da tarefa
            produtoServico // Retorna o resultado
        })
        return future
    }


    /**
     * Colour picker with alpha, seeded with the current banner colour. A chosen colour also clears
     * the stored background image in the model, so the colour replaces the image both on screen
     * and in what is saved. The image file itself is not deleted here.
     */
    fun btnAlterarCor() {
        BannerColorPickerHelper.showColorPickerWithAlpha(this, banner!!.getCoratual(), {
            banner!!.comCoratual(it)
            banner!!.comImagemBase64fundo(null)
            salvarLayout!!.setBackgroundColor(it)
        })
    }

    /**
     * One colour is used for all twenty product texts. It is stored in the model, so
     * onActivityCreated can restore it in edit mode.
     */
    fun btnAlterarCorTextoProdutos() {
        BannerColorPickerHelper.showColorPickerWithAlpha(this, banner!!.getCoratualtextoProdutos(), {
            banner!!.comCoratualtextoProdutos(it)
            alterarCorTextoProdutos(it)
        })
    }

    /**
     * Recolours the name and price of every card. It needs onActivityCreated to have cached all
     * twenty text views, because each is dereferenced with !!.
     */
    fun alterarCorTextoProdutos(cor: Int) {
        nomeUnidadeProdutoTextView1!!.setTextColor(cor)
        precoProdutoTextView1!!.setTextColor(cor)
        nomeUnidadeProdutoTextView2!!.setTextColor(cor)
        precoProdutoTextView2!!.setTextColor(cor)
        nomeUnidadeProdutoTextView3!!.setTextColor(cor)
        precoProdutoTextView3!!.setTextColor(cor)
        nomeUnidadeProdutoTextView4!!.setTextColor(cor)
        precoProdutoTextView4!!.setTextColor(cor)
        nomeUnidadeProdutoTextView5!!.setTextColor(cor)
        precoProdutoTextView5!!.setTextColor(cor)
        nomeUnidadeProdutoTextView6!!.setTextColor(cor)
        precoProdutoTextView6!!.setTextColor(cor)
        nomeUnidadeProdutoTextView7!!.setTextColor(cor)
        precoProdutoTextView7!!.setTextColor(cor)
        nomeUnidadeProdutoTextView8!!.setTextColor(cor)
        precoProdutoTextView8!!.setTextColor(cor)
        nomeUnidadeProdutoTextView9!!.setTextColor(cor)
        precoProdutoTextView9!!.setTextColor(cor)
        nomeUnidadeProdutoTextView10!!.setTextColor(cor)
        precoProdutoTextView10!!.setTextColor(cor)
    }

    /**
     * Picks the card background colour, stores it in the banner and repaints all ten card
     * containers through alterarCorFundoProdutos.
     */
    fun btnAlterarCorFundoProdutos() {
        BannerColorPickerHelper.showColorPickerWithAlpha(this, banner!!.getCorfundoProdutos(), { corSelecionada ->
            banner!!.comCorfundoProdutos(corSelecionada)
            alterarCorFundoProdutos(corSelecionada)

            hardwareBannerLayout1!!
                .findViewById<View>(R.id.linearlayoutTextViews)
        })
    }

    /**
     * Gives each card container a rounded rectangle filled with the colour. The 20 dp radius is
     * converted to pixels with the screen density, e.g. 20 × 2.75 = 55 px on a 2.75 density
     * screen. A separate GradientDrawable is built for each card, so the cards do not share one
     * drawable. Containers that were not found are skipped.
     */
    private fun alterarCorFundoProdutos(corOriginal: Int) {
        val metrics = resources.displayMetrics
        val rDp = 20f
        val r = rDp * metrics.density

        linearlayoutTextViews1?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews2?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews3?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews4?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews5?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews6?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews7?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews8?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews9?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }

        linearlayoutTextViews10?.let {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(corOriginal)
            }
            it.background = bg
        }
    }

    /**
     * Colour of the free text, stored in the model and applied at once. It is restored from
     * getCoratualtexto when editing.
     */
    fun btnAlterarCorTexto() {
        BannerColorPickerHelper.showColorPickerWithAlpha(this, banner!!.getCoratualtexto(),
            {
                banner!!.comCoratualtexto(it)
                editText2!!.setTextColor(it)

            })
    }

    /**
     * Background behind the free text, stored in the model and drawn by alterarCorFundoTexto as
     * the same 20 dp rounded rectangle the cards use.
     */
    fun btnAlterarCorFundoTexto() {
        BannerColorPickerHelper.showColorPickerWithAlpha(this, banner!!.getCorfundotexto(),
            {
                banner!!.comCorfundotexto(it)
                alterarCorFundoTexto(it)
            })
    }

    /**
     * Opens the full-screen fill colour dialog on the current model, and does nothing while banner
     * is null. The dialog receives the banner object itself rather than a colour. The callback
     * only shows a confirmation; no view in this fragment is repainted here.
     */
    fun alterarCorFaixaTelaCheiaLegacy() {
        val currentBanner = banner ?: return
        BannerFullScreenFillColorHelper.showConfigDialog(this, currentBanner) {
            binding?.root?.let { root ->
                Snackbar.make(root, "Cor da faixa da tela cheia alterada", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Same radius calculation as alterarCorFundoProdutos, applied to the free text box. A null
     * editText2 is skipped.
     */
    private fun alterarCorFundoTexto(corOriginal: Int){
        val metrics = getResources().getDisplayMetrics()
        val rDp = 20f
        val r = rDp * metrics.density
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = r
            setColor(corOriginal)
        }
        editText2?.background = bg
        editText2?.invalidate()
    }


    /**
     * Opens the system content picker for any image MIME type. The chosen Uri arrives in
     * pickImageLauncher.
     */
    fun buttonAlterarImagemFundo() {
        pickImageLauncher.launch("image/*")
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. A cancelled pick gives a null Uri, and nothing
     * changes.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { imageUri ->
        imageUri?.let {
            // Shows the image at once, then stores it. With no stored file a new one is saved;
            // otherwise the existing file is overwritten at its stored path. The helper's result
            // becomes the banner's background field. An IOException while reading the Uri stops
            // before the background changes and is only logged.
            try {
                // Carrega o bitmap a partir da URI
                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireContext().contentResolver,
                    it
                )

                // === 1) Atualiza o fundo do container na UI ===
                binding?.SalvarLayout9
                    ?.let { container ->
                        container.background = BitmapDrawable(resources, bitmap)
                    }

                // === 2) Salva ou substitui o arquivo interno e atualiza o banner ===
                val existingBase64 = banner?.getImagemBase64fundo()
                // Null or blank counts as no file. A banner whose image btnAlterarCor cleared
                // therefore gets a new file instead of reusing the old path.
                val newBase64 =
                    if (existingBase64.isNullOrBlank()) {
                        ImageSaveHelper.saveImageToInternalStorage(requireContext(), bitmap)
                    } else {
                        banner?.getImagemBase64fundo()?.let { caminho ->
                            ImageSaveHelper.replaceImageInInternalStorage(
                                requireContext(),
                                bitmap,
                                caminho
                            )
                        }
                    }

                // A null result from the helper keeps the previous background value in the model.
                newBase64?.let { b64 ->
                    banner?.comImagemBase64fundo(b64)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**Captura o conteúdo da view em um bitmap */
    private fun captureContainerContent(container: View): Bitmap {
        // Bitmap of the view at its current size. createBitmap throws when width or height is 0,
        // so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        container.draw(canvas)
        return bitmap
    }

    /**
     * Draws the whole fragment view and overwrites the banner's existing snapshot file, returning
     * the helper's result as text. Without a context, let yields null and toString turns it into
     * the text null.
     */
    private fun capturarERetornarImagem(): String {
        val container = view!!
        val bitmap = captureContainerContent(container)
        return context?.let { ctx ->
            ImageSaveHelper.replaceImageInInternalStorage(
                ctx,
                bitmap,
                banner!!.getImagemBase64Banner()
            )
        }.toString()
    }

    /**
     * Used for new banners. The snapshot is saved as a new file on the calling thread, so the
     * model already holds the image reference when the insert thread starts. The insert itself
     * runs off the UI thread.
     */
    private fun capturarESalvarTela() {
        val container = view!!
        val bitmap = captureContainerContent(container)

        banner?.comImagemBase64Banner(
            context?.let { ctx ->
                ImageSaveHelper.saveImageToInternalStorage(ctx, bitmap)
            }
        )

        Thread {

                try {
                    //Insere o banner
                    BannerService.getInstance().inserirBanner(banner!!)
                } catch (e: Exception) {
                    // isAdded is checked inside the posted block because SalvarBanner navigates
                    // back right after this returns, so the fragment may already be gone when an
                    // error arrives.
                    activity?.runOnUiThread {
                        if (isAdded) this.showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                    }
                }

        }.start()
    }

    /**
     * Writes card 1 from bannerData: name plus unit, and the formatted price. The text views are
     * looked up again inside the given root by the ids numbered 9 rather than taken from the
     * cached fields, so any card root with those ids works.
     */
    fun preencherDadosBanner1(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner9)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner9)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    /**
     * Card 2 counterpart, using the ids numbered 10.
     */
    fun preencherDadosBanner2(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner10)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner10)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    /**
     * Card 3 counterpart, using the ids numbered 11.
     */
    fun preencherDadosBanner3(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner11)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner11)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    /**
     * Card 4 counterpart, using the ids numbered 12; cards 5 to 10 follow with 13 to 18.
     */
    fun preencherDadosBanner4(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner12)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner12)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    fun preencherDadosBanner5(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner13)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner13)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    fun preencherDadosBanner6(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner14)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner14)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    fun preencherDadosBanner7(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner15)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner15)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    fun preencherDadosBanner8(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner16)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner16)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    fun preencherDadosBanner9(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner17)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner17)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    fun preencherDadosBanner10(bannerLayout: View, bannerData: BannerData)
    {
        val nomeUnidadeProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewProdutoDetalhesHardwarebanner18)
        val precoProdutoTextView = bannerLayout.findViewById<TextView>(br.com.zendenex.mobile.R.id.txtviewPrecoProdutoHardwarebanner18)


        nomeUnidadeProdutoTextView.setText(bannerData.getProduto() + " " + bannerData.getUnidadeMedida())
        precoProdutoTextView.setText(formatarPreco(bannerData.getPreco().toString()))

    }

    /**
     * Called from onActivityResult after a product is chosen for card 1. It loads the product by
     * local id on a new thread and stores its server id in slot 1 of the model, which is what
     * onActivityCreated later passes to obterProdutoPorIdServidor when the banner is reopened. It
     * then builds bannerData1 and fills card 1 on the UI thread. A null product changes nothing.
     */
    protected fun obterProduto1(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId1produto(this.produto!!.idServidor)
                    this.bannerData1 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    // Views can only be touched on the main thread, so the card fill is posted
                    // there. activity being null at that point skips the fill, but the model keeps
                    // the new id.
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner1(hardwareBannerLayout1!!, bannerData1!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    /**
     * Card 2 version: writes slot 2 and bannerData2 and fills card 2.
     */
    protected fun obterProduto2(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId2produto(this.produto!!.idServidor)
                    this.bannerData2 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner2(hardwareBannerLayout2!!, bannerData2!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    /**
     * Card 3 version: writes slot 3 and bannerData3; cards 4 to 10 below follow the same pattern.
     */
    protected fun obterProduto3(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId3produto(this.produto!!.idServidor)
                    this.bannerData3 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner3(hardwareBannerLayout3!!, bannerData3!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    protected fun obterProduto4(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId4produto(this.produto!!.idServidor)
                    this.bannerData4 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner4(hardwareBannerLayout4!!, bannerData4!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    protected fun obterProduto5(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId5produto(this.produto!!.idServidor)
                    this.bannerData5 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner5(hardwareBannerLayout5!!, bannerData5!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    protected fun obterProduto6(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId6produto(this.produto!!.idServidor)
                    this.bannerData6 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner6(hardwareBannerLayout6!!, bannerData6!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    protected fun obterProduto7(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId7produto(this.produto!!.idServidor)
                    this.bannerData7 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner7(hardwareBannerLayout7!!, bannerData7!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    protected fun obterProduto8(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId8produto(this.produto!!.idServidor)
                    this.bannerData8 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner8(hardwareBannerLayout8!!, bannerData8!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    protected fun obterProduto9(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId9produto(this.produto!!.idServidor)
                    this.bannerData9 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner9(hardwareBannerLayout9!!, bannerData9!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    protected fun obterProduto10(produtoServicoId:Int) {
        Thread {
            try {
                this.produto = ProdutoServicoService.getInstance()
                    ?.obterPorId(produtoServicoId)
                if (this.produto != null) {
                    this.banner!!.comId10produto(this.produto!!.idServidor)
                    this.bannerData10 = BannerData(this.produto?.descricao, this.produto?.unidadeMedida, this.produto?.precoVenda.toString())
                    this.activity?.runOnUiThread(Runnable {
                        preencherDadosBanner10(hardwareBannerLayout10!!, bannerData10!!)
                    })
                }

            }catch (e:Exception) {
                this.showAlertDialog(getString(R.string.dialog_title_erro),e.message, null)
            }

        }.start()
    }

    /**
     * Same one-shot executor pattern as obterProdutoPorIdServidor, loading a banner by local id
     * for edit mode.
     */
    fun obterBannerPorId(id: Int): Future<Banner?> {
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val future: Future<Banner?> = executor.submit(Callable {
            val bannerData = BannerService.getInstance().obterPorId(id)
            executor.shutdown() // Encerra o executor após a conclusão da tarefa
            bannerData // Retorna o resultado
        })
        return future
    }

    /**
     * Prefixes R$ and shows exactly two decimals. Input that does not parse is shown raw after the
     * prefix.
     */
    private fun formatarPreco(preco: String): String {
        return try {
            val precoDouble = preco.toDouble()
            // The pattern uses the default locale's symbols and HALF_EVEN rounding, so 3.125 gives
            // 3,12 under a Brazilian locale and 3.12 under a US one.
            val formato = DecimalFormat("0.00")
            "R$ ${formato.format(precoDouble)}"
        } catch (e: NumberFormatException) {
            "R$ $preco"
        }
    }

    /** The template the banner is saved as; Banner10Fragment, which extends this editor, saves 10. */
    protected open val modelo = "9"

    /**
     * Saves the editor into banner and leaves the screen. The caret is hidden while the root view
     * is drawn into the snapshot and shown again afterwards. Edit mode overwrites the existing
     * snapshot file and updates by id; otherwise a new file is saved and the banner inserted. Both
     * database writes run on their own threads, while the snackbar and back navigation happen at
     * once. SALVAR_BANNER is set true for the caller.
     */
    fun SalvarBanner() {
        // pegando o texto digitado
        val texto = editText2!!.getText().toString()
        // desativando o cursor do edit text para o layout não capturar o cursor(bugado)
        editText2!!.setCursorVisible(false)

        banner!!.comTextoAtual(texto)
        // modelo is open, so a subclass changes only the template number stored here.
        banner!!.comIdServidor(modelo)

        if (Constantes.EDITAR_BANNER) {
            //update
            val base64: String = capturarERetornarImagem()
            // The new snapshot reference is set before the update thread starts, so the update
            // carries it.
            this.banner!!.comImagemBase64Banner(base64)



            Thread {
                try {
                    BannerService.getInstance()
                        .atualizarBannerPorId(this.banner!!.id, this.banner!!)


                } catch (e: Exception) {
                    // Same isAdded guard as in capturarESalvarTela, because the screen is left
                    // before the update finishes.
                    activity?.runOnUiThread {
                        if (isAdded) this.showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                    }
                }
            }.start()
            //Achar a raiz do layout do fragment (pode ser CoordinatorLayout, ConstraintLayout, etc.)
            val rootView = binding?.root

            //exibir o Snackbar
            Snackbar.make(rootView!!, "Banner editado com sucesso: ", Snackbar.LENGTH_SHORT).show()

        } else {

            // New banner: snapshot, save the file and insert, all inside capturarESalvarTela.
            capturarESalvarTela()

            val rootView = binding?.root
            //exibir o Snackbar
            Snackbar.make(rootView!!, "Banner salvo com sucesso: ", Snackbar.LENGTH_SHORT).show()

        }
        //habilitando o cursor do edittext de novo
        if (editText2 != null) {
            // Shown again only after the snapshot has been drawn, in both modes.
            editText2!!.setCursorVisible(true)
        }

        // Sinaliza que o banner foi salvo
        Constantes.SALVAR_BANNER = true

        // volta para a tela anterior
        this.requireActivity().onBackPressedDispatcher.onBackPressed();
    }

    /**
     * Leaves without saving. SALVAR_BANNER stays false as onCreateView reset it, so the two flags
     * tell a plain exit apart from a save.
     */
    fun VoltarParaTelaPrincipal(){
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = true

        // volta para a tela anterior
        this.requireActivity().onBackPressedDispatcher.onBackPressed();
    }

    /**Abre a lista de produtos para seleção do item do card clicado */
    private fun startActivityProdutosServicosLista(informacao: String) {
        // checkDireitoVisualizar runs before the intent is built. Any exception from it, from the
        // module or from the launch is shown as an attention dialog, and no screen opens.
        try {
            val modulo = Produtos.criar() as Modulo
            modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)

            //Chama a tela com os itens
            val intent = Intent(getActivity(), modulo.getActivity())
            intent.putExtra("selecionar", true)
            intent.putExtra("informacaoPesquisa", "")


            // Each card has its own request code: card 1 uses 6 and cards 2 to 10 use 41 to 49,
            // e.g. card 5 uses 44. onActivityResult maps them back. A value outside 1 to 10
            // launches nothing.
            when (informacao) {
                "1" -> startActivityForResult(intent, 6)
                "2" -> startActivityForResult(intent, 41)
                "3" -> startActivityForResult(intent, 42)
                "4" -> startActivityForResult(intent, 43)
                "5" -> startActivityForResult(intent, 44)
                "6" -> startActivityForResult(intent, 45)
                "7" -> startActivityForResult(intent, 46)
                "8" -> startActivityForResult(intent, 47)
                "9" -> startActivityForResult(intent, 48)
                "10" -> startActivityForResult(intent, 49)
            }

        } catch (e: java.lang.Exception) {
            this.showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        }
    }
    /**Recebendo resultado do método acima */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Maps each request code back to its card and hands the chosen product id to that card's
        // obterProduto method. The id is also kept in Constantes.ID_PRODUTO_BANNER. Cancelled
        // results, null data and unknown codes are ignored.
        super.onActivityResult(requestCode, resultCode, data)


        //pegando o id do produto escolhido na tela de lista de produtos quando o botão for clicado
        when (requestCode) {
            //Salvando id do produto escolhido caso for botão 1
            6 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The list screen must put an Int under the ProdutoServico class name as key.
                    // A missing or non-Int extra makes the cast throw.
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto1(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 2
            41 -> if (resultCode == Activity.RESULT_OK) {
                // Card 2: request code 41 maps to obterProduto2. The blocks below continue through
                // 49 and card 10 in the same way.
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto2(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 3
            42 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto3(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 4
            43 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto4(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 5
            44 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto5(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 6
            45 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto6(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 7
            46 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto7(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 8
            47 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto8(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 9
            48 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto9(id)
                }
            }

            //Salvando id do produto escolhido caso for botão 10
            49 -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val id: Int = data.getSerializableExtra(ProdutoServico::class.java.getName()) as Int
                    //Guarda o id do produto atual
                    Constantes.ID_PRODUTO_BANNER = id
                    this.obterProduto10(id)
                }
            }
        }
    }
}
