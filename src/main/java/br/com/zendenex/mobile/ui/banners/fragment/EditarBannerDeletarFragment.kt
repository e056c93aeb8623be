/*
 * Shows the image of one stored banner so that it can be edited or deleted, picking the banner by
 * the id in the hosting activity's intent. When the activity is created, the fragment loads the
 * banner on a one-task background executor, waits for the result and then draws its image. It
 * keeps the banner's idServidor so that IrTelaEditarBanner can choose a positioning screen.
 * btnDeletarBanner removes the image file and the banner record on an AsyncTask, then goes back or
 * shows an error dialog. Both deletion and navigation read the banner and ids that
 * onActivityCreated stores, so they depend on it having run first.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.databinding.EditarBannerDeletarFragmentBinding
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.ui.banners.EditarBannerDeletarActivity
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

import kotlin.jvm.JvmStatic

class EditarBannerDeletarFragment : FragmentBase<EditarBannerDeletarActivity?>() {

    private var binding: EditarBannerDeletarFragmentBinding? = null
    /**
     * Banner loaded in onActivityCreated. It stays null before that, or if the lookup fails or
     * finds nothing. Deletion reads it to find the image file.
     */
    private var capturaTelas: Banner? = null
    private var dados: Banner? = null;

    private var imagemBannerImageView: ImageView? = null;
    /**
     * Server id of the loaded banner, which picks the positioning method in IrTelaEditarBanner.
     */
    private var idBanner: Int? = null
    /**
     * Intent id used for both the lookup and the deletion; it is -1 when the extra is absent.
     */
    private var id: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.editar_banner_deletar_fragment, container, false)

        dados = Banner()
        // Reset each time the view is created.
        Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false


        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Constantes.EDITAR_BANNER = true;
        // getIntExtra returns -1 when the "id" extra is missing, which sends control to the error
        // branch without any lookup.
        id = (containerActivity!!).intent.getIntExtra("id", -1)
        if (id != -1 && id != null) {
            Constantes.ID_BASE_BANNER = id!!;

            val future: Future<Banner?> = obterBannerPorId(id!!)

            try {
                // get() blocks until the background lookup returns. An interruption, or an
                // exception thrown by obterPorId, is only printed and leaves capturaTelas null.
                capturaTelas = future.get()

            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            capturaTelas?.let { idBanner = it.idServidor!!.toInt() }

            // Agora que os dados foram obtidos, podemos exibi-los
            if (capturaTelas != null) {
                exibirDadosDoBanner(capturaTelas!!)
            } else {
                exibirMensagemDeErro()
            }
        } else {
            exibirMensagemDeErro()
        }

    }

    private fun exibirDadosDoBanner(capturaTela: Banner?) {
        if (capturaTela != null) {
            imagemBannerImageView=  binding!!.imageViewEditarBanner
            val imageBitmap = ImageSaveHelper.getBitmapFromPath(capturaTela.imagemBase64Banner)
            imagemBannerImageView!!.setImageBitmap(imageBitmap)

        }
    }

    private fun exibirMensagemDeErro() {

    }

    fun IrTelaEditarBanner() {
        // A null idBanner, when no banner was loaded, or any value outside 1 to 10 matches no
        // branch, so nothing happens. Value 6 goes to the personalized positioning.
        when (idBanner) {
            1 -> posicionarBanner1Fragment()
            2 -> posicionarBanner2Fragment()
            3 -> posicionarBanner3Fragment()
            4 -> posicionarBanner4Fragment()
            5 -> posicionarBanner5Fragment()
            6 -> posicionarBannerPersonalizadoFragment()
            7 -> posicionarBanner7Fragment()
            8 -> posicionarBanner8Fragment()
            9 -> posicionarBanner9Fragment()
            10 -> posicionarBanner10Fragment()
        }
    }

    fun btnDeletarBanner() {
        val deletarBannerTask = object : AsyncTask<Void, Void, Boolean>() {
            // Any exception from either step turns into false, so the dialog appears even if the
            // image file was already removed.
            override fun doInBackground(vararg params: Void?): Boolean {
                try {
                    // Excluir arquivo de imagem, se existir
                    capturaTelas?.imagemBase64Banner?.let {
                        ImageSaveHelper.deleteImageFromInternalStorage(it)
                    }

                    // Deletar o banner pelo ID
                    id?.let { BannerService.getInstance().deletarBannerPorId(it) }

                    return true // Indica sucesso
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false // Indica falha
                }
            }

            override fun onPostExecute(sucesso: Boolean?) {
                // The result type is nullable, so only an explicit true counts as success.
                if (sucesso == true) {
                    // Sucesso, navegar de volta
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    // Falha, mostrar uma mensagem de erro
                    showAlertDialog(
                        getString(R.string.dialog_title_erro),
                        getString(R.string.deletar_banner_falhou),
                        null
                    )
                }
            }
        }

        // Executar a tarefa assíncrona
        deletarBannerTask.execute()
    }


    fun obterBannerPorId(id: Int): Future<Banner?> {
        // Each call creates its own single-thread executor.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val future = executor.submit(Callable {
            try {
                BannerService.getInstance().obterPorId(id)
            } finally {
                // Shutting down in finally ends the thread after this one task, even if obterPorId
                // throws. That exception then reaches the caller as an ExecutionException from
                // get().
                executor.shutdown()
            }
        })

        return future
    }

    companion object {
        @JvmStatic
        fun NewInstance(): EditarBannerDeletarFragment {
            return EditarBannerDeletarFragment()
        }
    }
}
