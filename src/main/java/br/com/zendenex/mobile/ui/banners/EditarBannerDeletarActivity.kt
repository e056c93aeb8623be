/*
 * Hosts one banner screen at a time in R.id.container: an edit/delete fragment first, then, on
 * request, one of ten template editor fragments. When the launching intent carries a data Uri, the
 * activity instead hands that Uri back as the "imageUri" extra of an OK result and finishes.
 * fragmentAtual records which held instance is shown; onCreateOptionsMenu picks the menu from its
 * type and onOptionsItemSelected forwards each item to the matching stored instance. Every switch
 * goes through replaceFragment, which updates fragmentAtual, commits at once and rebuilds the
 * menu, so the shown fragment, the field and the menu stay in step.
 */
package br.com.zendenex.mobile.ui.banners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.EditarBannerDeletarFragmentBinding
import br.com.zendenex.mobile.ui.banners.fragment.Banner10Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner1Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner2Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner3Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner4Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner5Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner7Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner8Fragment
import br.com.zendenex.mobile.ui.banners.fragment.Banner9Fragment
import br.com.zendenex.mobile.ui.banners.fragment.BannerPersonalizadoFragment
import br.com.zendenex.mobile.ui.banners.fragment.EditarBannerDeletarFragment
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.Constantes

open class EditarBannerDeletarActivity : ActivityBase() {

    /**
     * Inflated only on the branch with no data Uri, so it stays null when the activity returns a
     * Uri and finishes.
     */
    private var binding: EditarBannerDeletarFragmentBinding? = null

    /**
     * The instance last passed to replaceFragment, or null before the first call. Menu choice,
     * item dispatch, the legacy colour item and the back-press check all branch on its runtime
     * type, and it is only ever set to one of the fields below.
     */
    private var fragmentAtual: Fragment? = null
    /**
     * The edit/delete fragment and the ten editors are built once with the activity; showing one
     * again passes the same object to replaceFragment rather than a new one.
     */
    private val fragment = EditarBannerDeletarFragment.NewInstance()
    private val fragmentBanner1: Banner1Fragment = Banner1Fragment.NewInstance()
    private val fragmentBanner2: Banner2Fragment = Banner2Fragment.NewInstance()
    private val fragmentBanner3: Banner3Fragment = Banner3Fragment.NewInstance()
    private val fragmentBanner4: Banner4Fragment = Banner4Fragment.NewInstance()
    private val fragmentBanner5: Banner5Fragment = Banner5Fragment.NewInstance()
    private val fragmentBannerPersonalizado: BannerPersonalizadoFragment =
        BannerPersonalizadoFragment.NewInstance()
    private val fragmentBanner7: Banner7Fragment = Banner7Fragment.NewInstance()
    private val fragmentBanner8: Banner8Fragment = Banner8Fragment.NewInstance()
    private val fragmentBanner9: Banner9Fragment = Banner9Fragment.NewInstance()
    private val fragmentBanner10: Banner10Fragment = Banner10Fragment.NewInstance()

