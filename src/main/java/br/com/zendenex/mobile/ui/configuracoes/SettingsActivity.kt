package br.com.zendenex.mobile.ui.configuracoes

import android.graphics.Color
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.utils.HelperFlavor
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.cancelChildren

class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    private var encerrando: Boolean = false // Flag para evitar múltiplas chamadas
    private var viewModel: MovimentacaoViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.settings_activity)
        // RootFragment is added only on first creation, because after recreation the fragment
        // manager restores it. On recreation the title comes from the saved bundle instead.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, RootFragment())
                .commit()
        } else {
            setTitle(savedInstanceState.getCharSequence(TITLE_TAG))
        }
        // Substitui o comportamento de voltar por um que encerra a Activity
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first pops fragments. Only at the root does it finish, and after that the
                // flag makes further presses no-ops.
                if (!encerrando) { // Evita múltiplas chamadas se já estiver encerrando
                    val fm = supportFragmentManager
                    if (fm.backStackEntryCount > 0) {
                        fm.popBackStack()
                    } else {
                        // Centralizar a lógica
                        onSafeBackPressed()
                        if (isFinishing || isDestroyed) {
                            // Marca o encerramento para ignorar novos pedidos de voltar
                            encerrando = true
                            return
                        }
                    }
                }
            }
        })
        supportFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)

        // Aplicar ajustes condicionais APENAS para Android 12L+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            corrigirBarrasSistema()
            applyToolbarInsetsIfExists()
        }
    }

    protected fun onSafeBackPressed() {
        // Cancelar operações pendentes ao voltar antes de encerrar a Activity.
        lifecycleScope.coroutineContext.cancelChildren()
        // The guard prevents calling finish twice when back and a key event both arrive.
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    // Adiciona padding superior para evitar sobreposição com a status bar na Toolbar (opcional)
    private fun applyToolbarInsetsIfExists() {
        // Apenas Android 12L+ precisa destes WindowInsets para não sobrescrever a toolbar
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) return
        val toolbar = findViewById<View>(R.id.toolbar) // Se existir no layout de settings
        toolbar?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // Only the top padding changes, to the status bar height. The insets pass on
                // unconsumed.
                v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom)
                insets
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // Correção de barras do sistema e teclado
    // --------------------------------------------------------------------------------------------
    protected fun corrigirBarrasSistema() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) return

        val typedArray = theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimarySurface))
        // Black is used when the theme lacks the attribute. The array is recycled right after the
        // single read.
        val primaryColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        val decorView = window.decorView as? ViewGroup ?: return

        // Any earlier view with this tag is removed first, so repeated calls never stack duplicate
        // backgrounds.
        decorView.findViewWithTag<View?>("statusBarBackgroundFix")?.let { decorView.removeView(it) }
        val statusBarBackground = View(this).apply {
            tag = "statusBarBackgroundFix"
            setBackgroundColor(primaryColor)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                )
            ).apply { gravity = Gravity.TOP }
        }
        // Index 0 places the background behind the content, which is drawn edge to edge under the
        // transparent bars.
        decorView.addView(statusBarBackground, 0)

        decorView.findViewWithTag<View?>("navBarBackgroundFix")?.let { decorView.removeView(it) }
        val navigationBarBackground = View(this).apply {
            tag = "navBarBackgroundFix"
            setBackgroundColor(primaryColor)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                )
            ).apply { gravity = Gravity.BOTTOM }
        }
        decorView.addView(navigationBarBackground, 0)

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // false keeps the bar icons light over the primary-colored backgrounds.
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false

        // If the content's first child is a DrawerLayout, its first CoordinatorLayout becomes the
        // root. The drawer forwards the full insets to it and returns them unconsumed.
        val contentRootCandidateInitial = decorView.findViewById<View?>(android.R.id.content)
        var contentRoot: View? = contentRootCandidateInitial
        if (contentRoot is ViewGroup) {
            val drawer = contentRoot.getChildAt(0)
            if (drawer is DrawerLayout) {
                for (i in 0 until drawer.childCount) {
                    val cand = drawer.getChildAt(i)
                    if (cand is CoordinatorLayout) {
                        contentRoot = cand
                        ViewCompat.setOnApplyWindowInsetsListener(drawer) { _, insets ->
                            ViewCompat.dispatchApplyWindowInsets(cand, insets)
                            insets
                        }
                        break
                    }
                }
            }
        }

        val bnvHeightPx = resources.getDimensionPixelSize(R.dimen.bottom_naviagation_height)
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            val imeVisible = insets.isVisible(WindowInsets.Type.ime())
            val imeInsets = insets.getInsets(WindowInsets.Type.ime())
            val systemInsets = insets.getInsets(WindowInsets.Type.systemBars())
            // Left, top and right padding are always reset to 0. The bottom padding follows the
            // keyboard while it is visible and the system bars otherwise, e.g. 800 px with the
            // keyboard open and 48 px for the navigation bar.
            v.setPadding(0, 0, 0, if (imeVisible) imeInsets.bottom else systemInsets.bottom)
            // With the keyboard hidden, the navigation bar's bottom inset is zeroed because the
            // decor padding already covers it, so children do not add it a second time.
            val correctedInsets = WindowInsets.Builder(insets)
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(systemInsets.left, systemInsets.top, systemInsets.right, 0))
                .setInsetsIgnoringVisibility(WindowInsets.Type.navigationBars(), Insets.of(systemInsets.left, systemInsets.top, systemInsets.right, 0))
                .build()
            if (imeVisible) insets else correctedInsets
        }

        // Monta conjunto de alvos para deslocar com o teclado: todos os FABs ou seus containers
        val fabTargets = mutableSetOf<View>()
        // The search stops at a FloatingActionButton or at the llFabAdd container, so a container
        // moves as a whole and its FABs are not added again.
        fun coletarFABsOuContainers(group: ViewGroup) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is FloatingActionButton) {
                    fabTargets.add(child)
                } else if (child.id == R.id.llFabAdd) {
                    fabTargets.add(child)
                } else if (child is ViewGroup) {
                    coletarFABsOuContainers(child)
                }
            }
        }
        if (contentRoot is ViewGroup) coletarFABsOuContainers(contentRoot)
        // Scanning from the decor also covers contentRoot's subtree, and the Set keeps each view
        // only once.
        coletarFABsOuContainers(decorView) // também na raiz

        // Only onProgress updates this, so onEnd sees the state of the last animation frame.
        var imeShowing = false
        val imeHandler = Handler(Looper.getMainLooper())
        ViewCompat.setWindowInsetsAnimationCallback(
            contentRoot!!,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val imeShow = ime.bottom > 0
                    imeShowing = imeShow
                    val rawKeyboard = if (contentRoot?.let { ViewCompat.getRootWindowInsets(it) }?.isVisible(WindowInsetsCompat.Type.ime()) == true) ime.bottom else 0

                    // Negative translation lifts the targets above both the keyboard and the
                    // bottom navigation height. For example, a 800 px keyboard plus a 150 px dimen
                    // gives -950. When the root insets report the keyboard as not visible, only
                    // the bar height moves them.
                    val fabAdjust = if (imeShow) -(rawKeyboard + bnvHeightPx) else 0

                    // Deslocar FABs SEMPRE (até animação terminar) para não ficarem encobertos durante transições.
                    // Esse bloco NÃO depende do focus/imeShowing para permitir que a animação feche naturalmente.
                    val animating = runningAnimations.any { (it.typeMask and WindowInsetsCompat.Type.ime()) != 0 }
                    if (animating || !imeShow) {
                        // Durante animação ou se ainda falta fechar completamente
                        for (fab in fabTargets) fab.translationY = fabAdjust.toFloat()
                    } else {
                        // Teclado solidamente aberto: garantir estado consistente
                        for (fab in fabTargets) fab.translationY = fabAdjust.toFloat()
                    }

                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    // Após término, garantir resetado se ime fechou (safety)
                    if (!imeShowing) {
                        // The reset waits 60 ms and checks imeShowing again, so a keyboard that
                        // reopens within that gap keeps its offset.
                        imeHandler.postDelayed({
                            // Após término, completar limpeza de qualquer transiente se teclado já fechou
                            if (!imeShowing) {
                                for (fab in fabTargets) fab.translationY = 0f
                            }
                        }, 60)
                    }
                }
            }
        )
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back and Escape close the screen only in the flavor checked by HelperFlavor. Other
        // flavors keep the default handling.
        if (!HelperFlavor.isMercadoPago()) return super.onKeyUp(keyCode, event)
        // No flavor Mercado Pago, as teclas Voltar e Esc encerram a tela.
        when (keyCode) {
            KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_BACK -> {
                onSafeBackPressed(); return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val extras = pref.extras
        val fragmentName = pref.fragment
        // A preference without a fragment name opens nothing, yet the title is still set and the
        // click counts as handled.
        val instantiate = fragmentName?.let { supportFragmentManager.fragmentFactory.instantiate(classLoader, it) }
        instantiate?.arguments = extras
        instantiate?.setTargetFragment(caller, 0)

        if (instantiate != null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, instantiate)
                .addToBackStack(null)
                .commit()
        }
        setTitle(pref.title)
        return true
    }

    private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        // When the stack empties, the root screen's title is restored, because nested screens
        // replace it in onPreferenceStartFragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            setTitle(R.string.activity_title_settings)
        }
    }

    companion object {
        private const val EXTERNAL_PRINTER_MODEL_I7_PLUS = "i7 PLUS"
        private const val EXTERNAL_PRINTER_MODEL_I8 = "i8"
        private const val EXTERNAL_PRINTER_MODEL_I9 = "i9"
        private const val EXTERNAL_PRINTER_MODEL_MP4200 = "MP-4200"
        private const val INTERNAL_PRINTER = "Impressora Interna"
        private const val TAG = "SettingsActivity"
        private const val TITLE_TAG = "SettingsActivityTitle"
        private val selectedPrinterModel: String? = null

        var printer: AltaniaM8Printer? = null
    }
}
