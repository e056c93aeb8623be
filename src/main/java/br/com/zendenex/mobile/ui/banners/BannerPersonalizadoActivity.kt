/*
 * Hosts BannerPersonalizadoFragment and forwards each editor menu action to it. When started with
 * a data URI, it returns that URI as the "imageUri" extra with RESULT_OK and finishes without
 * showing the editor. Back presses check Constantes flags and the current fragment to decide
 * between closing normally and asking for confirmation first. createIntent builds the launch
 * intent, with an optional preset extra.
 */
package br.com.zendenex.mobile.ui.banners

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.banners.fragment.BannerPersonalizadoFragment
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.Constantes

class BannerPersonalizadoActivity : ActivityBase() {

    /**
     * Set only by replaceFragment; onSafeBackPressed checks its type.
     */
    private var fragmentAtual: Fragment? = null

    /**
     * Created along with the activity, and menu actions call this instance directly, so they count
     * on replaceFragment having attached it.
     */
    private val bannerPersonalizadoFragment = BannerPersonalizadoFragment.NewInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val data = intent.data
        setContentView(R.layout.activity_banner_personalizado_container)

        if (data != null) {
            // Started with a URI: hand it back to the caller and close
            val i = Intent()
            // The URI is put in as a Parcelable extra under "imageUri".
            i.putExtra("imageUri", data)
            setResult(RESULT_OK, i)
            finish()
        } else {
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_banner_personalizado_container)
            replaceFragment(bannerPersonalizadoFragment)

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.banners_menu_banner_personalizado, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every branch still returns super's result, so the item is not reported as handled here.
        if (item.itemId == R.id.action_salvar) {
            bannerPersonalizadoFragment.salvarBannerPersonalizado()
        } else if (item.itemId == R.id.action_adicionar_camada) {
            bannerPersonalizadoFragment.adicionarCamada()
        } else if (item.itemId == R.id.action_alternar_tipo_selecionado) {
            bannerPersonalizadoFragment.alternarTipoSelecionado()
        } else if (item.itemId == R.id.action_voltar_tela_principal) {
            bannerPersonalizadoFragment.voltarParaTelaPrincipalPersonalizado()
        } else if (item.itemId == R.id.action_alterar_imagem_fundo) {
            bannerPersonalizadoFragment.alterarImagemFundoPersonalizado()
        } else if (item.itemId == R.id.action_alterar_cor_fundo) {
            bannerPersonalizadoFragment.alterarCorFundoPersonalizado()
        } else if (item.itemId == R.id.action_alterar_cor_texto) {
            bannerPersonalizadoFragment.alterarCorTextoPersonalizado()
        } else if (item.itemId == R.id.action_alterar_cor_fundo_texto) {
            bannerPersonalizadoFragment.btnAlterarCorFundoTexto()
        } else if (item.itemId == R.id.action_alterar_cor_faixa_tela_cheia) {
            bannerPersonalizadoFragment.alterarCorFaixaTelaCheiaPersonalizado()
        } else if (item.itemId == R.id.action_toggle_ajuste_texto) {
            bannerPersonalizadoFragment.alternarPainelAjusteTexto()
        } else if (item.itemId == R.id.action_trazer_frente) {
            bannerPersonalizadoFragment.trazerSelecionadoParaFrenteMenu()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun replaceFragment(fragment: Fragment) {
        try {
            // Skips the commit on a finishing or destroyed activity, where a fragment transaction
            // would fail.
            if (isFinishing || isDestroyed) return
            fragmentAtual = fragment
            // runOnUiThread runs at once when already on the main thread, as in onCreate, so the
            // fragment is attached before onCreate returns.
            runOnUiThread {
                // Pending transactions are applied first, so the synchronous replace runs after
                // anything already queued.
                supportFragmentManager.executePendingTransactions()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
            }
        } catch (exception: Exception) {
            // Failures are only logged, and the container stays without a fragment.
            exception.printStackTrace()
        }
    }

    override fun onSafeBackPressed() {
        // This flag is checked first, so a set SALVAR_BANNER closes the screen without any prompt.
        if (Constantes.SALVAR_BANNER) {
            super.onSafeBackPressed()
        } else if (fragmentAtual is BannerPersonalizadoFragment || Constantes.VOLTAR_TELA_PRINCIPAL_BANNER) {
            sair()
        } else {
            super.onSafeBackPressed()
        }
    }

    private fun sair() {
        // Only the positive answer finishes the activity; the negative answer passes no listener.
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_sair_sem_salvar),
            { _, _ -> finish() },
            null
        )
    }

    companion object {

        /**
         * Extra key under which createIntent stores the preset name.
         */
        const val EXTRA_BANNER_PERSONALIZADO_PRESET = "extra_banner_personalizado_preset"
        const val PRESET_LEGACY_BANNER_1 = "legacy_banner_1"
        const val PRESET_LEGACY_BANNER_2 = "legacy_banner_2"
        const val PRESET_LEGACY_BANNER_3 = "legacy_banner_3"
        const val PRESET_LEGACY_BANNER_4 = "legacy_banner_4"

        /**
         * A null preset adds no extra at all.
         */
        fun createIntent(context: Context, preset: String? = null): Intent {
            return Intent(context, BannerPersonalizadoActivity::class.java).apply {
                preset?.let { putExtra(EXTRA_BANNER_PERSONALIZADO_PRESET, it) }
            }
        }
    }
}