    /**
     * Reads the launching intent first, because it decides between returning a result at once and
     * building the editor screens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri: Uri? = this.intent.data

        setContentView(R.layout.activity_editar_banner_deletar_container)

        // With a data Uri present, no fragment is shown: the Uri goes back to the caller under the
        // "imageUri" extra with RESULT_OK and the activity finishes.
        if (uri != null) {
            //Return Uri in intent
            val intent = Intent()
            // The cast to Parcelable? selects the Parcelable overload of putExtra; Uri implements
            // Parcelable, so the cast itself cannot fail.
            intent.putExtra("imageUri", uri as Parcelable?)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_editar_banner_deletar_container
            )

            // The edit/delete fragment is the first one shown. A recreated activity shows again the
            // one it had, as its own instance of that type, with the state the old one saved.
            val restaurado = supportFragmentManager.findFragmentById(R.id.container)
            // Matching is by exact class, not by is, so a restored Banner10Fragment pairs only
            // with fragmentBanner10, whatever its supertypes. For example, after a rotation with
            // the template 3 editor shown, restaurado is the old Banner3Fragment and mesmo becomes
            // fragmentBanner3. On a first launch restaurado is null, nothing matches and mesmo is
            // null.
            val mesmo = listOf(fragment, fragmentBanner1, fragmentBanner2, fragmentBanner3, fragmentBanner4, fragmentBanner5,
                fragmentBannerPersonalizado, fragmentBanner7, fragmentBanner8, fragmentBanner9, fragmentBanner10)
                .firstOrNull { it.javaClass == restaurado?.javaClass }
            // mesmo can only be non-null when restaurado is, since a null restaurado gives a null
            // class that no listed instance has; and the ?. skips the argument when mesmo is null,
            // so the !! only runs with a restored fragment. The state is copied onto a fresh, not
            // yet added instance, which setInitialSavedState requires.
            mesmo?.setInitialSavedState(supportFragmentManager.saveFragmentInstanceState(restaurado!!))
            // The replace inside replaceFragment swaps out the restored fragment, so the container
            // ends up holding this activity's own instance, which the menu code reaches through
            // its fields.
            replaceFragment(mesmo ?: fragment)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // Each group of is checks shares one menu, so their order does not change the result; null
        // and EditarBannerDeletarFragment both fall to else and get banners_menu4. Example: a
        // Banner8Fragment lands in the banners_menu group.
        val menuId = when (fragmentAtual) {
            is BannerPersonalizadoFragment -> R.menu.banners_menu_banner_personalizado
            is Banner1Fragment,
            is Banner2Fragment,
            is Banner3Fragment,
            is Banner4Fragment,
            is Banner5Fragment,
            is Banner7Fragment,
            is Banner8Fragment -> R.menu.banners_menu
            is Banner9Fragment,
            is Banner10Fragment -> R.menu.banners_menu3
            else -> R.menu.banners_menu4
        }

        menuInflater.inflate(menuId, menu)
        // The legacy colour item is added in code, not from a menu resource, and only when
        // supportsLegacyFullScreenColorConfig holds, so only the template 1, 2, 3, 4, 9 and 10
        // editors get it, and never as an action button.
        if (supportsLegacyFullScreenColorConfig() && menu != null) {
            menu.add(
                Menu.NONE,
                R.id.action_alterar_cor_faixa_tela_cheia,
                Menu.NONE,
                R.string.action_alterar_cor_faixa_tela_cheia
            )?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Calls go to the stored fields, not to fragmentAtual. This works because fragmentAtual is
     * only ever set to one of those same instances. An item with no branch for the current type is
     * silently ignored. A template's editor that extends another's (Banner10Fragment is a
     * Banner9Fragment; 5 and 7 are 1's, 8 is 3's) is tested before the one it extends.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each item id is compared in turn and only the first match is handled; the first six
        // items share one dispatch table across the ten editors, the later ones serve only some of
        // them.
        if (item.itemId == R.id.action_salvar) {
            when (fragmentAtual) {
                is Banner5Fragment -> fragmentBanner5.SalvarBanner5()
                is Banner7Fragment -> fragmentBanner7.SalvarBanner7()
                is Banner8Fragment -> fragmentBanner8.SalvarBanner3()
                is Banner10Fragment -> fragmentBanner10.SalvarBanner()
                is Banner1Fragment -> fragmentBanner1.SalvarBanner1()
                is Banner2Fragment -> fragmentBanner2.SalvarBanner2()
                is Banner3Fragment -> fragmentBanner3.SalvarBanner3()
                is Banner4Fragment -> fragmentBanner4.SalvarBanner4()
                is BannerPersonalizadoFragment -> fragmentBannerPersonalizado.salvarBannerPersonalizado()
                is Banner9Fragment -> fragmentBanner9.SalvarBanner()
            }
        } else if (item.itemId == R.id.action_voltar_tela_principal) {
            when (fragmentAtual) {

                is Banner5Fragment -> fragmentBanner5.VoltarParaTelaPrincipal5()
                is Banner7Fragment -> fragmentBanner7.VoltarParaTelaPrincipal7()
                is Banner8Fragment -> fragmentBanner8.VoltarParaTelaPrincipal3()
                is Banner10Fragment -> fragmentBanner10.VoltarParaTelaPrincipal()
                is Banner1Fragment -> fragmentBanner1.VoltarParaTelaPrincipal1()
                is Banner2Fragment -> fragmentBanner2.VoltarParaTelaPrincipal2()
                is Banner3Fragment -> fragmentBanner3.VoltarParaTelaPrincipal3()
                is Banner4Fragment -> fragmentBanner4.VoltarParaTelaPrincipal4()
                is BannerPersonalizadoFragment -> fragmentBannerPersonalizado.voltarParaTelaPrincipalPersonalizado()
                is Banner9Fragment -> fragmentBanner9.VoltarParaTelaPrincipal()
            }
        } else if (item.itemId == R.id.action_alterar_imagem_fundo) {
            when (fragmentAtual) {
                is Banner5Fragment -> fragmentBanner5.buttonAlterarImagemFundo5()
                is Banner7Fragment -> fragmentBanner7.buttonAlterarImagemFundo7()
                is Banner8Fragment -> fragmentBanner8.buttonAlterarImagemFundo3()
                is Banner10Fragment -> fragmentBanner10.buttonAlterarImagemFundo()
                is Banner1Fragment -> fragmentBanner1.buttonAlterarImagemFundo()
                is Banner2Fragment -> fragmentBanner2.buttonAlterarImagemFundo2()
                is Banner3Fragment -> fragmentBanner3.buttonAlterarImagemFundo3()
                is Banner4Fragment -> fragmentBanner4.buttonAlterarImagemFundo4()
                is BannerPersonalizadoFragment -> fragmentBannerPersonalizado.alterarImagemFundoPersonalizado()
                is Banner9Fragment -> fragmentBanner9.buttonAlterarImagemFundo()
            }
        } else if (item.itemId == R.id.action_alterar_cor_fundo) {
            when (fragmentAtual) {
                is Banner5Fragment -> fragmentBanner5.btnAlterarCor5()
                is Banner7Fragment -> fragmentBanner7.btnAlterarCor7()
                is Banner8Fragment -> fragmentBanner8.btnAlterarCor3()
                is Banner10Fragment -> fragmentBanner10.btnAlterarCor()
                is Banner1Fragment -> fragmentBanner1.btnAlterarCor1()
                is Banner2Fragment -> fragmentBanner2.btnAlterarCor2()
                is Banner3Fragment -> fragmentBanner3.btnAlterarCor3()
                is Banner4Fragment -> fragmentBanner4.btnAlterarCor4()
                is BannerPersonalizadoFragment -> fragmentBannerPersonalizado.alterarCorFundoPersonalizado()
                is Banner9Fragment -> fragmentBanner9.btnAlterarCor()
            }
        } else if (item.itemId == R.id.action_alterar_cor_texto) {
            when (fragmentAtual) {
                is Banner5Fragment -> fragmentBanner5.btnAlterarCorTexto5()
                is Banner7Fragment -> fragmentBanner7.btnAlterarCorTexto7()
                is Banner8Fragment -> fragmentBanner8.btnAlterarCorTexto3()
                is Banner10Fragment -> fragmentBanner10.btnAlterarCorTexto()
                is Banner1Fragment -> fragmentBanner1.btnAlterarCorTexto1()
                is Banner2Fragment -> fragmentBanner2.btnAlterarCorTexto2()
                is Banner3Fragment -> fragmentBanner3.btnAlterarCorTexto3()
                is Banner4Fragment -> fragmentBanner4.btnAlterarCorTexto4()
                is BannerPersonalizadoFragment -> fragmentBannerPersonalizado.alterarCorTextoPersonalizado()
                is Banner9Fragment -> fragmentBanner9.btnAlterarCorTexto()
            }
        } else if (item.itemId == R.id.action_alterar_cor_fundo_texto) {
            when (fragmentAtual) {
                is Banner5Fragment -> fragmentBanner5.btnAlterarCorFundoTexto()
                is Banner7Fragment -> fragmentBanner7.btnAlterarCorFundoTexto()
                is Banner8Fragment -> fragmentBanner8.btnAlterarCorFundoTexto()
                is Banner10Fragment -> fragmentBanner10.btnAlterarCorFundoTexto()
                is Banner1Fragment -> fragmentBanner1.btnAlterarCorFundoTexto()
                is Banner2Fragment -> fragmentBanner2.btnAlterarCorFundoTexto()
                is Banner3Fragment -> fragmentBanner3.btnAlterarCorFundoTexto()
                is Banner4Fragment -> fragmentBanner4.btnAlterarCorFundoTexto()
                is BannerPersonalizadoFragment -> fragmentBannerPersonalizado.btnAlterarCorFundoTexto()
                is Banner9Fragment -> fragmentBanner9.btnAlterarCorFundoTexto()
            }
        } else if (item.itemId == R.id.action_alterar_cor_faixa_tela_cheia) {
            // The explicit Unit branch for 5, 7 and 8 comes first so these types never reach the
            // Banner1Fragment or Banner3Fragment branches below, matching
            // supportsLegacyFullScreenColorConfig, which keeps the item off their menus.
            when (fragmentAtual) {
                is Banner5Fragment, is Banner7Fragment, is Banner8Fragment -> Unit
                is Banner10Fragment -> fragmentBanner10.alterarCorFaixaTelaCheiaLegacy()
                is Banner1Fragment -> fragmentBanner1.alterarCorFaixaTelaCheiaLegacy()
                is Banner2Fragment -> fragmentBanner2.alterarCorFaixaTelaCheiaLegacy()
                is Banner3Fragment -> fragmentBanner3.alterarCorFaixaTelaCheiaLegacy()
                is Banner4Fragment -> fragmentBanner4.alterarCorFaixaTelaCheiaLegacy()
                is Banner9Fragment -> fragmentBanner9.alterarCorFaixaTelaCheiaLegacy()
            }
        } else if (item.itemId == R.id.action_toggle_ajuste_texto) {
            // Text adjustment, layers, type switching and bringing to front exist only on the
            // custom banner editor, so these items check for that single type rather than use a
            // when.
            if (fragmentAtual is BannerPersonalizadoFragment) {
                fragmentBannerPersonalizado.alternarPainelAjusteTexto()
            }
        } else if (item.itemId == R.id.action_alterar_cor_produto) {
            when (fragmentAtual) {
                is Banner10Fragment -> fragmentBanner10.btnAlterarCorTextoProdutos()
                is Banner9Fragment -> fragmentBanner9.btnAlterarCorTextoProdutos()
            }
        } else if (item.itemId == R.id.action_alterar_cor_fundo_produto) {
            when (fragmentAtual) {
                is Banner10Fragment -> fragmentBanner10.btnAlterarCorFundoProdutos()
                is Banner9Fragment -> fragmentBanner9.btnAlterarCorFundoProdutos()
            }
        } else if (item.itemId == R.id.action_adicionar_camada) {
            if (fragmentAtual is BannerPersonalizadoFragment) {
                fragmentBannerPersonalizado.adicionarCamada()
            }
        } else if (item.itemId == R.id.action_alternar_tipo_selecionado) {
            if (fragmentAtual is BannerPersonalizadoFragment) {
                fragmentBannerPersonalizado.alternarTipoSelecionado()
            }
        } else if (item.itemId == R.id.action_trazer_frente) {
            if (fragmentAtual is BannerPersonalizadoFragment) {
                fragmentBannerPersonalizado.trazerSelecionadoParaFrenteMenu()
            }
        } else if (item.itemId == R.id.action_editar) {
            // Edit and delete act on the edit/delete fragment held in the field named fragment,
            // and only while it is the one shown.
            if (fragmentAtual is EditarBannerDeletarFragment) {
                fragment.IrTelaEditarBanner()
            }
        } else if (item.itemId == R.id.action_deletar) {
            if (fragmentAtual is EditarBannerDeletarFragment) {
                fragment.btnDeletarBanner()
            }
        }
        // Handled or not, the return value comes from the base class, so items handled above are
        // still passed on to it.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The first three tests exclude 5, 7 and 8 even where one of them would also pass an is test
     * on the right, as a Banner1Fragment or Banner3Fragment through inheritance. Example: with a
     * Banner8Fragment shown, fragmentAtual !is Banner8Fragment is false and the result is false;
     * with a Banner2Fragment it is true; with the edit/delete fragment or null no is test on the
     * right holds and it is false.
     */
    private fun supportsLegacyFullScreenColorConfig(): Boolean =
        fragmentAtual !is Banner5Fragment && fragmentAtual !is Banner7Fragment
            && fragmentAtual !is Banner8Fragment && (fragmentAtual is Banner1Fragment
            || fragmentAtual is Banner2Fragment
            || fragmentAtual is Banner3Fragment
            || fragmentAtual is Banner4Fragment
            || fragmentAtual is Banner9Fragment
            || fragmentAtual is Banner10Fragment)

