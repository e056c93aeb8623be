/*
 * Either hands an incoming image URI straight back to its caller, or hosts the layout-creation
 * fragment. A menu action opens a multi-image picker. Each picked image is decoded, stored through
 * ImageSaveHelper and wrapped in a new Banner, and the whole list is inserted on an IO coroutine.
 * The static flags in Constantes are shared with other screens: IMAGEM_PAINEL is cleared on every
 * create, and VOLTAR_TELA_PRINCIPAL_BANNER closes this activity on resume. Pressing back closes
 * the activity while CriarLayoutFragment is the current fragment.
 */
package br.com.zendenex.mobile.ui.banners

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.databinding.CriarLayoutFragmentBinding
import br.com.zendenex.mobile.services.banners.BannerService
import br.com.zendenex.mobile.ui.banners.fragment.CriarLayoutFragment
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.ImageSaveHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CriarLayoutActivity : ActivityBase() {

    private var binding: CriarLayoutFragmentBinding? = null
    /**
     * This one instance is shown both by onCreate and by posicionarCriarLayoutFragment.
     */
    private val criarLayoutFragment = CriarLayoutFragment.NewInstance()
    /**
     * This holds the last fragment passed to replaceFragment, and onSafeBackPressed reads it to
     * decide how back behaves.
     */
    private var fragmentAtual: Fragment? = null
    private var menu: Menu? = null


    /**
     * The launcher is registered while the activity is being constructed, because AndroidX
     * requires registration before the activity reaches STARTED.
     */
    private val selecionarImagensLauncher = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris: List<Uri> ->
        // Lógica para lidar com as URIs selecionadas
        val banners = ArrayList<Banner>()

        for (uri in uris) {
            // Obter bitmap a partir do URI
            val inputStream = try {
                // If the URI cannot be opened, the result is null, so only that image is skipped
                // and the rest of the batch still goes through.
                applicationContext.contentResolver.openInputStream(uri)
            } catch (e: Exception) {
                null
            }
            // Here use closes the stream. decodeStream returns null for data it cannot decode, and
            // that also skips the image.
            val bitmap: Bitmap? = inputStream?.use { BitmapFactory.decodeStream(it) }

            // Salvar imagem no armazenamento interno
            val imagemBase64Banner = bitmap?.let {
                ImageSaveHelper.saveImageToInternalStorage(
                    applicationContext,
                    it
                )
            }

            // Adicionar novo banner à lista
            if (imagemBase64Banner != null) {
                val novoBanner = Banner()
                novoBanner.id = 0
                novoBanner.setImagemBase64Banner(imagemBase64Banner)
                novoBanner.setImagemBase64fundo(imagemBase64Banner)
                novoBanner.idServidor = "11"
                novoBanner.ativo = true
                novoBanner.setDemonstracao(false)
                novoBanner.setPainelSenhas(false)
                banners.add(novoBanner)

            }
        }
        // The banners keep the order in which the picker returned the URIs.
        salvarBannersOrdenados(banners)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the intent carries a data URI, this launch only returns that URI and shows no
        // editor.
        val imageUri = intent.data

        setContentView(R.layout.activity_criar_layout)
        // This flag is reset on every creation, whichever branch runs below.
        Constantes.IMAGEM_PAINEL = false

        if (imageUri != null) {
            // The caller gets the same URI back under the extra "imageUri" with RESULT_OK.
            val resultIntent = Intent()
            resultIntent.putExtra("imageUri", imageUri)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            // In this branch the layout is set a second time through DataBindingUtil, which is how
            // binding gets its value.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_criar_layout)
            replaceFragment(criarLayoutFragment)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.painel_senhas_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_selecionar_imagem) {
            // Lançar o intent para selecionar imagens
            selecionarImagensLauncher.launch("image/*")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun posicionarCriarLayoutFragment() {
        replaceFragment(criarLayoutFragment)
    }

    private fun salvarBannersOrdenados(banners: List<Banner>) {
        // The insert runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                BannerService.getInstance().inserirBanners(banners)
            } catch (erro: Exception) {
                // The dialog is created on the main thread, because this catch block runs on an IO
                // thread.
                runOnUiThread {
                    showAlertDialog(getString(R.string.error_salvar_edicao), erro.message, null)
                }
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        try {
            // A fragment transaction on a finishing or destroyed activity would fail, so the call
            // returns without doing anything.
            if (isFinishing || isDestroyed) return

            fragmentAtual = fragment

            runOnUiThread {
                // Transactions already queued run first, so this replace is applied after them and
                // completes synchronously through commitNow.
                supportFragmentManager.executePendingTransactions()

                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.container, fragment)
                transaction.commitNow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before finish so that one request closes the screen only once.
        if (Constantes.VOLTAR_TELA_PRINCIPAL_BANNER) {
            Constantes.VOLTAR_TELA_PRINCIPAL_BANNER = false
            finish()
        }
    }

    override fun onSafeBackPressed() {
        // Back closes the whole activity only while the creation fragment is current. In every
        // other case the base handling applies.
        if (fragmentAtual is CriarLayoutFragment) finish()
        else super.onSafeBackPressed()
    }

}
