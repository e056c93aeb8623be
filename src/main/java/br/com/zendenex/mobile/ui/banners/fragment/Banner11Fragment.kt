/*
 * Lets the user build or edit one banner, made of a background image picked from the device over a
 * solid color. onCreateView starts with a fresh Banner and clears two Constantes flags. When
 * Constantes.EDITAR_BANNER is set, onActivityCreated swaps in the stored banner loaded by id and
 * shows its color and image. The picker and color callbacks write into that same banner field.
 * SalvarBanner then snapshots the fragment view to an image file, stores it on the banner, and
 * inserts or updates it through BannerService on a background thread before going back.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.databinding.Banner11FragmentBinding
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.ui.banners.Banner11Activity
import br.com.zendenex.mobile.ui.banners.BannerColorPickerHelper
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class Banner11Fragment : FragmentBase<Banner11Activity>() {
    private var produto: ProdutoServico? = null
    private var hardwareBannerLayout1: View? = null
    private var linearlayoutTextViews1: LinearLayout? = null

    fun getProduto(): ProdutoServico? = produto
    fun setProduto(produto: ProdutoServico?) { this.produto = produto }

    fun getHardwareBannerLayout1(): View? = hardwareBannerLayout1
    fun setHardwareBannerLayout1(layout: View?) { this.hardwareBannerLayout1 = layout }

    fun getLinearlayoutTextViews1(): LinearLayout? = linearlayoutTextViews1
    fun setLinearlayoutTextViews1(layout: LinearLayout?) { this.linearlayoutTextViews1 = layout }

    /**
     * Banner returned by the id lookup when editing; null means the lookup threw or found nothing,
     * which stops setup.
     */
    private var capturaTelas: Banner? = null
    /**
     * Banner being built: the picker, color and save steps all read and write this one instance,
     * so it must be set before any of them run.
     */
    private var banner: Banner? = null
    private var binding: Banner11FragmentBinding? = null
    private var imageViewFundo: ImageView? = null
    private var executorService: ExecutorService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.banner11_fragment, container, false)
        // Both flags start false for each new view; SalvarBanner and VoltarParaTelaPrincipal each
        // set one of them to true right before going back.
        Constantes.SALVAR_BANNER = false
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
        executorService = Executors.newSingleThreadExecutor()
        // Default banner for a new one; onActivityCreated replaces it with the stored banner when
        // editing.
        banner = Banner()
        setUpView(binding!!.root)
        return binding!!.root
    }

    private fun setUpView(view: View?) {
        if (view == null) return
        view.findViewById<View>(R.id.imageView).setOnClickListener { buttonAlterarImagemFundo() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        salvarLayout = binding!!.SalvarLayout11
        imageViewFundo = binding!!.imageView

        if (Constantes.EDITAR_BANNER) {
            // Blocks until the banner being edited has been loaded
            val future = obterBannerPorId(Constantes.ID_BASE_BANNER)
            try {
                // get() runs on the main thread, so the screen waits for the lookup; if it throws,
                // capturaTelas stays null and the check below ends setup.
                capturaTelas = future.get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            // An error dialog is shown and setup returns, leaving banner as the default from
            // onCreateView with no stored color or image applied.
            if (capturaTelas == null) {
                showAlertDialog(getString(R.string.dialog_title_erro), null, null)
                return
            }
            salvarLayout!!.setBackgroundColor(capturaTelas!!.getCoratual())
            banner = capturaTelas

            // The field holds what ImageSaveHelper.saveImageToInternalStorage returned for a
            // picked image; null or empty falls to the placeholder branch.
            if (banner!!.getImagemBase64fundo() != null && banner!!.getImagemBase64fundo() != "") {
                val bitmap = ImageSaveHelper.getBitmapFromPath(banner!!.getImagemBase64fundo())
                imageViewFundo?.let {
                    it.setImageDrawable(null)
                    it.setImageBitmap(bitmap)
                    // adjustViewBounds with FIT_CENTER lets the view's size follow the bitmap's
                    // aspect ratio, and requestLayout applies the change.
                    it.adjustViewBounds = true
                    it.scaleType = ImageView.ScaleType.FIT_CENTER
                    it.requestLayout()
                }
            } else {
                // With no stored image the placeholder goes on the container background, not into
                // the image view as in the new-banner branch.
                binding!!.SalvarLayout11.setBackgroundResource(R.drawable.sem_imagem)
            }
        } else {
            salvarLayout!!.setBackgroundColor(banner!!.getCoratual())
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.sem_imagem)
            imageViewFundo?.setImageBitmap(bitmap)
        }
    }

    private var salvarLayout: ConstraintLayout? = null

    private var selectedImage: Bitmap? = null

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the fragment reaches the started state.
     */
    private val selecionarImagemLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            var bitmap: Bitmap? = null
            // use closes the stream even if decoding fails; data that does not decode as an image
            // leaves bitmap null and nothing changes.
            requireContext().contentResolver.openInputStream(uri)?.use { inputStream ->
                bitmap = BitmapFactory.decodeStream(inputStream)
            }
            bitmap?.let { bmp ->
                imageViewFundo?.apply {
                    setImageDrawable(null)
                    setImageBitmap(bmp)
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    requestLayout()
                }

                val context = requireContext()
                val fileName = ImageSaveHelper.saveImageToInternalStorage(context, bmp)
                // Only a non-empty file name is recorded, so if the save fails the banner keeps
                // its previous background reference while the view already shows the new image.
                if (!fileName.isNullOrEmpty()) {
                    banner?.comImagemBase64fundo(fileName)
                }
            }
        }
    }

    /**
     * Each call makes its own executor, and the task shuts it down itself: the running lookup
     * still finishes, and the thread ends once it returns.
     */
    fun obterBannerPorId(id: Int): Future<Banner> {
        val executor = Executors.newSingleThreadExecutor()
        return executor.submit(Callable {
            val bannerObtido = BannerService.getInstance().obterPorId(id)
            executor.shutdown()
            bannerObtido
        })
    }

    fun buttonAlterarImagemFundo() {
        selecionarImagemLauncher.launch("image/*")
    }

    fun btnAlterarCor() {
        // The picker opens on the banner's current color; the callback updates both the stored
        // color and the visible background, so the later snapshot matches.
        BannerColorPickerHelper.showColorPicker(this, banner!!.getCoratual()) { newColor ->
            banner!!.comCoratual(newColor)
            salvarLayout!!.setBackgroundColor(newColor)
        }
    }

    private fun captureContainerContent(container: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        container.draw(canvas)
        return bitmap
    }

    private fun capturarERetornarImagem(): String {
        // Captures the whole fragment view, not only salvarLayout.
        val bitmap = captureContainerContent(view!!)
        val context = context ?: return ""

        // Equal paths, for example both null, mean that overwriting would hit the background file,
        // so a new file is written. Otherwise the existing banner file at getImagemBase64Banner is
        // overwritten in place.
        return if (banner!!.getImagemBase64Banner() == banner!!.getImagemBase64fundo()) {
            ImageSaveHelper.saveImageToInternalStorage(context, bitmap) ?: ""
        } else {
            ImageSaveHelper.replaceImageInInternalStorage(context, bitmap, banner!!.getImagemBase64Banner()).toString()
        }
    }

    private fun capturarESalvarTela() {
        val bitmap = captureContainerContent(view!!)
        val context = context
        // Without a context fileName is null, and the banner is inserted with no image reference.
        val fileName = context?.let { ImageSaveHelper.saveImageToInternalStorage(it, bitmap) }
        banner!!.comImagemBase64Banner(fileName)
        // Title and activity are read before the thread starts because both need the fragment
        // attached, and the worker may finish after it is gone; isAdded guards the dialog for the
        // same reason.
        val titulo = getString(R.string.dialog_title_erro)
        val atividade = activity
        Thread {
            try {
                BannerService.getInstance().inserirBanner(banner!!)
            } catch (e: Exception) {
                e.printStackTrace()
                atividade?.runOnUiThread { if (isAdded) showAlertDialog(titulo, e.message, null) }
            }
        }.start()
    }

    fun SalvarBanner() {
        // Every banner saved here gets server id "11", whether it is new or edited.
        banner!!.comIdServidor("11")
        if (Constantes.EDITAR_BANNER) {
            // The snapshot is taken before the update thread starts, so the stored image reflects
            // the current color and background.
            banner!!.comImagemBase64Banner(capturarERetornarImagem())
            val titulo = getString(R.string.dialog_title_erro)
            val atividade = activity
            Thread {
                try {
                    BannerService.getInstance().atualizarBannerPorId(banner!!.id, banner!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    atividade?.runOnUiThread { if (isAdded) showAlertDialog(titulo, e.message, null) }
                }
            }.start()
            // The Snackbar appears as soon as the thread starts; a later failure from the worker
            // shows up as a dialog only if the fragment is still added.
            Snackbar.make(binding!!.root, "Banner editado com sucesso: ", BaseTransientBottomBar.LENGTH_SHORT).show()
        } else {
            capturarESalvarTela()
            Snackbar.make(binding!!.root, "Banner salvo com sucesso: ", BaseTransientBottomBar.LENGTH_SHORT).show()
        }
        // Set before the back navigation is dispatched, so the flag already reads true while it
        // runs.
        Constantes.SALVAR_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun VoltarParaTelaPrincipal() {
        // Raised before going back, the same way SalvarBanner raises SALVAR_BANNER.
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private const val PICK_IMAGE_REQUEST = 1
        var botaoclicado: Int? = null

        @JvmStatic
        fun NewInstance() = Banner11Fragment()
    }
}