    /**
     * Each posicionar method shows its template editor by passing the matching stored instance to
     * replaceFragment, so the menu and item dispatch follow it; they are public so callers outside
     * this class can switch screens.
     */
    fun posicionarBanner1Fragment() {
        replaceFragment(fragmentBanner1)
    }

    fun posicionarBanner2Fragment() {
        replaceFragment(fragmentBanner2)
    }

    fun posicionarBanner3Fragment() {
        replaceFragment(fragmentBanner3)
    }

    fun posicionarBanner4Fragment() {
        replaceFragment(fragmentBanner4)
    }

    fun posicionarBanner5Fragment() {
        replaceFragment(fragmentBanner5)
    }

    fun posicionarBannerPersonalizadoFragment() {
        replaceFragment(fragmentBannerPersonalizado)
    }

    fun posicionarBanner7Fragment() {
        replaceFragment(fragmentBanner7)
    }

    fun posicionarBanner8Fragment() {
        replaceFragment(fragmentBanner8)
    }

    fun posicionarBanner9Fragment() {
        replaceFragment(fragmentBanner9)
    }

    fun posicionarBanner10Fragment() {
        replaceFragment(fragmentBanner10)
    }

    /**
     * Does nothing once the activity is finishing or destroyed, since there is no screen left to
     * show the fragment on; otherwise records the new fragment and swaps it in.
     */
    private fun replaceFragment(fragment: Fragment) {
        try {
            if (isFinishing || isDestroyed) {
                return
            }
            // Set before the swap so the menu rebuilt at the end already sees the new type; it
            // stays set even if the transaction later throws.
            fragmentAtual = fragment
            // runOnUiThread runs the block at once when called on the main thread and posts it
            // otherwise; only in the first case do exceptions from the block reach the catch
            // below.
            runOnUiThread {
                // Flushes queued transactions first, so any earlier one is applied before this
                // replace rather than after it.
                supportFragmentManager.executePendingTransactions()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
                // commitNow has already applied the replace, so the rebuilt menu from
                // onCreateOptionsMenu matches the fragment now in the container.
                invalidateOptionsMenu()
            }
        } catch (exception: Exception) {
            // Errors are printed and not rethrown, so the caller sees no failure.
            exception.printStackTrace()
        }
    }

    /**
     * While an editor, or nothing yet, is shown and Constantes.SALVAR_BANNER is false, back asks
     * for confirmation instead of leaving; on the edit/delete screen, or with the flag set, the
     * base handling runs.
     */
    override fun onSafeBackPressed() {
        if (fragmentAtual !is EditarBannerDeletarFragment && !Constantes.SALVAR_BANNER) {
            sair()
        } else {
            super.onSafeBackPressed()
        }
    }

    /**
     * Only the yes answer has a listener, which finishes the activity; the no answer is given null
     * here.
     */
    private fun sair() {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_sair_sem_salvar),
            { _, _ -> finish() },
            null
        )
    }

}
