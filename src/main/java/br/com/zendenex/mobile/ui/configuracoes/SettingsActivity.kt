/*
 * Hosts the app's settings screens. One activity swaps preference fragments into its R.id.settings
 * container, starting with RootFragment. Each nested fragment class inflates one XML preference
 * screen, then shows, hides or refills entries from the build flavor, web mode, payment-mode and
 * server-release flags. Opening a sub-screen goes through onPreferenceStartFragment, which pushes
 * the named fragment on the back stack; Back pops that stack and finishes the activity only once
 * it is empty. Several screens write SharedPreferences directly, start other activities for
 * results keyed by numeric request codes, and fill ListPreference choices with devices,
 * administrators or users, some of them in lifecycleScope coroutines.
 */
package br.com.zendenex.mobile.ui.configuracoes

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Insets
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.security.KeyChain
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceFragmentCompat.OnPreferenceStartFragmentCallback
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.preference.SwitchPreferenceCompat
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.BuildConfig
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.remote.dto.administradorascartao.AdministradoraCartaoDto
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.payments.msitef.TefMSitef
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.printers.clover.CloverPrinter
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.printers.gertecgs300.SegundoDisplayHelper
import br.com.zendenex.mobile.printers.impressoraMercadoPago.HelperBluetoothMercadoPagoPrinter
import br.com.zendenex.mobile.printers.msitef.MsitefPrinter
import br.com.zendenex.mobile.services.banners.BannerImageRefreshService
import br.com.zendenex.mobile.services.digisatdesktop.AdministradoraCartaoService
import br.com.zendenex.mobile.services.digisatweb.AdministradoraCartaoServiceWeb
import br.com.zendenex.mobile.ui.autoatendimento.ui.AutoatendimentoItemActivity
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.menuRapido.SelecionarMenusActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos.SelecionarGruposActivity
import br.com.zendenex.mobile.ui.restaurante.SelecionarCardapiosActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperCnpj
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.IOException
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Container for every settings screen. It implements OnPreferenceStartFragmentCallback, so the
 * preference library hands clicks on preferences that name a fragment to onPreferenceStartFragment
 * below, which then decides the transaction and the title.
 */
class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    /**
     * Raised once a back press has finished the activity. From then on handleOnBackPressed ignores
     * further presses instead of popping or finishing again.
     */
    private var encerrando: Boolean = false // Flag para evitar múltiplas chamadas
    private var viewModel: MovimentacaoViewModel? = null

    /**
     * Inflates the layout through data binding. RootFragment is installed only on a fresh start;
     * after a recreation the fragment manager restores the existing stack, and only the title is
     * read from the bundle under TITLE_TAG. The back callback, the back stack listener and, on 12L
     * and newer, the system-bar adjustments are then installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.settings_activity)
        // A null bundle means first creation. Committing RootFragment after a recreation would
        // replace the fragment that the manager has just restored.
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
            // The callback is always enabled, so every back press lands here. A sub-screen on the
            // back stack is popped first. Only with an empty stack does the activity go through
            // onSafeBackPressed and finish.
            override fun handleOnBackPressed() {
                if (!encerrando) { // Evita múltiplas chamadas se já estiver encerrando
                    val fm = supportFragmentManager
                    if (fm.backStackEntryCount > 0) {
                        // Popping returns to the previous preference screen. When the stack
                        // becomes empty, onBackStackChangedListener restores the root title.
                        fm.popBackStack()
                    } else {
                        // Centralizar a lógica
                        onSafeBackPressed()
                        // onSafeBackPressed calls finish synchronously, so isFinishing is already
                        // true here and the flag stays raised for the rest of the activity's life.
                        if (isFinishing || isDestroyed) {
                            // Marca o encerramento para ignorar novos pedidos de voltar
                            encerrando = true
                            return
                        }
                    }
                }
            }
        })
        // The listener is a property declared further down. Kotlin runs property initializers
        // during construction, before onCreate, so it is already set when it is registered here.
        supportFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)

        // Aplicar ajustes condicionais APENAS para Android 12L+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            // Both methods repeat this SDK check and return early below API S_V2. The guard here
            // only keeps the calls off older devices.
            corrigirBarrasSistema()
            applyToolbarInsetsIfExists()
        }
    }

    /**
     * Shared exit path for the back callback and, in the isMercadoPago flavor, for Back and Escape
     * key-ups. It cancels every job launched from the activity's lifecycleScope, then finishes
     * unless the activity is already finishing or destroyed, so repeated calls never finish twice.
     */
    protected fun onSafeBackPressed() {
        // Cancelar operações pendentes ao voltar antes de encerrar a Activity.
        lifecycleScope.coroutineContext.cancelChildren()
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    // Adiciona padding superior para evitar sobreposição com a status bar na Toolbar (opcional)
    private fun applyToolbarInsetsIfExists() {
        // Apenas Android 12L+ precisa destes WindowInsets para não sobrescrever a toolbar
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) return
        // Returns null when the settings layout has no view with this id, and then no listener is
        // installed at all.
        val toolbar = findViewById<View>(R.id.toolbar) // Se existir no layout de settings
        toolbar?.let {
            // Replaces only the top padding with the status-bar inset height and keeps the other
            // three paddings. Returning the insets unchanged lets children of the toolbar still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom)
                insets
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // Correção de barras do sistema e teclado
    // --------------------------------------------------------------------------------------------
    protected fun corrigirBarrasSistema() {
        // Draws the window edge to edge and then compensates. Views in the primary colour fill the
        // status and navigation bar areas, the decor view is padded for the keyboard or the
        // navigation bar, and floating action buttons slide up while the keyboard animates. The
        // method can run more than once, because earlier backgrounds are found by tag and
        // replaced.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) return

        // Reads colorPrimarySurface from the current theme and falls back to black when the
        // attribute is not set. The TypedArray is recycled right after the single read.
        val typedArray = theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimarySurface))
        val primaryColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()

        // With decor fitting disabled the content draws behind both bars. That is why the bars are
        // made transparent and backed by the two coloured views added below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        val decorView = window.decorView as? ViewGroup ?: return

        // A background left by an earlier call is removed first, so repeated calls keep exactly
        // one view per tag.
        decorView.findViewWithTag<View?>("statusBarBackgroundFix")?.let { decorView.removeView(it) }
        val statusBarBackground = View(this).apply {
            tag = "statusBarBackgroundFix"
            setBackgroundColor(primaryColor)
            // The height is the platform dimen status_bar_height, looked up by name at runtime,
            // with full width and gravity TOP inside the decor's frame.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                )
            ).apply { gravity = Gravity.TOP }
        }
        // Index 0 puts the view under every existing decor child in drawing order, so it shows
        // only where the content leaves the bar area uncovered.
        decorView.addView(statusBarBackground, 0)

        // Same replacement for the navigation bar background, sized from the platform dimen
        // navigation_bar_height and anchored with gravity BOTTOM.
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

        // With light appearance turned off, the bar icons are drawn in their light variant over
        // the primary-coloured backgrounds added above.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false

        // Starts from android.R.id.content. When its first child is a DrawerLayout, the target
        // narrows to the first CoordinatorLayout inside that drawer. The keyboard animation
        // callback and the FAB search both use the root chosen here.
        val contentRootCandidateInitial = decorView.findViewById<View?>(android.R.id.content)
        var contentRoot: View? = contentRootCandidateInitial
        if (contentRoot is ViewGroup) {
            val drawer = contentRoot.getChildAt(0)
            if (drawer is DrawerLayout) {
                for (i in 0 until drawer.childCount) {
                    val cand = drawer.getChildAt(i)
                    if (cand is CoordinatorLayout) {
                        contentRoot = cand
                        // The drawer forwards every inset dispatch straight to the coordinator and
                        // returns the insets as received. The break keeps the first coordinator
                        // found.
                        ViewCompat.setOnApplyWindowInsetsListener(drawer) { _, insets ->
                            ViewCompat.dispatchApplyWindowInsets(cand, insets)
                            insets
                        }
                        break
                    }
                }
            }
        }

        // Height of the bottom navigation, from dimen bottom_naviagation_height. onProgress adds
        // it to the keyboard height when raising the FABs.
        val bnvHeightPx = resources.getDimensionPixelSize(R.dimen.bottom_naviagation_height)
        // Pads the decor's bottom by the keyboard height while the keyboard is visible, otherwise
        // by the system-bar bottom inset. Example: navigation bar 48 px and keyboard 800 px give
        // padding 800 while typing and 48 after. With the keyboard hidden, it returns insets whose
        // navigation-bar bottom is zeroed, so children do not add that space a second time.
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            val imeVisible = insets.isVisible(WindowInsets.Type.ime())
            val imeInsets = insets.getInsets(WindowInsets.Type.ime())
            val systemInsets = insets.getInsets(WindowInsets.Type.systemBars())
            v.setPadding(0, 0, 0, if (imeVisible) imeInsets.bottom else systemInsets.bottom)
            // Keeps left, top and right of the system bars for navigationBars, both visible and
            // ignoring visibility, and sets bottom to 0, because the padding above already covers
            // the bottom.
            val correctedInsets = WindowInsets.Builder(insets)
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(systemInsets.left, systemInsets.top, systemInsets.right, 0))
                .setInsetsIgnoringVisibility(WindowInsets.Type.navigationBars(), Insets.of(systemInsets.left, systemInsets.top, systemInsets.right, 0))
                .build()
            if (imeVisible) insets else correctedInsets
        }

        // Monta conjunto de alvos para deslocar com o teclado: todos os FABs ou seus containers
        val fabTargets = mutableSetOf<View>()
        // Depth-first walk that collects every FloatingActionButton and every view with id
        // llFabAdd. It does not descend into a matched container, so FABs inside llFabAdd move
        // with that container and are not translated a second time.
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
        // Both the content root and the whole decor are walked. Being a set, fabTargets keeps a
        // view reached by both walks only once.
        if (contentRoot is ViewGroup) coletarFABsOuContainers(contentRoot)
        coletarFABsOuContainers(decorView) // também na raiz

        // Shared by onProgress and onEnd: the keyboard state seen in the last animation frame. The
        // handler runs the delayed reset on the main thread.
        var imeShowing = false
        val imeHandler = Handler(Looper.getMainLooper())
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE lets the content root's children still receive the
        // inset animation after this callback has handled it.
        ViewCompat.setWindowInsetsAnimationCallback(
            contentRoot!!,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // imeShow depends only on the animated keyboard inset. rawKeyboard also
                    // requires the root window insets to report the keyboard visible, and is 0
                    // otherwise.
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val imeShow = ime.bottom > 0
                    imeShowing = imeShow
                    val rawKeyboard = if (contentRoot?.let { ViewCompat.getRootWindowInsets(it) }?.isVisible(WindowInsetsCompat.Type.ime()) == true) ime.bottom else 0

                    // A negative translation lifts the FABs. Example: keyboard 800 px and bottom
                    // navigation 56 px give translationY -856. Once the animated inset is 0, the
                    // offset returns to 0.
                    val fabAdjust = if (imeShow) -(rawKeyboard + bnvHeightPx) else 0

                    // Deslocar FABs SEMPRE (até animação terminar) para não ficarem encobertos durante transições.
                    // Esse bloco NÃO depende do focus/imeShowing para permitir que a animação feche naturalmente.
                    val animating = runningAnimations.any { (it.typeMask and WindowInsetsCompat.Type.ime()) != 0 }
                    // Both branches apply the same offset; the split only separates the animating
                    // case from the settled-open one.
                    if (animating || !imeShow) {
                        // Durante animação ou se ainda falta fechar completamente
                        for (fab in fabTargets) fab.translationY = fabAdjust.toFloat()
                    } else {
                        // Teclado solidamente aberto: garantir estado consistente
                        for (fab in fabTargets) fab.translationY = fabAdjust.toFloat()
                    }

                    return insets
                }

                // The last progress frame of a closing animation can leave a small offset. 60 ms
                // after onEnd, if no newer frame has reported the keyboard open, every collected
                // FAB is reset to translationY 0.
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    // Após término, garantir resetado se ime fechou (safety)
                    if (!imeShowing) {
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

    /**
     * Outside the isMercadoPago flavor every key gets the default handling. Inside it, Escape and
     * Back key-ups finish the activity through onSafeBackPressed and are consumed by returning
     * true.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (!HelperFlavor.isMercadoPago) return super.onKeyUp(keyCode, event)
        // No flavor Mercado Pago, as teclas Voltar e Esc encerram a tela.
        when (keyCode) {
            KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_BACK -> {
                onSafeBackPressed(); return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Builds the fragment whose class name the clicked preference carries, passes the preference's
     * extras as its arguments and the caller as its target, then replaces the container content
     * and adds the transaction to the back stack, so Back returns to the caller. It always returns
     * true, and it sets the title from the preference even when the preference names no fragment
     * and nothing is shown.
     */
    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val extras = pref.extras
        val fragmentName = pref.fragment
        // A null fragment name leaves instantiate null, which skips the arguments, the target and
        // the transaction below.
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

    /**
     * Runs after each back stack change. Once the last sub-screen is popped, the title reverts to
     * the root settings title, undoing the title set in onPreferenceStartFragment.
     */
    private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        if (supportFragmentManager.backStackEntryCount == 0) {
            setTitle(R.string.activity_title_settings)
        }
    }


    /**
     * Activity-wide constants plus one static AltaniaM8Printer reference exposed through
     * getPrinter and setPrinter. Because it lives in the companion, that reference outlives any
     * single activity instance.
     */
    companion object {

        private const val EXTERNAL_PRINTER_MODEL_I7_PLUS = "i7 PLUS"
        private const val EXTERNAL_PRINTER_MODEL_I8 = "i8"
        private const val EXTERNAL_PRINTER_MODEL_I9 = "i9"
        private const val EXTERNAL_PRINTER_MODEL_MP4200 = "MP-4200"
        private const val INTERNAL_PRINTER = "Impressora Interna"
        private const val TAG = "SettingsActivity"
        private const val TITLE_TAG = "SettingsActivityTitle"
        private val selectedPrinterModel: String? = null

        /**
         * Static reference; whoever calls setPrinter manages the printer's lifetime, since this
         * class never clears it.
         */
        private var printer: AltaniaM8Printer? = null

        /**
         * Broadcast action for USB permission results. BalancaFragment declares its own constant
         * with the same string.
         */
        private const val ACTION_USB_PERMISSION = "br.com.zendenex.mobile.USB_PERMISSION"

        fun getPrinter(): AltaniaM8Printer? = printer

        fun setPrinter(newPrinter: AltaniaM8Printer?) { printer = newPrinter }

        /**
         * Modality codes for the payment intents built in TefFragment. They are copied as strings
         * into the functionId or modalidade extras.
         */
        private const val TEF_MODALIDADE_CREDITO_AVISTA = "112"
        private const val TEF_MODALIDADE_CREDITO_PARCELADO = "121"
        private const val TEF_MODALIDADE_DEBITO = "200"
        private const val TEF_MODALIDADE_PIX_DINAMICO = "123"
    }

    /**
     * Self-service settings. Two product pickers, a weighable product (request code 31) and its
     * successor (32), plus an item list editor (33). Results are stored through SettingHelper or
     * the default SharedPreferences, and each product's description is shown as the entry's
     * summary.
     */
    class AutoatendimentoMovelFragment : PreferenceFragmentCompat() {


        /**
         * Public because obterProdutoSuspend writes the summaries through the fragment reference
         * it receives. Request code 31 targets this entry.
         */
        var produtopesavelautoatendimento: Preference? = null
        /**
         * Summary target for request code 32. It stays unselectable until a weighable product has
         * been chosen.
         */
        var produtosucessorautoatendimento: Preference? = null
        private var itemAutoatendimento: Preference? = null
        private val descriptionsSet: MutableSet<String> = HashSet()
        private lateinit var descriptionsAdapter: ArrayAdapter<String>
        private lateinit var listViewDescriptions: ListView

        /**
         * Binds the three entries to their XML keys, wires their clicks, then restores the
         * summaries of products already stored.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.autoatendimento_preferences, rootKey)

            produtopesavelautoatendimento =
                preferenceScreen.findPreference("produtopesavelautoatendimento")

            produtosucessorautoatendimento =
                preferenceScreen.findPreference("produtosucessorautoatendimento")

            itemAutoatendimento = preferenceScreen.findPreference("itemautoatendimento")
            // The !! requires the XML to declare key itemautoatendimento. The click opens the item
            // list editor, whose result arrives as code 33.
            itemAutoatendimento!!.setOnPreferenceClickListener {
                iniciarAutoatendimentoActivity()
                true
            }

            produtopesavelautoatendimento!!.setOnPreferenceClickListener {
                startActivityProdutosServicosListaPesavel("")
                true
            }

            // Must run after both fields are bound, because it sets the successor's selectability
            // and starts the summary lookups for both entries.
            configureProdutosucessor()

            produtosucessorautoatendimento!!.setOnPreferenceClickListener {
                showProdutosucessorDialog()
                true
            }
        }

        /**
         * The successor entry is selectable only once a weighable product id is stored. Stored ids
         * are kept as strings, parsed with toInt, and their descriptions loaded asynchronously
         * into the summaries.
         */
        private fun configureProdutosucessor() {
            val produtopesavelautoatendimento = SettingHelper.getInstance(App.context).getString("produtopesavelautoatendimento", "")!!
            if (produtopesavelautoatendimento.isEmpty()) {
                this.produtosucessorautoatendimento!!.isSelectable = false
            } else {
                obterProduto(produtopesavelautoatendimento.toInt(), 31)
                this.produtosucessorautoatendimento!!.isSelectable = true
            }

            val produtosucessorautoatendimento =
                SettingHelper.getInstance(App.context).getString("produtosucessorautoatendimento", "")!!
            if (produtosucessorautoatendimento.isNotEmpty()) {
                obterProduto(produtosucessorautoatendimento.toInt(), 32)
            }
        }

        /**
         * Option 0 opens the product list in selection mode with result 32. Option 1 removes the
         * stored successor from the default SharedPreferences and puts the prompt text back in the
         * summary.
         */
        private fun showProdutosucessorDialog() {
            val options = arrayOf("Selecionar produto", "Restaurar padrão")

            val builder = AlertDialog.Builder(requireContext())
            builder.setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        startActivityProdutosServicosListaSucessor("")
                    }
                    1 -> {
                        context?.let {
                            PreferenceManager.getDefaultSharedPreferences(it)
                                .edit()
                                .remove("produtosucessorautoatendimento")
                                .apply()
                        }
                        produtosucessorautoatendimento!!.summary = "Toque para escolher um produto"
                    }
                }
            }
            builder.show()
        }

        /**
         * Checks the logged-in profile's right to view the products module, then opens that
         * module's activity in selection mode with pesquisarPesavel set. Any exception from the
         * check or the launch is only logged, and nothing opens.
         */
        private fun startActivityProdutosServicosListaPesavel(informacao: String) {
            try {
                val modulo = Produtos.criar() as Modulo
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)

                val intent = Intent(activity, modulo.getActivity())
                intent.putExtra("selecionar", true)
                intent.putExtra("informacaoPesquisa", informacao)
                intent.putExtra("pesquisarPesavel", true)
                startActivityForResult(intent, 31)
            } catch (ex: Exception) {
                Log.e("SettingsActivity", ex.message ?: "")
            }
        }

        /**
         * Same launch as the weighable picker without the pesquisarPesavel extra, with result code
         * 32.
         */
        private fun startActivityProdutosServicosListaSucessor(informacao: String) {
            try {
                val modulo = Produtos.criar() as Modulo
                modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)

                val intent = Intent(activity, modulo.getActivity())
                intent.putExtra("selecionar", true)
                intent.putExtra("informacaoPesquisa", informacao)
                startActivityForResult(intent, 32)
            } catch (ex: Exception) {
                Log.e("SettingsActivity", ex.message ?: "")
            }
        }

        /**
         * The editor returns the chosen items as a string list under "itens", handled as code 33
         * in onActivityResult.
         */
        private fun iniciarAutoatendimentoActivity() {
            val intent = Intent(activity, AutoatendimentoItemActivity::class.java)
            startActivityForResult(intent, 33)
        }

        /**
         * Does nothing when no view holds focus, because the window token comes from the focused
         * view.
         */
        fun hideKeyboard() {
            val view = activity?.currentFocus
            view?.let {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }

        /**
         * Only RESULT_OK with data is handled. Codes 31 and 32 read the picked id from the extra
         * named after ProdutoServico's class, show its description and save the id as a string; 31
         * also unlocks the successor entry. Code 33 stores the returned items as a string set.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK && data != null) {
                when (requestCode) {
                    32, 31 -> {
                        // The cast to Int throws when the extra is missing or holds another type.
                        val id = data.getSerializableExtra(ProdutoServico::class.java.name) as Int
                        if (requestCode == 32) {
                            obterProduto(id, 32)
                            SettingHelper.getInstance(App.context).setString("produtosucessorautoatendimento", id.toString())
                        } else {
                            produtosucessorautoatendimento!!.isSelectable = true
                            obterProduto(id, 31)
                            SettingHelper.getInstance(App.context).setString("produtopesavelautoatendimento", id.toString())
                        }
                    }
                    33 -> {
                        val listaItens = data.getStringArrayListExtra("itens")
                        if (listaItens != null && listaItens.isNotEmpty()) {
                            // Empty strings are dropped and duplicates merged by the set. If
                            // nothing is left, the stored set keeps its previous value. Example:
                            // ["a", "", "a"] is stored as {"a"}.
                            listaItens.removeIf { it.isEmpty() }

                            val setDeItens = HashSet(listaItens)
                            if (setDeItens.isNotEmpty()) {
                                context?.let {
                                    PreferenceManager.getDefaultSharedPreferences(it)
                                        .edit()
                                        .putStringSet("itemautoatendimento", setDeItens)
                                        .apply()
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Launches the lookup on the fragment's lifecycleScope, so a lookup still running when the
         * fragment is destroyed is cancelled and never writes a summary.
         */
        private fun obterProduto(produtoServicoId: Int, produto: Int) {
            lifecycleScope.launch {
                obterProdutoSuspend(produtoServicoId, produto, this@AutoatendimentoMovelFragment)
            }
        }

        /** Shows the picked product's description under the weighable (31) or successor (32) entry. */
        private suspend fun obterProdutoSuspend(produtoServicoId: Int, produto: Int, fragment: AutoatendimentoMovelFragment) {
            // The database read runs on the IO dispatcher and the summary is assigned back on the
            // scope's main dispatcher. A product that is not found gives a null description, which
            // clears the summary.
            val descricao = withContext(Dispatchers.IO) {
                App.database.produtoServicoDao.findById(produtoServicoId, DadosUsuarioLogado.empresaReferencia)?.descricao
            }
            (if (produto == 31) fragment.produtopesavelautoatendimento else fragment.produtosucessorautoatendimento)?.summary = descricao
        }

        /**
         * Adds one description to the user_descriptions set. Without a context, for example on a
         * detached fragment, nothing is written.
         */
        private fun saveDescription(description: String) {
            val prefs = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
            // The set returned by SharedPreferences must not be modified in place
            val set = prefs?.getStringSet("user_descriptions", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
            set.add(description)
            prefs?.edit()?.putStringSet("user_descriptions", set)?.apply()
        }

        /**
         * Removes one description, writes the reduced set, then refills the adapter from it.
         * descriptionsAdapter is lateinit and must be initialized before this is called.
         */
        private fun removeDescription(description: String) {
            val prefs = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
            // The set returned by SharedPreferences must not be modified in place
            val set = prefs?.getStringSet("user_descriptions", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
            set.remove(description)
            prefs?.edit()?.putStringSet("user_descriptions", set)?.apply()
            descriptionsAdapter.clear()
            descriptionsAdapter.addAll(ArrayList(set))
            descriptionsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Scale settings stored in the "zendenex" preferences file. The scale type decides through
     * OnMarcaAlterada which connection fields show and what choices they offer. Model and protocol
     * changes then adjust the protocol and the weight command. A SharedPreferences listener
     * repeats OnMarcaAlterada when the type changes by any path.
     */
    class BalancaFragment : PreferenceFragmentCompat() {

        private var balancaMarca: ListPreference? = null
        private var balancaUsb: ListPreference? = null
        private var balancaBluetooth: ListPreference? = null
        private var balancaModelo: ListPreference? = null
        private var balancaProtocolo: ListPreference? = null
        private var balancaLength: ListPreference? = null
        private var balancaBaudrate: ListPreference? = null
        private var balancaParity: ListPreference? = null
        private var balancaStopBits: ListPreference? = null
        private var balancacasasDecimais: ListPreference? = null
        private var balancaComandoDePeso: EditTextPreference? = null
        /**
         * Kept in a field because SharedPreferences holds registered listeners weakly. Without
         * this strong reference the listener could be garbage-collected and stop firing.
         */
        private var tipoBalancaListener: SharedPreferences.OnSharedPreferenceChangeListener? = null


        companion object {

            /**
             * Same action string as the activity's constant. The PendingIntent in onDeviceSelected
             * broadcasts it.
             */
            private const val ACTION_USB_PERMISSION = "br.com.zendenex.mobile.USB_PERMISSION"

            var isDefaultSet: Boolean = false
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // This must be set before inflation so the preferences read and write the "zendenex"
            // file.
            preferenceManager.sharedPreferencesName = "zendenex"
            // Inflation happens after the file name is set, so every preference below reads and
            // writes the "zendenex" file.
            setPreferencesFromResource(R.xml.balanca_preferences, rootKey)
            // The scale type is the only preference whose change runs through
            // impressorasOnChangeListener, which reapplies OnMarcaAlterada for the new type.
            balancaMarca = findPreference(getString(R.string.tipo_balanca))
            balancaMarca?.onPreferenceChangeListener = impressorasOnChangeListener()
            balancaModelo = findPreference(getString(R.string.preference_modelo_balanca))
            balancaBluetooth = findPreference(getString(R.string.preference_bluetooth_balanca))
            balancaUsb = findPreference(getString(R.string.preference_usb_balanca))
            balancaLength = findPreference(getString(R.string.preference_lenght_balanca))
            balancaBaudrate = findPreference(getString(R.string.preference_baudrate_balanca))
            balancaParity = findPreference(getString(R.string.preference_parity_balanca))
            balancaStopBits = findPreference(getString(R.string.preference_stopbits_balanca))
            balancacasasDecimais = findPreference(getString(R.string.preference_casas_decimais_balanca))
            balancaProtocolo = findPreference(getString(R.string.preference_protocolo_balanca))
            balancaComandoDePeso = findPreference(getString(R.string.preference_comando_de_peso_balanca))
            // Lists show the label of their selected entry as summary, and the weight command
            // shows its text.
            balancaModelo?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaBluetooth?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaUsb?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaLength?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaBaudrate?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaParity?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaStopBits?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancacasasDecimais?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaProtocolo?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            balancaComandoDePeso?.summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()


            balancaProtocolo?.setDefaultValue(getString(R.string.preference_protocolo_balanca_protocolo_padrao))

            // This runs before OnMarcaAlterada swaps in the Altania arrays, so index 0 refers to the
            // model values declared in the XML. When the stored model equals that first value, it
            // is replaced with "E3".
            if(balancaModelo?.value == balancaModelo?.entryValues?.get(0))
                balancaModelo?.value = "E3"

            // Hard-coded indexes into the model and protocol values. A model equal to
            // entryValues[7] (commented as "E3") selects protocol value 1; any other model selects
            // protocol value 0. Reordering the XML arrays changes which protocol each model picks.
            balancaModelo?.setOnPreferenceChangeListener { preference, value ->
                if(value.toString() == (preference as ListPreference).entryValues[7]) { // Modelo "E3"
                    balancaProtocolo?.let { it.value = it.entryValues[1].toString() } // Protocolo "Continuo - digito"
                }
                else {
                    balancaProtocolo?.let { it.value = it.entryValues[0].toString() } // Protocolo "comando c Altania"
                }
                return@setOnPreferenceChangeListener true
            }

            // Protocol values at indexes 2 to 6 force the weight command to "W" and lock it.
            // Values 0 and 1 reset it to "P" and unlock it. Any other value leaves the command as
            // it is.
            balancaProtocolo?.setOnPreferenceChangeListener { preference, objNewValue ->
                val entryValues = (preference as ListPreference).entryValues

                val versao = arrayOf(
                    entryValues[2].toString(),
                    entryValues[3].toString(),
                    entryValues[4].toString(),
                    entryValues[5].toString(),
                    entryValues[6].toString()
                )

                if(versao.contains(objNewValue.toString())) {
                    balancaComandoDePeso?.text = "W"
                    balancaComandoDePeso?.isEnabled = false
                }
                else if (entryValues[0].toString() == objNewValue.toString() || entryValues[1].toString() == objNewValue.toString()) {
                    balancaComandoDePeso?.text = "P"
                    balancaComandoDePeso?.isEnabled = true
                }

                return@setOnPreferenceChangeListener true
            }

            // Applies visibility for the stored scale type. When nothing is stored, the first
            // value of tipo_balanca_values is used.
            OnMarcaAlterada((preferenceManager.sharedPreferences?.getString(
                getString(R.string.tipo_balanca),
                resources.getStringArray(R.array.tipo_balanca_values)[0]
            ) ?: resources.getStringArray(R.array.tipo_balanca_values)[0]))

            val tipoListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPref, key ->
                // The listener stays on the file after the screen closes: a closed screen (no longer added) ignores it.
                if (isAdded && key == getString(R.string.tipo_balanca))
                    // The value is read through all[key] and turned into text, and the first type
                    // value replaces a missing one.
                    OnMarcaAlterada((sharedPref.all[key] ?: resources.getStringArray(R.array.tipo_balanca_values)[0]).toString())
            }
            tipoBalancaListener = tipoListener
            // Registered after the first OnMarcaAlterada call, so that initial pass is not
            // repeated by the listener.
            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(tipoListener)
        }

        /**
         * Looks up the new value's index in the type list and passes the value at that index to
         * OnMarcaAlterada. The change is always accepted.
         */
        private fun impressorasOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { _, valorAtual ->
                val index = balancaMarca?.findIndexOfValue(valorAtual.toString())
                OnMarcaAlterada(balancaMarca?.entryValues?.get(index ?: -1).toString())
                true
            }
        }

        /**
         * The scale type is compared ignoring case. Altania shows model, protocol and serial
         * settings. Generic USB shows the device, serial settings, command and decimals. Bluetooth
         * shows the device, command and decimals. Any other value hides them all.
         */
        private fun OnMarcaAlterada(valorAtual: String) {
            val isBalancaAltania = valorAtual.equals(getString(R.string.preference_value_balanca_altania), true)
            val isBalancaGenericaUsb = valorAtual.equals(getString(R.string.preference_value_balanca_generica_usb), true)
            val isBalancaBluetooth = valorAtual.equals(getString(R.string.preference_value_balanca_bluetooth), true)

            // Each flag drives the fields of one connection type, as the comment above lists.
            // Exactly one flag can be true, because the three string resources are compared with
            // the same input.
            balancaModelo?.isVisible = isBalancaAltania
            balancaUsb?.isVisible = isBalancaGenericaUsb
            balancaBluetooth?.isVisible = isBalancaBluetooth
            balancaProtocolo?.isVisible = isBalancaAltania
            balancaLength?.isVisible = isBalancaAltania || isBalancaGenericaUsb
            balancaBaudrate?.isVisible = isBalancaAltania || isBalancaGenericaUsb
            balancaComandoDePeso?.isVisible = isBalancaGenericaUsb || isBalancaBluetooth
            balancaParity?.isVisible = isBalancaAltania || isBalancaGenericaUsb
            balancaStopBits?.isVisible = isBalancaAltania || isBalancaGenericaUsb
            balancacasasDecimais?.isVisible = isBalancaGenericaUsb || isBalancaBluetooth

            // Generic USB reuses the Altania arrays for the serial parameters.
            if (isBalancaAltania || isBalancaGenericaUsb) {
                balancaModelo?.entries = resources.getStringArray(R.array.balanca_modelos_altania_entries)
                balancaModelo?.entryValues =
                    resources.getStringArray(R.array.balanca_modelos_altania_values)

                balancaProtocolo?.entries =
                    resources.getStringArray(R.array.balanca_protocolos_altania_entries)
                balancaProtocolo?.entryValues =
                    resources.getStringArray(R.array.balanca_protocolos_altania_values)

                balancaLength?.entries =
                    resources.getStringArray(R.array.balanca_length_altania_entries)
                balancaLength?.entryValues =
                    resources.getStringArray(R.array.balanca_length_altania_values)

                balancaBaudrate?.entries =
                    resources.getStringArray(R.array.balanca_baudrate_altania_entries)
                balancaBaudrate?.entryValues =
                    resources.getStringArray(R.array.balanca_baudrate_altania_values)

                balancaParity?.entries =
                    resources.getStringArray(R.array.balanca_parity_altania_entries)
                balancaParity?.entryValues =
                    resources.getStringArray(R.array.balanca_parity_altania_values)

                balancaStopBits?.entries =
                    resources.getStringArray(R.array.balanca_stop_bits_altania_entries)
                balancaStopBits?.entryValues =
                    resources.getStringArray(R.array.balanca_stop_bits_altania_values)
            }

            // Generic USB rebuilds the device list on every call and installs the listener that
            // asks for USB permission when a device is picked.
            if (isBalancaGenericaUsb) {
                preencherUsb()
                balancaUsb?.setOnPreferenceChangeListener { _, value ->
                    onDeviceSelected(value.toString())
                    return@setOnPreferenceChangeListener true
                }

                balancaModelo?.entries =
                    resources.getStringArray(R.array.balanca_modelos_altania_entries)
                balancaModelo?.entryValues =
                    resources.getStringArray(R.array.balanca_modelos_altania_values)

                // Decimal places use the same balanca_casas_decimais arrays for generic USB and
                // Bluetooth.
                balancacasasDecimais?.entries =
                    resources.getStringArray(R.array.balanca_casas_decimais_entries)
                balancacasasDecimais?.entryValues =
                    resources.getStringArray(R.array.balanca_casas_decimais_values)
            } else if (isBalancaBluetooth) {
                // The isMercadoPago flavor lists paired devices through its printer helper in a
                // coroutine. Other flavors read the bonded devices from the default Bluetooth
                // adapter synchronously.
                if (br.com.zendenex.mobile.utils.HelperFlavor.isMercadoPago) {
                    carregarDispositivosMercadoPago()
                } else {
                    carregarDispositivos()
                }

                balancaModelo?.entries =
                    resources.getStringArray(R.array.balanca_modelos_altania_entries)
                balancaModelo?.entryValues =
                    resources.getStringArray(R.array.balanca_modelos_altania_values)

                balancacasasDecimais?.entries =
                    resources.getStringArray(R.array.balanca_casas_decimais_entries)
                balancacasasDecimais?.entryValues =
                    resources.getStringArray(R.array.balanca_casas_decimais_values)
            }
        }

        /**
         * Prepends a "not defined" entry with value nao_definido to the helper's paired names and
         * addresses. The previous selection is restored only if its address is still listed. On
         * any exception, including a null helper instance from the !!, a toast appears and only
         * the "not defined" choice remains.
         */
        private fun carregarDispositivosMercadoPago() {
            lifecycleScope.launch {
                try {
                    val resultado = HelperBluetoothMercadoPagoPrinter.getInstance()!!.listarDispositivosEmparelhadas()
                    // The helper returns a pair of arrays, names first and addresses second,
                    // matched by position.
                    val (deviceNames, deviceAddresses) = resultado

                    val valorSalvo = balancaBluetooth?.value
                    val entries = arrayOf<CharSequence>(context?.getString(R.string.preference_entry_nao_definido) ?: "Não definido", *deviceNames)
                    val values = arrayOf<CharSequence>("nao_definido", *deviceAddresses)

                    balancaBluetooth?.entries = entries
                    balancaBluetooth?.entryValues = values

                    if (valorSalvo != null && values.contains(valorSalvo)) {
                        balancaBluetooth?.value = valorSalvo
                    }

                    balancaBluetooth?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
                } catch (e: Exception) {
                    android.widget.Toast.makeText(
                        context,
                        getString(R.string.erro_ler_dispositivos_bluetooth),
                        android.widget.Toast.LENGTH_LONG
                    ).show()

                    balancaBluetooth?.entries = arrayOf(context?.getString(R.string.preference_entry_nao_definido) ?: "Não definido")
                    balancaBluetooth?.entryValues = arrayOf("nao_definido")
                    balancaBluetooth?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
                }
            }
        }

        /**
         * Fills the USB list with "Não definido" (value "0") followed by each attached device with
         * a non-blank product name, keyed by its deviceId as text. Devices whose name is null are
         * skipped. If reading one device throws, only a toast is shown and the loop goes on.
         * Without a context or UsbManager the list is left untouched.
         */
        fun preencherUsb() {
            val context = context ?: return

            val usbManager = try {
                context.getSystemService(Context.USB_SERVICE) as? UsbManager
            } catch (_: Exception) {
                null
            } ?: return

            val nomes = arrayListOf<String>()
            val ids = arrayListOf<String>()

            nomes.add("Não definido")
            ids.add("0")

            val deviceMap = try {
                usbManager.deviceList
            } catch (_: Exception) {
                null
            } ?: emptyMap<String, UsbDevice>()

            deviceMap.values.forEach { device ->
                try {
                    val label = device.productName ?: return@forEach

                    val id = device.deviceId.toString()

                    if (label.isNotBlank() && id.isNotBlank()) {
                        nomes += label
                        ids += id
                    }
                } catch (e: SecurityException) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }

            balancaUsb?.entries = nomes.toTypedArray()
            balancaUsb?.entryValues = ids.toTypedArray()
        }

        /**
         * Looks the chosen device up again by deviceId among the devices attached now; if it is
         * gone, nothing happens. Without permission it asks the system, whose answer is broadcast
         * with ACTION_USB_PERMISSION. With permission already granted it only confirms with a
         * toast. Any exception ends as a toast with its message.
         */
        fun onDeviceSelected(deviceId: String) {

            val context = context ?: return

            try {
                val usbManager = context.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return

                val deviceMap = usbManager.deviceList
                val device: UsbDevice? = deviceMap?.values?.firstOrNull { it.deviceId.toString() == deviceId }

                if (device != null) {

                    if (!usbManager.hasPermission(device)) {

                        val permissionIntent = PendingIntent.getBroadcast(
                            context,
                            0,
                            Intent(ACTION_USB_PERMISSION),
                            PendingIntent.FLAG_IMMUTABLE
                        )

                        usbManager.requestPermission(device, permissionIntent)

                    } else {
                        // The product name falls back to "USB" when it is null or reading it
                        // throws SecurityException.
                        val name = try {
                            device.productName ?: "USB"
                        } catch (_: SecurityException) {
                            "USB"
                        }

                        Toast.makeText(context, "Permissão já concedida para $name", Toast.LENGTH_SHORT).show()
                    }
                }

            } catch (e: Exception) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }


        /**
         * Names become entries and addresses become values, matched by position. This relies on
         * both helpers listing the bonded devices in the same order. When no device is paired, the
         * current entries are left in place.
         */
        private fun carregarDispositivos() {
            try {
                val deviceNames = getBluetoothDevices()
                val deviceAddresses = getBluetoothDevicesValue()
                if (deviceNames.isNotEmpty()) {
                    balancaBluetooth?.entries = deviceNames
                    balancaBluetooth?.entryValues = deviceAddresses
                }
            } catch (e: Exception) {
                Log.e("SettingsActivity", e.message ?: "Erro ao carregar dispositivos Bluetooth")
            }
        }

        /**
         * Returns the bonded devices' names, or an empty array without a context or a default
         * Bluetooth adapter. If reading the bonded set throws, a toast is shown and the array as
         * filled so far is returned: empty when the set itself failed, partly null when a device
         * failed.
         */
        fun getBluetoothDevices(): Array<CharSequence?> {
            val context = this.context ?: return arrayOfNulls(0)
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return arrayOfNulls(0)

            var bondedDevicesCharSecuence = arrayOfNulls<CharSequence>(0)
            try {
                val bondedDevices = bluetoothAdapter.bondedDevices
                bondedDevicesCharSecuence = arrayOfNulls(bondedDevices.size)
                var index = 0
                for (device in bondedDevices) {
                    val bluetoothDevice = device as BluetoothDevice
                    bondedDevicesCharSecuence[index] = bluetoothDevice.name
                    index++
                }
            } catch (ex: Exception) {
                val toast = Toast.makeText(
                    context,
                    getString(R.string.erro_ler_dispositivos_bluetooth),
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
            return bondedDevicesCharSecuence
        }

        /**
         * Same walk as getBluetoothDevices but collects addresses, giving carregarDispositivos the
         * values that match the names.
         */
        fun getBluetoothDevicesValue(): Array<CharSequence?> {
            val context = this.context ?: return arrayOfNulls(0)
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                return arrayOfNulls(0)
            }

            var bondedDevicesCharSecuence = arrayOfNulls<CharSequence>(0)
            try {
                val bondedDevices: Set<BluetoothDevice> = bluetoothAdapter.bondedDevices
                bondedDevicesCharSecuence = arrayOfNulls(bondedDevices.size)
                var index = 0
                for (device in bondedDevices) {
                    val bluetoothDevice = device as BluetoothDevice
                    bondedDevicesCharSecuence[index] = bluetoothDevice.address
                    index++
                }
            } catch (e: Exception) {
                val toast = Toast.makeText(
                    context,
                    getString(R.string.erro_ler_dispositivos_bluetooth),
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
            return bondedDevicesCharSecuence
        }
    }

    /**
     * Only inflates header_preferences; everything on this screen comes from the XML.
     */
    class HeaderFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.header_preferences, rootKey)
        }
    }

    /**
     * Receipt settings in the "zendenex" file: paper width and text type with their summaries, a
     * print string, a log file name and a log-types switch for debug builds, and a print switch
     * limited by API level.
     */
    class CupomFragment : PreferenceFragmentCompat() {

        private var cupomlargura: ListPreference? = null
        private var cupomtipo: EditTextPreference? = null
        private var cupomString: EditTextPreference? = null
        private var cupomFilename: EditTextPreference? = null
        private var cupomImprimir: SwitchPreferenceCompat? = null
        private var embutirLogtipos: CheckBoxPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // This must be set before inflation so the preferences read and write the "zendenex"
            // file.
            preferenceManager.sharedPreferencesName = "zendenex"
            setPreferencesFromResource(R.xml.cupom_preferences, rootKey)
            // The !! calls require the width, text type and Print_logger keys to exist in
            // cupom_preferences.
            cupomlargura =
                findPreference<ListPreference>(getString(R.string.preference_cupom_largura))!!.apply {
                    summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
                }
            cupomtipo =
                findPreference<EditTextPreference>(getString(R.string.preference_cupom_tipo_texto))!!.apply {
                    summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()
                }
            cupomString =
                findPreference(getString(R.string.preference_cupom_string_impressao))
            cupomFilename =
                findPreference<EditTextPreference>(getString(R.string.Print_logger))!!.apply {
                    summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()
                }
            cupomImprimir =
                findPreference(getString(R.string.preference_key_cupom_imprimir))
            embutirLogtipos = findPreference(getString(R.string.Print_logtypos))
            // Debug builds show the print-log file name and the embed log-types switch; release
            // builds hide both.
            if (BuildConfig.DEBUG) {
                cupomFilename!!.isVisible = true
                embutirLogtipos?.isVisible = true
            } else {
                cupomFilename!!.isVisible = false
                embutirLogtipos?.isVisible = false
            }
            // The print switch shows only below API level VANILLA_ICE_CREAM and is hidden from
            // that level up.
            cupomImprimir!!.isVisible = Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM
        }
    }

    /**
     * General settings. Visibility depends on flavor, web mode and payment mode. In the
     * isVitrineDigital flavor the screen also validates numeric panel timings and manages eight
     * panel colours, stored as ints in the default SharedPreferences and each shown as a swatch
     * with its hex code.
     */
    class GeralFragment : PreferenceFragmentCompat() {


        /**
         * Default ARGB colour for each panel key, used until the key is stored.
         * mostrarDialogoEscolherCorParaCopiar falls back to opaque black for a key missing from
         * this map.
         */
        private val coresComPadrao = mapOf(
            "corPrimariaFundoPainel" to 0xFF003366.toInt(),
            "corSecundariaFundoPainel" to 0xFF0066CC.toInt(),
            "corPrimariaPreparandoPainel" to 0xFFFFB300.toInt(),
            "corSecundariaPreparandoPainel" to 0xFF000000.toInt(),
            "corPrimariaProntoPainel" to 0xFF00FF00.toInt(),
            "corSecundariaProntoPainel" to 0xFF000000.toInt(),
            "corPrimariaSenhaPainel" to 0xFF00FF00.toInt(),
            "corSecundariaSenhaPainel" to 0xFF000000.toInt()
        )

        private var tempoBanner: EditTextPreference? = null
        private var numeroPainel: EditTextPreference? = null
        private var tempoNumeroPainel: EditTextPreference? = null
        private var tempoPropagandaPainel: EditTextPreference? = null
        private var mp_pair_button: Preference? = null
        
        private var configusuariologadodav: SwitchPreference? = null
        private var configvendashoje: SwitchPreference? = null
        private var configocultarordenaratalhos: SwitchPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.geral_preferences, rootKey)

            // lifecycleScope dispatches on Main.immediate, so when it is called on the main thread
            // the block runs right away, before onCreatePreferences returns.
            preencherDepartamentosTabelaPreco {
                if (HelperFlavor.isPdvAltania) {
                    findPreference<SwitchPreference>("usarCameraComoLeitor")?.isVisible = false
                }

                configusuariologadodav = findPreference("configusuariologadodav")
                configvendashoje = findPreference("configvendashoje")
                configocultarordenaratalhos = findPreference("configocultarordenaratalhos")
                
                tempoBanner = findPreference<EditTextPreference>("tempoBanner")
                numeroPainel = findPreference<EditTextPreference>("numeroPainel")
                tempoNumeroPainel = findPreference<EditTextPreference>("tempoNumeroPainel")
                tempoPropagandaPainel = findPreference<EditTextPreference>("tempoPropagandaPainel")

                mp_pair_button = findPreference<Preference>("mp_pair_button")
                // The Bluetooth pairing shortcut appears only in the isMercadoPago flavor.
                mp_pair_button?.isVisible = HelperFlavor.isMercadoPago

                if (HelperFlavor.isVitrineDigital) {
                    if (HelperZendenexWeb.isWeb) {
                        findPreference<PreferenceCategory>("categoriaPaineis")?.isVisible = false
                    }
                    findPreference<PreferenceCategory>("categoriaCliente")?.isVisible = false
                    findPreference<SwitchPreference>("configvendashoje")?.isVisible = false

                    // The four timing fields accept only strings of digits. Example: "15" is
                    // stored, while "1.5" or an empty value shows the toast and is not stored,
                    // because the listener returns false.
                    listOf(
                        tempoBanner,
                        numeroPainel,
                        tempoNumeroPainel,
                        tempoPropagandaPainel
                    ).forEach { preference ->
                        preference?.onPreferenceChangeListener =
                            Preference.OnPreferenceChangeListener { _, newValue ->
                                val valor = newValue as? String
                                val isNumeric = valor?.matches(Regex("^[0-9]+$")) == true
                                if (!isNumeric) {
                                    Toast.makeText(requireContext(), "Digite apenas números.", Toast.LENGTH_SHORT).show()
                                }
                                isNumeric
                            }
                    }

                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
                    // Each colour key gets its summary now and a click listener that captures
                    // corAtual as read here. That value is only a fallback: abrirSeletorDeCor
                    // reads the stored colour again, so a later change is still picked up.
                    coresComPadrao.forEach { (key, corPadrao) ->
                        val corAtual = sharedPreferences.getInt(key, corPadrao)
                        atualizarResumoCor(key, corAtual)
                        findPreference<Preference>(key)?.setOnPreferenceClickListener {
                            mostrarDialogoCor(key, corAtual)
                            true
                        }
                    }
                } else {
                    findPreference<PreferenceCategory>("categoriaBanners")?.isVisible = false
                    findPreference<PreferenceCategory>("categoriaPaineis")?.isVisible = false
                }

                // This runs after the branch above, so it decides the final visibility of
                // categoriaCliente: hidden in payment mode or the isVitrineDigital flavor.
                findPreference<PreferenceCategory>("categoriaCliente")?.isVisible = !Constantes.MODO_PAGAMENTO_MOVEL && !HelperFlavor.isVitrineDigital

                findPreference<Preference>("filtrarAgendamentoPorVendedorLogado")?.isVisible = HelperFlavor.isForcaVendas
                // The Altania scanner option also requires at least one camera reported by the
                // Camera API, and is hidden in payment mode.
                findPreference<Preference>("usarScannerAltania")?.isVisible = HelperFlavor.isPdvAltania && Camera.getNumberOfCameras() > 0 && !Constantes.MODO_PAGAMENTO_MOVEL
                findPreference<Preference>("departamento")?.isVisible = !HelperZendenexWeb.isWeb && !HelperFlavor.isVitrineDigital && !Constantes.MODO_PAGAMENTO_MOVEL
                findPreference<Preference>("tabelapreco")?.isVisible = HelperFlavor.isForcaVendas
                findPreference<Preference>("configusuariologadodav")?.isVisible = !HelperZendenexWeb.isWeb && !HelperFlavor.isVitrineDigital && !Constantes.MODO_PAGAMENTO_MOVEL
                findPreference<Preference>("filtrarClientesPorVendedorLogado")?.isVisible = !HelperZendenexWeb.isWeb && !HelperFlavor.isVitrineDigital
                findPreference<Preference>("configvendasmapamesa")?.isVisible = !HelperZendenexWeb.isWeb && HelperFlavor.isPdv && !Constantes.MODO_PAGAMENTO_MOVEL
                // This runs after the Altania check near the top of the callback, so this assignment
                // decides the final visibility of usarCameraComoLeitor.
                findPreference<Preference>("usarCameraComoLeitor")?.isVisible = !Constantes.MODO_PAGAMENTO_MOVEL

                // abrirConfiguracoesBluetooth reports whether it opened the settings screen. A
                // null helper counts as false and shows the toast too.
                mp_pair_button?.setOnPreferenceClickListener {
                    val aberto = HelperBluetoothMercadoPagoPrinter.getInstance()
                        ?.abrirConfiguracoesBluetooth(requireContext())
                        ?: false

                    if (!aberto) {
                        Toast.makeText(
                            requireContext(),
                            "Configurações de Bluetooth indisponíveis neste perfil.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    true
                }
            }
        }

        /**
         * Runs the callback inside lifecycleScope. The block does not suspend, so the whole setup
         * completes in one pass.
         */
        private fun preencherDepartamentosTabelaPreco(callback: () -> Unit) {
            lifecycleScope.launch {
                callback()
            }
        }

        /**
         * Lists all eight panel colours with a swatch and hex code. Picking one copies its current
         * value, stored or default, into destinoKey and refreshes that summary. Copying a colour
         * onto itself only stores its current value.
         */
        private fun mostrarDialogoEscolherCorParaCopiar(destinoKey: String) {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

            val opcoes = listOf(
                "Primária fundo Painel" to "corPrimariaFundoPainel",
                "Secundária fundo Painel" to "corSecundariaFundoPainel",
                "Primária Preparando" to "corPrimariaPreparandoPainel",
                "Secundária Preparando" to "corSecundariaPreparandoPainel",
                "Primária Pronto" to "corPrimariaProntoPainel",
                "Secundária Pronto" to "corSecundariaProntoPainel",
                "Primária Senha" to "corPrimariaSenhaPainel",
                "Secundária Senha" to "corSecundariaSenhaPainel"
            )

            val coresParaMostrar = opcoes.map { (nome, chave) ->
                val corPadrao = coresComPadrao[chave] ?: 0xFF000000.toInt()
                val corAtual = sharedPrefs.getInt(chave, corPadrao)
                // Masking with 0xFFFFFF drops the alpha before formatting. Example: 0xFF0066CC
                // becomes "#0066CC".
                val hex = String.format("#%06X", 0xFFFFFF and corAtual)
                val drawable = android.graphics.drawable.ColorDrawable(corAtual).apply {
                    setBounds(0, 0, 40, 40)
                }
                // The two leading spaces give the ImageSpan a character to replace. The span 0..1
                // covers the first space, so the swatch sits before the name.
                val texto = SpannableString("  $nome ($hex)").apply {
                    setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                texto
            }.toTypedArray()

            AlertDialog.Builder(requireContext())
                .setTitle("Copiar cor de:")
                .setItems(coresParaMostrar) { _, which ->
                    val (_, chaveOrigem) = opcoes[which]
                    val corPadrao = coresComPadrao[chaveOrigem] ?: 0xFF000000.toInt()
                    val corCopiada = sharedPrefs.getInt(chaveOrigem, corPadrao)

                    sharedPrefs.edit().putInt(destinoKey, corCopiada).apply()
                    atualizarResumoCor(destinoKey, corCopiada)
                }
                .setNegativeButton("Cancelar", null)
                .show()
        }

        /**
         * Option 0 opens the colour picker and option 1 copies another panel colour. corPadrao is
         * used only when the key has no stored value.
         */
        private fun mostrarDialogoCor(preferenceKey: String, corPadrao: Int) {
            val opcoes = arrayOf("Escolher nova cor", "Copiar de outra cor")

            AlertDialog.Builder(requireContext())
                .setTitle("Opções de cor")
                .setItems(opcoes) { _, which ->
                    when (which) {
                        0 -> abrirSeletorDeCor(preferenceKey, corPadrao)
                        1 -> mostrarDialogoEscolherCorParaCopiar(preferenceKey)
                    }
                }
                .setNegativeButton("Cancelar", null)
                .show()
        }

        /**
         * The picker starts from the stored colour. OK stores the new int and updates the summary;
         * cancel changes nothing.
         */
        private fun abrirSeletorDeCor(preferenceKey: String, corPadrao: Int) {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val corIni = sharedPrefs.getInt(preferenceKey, corPadrao)

            AmbilWarnaDialog(requireActivity(), corIni, object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                    sharedPrefs.edit().putInt(preferenceKey, color).apply()
                    atualizarResumoCor(preferenceKey, color)
                }
                override fun onCancel(dialog: AmbilWarnaDialog) {}
            }).show()
        }

        /**
         * The summary shows a 40×40 px swatch followed by "Atual: #RRGGBB". Example: a stored
         * 0xFF00FF00 gives "#00FF00".
         */
        private fun atualizarResumoCor(preferenceKey: String, cor: Int) {
            val colorHex = String.format("#%06X", 0xFFFFFF and cor)
            val drawable = ColorDrawable(cor).apply {
                setBounds(0, 0, 40, 40)
            }
            val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
            val styledText = SpannableString("  Atual: $colorHex").apply {
                setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            findPreference<Preference>(preferenceKey)?.summary = styledText
        }
    }

    /**
     * Data-collector settings: an email field whose summary falls back to a description when
     * blank, and a photo switch fanned out to five per-screen flags.
     */
    class ColetorModoFuncionamentoFragment : PreferenceFragmentCompat() {


        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.coletor_modo_funcionamento_preferences, rootKey)

            // A blank or null address shows the descriptive text; any other value is shown as
            // typed.
            findPreference<EditTextPreference>("coletorEmailConferencias")?.summaryProvider =
                Preference.SummaryProvider<EditTextPreference> { preference ->
                    val value = preference.text
                    if (value.isNullOrBlank()) {
                        getString(R.string.coletor_email_conferencias_descricao)
                    } else {
                        value
                    }
                }

            // One switch drives five separate SettingHelper booleans, one per conference screen. A
            // non-Boolean value counts as enabled. The switch's own value is still saved, because
            // the listener returns true.
            findPreference<SwitchPreference>("coletorExibirFotoProdutos")?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val enabled = (newValue as? Boolean) ?: true
                    SettingHelper.getInstance(requireContext()).apply {
                        setBoolean("coletorConferenciaEstoqueExibirFoto", enabled)
                        setBoolean("coletorConferenciaPrecoExibirFoto", enabled)
                        setBoolean("coletorConferenciaSaidasExibirFoto", enabled)
                        setBoolean("coletorConferenciaRomaneioExibirFoto", enabled)
                        setBoolean("coletorConferenciaCompraExibirFoto", enabled)
                    }
                    true
                }
        }
    }

    /**
     * Mobile payment settings. The PDV number field shows only when the capture type equals
     * preference_value_pagamento_movel, ignoring case, both at creation and on every change.
     */
    class PagamentoMovelPdvFragment : PreferenceFragmentCompat() {

        private var pagamentoMovelTipoCapturaPdv: ListPreference? = null
        private var pagamentoMovelNumeroPdv: EditTextPreference? = null
        private var pagamentoMovelImpressora: ListPreference? = null
        private var pagamentoMovelBloqueioTela: SwitchPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

            setPreferencesFromResource(R.xml.pagamentomovel_preferences, rootKey)

            pagamentoMovelTipoCapturaPdv = preferenceScreen.findPreference("pagamentomovel_pdv")
            pagamentoMovelNumeroPdv = preferenceScreen.findPreference("pagamentomovel_pdv_escolha")
            pagamentoMovelImpressora =
                preferenceScreen.findPreference("pagamentomovel_impressora")
            pagamentoMovelBloqueioTela =
                preferenceScreen.findPreference("bloquearTelaPagamentoMovel")

            // Entries are set before the listener and the first visibility pass, so
            // findIndexOfValue in the listener searches these arrays. A null stored value is
            // passed as an empty string and hides the number field.
            pagamentoMovelTipoCapturaPdv?.apply {
                entries = resources.getStringArray(R.array.pagamentomovel_pdv_entries)
                entryValues = resources.getStringArray(R.array.pagamentomovel_pdv_values)
                onPreferenceChangeListener = pagamentoMovelOnChangeListener()
                onTipoPagamentoMovel(value ?: "")
            }

            pagamentoMovelImpressora?.apply {
                entries = resources.getStringArray(R.array.pagamentomovel_impressao_entries)
                entryValues = resources.getStringArray(R.array.pagamentomovel_impressao_values)
            }
        }

        /**
         * An unknown value gives a null index, a null entry and the text "null", which matches
         * nothing and hides the number field.
         */
        private fun pagamentoMovelOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { preference, valor ->
                val index = pagamentoMovelTipoCapturaPdv?.findIndexOfValue(valor.toString())?.takeIf { it >= 0 }
                val entries = pagamentoMovelTipoCapturaPdv?.entryValues?.getOrNull(index ?: -1)
                onTipoPagamentoMovel(entries.toString())
                true
            }
        }

        private fun onTipoPagamentoMovel(valorAtual: String) {
            pagamentoMovelNumeroPdv?.isVisible =
                valorAtual.equals(getString(R.string.preference_value_pagamento_movel), true)
        }
    }

    /**
     * Printer settings. onCreatePreferences binds every preference, loads print users in web mode,
     * installs listeners, sets visibility from the stored printer type and finally sets up the
     * connection mode switch. Several fields get their visibility from both updateVisibility and
     * OnTipoImpressoraAlterada, and the later assignment wins.
     */
    class PrinterFragment : PreferenceFragmentCompat() {

        private var printerType: ListPreference? = null
        private var printerName: ListPreference? = null
        private var printWidth: ListPreference? = null
        private var priorizarImpressaoGrafica: SwitchPreference? = null
        private var abrirGavetaAutomaticamente: SwitchPreference? = null
        private var enderecoIpServicoImpressao: EditTextPreference? = null
        private var codigoImpressoNfe: ListPreference? = null
        private var espacamentoInicialImpressosEtiqueta: EditTextPreference? = null
        private var servicoImpressaoCaminho: EditTextPreference? = null
        private var utilizarCaminhoImpressao: SwitchPreference? = null
        private var utilizarUsuarioImpressaoDigiweb: SwitchPreference? = null
        private var usuarioImpressaoDigiweb: ListPreference? = null

        // Caminho UNC: \\host\compartilhamento[\resto]
        private val UNC_REGEX = Regex(
            pattern = """^\\\\([^\\\/\s]+)\\([^\\\/]+)(\\.*)?$""",
            options = setOf(RegexOption.IGNORE_CASE)
        )

        companion object {

            private const val TAG = "PrinterFragment"
        }

        /**
         * The order matters. Fields must be bound before listeners and visibility use them.
         * carregarUsuariosImpressaoDigiweb runs after initializePreferences has hidden the user
         * fields it fills. updateVisibility then decides what shows.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.printer_preferences, rootKey)

            initializePreferences()

            if (HelperZendenexWeb.isWeb) {
                carregarUsuariosImpressaoDigiweb()
            }

            setupListeners()

            updateVisibility()

            configurarModoConexaoImpressora()
        }

        /**
         * The printer connection mode switch (USB or Bluetooth) and its device lists.
         */
        private fun configurarModoConexaoImpressora() {
            val printerModeSwitch = findPreference<SwitchPreference>("printerModeSwitch")
            val printerNetworkSettings = findPreference<PreferenceCategory>("printerNetworkSettings")
            val printerUsbSettings = findPreference<PreferenceCategory>("printerUsbSettings")
            val printerBluetoothSettings = findPreference<PreferenceCategory>("printerBluetoothSettings")

            // Stores "usb" or "bluetooth" under KEY_PRINTER_MODE and accepts the change. The
            // categories below are chosen only while this method runs, so they follow a new mode
            // the next time the screen is built.
            printerModeSwitch?.setOnPreferenceChangeListener { _, newValue ->
                val mode = if (newValue as Boolean) "usb" else "bluetooth"
                SettingHelper.getInstance(requireActivity())
                    .setString(SettingHelper.KEY_PRINTER_MODE, mode)
                true
            }

            // A missing mode defaults to the Bluetooth constant. A stored value equal to neither
            // constant shows only the network category.
            val tipoConexao =
                SettingHelper.getInstance(requireActivity())
                    .getString(SettingHelper.KEY_PRINTER_MODE, Constantes.PRINTER_ELGINM8_TIPO_CONEXAO_BLUETOOTH)
            printerModeSwitch?.isChecked = tipoConexao == Constantes.PRINTER_ELGINM8_TIPO_CONEXAO_USB
            if (tipoConexao == Constantes.PRINTER_ELGINM8_TIPO_CONEXAO_USB) {
                printerNetworkSettings?.isVisible = false
                printerUsbSettings?.isVisible = true
                printerBluetoothSettings?.isVisible = false
            } else if (tipoConexao == Constantes.PRINTER_ELGINM8_TIPO_CONEXAO_BLUETOOTH) {
                printerNetworkSettings?.isVisible = false
                printerUsbSettings?.isVisible = false
                printerBluetoothSettings?.isVisible = true

                // The three device slots share one name list, used for both labels and values, so
                // each slot stores a device name, not an address. An empty list installs
                // empty_array and leaves the slots enabled without choices.
                val deviceKeys = listOf(
                    "printerbluetoothdevice1",
                    "printerbluetoothdevice2",
                    "printerbluetoothdevice3"
                )

                val deviceNames = getBluetoothDevices()
                deviceKeys.forEach { key ->
                    val listPreference = findPreference<ListPreference>(key)
                    listPreference?.apply {
                        if (deviceNames.isNotEmpty()) {
                            this.entries = deviceNames
                            this.entryValues = deviceNames
                            this.isEnabled = true
                        } else {
                            this.setEntries(R.array.empty_array)
                            this.setEntryValues(R.array.empty_array)
                            this.isEnabled = true
                        }
                    }
                }
            } else {
                printerNetworkSettings?.isVisible = true
                printerUsbSettings?.isVisible = false
                printerBluetoothSettings?.isVisible = false
            }
        }

        /**
         * Binds the fields by key. The two web print-user fields start hidden; updateVisibility
         * and OnTipoImpressoraAlterada show them only in web mode with the LAN printer.
         */
        private fun initializePreferences() {
            printerType = preferenceScreen.findPreference("printerType")
            printerName = preferenceScreen.findPreference("printerName")
            printWidth = preferenceScreen.findPreference("printWidth")
            priorizarImpressaoGrafica = preferenceScreen.findPreference("impressaoGrafica")
            abrirGavetaAutomaticamente = preferenceScreen.findPreference("abrirGavetaAutomaticamente")
            enderecoIpServicoImpressao = preferenceScreen.findPreference("enderecoServidorImpressao")
            codigoImpressoNfe = preferenceScreen.findPreference("printerCodigoNfe")
            espacamentoInicialImpressosEtiqueta = findPreference("espacamentoInicialImpressosEtiqueta")
            servicoImpressaoCaminho = preferenceScreen.findPreference("servicoImpressaoCaminho")
            utilizarCaminhoImpressao = preferenceScreen.findPreference("utilizarCaminhoImpressao")
            utilizarUsuarioImpressaoDigiweb = preferenceScreen.findPreference("utilizarUsuarioImpressaoDigiweb")
            usuarioImpressaoDigiweb = preferenceScreen.findPreference("usuarioImpressaoDigiweb")
            utilizarUsuarioImpressaoDigiweb?.isVisible = false
            usuarioImpressaoDigiweb?.isVisible = false
        }

        private fun setupListeners() {
            // Every printer type change runs OnTipoImpressoraAlterada before the new value is
            // saved.
            printerType?.onPreferenceChangeListener = impressorasOnChangeListener()

            // Checking the switch shows the user list only when isDigiwebLanPrinterSelected is
            // true. It also preselects the logged-in user if no user is chosen yet.
            utilizarUsuarioImpressaoDigiweb?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val isChecked = newValue == true
                    usuarioImpressaoDigiweb?.isVisible = isChecked && isDigiwebLanPrinterSelected()
                    if (isChecked) {
                        selecionarUsuarioLogadoComoPadraoImpressao()
                    }
                    true
                }

            // A blank path is accepted so the field can be cleared. Anything else must match the
            // UNC form, or a toast appears and the value is not stored. Example:
            // "\\host\share\dir" passes, "C:\dir" fails.
            servicoImpressaoCaminho?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                val path = (newValue as? String)?.trim().orEmpty()
                if (path.isEmpty()) return@OnPreferenceChangeListener true

                val check = validateUncFormat(path)
                if (!check.isValidFormat) {
                    Toast.makeText(requireContext(), check.error ?: "Caminho inválido", Toast.LENGTH_LONG).show()
                    return@OnPreferenceChangeListener false
                }

                return@OnPreferenceChangeListener true
            }

            // The path switch is wired only outside web mode when RELEASE_SERVIDOR is 0 or at
            // least 20252762. Otherwise it gets no listener and updateCaminhoVisibility does not
            // run here.
            if (!HelperZendenexWeb.isWeb && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762)) {
                utilizarCaminhoImpressao?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    val isChecked = newValue == true

                    servicoImpressaoCaminho?.isVisible = isChecked

                    true
                }
                updateCaminhoVisibility()
            }

            // The label spacing field shows for the PDV flavor outside payment mode when the
            // stored printer type is not the LAN printer.
            espacamentoInicialImpressosEtiqueta?.apply {
                isVisible = HelperFlavor.isPdv
                        && SettingHelper.getInstance(requireContext())
                    .getString("printerType", "nao_definido") != getString(R.string.preference_value_lan_printer)
                        && !Constantes.MODO_PAGAMENTO_MOVEL
                // A value is accepted only if it parses as a non-negative number. Otherwise "3" is
                // written directly to preferences and the edit is rejected. Example: "2.5" is
                // kept, while "-1" or "abc" leave "3" stored.
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                    val newValueStr = newValue.toString()
                    try {
                        val value = newValueStr.toDouble()
                        if (value < 0) throw NumberFormatException()
                        true
                    } catch (e: NumberFormatException) {
                        // entrada inválida -> força padrão 3
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("espacamentoInicialImpressosEtiqueta", "3")
                            ?.apply()
                        false
                    }
                }

                // Se o valor salvo atual for inválido, substitui por "3"
                val prefs = preferenceScreen.sharedPreferences
                // When the screen opens, a stored value that is negative or not numeric is reset
                // to "3". A missing value reads as "3" and passes.
                val currentValue = prefs?.getString("espacamentoInicialImpressosEtiqueta", "3")
                try {
                    val value = currentValue?.toDouble() ?: 3.0
                    if (value < 0) {
                        prefs?.edit()?.putString("espacamentoInicialImpressosEtiqueta", "3")?.apply()
                    }
                } catch (e: NumberFormatException) {
                    prefs?.edit()?.putString("espacamentoInicialImpressosEtiqueta", "3")?.apply()
                }
            }
        }

        /**
         * Host is the first group and share the second; both are required. The optional rest after
         * another backslash is matched but not returned. Example: "\\host\share\dir" gives host
         * "host" and share "share". The host cannot contain spaces. The result reuses
         * TicketFragment.PathCheck.
         */
        fun validateUncFormat(path: String): TicketFragment.PathCheck {
            val m = UNC_REGEX.matchEntire(path.trim())
                ?: return TicketFragment.PathCheck(false, null, null,
                    "Caminho inválido. Use o formato \\\\host\\compartilhamento")

            val host = m.groupValues[1]
            val share = m.groupValues[2]

            return TicketFragment.PathCheck(true, host, share)
        }

        /**
         * Passes the new value on as text and always accepts the change.
         */
        private fun impressorasOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { _, newValue ->
                val valorAtual = newValue.toString()
                OnTipoImpressoraAlterada(valorAtual)
                true
            }
        }

        /**
         * Shows the path field only while the path switch is checked.
         */
        private fun updateCaminhoVisibility() {
            val utilizarCaminho = utilizarCaminhoImpressao?.isChecked == true

            servicoImpressaoCaminho?.isVisible = utilizarCaminho
        }

        /**
         * Returns early when the printer type has no value, which leaves the XML visibility as it
         * is. Otherwise it runs OnTipoImpressoraAlterada and then reassigns several fields with
         * stricter rules. For example, the path switch here also needs the server release check,
         * and these later assignments are the ones that stay.
         */
        private fun updateVisibility() {
            val valorAtual = printerType?.value ?: return

            val padraoEscolhido = valorAtual.equals(getString(R.string.preference_value_bluetooth_mercadopago_printer), true)

            OnTipoImpressoraAlterada(valorAtual)

            enderecoIpServicoImpressao?.isVisible = !HelperZendenexWeb.isWeb && valorAtual == getString(R.string.preference_value_lan_printer)

            // This check reads the printer type from SettingHelper, not from printerType.value.
            espacamentoInicialImpressosEtiqueta?.isVisible = HelperFlavor.isPdv
                    && SettingHelper.getInstance(requireContext())
                .getString("printerType", "nao_definido") != getString(R.string.preference_value_lan_printer)
                    && !Constantes.MODO_PAGAMENTO_MOVEL

            servicoImpressaoCaminho?.isVisible = (utilizarCaminhoImpressao?.isChecked == true)
                    && !HelperZendenexWeb.isWeb && valorAtual == getString(R.string.preference_value_lan_printer)

            utilizarCaminhoImpressao?.isVisible = !HelperZendenexWeb.isWeb &&
                    (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762) &&
                    valorAtual == getString(R.string.preference_value_lan_printer)

            utilizarUsuarioImpressaoDigiweb?.isVisible =
                HelperZendenexWeb.isWeb && valorAtual.equals(getString(R.string.preference_value_lan_printer), true)
            usuarioImpressaoDigiweb?.isVisible =
                utilizarUsuarioImpressaoDigiweb?.isVisible == true && utilizarUsuarioImpressaoDigiweb?.isChecked == true
        }

        /**
         * Runs on every type change and once from updateVisibility. The LAN and M8 checks are
         * false in web mode. The drawer switch needs the M8 type in a PDV flavor. Bluetooth types
         * also refill the device list: synchronously for plain Bluetooth, in a coroutine for the
         * isMercadoPago variant.
         */
        private fun OnTipoImpressoraAlterada(valorAtual: String?) {

            val isBluetooth = valorAtual.equals(getString(R.string.preference_value_bluetooth_printer), ignoreCase = true)

            val isBluetoothMercadoPago = valorAtual.equals(getString(R.string.preference_value_bluetooth_mercadopago_printer), ignoreCase = true)

            val isLanPrinter = valorAtual.equals(getString(R.string.preference_value_lan_printer), ignoreCase = true) && !HelperZendenexWeb.isWeb

            val isM8Printer = valorAtual.equals(getString(R.string.preference_value_m8_printer), ignoreCase = true) && !HelperZendenexWeb.isWeb

            printerName?.isVisible = isBluetooth || isBluetoothMercadoPago
            printWidth?.isVisible = true
            enderecoIpServicoImpressao?.isVisible = isLanPrinter
            priorizarImpressaoGrafica?.isVisible = !isLanPrinter
            abrirGavetaAutomaticamente?.isVisible = isM8Printer && (HelperFlavor.isPdv || HelperFlavor.isPdvGs300)
            servicoImpressaoCaminho?.isVisible = utilizarCaminhoImpressao?.isChecked == true && !HelperZendenexWeb.isWeb && isLanPrinter
            utilizarCaminhoImpressao?.isVisible = isLanPrinter

            utilizarUsuarioImpressaoDigiweb?.isVisible = HelperZendenexWeb.isWeb && valorAtual.equals(getString(R.string.preference_value_lan_printer), ignoreCase = true)
            usuarioImpressaoDigiweb?.isVisible = utilizarUsuarioImpressaoDigiweb?.isVisible == true && utilizarUsuarioImpressaoDigiweb?.isChecked == true

            if (isBluetooth) carregarDispositivos()
            if (isBluetoothMercadoPago) carregarDispositivosMercadoPago()
        }

        /**
         * Right away it shows a single "logged user" entry valued with WEB_TOKEN_USUARIO. It then
         * replaces that entry with the active users loaded on the IO dispatcher.
         */
        private fun carregarUsuariosImpressaoDigiweb() {
            if (!HelperZendenexWeb.isWeb) return

            val settings = SettingHelper.getInstance(requireContext())
            val usuarioAtual = settings.getString("WEB_TOKEN_USUARIO", "") ?: ""

            usuarioImpressaoDigiweb?.entries = arrayOf("Usuário logado")
            usuarioImpressaoDigiweb?.entryValues = arrayOf(usuarioAtual)
            selecionarUsuarioLogadoComoPadraoImpressao()

            lifecycleScope.launch {
                val usuarios = withContext(Dispatchers.IO) {
                    carregarUsuariosAtivos()
                }
                carregarUsuariosImpressaoDigiweb(usuarios)
            }
        }

        /**
         * A label falls back from name to acessoAlternativo to usuarioReferencia, and the value is
         * always usuarioReferencia. If the stored selection is blank or not among the loaded
         * values, the logged-in user is forced. An empty list keeps the single logged-user entry.
         */
        private fun carregarUsuariosImpressaoDigiweb(usuarios: List<Usuario>) {
            if (!HelperZendenexWeb.isWeb) return

            val settings = SettingHelper.getInstance(requireContext())
            val usuarioAtual = settings.getString("WEB_TOKEN_USUARIO", "") ?: ""

            if (usuarios.isEmpty()) {
                usuarioImpressaoDigiweb?.entries = arrayOf("Usuário logado")
                usuarioImpressaoDigiweb?.entryValues = arrayOf(usuarioAtual)
                selecionarUsuarioLogadoComoPadraoImpressao()
                return
            }

            val labels = usuarios.map { usuario ->
                usuario.nome?.takeIf { it.isNotBlank() }
                    ?: usuario.acessoAlternativo?.takeIf { it.isNotBlank() }
                    ?: usuario.usuarioReferencia
            }
            val values = usuarios.map { usuario -> usuario.usuarioReferencia }

            usuarioImpressaoDigiweb?.entries = labels.toTypedArray()
            usuarioImpressaoDigiweb?.entryValues = values.toTypedArray()

            val valorSelecionado = usuarioImpressaoDigiweb?.value ?: ""
            if (valorSelecionado.isBlank() || valorSelecionado !in values) {
                selecionarUsuarioLogadoComoPadraoImpressao(forcarSelecao = true)
            }
        }

        /**
         * Without forcarSelecao an existing choice is kept. In either case nothing is set while
         * the WEB_TOKEN_USUARIO value is blank.
         */
        private fun selecionarUsuarioLogadoComoPadraoImpressao(forcarSelecao: Boolean = false) {
            val valorAtual = usuarioImpressaoDigiweb?.value
            if (!forcarSelecao && !valorAtual.isNullOrBlank()) return

            val settings = SettingHelper.getInstance(requireContext())
            val usuarioAtual = settings.getString("WEB_TOKEN_USUARIO", "") ?: ""
            if (usuarioAtual.isNotBlank()) {
                usuarioImpressaoDigiweb?.value = usuarioAtual
            }
        }

        /**
         * True only in web mode with the printer type equal to the LAN printer value, ignoring
         * case.
         */
        private fun isDigiwebLanPrinterSelected(): Boolean {
            return HelperZendenexWeb.isWeb && printerType?.value.equals(getString(R.string.preference_value_lan_printer), ignoreCase = true)
        }

        /**
         * Same pattern as the scale screen: a "not defined" entry first, then the helper's names
         * and addresses. The previous choice is kept only if it is still listed. Any failure,
         * including a null helper, logs, shows a toast and leaves just the "not defined" choice.
         */
        private fun carregarDispositivosMercadoPago() {
            lifecycleScope.launch {
                try {
                    val (entries, entryValues) = HelperBluetoothMercadoPagoPrinter.getInstance()!!.listarDispositivosEmparelhadas()

                    val entriesAux = arrayOf<CharSequence>(context?.getString(R.string.preference_entry_nao_definido) ?: "Não definido", *entries)
                    val entryValuesAux = arrayOf<CharSequence>("nao_definido", *entryValues)

                    val valorAtual = printerName?.value

                    printerName?.setEntries(entriesAux)
                    printerName?.setEntryValues(entryValuesAux)

                    if (valorAtual != null && entryValuesAux.contains(valorAtual)) {
                        printerName?.value = valorAtual
                    }

                    printerName?.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance())
                } catch (e: Exception) {
                    Log.e("PrinterFragment", "Erro ao carregar dispositivos Bluetooth", e)
                    Toast.makeText(context, getString(R.string.erro_ler_dispositivos_bluetooth), Toast.LENGTH_LONG).show()
                    printerName?.setEntries(arrayOf(context?.getString(R.string.preference_entry_nao_definido) ?: "Não definido"))
                    printerName?.setEntryValues(arrayOf("nao_definido"))
                    printerName?.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance())
                }
            }
        }

        /**
         * Uses device names as both labels and values. An empty list leaves the current entries in
         * place.
         */
        private fun carregarDispositivos() {
            try {
                val entries = getBluetoothDevices()

                if (entries.isNotEmpty()) {
                    printerName?.entries = entries
                    printerName?.entryValues = entries
                }
            } catch (e: Exception) {
                Log.e("PrinterFragment", "Erro ao carregar dispositivos Bluetooth: ${e.message}", e)
                Toast.makeText(context, getString(R.string.erro_ler_dispositivos_bluetooth), Toast.LENGTH_LONG).show()
            }
        }

        /**
         * The bonded devices are read inside the try. A missing adapter or a denied permission
         * throws here and is caught: it logs, shows a toast and returns an empty array.
         */
        private fun getBluetoothDevices(): Array<CharSequence?> {
            try {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                val pairedDevices = bluetoothAdapter.bondedDevices

                return pairedDevices?.map { it.name }?.toTypedArray<CharSequence?>() ?: emptyArray()
            } catch (e: Exception) {
                Log.e("PrinterFragment", "Erro ao obter dispositivos Bluetooth: ${e.message}", e)
                Toast.makeText(context,
                    getString(R.string.erro_ler_dispositivos_bluetooth),
                    Toast.LENGTH_LONG).show()
            }
            return emptyArray()
        }
    }

    /**
     * Restaurant settings. Demo mode hides the ordering and printing options but keeps menu
     * selection. Hotel and restaurant companies see everything. Other companies keep only the menu
     * options, under a category retitled "Menu". Older server releases also lose the quick-menu
     * options.
     */
    class RestauranteMovelFragment : PreferenceFragmentCompat() {


        private var solicitarCliente: SwitchPreference? = null
        private var solicitarGarcom: SwitchPreference? = null
        private var permitirGarcomNenhum: SwitchPreference? = null
        private var solicitarMesa: SwitchPreference? = null
        private var solicitarMesaFim: SwitchPreference? = null
        private var servicoImpressaoRestaurante: EditTextPreference? = null
        private var mostrarImagensCardapio: SwitchPreference? = null
        private var tipoConta: Preference? = null
        private var cardapiosselecionados: Preference? = null
        private var menusselecionados: Preference? = null
        private var abrirmesaimprimircardapioeproduto: SwitchPreference? = null
        private var priorizarMenuRapido: SwitchPreference? = null
        private var ordenarMapaMesa: SwitchPreference? = null
        private var abrirmesaimprimiradicional: SwitchPreference? = null

        /**
         * Read once, when the fragment is constructed, from SettingHelper on the app context, not
         * from this screen's preferences.
         */
        private val isDemonstracao: Boolean =
            SettingHelper.getInstance(App.context).getBoolean("demo", false)

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.restaurante_preferences, rootKey)

            solicitarCliente = preferenceScreen.findPreference("solicitarCliente")
            solicitarGarcom = preferenceScreen.findPreference("solicitarGarcom")
            permitirGarcomNenhum = preferenceScreen.findPreference("permitirGarcomNenhum")
            solicitarMesa = preferenceScreen.findPreference("solicitarMesa")
            solicitarMesaFim = preferenceScreen.findPreference("solicitarMesaFim")
            servicoImpressaoRestaurante = preferenceScreen.findPreference("servicoImpressaoRestaurante")
            mostrarImagensCardapio = preferenceScreen.findPreference("mostrarImagensCardapio")
            tipoConta = preferenceScreen.findPreference("tipoConta")
            cardapiosselecionados = preferenceScreen.findPreference("cardapiosselecionados")
            menusselecionados = preferenceScreen.findPreference("menusselecionados")
            abrirmesaimprimircardapioeproduto = preferenceScreen.findPreference("abrirmesaimprimircardapioeproduto")
            priorizarMenuRapido = preferenceScreen.findPreference("priorizarMenuRapido")
            ordenarMapaMesa = preferenceScreen.findPreference("ordenarMapaMesa")
            abrirmesaimprimiradicional = preferenceScreen.findPreference("abrirmesaimprimiradicional")
            val categoria = findPreference<PreferenceCategory>("peferenciaCategoriaRestaurante")
            // The summary shows the activity type description from the logged-in data.
            tipoConta?.summary = DadosUsuarioLogado.tipoAtividadeRestaurante.descricao

            val isDemo = isDemonstracao
            if (isDemo ) {
                solicitarCliente?.isVisible = false
                solicitarGarcom?.isVisible = false
                permitirGarcomNenhum?.isVisible = false
                solicitarMesa?.isVisible = false
                solicitarMesaFim?.isVisible = false
                servicoImpressaoRestaurante?.isVisible = false
                abrirmesaimprimircardapioeproduto?.isVisible = false
                ordenarMapaMesa?.isVisible = false
                abrirmesaimprimiradicional?.isVisible = false
            }else if(DadosUsuarioLogado.isHotel(requireContext()) || DadosUsuarioLogado.isRestaurante(requireContext())) {
                // Hotel and restaurant keep every restaurant option visible
            }else {
                solicitarCliente?.isVisible = false
                solicitarGarcom?.isVisible = false
                permitirGarcomNenhum?.isVisible = false
                solicitarMesa?.isVisible = false
                solicitarMesaFim?.isVisible = false
                servicoImpressaoRestaurante?.isVisible = false
                tipoConta?.isVisible = false
                cardapiosselecionados?.isVisible = false
                abrirmesaimprimircardapioeproduto?.isVisible = false
                priorizarMenuRapido?.isVisible = false
                priorizarMenuRapido?.isEnabled = true
                ordenarMapaMesa?.isVisible = false
                categoria?.title = "Menu"
            }
            // Applied after the branch above, so a nonzero release below 20243375 hides these two
            // entries even for restaurants.
            if(Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20243375){
                menusselecionados?.isVisible = false
                priorizarMenuRapido?.isVisible = false
            }
            // Both pickers are started with request code 34.
            cardapiosselecionados?.setOnPreferenceClickListener { iniciarSelecionarCardapiosActivity(); true }
            menusselecionados?.setOnPreferenceClickListener {
                iniciarSelecionarMenusActivity()
                true
            }
        }

        private fun iniciarSelecionarCardapiosActivity() {
            startActivityForResult(Intent(activity, SelecionarCardapiosActivity::class.java),34)
        }

        private fun iniciarSelecionarMenusActivity() {
            startActivityForResult(Intent(activity, SelecionarMenusActivity::class.java),34)
        }
    }

    /**
     * Top-level menu; each entry opens a sub-screen through the activity's
     * onPreferenceStartFragment. Data-collector builds show only server, collector and printer.
     * Other flavors hide the collector and derive each entry from flavor, company type and payment
     * mode.
     */
    class RootFragment : PreferenceFragmentCompat() {


        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            val context = requireContext()
            val isDemo = SettingHelper.getInstance(App.context).getBoolean("demo", false)
            val servidor = findPreference<Preference>("servidor")
            val coletor = findPreference<Preference>("coletorModoFuncionamento")
            val restaurante = findPreference<Preference>("restaurante")
            val autoatendimento = findPreference<Preference>("autoatendimento")
            val pdv = findPreference<Preference>("pdv")
            val ticket = findPreference<Preference>("ticket")
            val printer = findPreference<Preference>("printer")
            val tef = findPreference<Preference>("tef")
            val balanca = findPreference<Preference>("balanca")
            val pagamentoMovel = findPreference<Preference>("pagamentomovel")

            if(HelperFlavor.isColetorDados){
                servidor?.isVisible = true
                coletor?.isVisible = true
                pdv?.isVisible = false
                ticket?.isVisible = false
                printer?.isVisible = true
                tef?.isVisible = false
                balanca?.isVisible = false
                pagamentoMovel?.isVisible = false
                restaurante?.isVisible = false
                autoatendimento?.isVisible = false
            }else {
                coletor?.isVisible = false

                // Companies that are not a hotel or restaurant and not in demo mode see the
                // restaurant entry titled "Menu".
                if (DadosUsuarioLogado.isHotel(context) || DadosUsuarioLogado.isRestaurante(context) || isDemo) {
                } else {
                    restaurante?.title = "Menu"
                }

                pdv?.isVisible = !HelperFlavor.isVitrineDigital
                pagamentoMovel?.isVisible = !HelperFlavor.isVitrineDigital && !HelperFlavor.isForcaVendas
                // The restaurant entry also shows for administrator-system companies in the PDV
                // flavor. In every case it needs the PDV flavor outside payment mode.
                restaurante?.isVisible =
                    HelperFlavor.isPdv && (DadosUsuarioLogado.empresaLogada?.sistemaAdministrador == true || DadosUsuarioLogado.isHotel(context)
                            || DadosUsuarioLogado.isRestaurante(context)) && !Constantes.MODO_PAGAMENTO_MOVEL
                autoatendimento?.isVisible = (HelperFlavor.isPdv && (DadosUsuarioLogado.isHotel(context) || DadosUsuarioLogado.isRestaurante(context))) && !Constantes.MODO_PAGAMENTO_MOVEL
                ticket?.isVisible = HelperFlavor.isPdv && !Constantes.MODO_PAGAMENTO_MOVEL
                printer?.isVisible = !HelperFlavor.isVitrineDigital
                tef?.isVisible = (HelperFlavor.isPdvAltania || HelperFlavor.isPdv)
                balanca?.isVisible = HelperFlavor.isPdv && !HelperZendenexWeb.isWeb && !Constantes.MODO_PAGAMENTO_MOVEL
            }
        }
    }

    /**
     * Server settings: demo mode and business type, image loading switches, the PDV image sent to
     * the second display, and buttons that run full synchronizations behind a non-cancellable
     * progress dialog.
     */
    class ServerFragment : PreferenceFragmentCompat() {

        companion object {

            private const val TAG = "ServerFragment"

            /**
             * Decodes the picked image and passes SegundoDisplayHelper.whenAvailable a block that
             * sends it. It then stores the image as Base64 under imagemPdv; a failed decode stores
             * null. A null URI does nothing.
             */
            fun salvarImageUri(context: Context, selectedImageUri: Uri?) {
                if (selectedImageUri != null) {
                    val bitmap: Bitmap? = lerBitmapDaUri(context, selectedImageUri)

                    SegundoDisplayHelper.whenAvailable {
                        SegundoDisplayHelper.sendBitmap(bitmap)
                    }

                    val imagemPdv = if (bitmap != null) HelperImage.bitmapToBase64(bitmap) else null
                    SettingHelper.getInstance(context)
                        .setString("imagemPdv", imagemPdv)
                }
            }

            /**
             * Returns null without a context, content resolver or stream. use closes the stream
             * even when decoding throws.
             */
            private fun lerBitmapDaUri(context: Context?, uri: Uri): Bitmap? {
                if (context == null)
                    return null

                val contentResolver = context.contentResolver ?: return null
                val inputStream = contentResolver.openInputStream(uri) ?: return null

                inputStream.use { stream ->
                    return BitmapFactory.decodeStream(stream)
                }
            }
        }

        private var demonstracao: SwitchPreference? = null
        private var customProgressDialog: Dialog? = null
        private var ramoAtividade: ListPreference? = null
        private var imagePreference: Preference? = null
        private var carregarImagensGrupos: SwitchPreference? = null
        private var carregarImagensCardapios: SwitchPreference? = null
        private var carregarImagensMenu: SwitchPreference? = null
        private var selectedImageUri: Uri? = null

        /**
         * Registered in a property initializer, before the fragment is created, as the Activity
         * Result API requires. On RESULT_OK the returned URI is kept, shared through
         * ImageUriSingleton, saved and shown as the icon.
         */
        private val syncLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                selectedImageUri = result.data?.data
                ImageUriSingleton.getInstance().selectedImageUri = selectedImageUri
                salvarImageUri(requireContext(), selectedImageUri)
                updateIcon(selectedImageUri)
            }
        }

        /**
         * Setup ends with the stored image icon and its click menu. Sync buttons are appended to
         * the screen only outside payment mode.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.server_preferences, rootKey)

            demonstracao = findPreference("demo")
            ramoAtividade = findPreference("ramoAtividade")
            imagePreference = findPreference("imagemPdv")
            carregarImagensGrupos = findPreference("carregarImagensGrupos")
            carregarImagensCardapios = findPreference("carregarImagensCardapios")
            carregarImagensMenu = findPreference("carregarImagensMenu")
            configurePreferences()

            if (!Constantes.MODO_PAGAMENTO_MOVEL) {
                setupSyncButtons()
            }

            loadImagePreference()

            setupImagePreferenceClickListener()
        }

        /**
         * The business type shows only in demo mode for PDV hotels or restaurants, with three
         * fixed choices. The self-service flavor forces group images off, both in storage and in
         * the switch, before visibility is set.
         */
        private fun configurePreferences() {
            ramoAtividade?.let {
                val visible = demonstracao?.isChecked == true && HelperFlavor.isPdv &&
                        (DadosUsuarioLogado.isHotel(requireContext()) || DadosUsuarioLogado.isRestaurante(requireContext()))
                it.isVisible = visible
                val entries = arrayOf("Comércio", "Posto de combustível", "Restaurante")
                val entryValues = arrayOf("0", "2", "3")
                it.entries = entries
                it.entryValues = entryValues
            }
            val opcoesImagensVisiveis = (HelperFlavor.isPdv || HelperFlavor.isAutoatendimento) && !HelperZendenexWeb.isWeb
            if(HelperFlavor.isAutoatendimento){
                SettingHelper.getInstance(requireContext()).setBoolean("carregarImagensGrupos", false)
                carregarImagensGrupos?.isChecked = false
            }
            carregarImagensGrupos?.isVisible = HelperFlavor.isPdv && !HelperFlavor.isAutoatendimento
            carregarImagensCardapios?.isVisible = opcoesImagensVisiveis
            carregarImagensMenu?.isVisible = opcoesImagensVisiveis
            findPreference<Preference>("enderecoServidor")?.isVisible = !HelperZendenexWeb.isWeb
            // The services keep the address they were built with: a changed one rebuilds them.
            findPreference<Preference>("enderecoServidor")?.setOnPreferenceChangeListener { _, _ -> App.restartServices(); true }
        }

        /**
         * Setup sync buttons for different data types.
         */
        private fun setupSyncButtons() {
            // Buttons are appended in this order: products; banner images in isVitrineDigital;
            // clients and vendors in other flavors; then cardápios and menus under company, flavor
            // and release conditions.
            addSyncButton("Sincronização completa dos produtos", "Sincronizando produtos...") {
                performSync("Sincronizando produtos...") { sincronizeProducts() }
            }

            if (HelperFlavor.isVitrineDigital) {
                addSyncButton("Atualizar imagens dos banners", "Atualizando imagens dos banners...") {
                    performSync("Atualizando imagens dos banners...") { sincronizeBannerImages() }
                }
            }

            if (!HelperFlavor.isVitrineDigital) {
                addSyncButton("Sincronização completa dos clientes", "Sincronizando clientes...") {
                    performSync("Sincronizando clientes...") { sincronizeClients() }
                }

                addSyncButton("Sincronização completa dos vendedores", "Sincronizando vendedores...") {
                    performSync("Sincronizando vendedores...") { sincronizeVendors() }
                }
            }

            if (context != null) {
                val isRestaurante = DadosUsuarioLogado.isRestaurante(App.context)

                if ((isRestaurante || DadosUsuarioLogado.isHotel(App.context)
                                || SettingHelper.getInstance(App.context).getBoolean("demo", false))
                        && HelperFlavor.isPdv) {
                    addSyncButton("Sincronização completa dos cardápios", "Sincronizando cardápios...") {
                        performSync("Sincronizando cardápios...") { sincronizeCardapios() }
                    }
                }

                // The menus button needs the PDV flavor, an administrator-system company and
                // RELEASE_SERVIDOR equal to 0 or at least 20243375.
                if (HelperFlavor.isPdv && DadosUsuarioLogado.empresaLogada?.sistemaAdministrador == true && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20243375)) {
                    addSyncButton("Sincronização completa dos menus", "Sincronizando menus...") {
                        performSync("Sincronizando menus...") { sincronizeMenus() }
                    }
                }
            }
        }

        /**
         * Shows the dialog, then runs the action on lifecycleScope. The finally block closes the
         * dialog after success, failure or cancellation. Exceptions from the action are not caught
         * here.
         */
        private fun performSync(progressMessage: String, syncAction: suspend () -> Unit) {
            showCustomProgressDialogNotCancel(progressMessage)
            // The coroutine is tied to the fragment's lifecycle and is cancelled when that
            // lifecycle is destroyed. The progress dialog closes when the sync ends.
            lifecycleScope.launch {
                try {
                    syncAction()
                } finally {
                    hideCustomProgressDialog()
                }
            }
        }

        /**
         * Helper method to add sync buttons.
         */
        private fun addSyncButton(title: String, progressMessage: String, onClick: suspend () -> Unit) {
            // Creates the preference in code and adds it at the end of the screen. progressMessage
            // is not read here, since each onClick passes its own message to performSync. The
            // click launches onClick in its own coroutine and returns true.
            val preference = Preference(requireContext())
            preference.title = title
            preference.summary = "Toque para sincronizar"
            preference.setIcon(R.drawable.ic_sync_settings)
            preference.setOnPreferenceClickListener {
                lifecycleScope.launch { onClick() }
                true
            }
            preferenceScreen.addPreference(preference)
        }

        /**
         * Runs on the IO dispatcher. In isVitrineDigital the products are synchronized
         * synchronously. In every other flavor this button calls deletarBanco instead.
         */
        private suspend fun sincronizeProducts(): Unit = withContext(Dispatchers.IO) {
            if (HelperFlavor.isVitrineDigital) {
                Sincronizador.getInstance().sincronizarProdutosSincrono(
                        App.context,
                        Utilidades.INFORMACOES_VER_APPS.SINCRONIZACAO_PEDIDO_PEDIDOPAYMENT,
                        App.context.resources.getString(R.string.notificacao_servico_vendas),
                        false,
                        this
                )
            } else {
                Sincronizador.getInstance().deletarBanco(App.context)
            }
        }

        /**
         * Client synchronization on the IO dispatcher, passing this coroutine scope as the last
         * argument.
         */
        suspend fun sincronizeClients(): Unit = withContext(Dispatchers.IO) {
            Sincronizador.getInstance()
                    .sincronizarClientes(App.context, null, null, false, true, this)
        }

        /**
         * Vendor synchronization on the IO dispatcher, passing this coroutine scope as the last
         * argument.
         */
        suspend fun sincronizeVendors(): Unit = withContext(Dispatchers.IO) {
            Sincronizador.getInstance()
                    .sincronizarVendedoresSincrono(App.context, null, null, false, this)
        }

        /**
         * Cardápio synchronization on the IO dispatcher, with the sales notification text.
         */
        suspend fun sincronizeCardapios(): Unit = withContext(Dispatchers.IO) {
            Sincronizador.getInstance().sincronizarCardapio(
                    App.context,
                    App.context.getString(R.string.notificacao_servico_vendas),
                    true
            )
        }

        /**
         * Menu synchronization on the IO dispatcher, passing this coroutine scope as the last
         * argument.
         */
        suspend fun sincronizeMenus(): Unit = withContext(Dispatchers.IO) {
            Sincronizador.getInstance().sincronizarMenusSincrono(
                    App.context,
                    Utilidades.INFORMACOES_VER_APPS.SINCRONIZACAO_PEDIDOS,
                    "",
                    false,
                    this
            )
        }

        /**
         * refreshAll returns a count that the toast reports. The toast is shown after switching
         * back to Main.
         */
        suspend fun sincronizeBannerImages() {
            withContext(Dispatchers.IO) {
                val refreshAll = BannerImageRefreshService.refreshAll(requireContext())
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                            requireContext(),
                            "$refreshAll imagens atualizadas com sucesso",
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * Load saved image preference, or restore default.
         */
        private fun loadImagePreference() {
            // A stored Base64 string becomes the icon. An empty or missing value restores the
            // default icon, which also sends it to the second display.
            val imagePreferenceValue = SettingHelper.getInstance(App.context).getString(
                    "imagemPdv", ""
            )
            if (!TextUtils.isEmpty(imagePreferenceValue)) {
                val bitmap = HelperImage.base64ToBitmap(imagePreferenceValue)
                val drawable = BitmapDrawable(resources, bitmap)
                imagePreference?.icon = drawable
            } else {
                restoreDefaultIcon()
            }
        }

        /**
         * Setup the image preference to allow user interactions.
         */
        private fun setupImagePreferenceClickListener() {
            // Option 0 opens a content picker for any image type through syncLauncher. Option 1
            // restores the default icon and removes imagemPdv from the default SharedPreferences.
            imagePreference?.setOnPreferenceClickListener {
                val builder = AlertDialog.Builder(requireContext())
                with(builder) {
                    setTitle("Opções de imagem")
                    val options = arrayOf("Selecionar nova imagem", "Restaurar imagem padrão")
                    setItems(options) { _, which ->
                        when (which) {
                            0 -> {
                                val intent = Intent(Intent.ACTION_GET_CONTENT)
                                intent.type = "image/*"
                                syncLauncher.launch(intent)
                            }
                            1 -> {
                                restoreDefaultIcon()
                                clearImageUri()
                            }
                        }
                    }
                    create().show()
                }
                true
            }
        }

        /**
         * Update the preference icon from the given URI.
         */
        private fun updateIcon(selectedImageUri: Uri?) {
            // Opens the URI a second time to build the drawable shown as the icon. Only
            // IOException is caught, and it is only printed.
            try {
                val contentResolver = requireContext().contentResolver
                val inputStream = contentResolver.openInputStream(selectedImageUri!!)
                val drawable = Drawable.createFromStream(inputStream, selectedImageUri.toString())
                imagePreference?.icon = drawable
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Helper functions for imagePreference
        private fun clearImageUri() {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            sharedPreferences.edit {
                remove("imagemPdv")
            }
        }

        /**
         * Sets the default drawable as the icon and sends the same drawable, decoded as a bitmap,
         * to the second display once it is available.
         */
        private fun restoreDefaultIcon() {
            imagePreference?.setIcon(R.drawable.ic_registro_de_vendas)
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_registro_de_vendas)
            SegundoDisplayHelper.whenAvailable {
                SegundoDisplayHelper.sendBitmap(bitmap)
            }
        }

        /**
         * Creates the dialog once, non-cancellable, and reuses it while it exists; the message
         * falls back to "Processando...". The block is launched on lifecycleScope, which runs it
         * right away on the main thread.
         */
        fun showCustomProgressDialogNotCancel(message: String?) {
            lifecycleScope.launch {
                val context = requireContext()

                if (customProgressDialog == null) {
                    customProgressDialog = Dialog(context, R.style.DialogDefault)
                    customProgressDialog!!.setCancelable(false)
                    customProgressDialog!!.setContentView(R.layout.progress_dialog_so_texto)
                }

                customProgressDialog!!.findViewById<TextView>(R.id.text_message)!!.text =
                    message ?: "Processando..."

                customProgressDialog!!.show()
            }
        }

        // Oculta o Dialog personalizado.
        fun hideCustomProgressDialog() {
            // Dismisses the dialog and drops the reference, so the next show builds a fresh
            // dialog.
            customProgressDialog?.dismiss()
            customProgressDialog = null
        }
    }

    /**
     * TEF settings. The screen picks the payment integration and shows the fields it needs, loads
     * card administrators, and manages certificate and Pix API options. It wires reprint, trace
     * and cancel actions per integration, and builds payment intents whose receipts
     * onActivityResult prints. As PrinterListener and TefListener it receives printer and TEF
     * callbacks, and only onErro acts on them.
     */
    class TefFragment() : PreferenceFragmentCompat(), PrinterListener, TefListener {

        /**
         * Created asynchronously by instanciarImpressora. It is null until that finishes, and
         * stays null if creation fails.
         */
        private var printer: Printer? = null
        /**
         * lateinit and set only in instanciarTef, so it must not be read before that runs.
         */
        private lateinit var tefPagamento: Tef

        private var tef: ListPreference? = null
        private var operador: EditTextPreference? = null
        private var cancelamentoVenda: Preference? = null
        private var cancelamentoVendaDigital: Preference? = null
        private var reimprimirComprovante: Preference? = null
        private var envioTrace: Preference? = null

        private var enderecoSitef: EditTextPreference? = null
        private var empresaSitef: EditTextPreference? = null
        private var cnpjAutomacaoSitef: EditTextPreference? = null

        private var administradora: ListPreference? = null
        private var administradoraUnica: SwitchPreference? = null
        private var administradorasCarregadas = false
        private var credenciadoraSitef: ListPreference? = null
        private var dialog: ProgressDialog? = null

        private var instalarCertificadoVero: Preference? = null
        private var limparDadosVero: Preference? = null
        private var aguardarConfirmaVero: SwitchPreference? = null
        private var listaCertificados: ListPreference? = null
        private var clienteIdVero: EditTextPreference? = null
        private var clienteChavePixVero: EditTextPreference? = null
        private var utilizarPixApiVero: SwitchPreference? = null
        private var clienteChaveSecretaVero: EditTextPreference? = null
        private var categoria_vero_pix_api: PreferenceCategory? = null

        private var categoryPayGo: PreferenceCategory? = null

        override fun onStatus(status: String?) {
            // The qualified super picks TefListener's implementation of onStatus.
            super<TefListener>.onStatus(status)
        }

        /**
         * Binds every TEF preference by key, sets the listeners and CNPJ handling, applies
         * visibility for the stored TEF value, then wires the action buttons for that integration.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.tef_preferences, rootKey)

            tef = findPreference<ListPreference>("tef")
            administradora = findPreference<ListPreference>("administradoraTef")
            administradoraUnica = findPreference<SwitchPreference>("administradoraUnica")
            categoryPayGo = findPreference<PreferenceCategory>("paygo")
            empresaSitef = findPreference<EditTextPreference>("empresaSitef")
            enderecoSitef = findPreference<EditTextPreference>("enderecoSitef")
            cnpjAutomacaoSitef = findPreference<EditTextPreference>("cnpjAutomacaoSitef")
            operador = findPreference<EditTextPreference>("operador")
            credenciadoraSitef = findPreference<ListPreference>("credenciadoraSitef")
            reimprimirComprovante = findPreference<Preference>("reimprimirComprovante")
            envioTrace = findPreference<Preference>("envioTrace")
            cancelamentoVenda = findPreference<Preference>("cancelamentoVenda")
            cancelamentoVendaDigital = findPreference<Preference>("cancelamentoVendaDigital")
            aguardarConfirmaVero = findPreference<SwitchPreference>("aguardarConfirmaVero")
            utilizarPixApiVero = findPreference<SwitchPreference>("utilizarPixApiVero")
            clienteIdVero = findPreference<EditTextPreference>("clienteIdVero")
            clienteChaveSecretaVero =
                findPreference<EditTextPreference>("clienteChaveSecretaVero")
            clienteChavePixVero = findPreference<EditTextPreference>("clienteChavePixVero")
            listaCertificados = findPreference<ListPreference>("certificadoSelecionado")
            limparDadosVero = findPreference<Preference>("limparDadosVero")
            categoria_vero_pix_api =
                findPreference<PreferenceCategory>("categoria_vero_pix_api")
            instalarCertificadoVero = findPreference<Preference>("intalarCertificadoVero")

            val isVero = tef?.value.equals(
                getString(R.string.preference_value_tef_veroCarteiras),
                ignoreCase = true
            )

            // Certificates load at once only while the Pix API switch is on. The list's click
            // listener reloads them on every tap and returns false, so the list dialog still
            // opens.
            if (utilizarPixApiVero?.isChecked == true) {
                carregarCertificados()
            }

            listaCertificados?.setOnPreferenceClickListener {
                carregarCertificados()
                false
            }

            val isGetNetTef = tef?.value.equals(
                getString(R.string.preference_value_tef_getnet),
                ignoreCase = true
            )

            val isGetNetCarteira = tef?.value.equals(
                getString(R.string.preference_value_tef_getnet_carteiras),
                ignoreCase = true
            )

            //TefPremmia
            findPreference<Preference>("TefPremmia")?.isVisible = false

            // Printer creation starts here but finishes in a coroutine, so printer can still be
            // null while the screen is in use.
            instanciarImpressora()

            tef?.onPreferenceChangeListener = tefOnChangeListener()

            // Toggling the single-administrator switch reloads the administrator list.
            administradoraUnica?.onPreferenceChangeListener = administradoraUnicaOnChangeListener()

            carregarAdministradoras(administradoraUnica?.isChecked == true) { usarUnica ->
                administradora?.let {
                    if (usarUnica && administradoraUnica?.isChecked == true) {
                        administradora?.isVisible = false
                        administradora?.isVisible = true
                    } else {
                        administradora?.isVisible = false
                    }
                } ?: run {
                    administradora?.isVisible = false
                }
            }

            // A blank CNPJ shows the fallback message. Otherwise the summary shows the stored text
            // formatted by HelperCnpj.
            cnpjAutomacaoSitef?.apply {
                summaryProvider = Preference.SummaryProvider<EditTextPreference> { pref ->
                    val valor = pref.text.orEmpty()
                    if (valor.isBlank()) {
                        "Se vazio será usado o CNPJ da Empresa Exemplo (00.000.000/0001-00)"
                    } else HelperCnpj.formatCnpj(valor)
                }
            }

            // The dialog's field takes digits only, up to 18 characters: the 14 digits plus the 4
            // separators of the mask below.
            cnpjAutomacaoSitef?.setOnBindEditTextListener { editText ->
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.filters = arrayOf(InputFilter.LengthFilter(18))

                // Aplica a máscara de CNPJ enquanto o usuário digita
                editText.addTextChangedListener(object : TextWatcher {
                    private var atualizando = false

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Reformats the whole text after each edit: digits are laid over the mask, and
                    // separators are written only while digits remain. Example: "1234567" becomes
                    // "12.345.567". The atualizando flag stops the setText below from re-entering
                    // this method.
                    override fun afterTextChanged(s: Editable?) {
                        if (atualizando) return
                        val digitos = removerNaoNumericos(s?.toString().orEmpty())
                        val mascara = "##.###.###/####-##"
                        val formatado = StringBuilder()
                        var indice = 0
                        for (c in mascara) {
                            if (indice >= digitos.length) break
                            if (c == '#') {
                                formatado.append(digitos[indice])
                                indice++
                            } else {
                                formatado.append(c)
                            }
                        }
                        atualizando = true
                        editText.setText(formatado)
                        // The text is replaced, so the caret is moved back to the end.
                        editText.setSelection(formatado.length)
                        atualizando = false
                    }
                })
            }

            // A blank value clears cnpjAutomacaoSitef so the fallback applies. An invalid CNPJ is
            // refused with a toast. A valid one is stored as digits through SettingHelper, while
            // the preference itself saves the value as typed, since the listener returns true.
            cnpjAutomacaoSitef?.setOnPreferenceChangeListener { _, newValue ->
                val nums = HelperCnpj.removerNaoNumericos(newValue.toString())

                // Se estiver vazio, limpa e deixa o fallback assumir
                if (nums.isBlank()) {
                    SettingHelper.getInstance(requireContext()).setString("cnpjAutomacaoSitef", "")
                    true
                } else if (!HelperCnpj.isValid(nums)) {
                    Toast.makeText(requireContext(), "CNPJ inválido ou incompleto", Toast.LENGTH_LONG)
                        .show()
                    false // impede o salvamento
                } else {
                    SettingHelper.getInstance(requireContext())
                        .setString("cnpjAutomacaoSitef", nums)
                    true
                }
            }

            // First visibility pass for the stored TEF value; a null value skips it.
            tef?.value?.let { OnTefAlterado(it) }

            val isVeroAguardar = tef?.value.equals(
                getString(R.string.preference_value_tef_vero),
                ignoreCase = true
            )

            val isVeroPix = tef?.value.equals(
                getString(R.string.preference_value_tef_msitef),
                ignoreCase = true
            )

            val isVeroPixCarteiras = tef?.value.equals(
                getString(R.string.preference_value_tef_msitefCarteiras),
                ignoreCase = true
            )

            val isGetNet = tef?.value.equals(
                getString(R.string.preference_value_tef_clover),
                ignoreCase = true
            )

            val isGetNetCarteiras = tef?.value.equals(
                getString(R.string.preference_value_tef_clover_carteiras),
                ignoreCase = true
            )

            // The wait-for-confirmation switch shows for the vero and veroCarteiras values. The
            // Pix API category is always hidden.
            aguardarConfirmaVero?.isVisible = isVeroAguardar || isVero
            categoria_vero_pix_api?.isVisible = false

            // Pix API da Vero fica desabilitada
            utilizarPixApiVero?.apply {
                this.isEnabled = false
                isVisible = HelperFlavor.isVero || HelperFlavor.isPdvDefault
            }

            // These six fields show only in the isVero or isPdvDefault flavor while the Pix API
            // switch is checked, and the switch's listener below recomputes them on each toggle.
            clienteIdVero?.isVisible = (HelperFlavor.isVero || HelperFlavor.isPdvDefault) &&
                    utilizarPixApiVero?.isChecked == true

            clienteChaveSecretaVero?.isVisible = (HelperFlavor.isVero || HelperFlavor.isPdvDefault) &&
                    utilizarPixApiVero?.isChecked == true

            clienteChavePixVero?.isVisible = (HelperFlavor.isVero || HelperFlavor.isPdvDefault) &&
                    utilizarPixApiVero?.isChecked == true

            limparDadosVero?.isVisible = (HelperFlavor.isVero || HelperFlavor.isPdvDefault) &&
                    utilizarPixApiVero?.isChecked == true

            listaCertificados?.isVisible = (HelperFlavor.isVero || HelperFlavor.isPdvDefault) &&
                    utilizarPixApiVero?.isChecked == true

            instalarCertificadoVero?.isVisible = (HelperFlavor.isVero || HelperFlavor.isPdvDefault) &&
                    utilizarPixApiVero?.isChecked == true

            // Turning the switch on shows the six Pix fields and loads certificates; turning it
            // off hides them and shows a toast.
            utilizarPixApiVero?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val habilitado = newValue as Boolean
                    val visibilidade = habilitado && (HelperFlavor.isVero || HelperFlavor.isPdvDefault)

                    clienteIdVero?.isVisible = visibilidade
                    clienteChaveSecretaVero?.isVisible = visibilidade
                    clienteChavePixVero?.isVisible = visibilidade
                    limparDadosVero?.isVisible = visibilidade
                    listaCertificados?.isVisible = visibilidade
                    instalarCertificadoVero?.isVisible = visibilidade

                    if (visibilidade) carregarCertificados()
                    if (!visibilidade) {
                        Toast.makeText(context, "Pix API desativado", Toast.LENGTH_SHORT).show()
                    }

                    true
                }

            // Installation runs on the IO dispatcher and the toast on Main. The call returns an
            // error flag: false means installed.
            instalarCertificadoVero?.setOnPreferenceClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    val error = HelperTef.getInstance(requireContext())
                        .tefInstaceVero
                        .instalarCertificados(requireContext())
                    withContext(Dispatchers.Main) {
                        if (!error) showToast("Certificado instalado com sucesso") else showToast("Erro ao instalar certificado")
                    }
                }
                true
            }

            // The Pix data is cleared only after the confirmation dialog's positive button is
            // pressed. Returning false leaves the click unconsumed.
            limparDadosVero?.setOnPreferenceClickListener {
                Helper.getConfirmationAlert(
                    activity,
                    "Limpar dados de chaves/secrets _Vero_",
                    "Tem certeza de que deseja limpar todos os dados pix vero? \n\n ESTA AÇÃO NÃO PODE SER DESFEITA",
                    _listener = DialogInterface.OnClickListener { _, _ ->
                        val tefVeroInstance = HelperTef.getInstance(requireContext()).tefInstaceVero
                        tefVeroInstance.limparDadosPixVero()
                        showToast("Chaves/Secrets da vero limpas com sucesso")
                    }
                ).show()

                false
            }

            // Action buttons are wired for the TEF value stored when the screen opens. Choosing
            // another TEF later does not rewire them until the screen is built again.
            if (isGetNet || isGetNetCarteiras) {

                // The timestamp (yyyyMMddHHmmss) and the app version code are computed once here,
                // so every action on this screen sends the values from when the screen opened.
                val dataAtual = Date()
                val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                val dataFmt = sdf.format(dataAtual)
                val context = context
                val packageName = context?.packageName ?: ""
                val info = context?.packageManager?.getPackageInfo(packageName, 0)
                var version: Long = 0
                // longVersionCode exists from API 28; older devices use the int versionCode.
                if (Build.VERSION.SDK_INT >= 28) {
                    version = info?.longVersionCode ?: 0
                } else {
                    version = info?.versionCode?.toLong() ?: 0
                }

                val version_name = version.toString()

                reimprimirComprovante?.setOnPreferenceClickListener {
                    OperacoesGetNetCloverHelper(this).reimprimirComprovante(
                        "",
                        dataFmt,
                        packageName,
                        version_name
                    )
                    false

                }

                envioTrace?.setOnPreferenceClickListener {
                    Helper.getConfirmationAlert(
                        activity,
                        "Envio TRACE",
                        "Essa opção serve para forçar o envio do TRACE, deseja continuar?",
                        _listener = DialogInterface.OnClickListener { _, _ ->
                            OperacoesGetNetCloverHelper(this).enviarTraceGetNet(
                                "",
                                dataFmt,
                                packageName,
                                version_name
                            )
                        }
                    ).show()
                    false

                }

                cancelamentoVenda?.setOnPreferenceClickListener {
                    OperacoesGetNetCloverHelper(this).cancelarVenda(
                        "",
                        dataFmt,
                        packageName,
                        version_name
                    )
                    false
                }

                cancelamentoVendaDigital?.setOnPreferenceClickListener {
                    OperacoesGetNetCloverHelper(this).cancelarVendaDigital(
                        "",
                        dataFmt,
                        packageName,
                        version_name
                    )
                    false
                }
            } else if (isVeroPix || isVeroPixCarteiras) {

                reimprimirComprovante?.setOnPreferenceClickListener {
                    OperacoesVeroSitefHelper(this).reimprimirComprovante()
                    false

                }

                envioTrace?.setOnPreferenceClickListener {
                    OperacoesVeroSitefHelper(this).enviarTraceSitef()
                    false

                }

                cancelamentoVenda?.setOnPreferenceClickListener {
                    OperacoesVeroSitefHelper(this).cancelarVenda()
                    false
                }

                cancelamentoVendaDigital?.setOnPreferenceClickListener {
                    OperacoesVeroSitefHelper(this).cancelarVendaDigital()
                    false
                }
            }

        }


        /**
         * Launches sincronizarTef on the IO dispatcher and always reports the click as handled.
         */
        fun onSincronizarTef(
            it: Preference
        ): Boolean {
            lifecycleScope.launch(Dispatchers.IO) {
                sincronizarTef()
            }
            return true
        }

        suspend fun sincronizarTef() {
        }

        /**
         * Builds a transaction intent by action string: functionId from the cash-credit constant,
         * invoice number, the ISV app fields, the merchant tax id as digits and a 30-second input
         * timeout. Result 204 sends the reply to imprimirClover.
         */
        fun iniciarTransacaoFiserv112(
            numeroFatura: String?,
            pacoteApp: String?,
            versaoApp: String?,
            it: Preference
        ): Boolean {
            val transaction: Intent = Intent("com.fiserv.sitef.action.TRANSACTION")
            transaction.putExtra("functionId", TEF_MODALIDADE_CREDITO_AVISTA)
            transaction.putExtra("invoiceNumber", numeroFatura)
            transaction.putExtra(
                "isvAppId",
                "YOUR_ISV_APP_ID"
            )
            transaction.putExtra("isvAppPackageName", pacoteApp)
            transaction.putExtra("isvAppVersion", versaoApp)
            val empresa: Empresa? = DadosUsuarioLogado.empresaLogada
            run {
                transaction.putExtra(
                    "merchantTaxId",
                    removerNaoNumericos(empresa?.cnpj)
                );
                transaction.putExtra(
                    "isvTaxId",
                    removerNaoNumericos("00.000.000/0000-00")
                );
            };
            transaction.putExtra("userInputTimeout", "30")
            startActivityForResult(transaction, 204)
            return true
        }

        /**
         * Same builder as the cash-credit one, with the installment code and result 205, whose
         * reply onActivityResult only reads one string from.
         */
        fun iniciarTransacaoFiserv121(
            numeroFatura: String?,
            pacoteApp: String?,
            versaoApp: String?,
            it: Preference
        ): Boolean {
            val transaction: Intent = Intent("com.fiserv.sitef.action.TRANSACTION")
            transaction.putExtra("functionId", TEF_MODALIDADE_CREDITO_PARCELADO)
            transaction.putExtra("invoiceNumber", numeroFatura)
            transaction.putExtra(
                "isvAppId",
                "YOUR_ISV_APP_ID"
            )
            transaction.putExtra("isvAppPackageName", pacoteApp)
            transaction.putExtra("isvAppVersion", versaoApp)
            val empresa: Empresa? = DadosUsuarioLogado.empresaLogada
            run {
                transaction.putExtra(
                    "merchantTaxId",
                    removerNaoNumericos(empresa?.cnpj)
                );
                transaction.putExtra(
                    "isvTaxId",
                    removerNaoNumericos("00.000.000/0000-00")
                );
            };
            transaction.putExtra("userInputTimeout", "30")
            startActivityForResult(transaction, 205)
            return true
        }

        /**
         * Same builder with the debit code and result 203, whose reply goes to imprimirClover.
         */
        fun iniciarTransacaoFiserv200(
            numeroFatura: String?,
            pacoteApp: String?,
            versaoApp: String?,
            it: Preference
        ): Boolean {
            val transaction: Intent = Intent("com.fiserv.sitef.action.TRANSACTION")
            transaction.putExtra("functionId", TEF_MODALIDADE_DEBITO)
            transaction.putExtra("invoiceNumber", numeroFatura)
            transaction.putExtra(
                "isvAppId",
                "YOUR_ISV_APP_ID"
            )
            transaction.putExtra("isvAppPackageName", pacoteApp)
            transaction.putExtra("isvAppVersion", versaoApp)
            val empresa: Empresa? = DadosUsuarioLogado.empresaLogada
            run {
                transaction.putExtra(
                    "merchantTaxId",
                    removerNaoNumericos(empresa?.cnpj)
                );
                transaction.putExtra(
                    "isvTaxId",
                    removerNaoNumericos("00.000.000/0000-00")
                );
            };
            transaction.putExtra("userInputTimeout", "30")
            startActivityForResult(transaction, 203)
            return true
        }

        /**
         * Same builder with the dynamic Pix code and the restricoes extra, and result 203.
         */
        fun iniciarTransacaoFiserv123(
            numeroFatura: String?,
            pacoteApp: String?,
            versaoApp: String?,
            it: Preference
        ): Boolean {
            val transaction: Intent = Intent("com.fiserv.sitef.action.TRANSACTION")
            transaction.putExtra("functionId", TEF_MODALIDADE_PIX_DINAMICO)
            transaction.putExtra("invoiceNumber", numeroFatura)
            transaction.putExtra(
                "isvAppId",
                "YOUR_ISV_APP_ID"
            )
            transaction.putExtra("isvAppPackageName", pacoteApp)
            transaction.putExtra("isvAppVersion", versaoApp)
            transaction.putExtra("restricoes", "TransacoesHabilitadas=7;8;");
            val empresa: Empresa? = DadosUsuarioLogado.empresaLogada
            run {
                transaction.putExtra(
                    "merchantTaxId",
                    removerNaoNumericos(empresa?.cnpj)
                );
                transaction.putExtra(
                    "isvTaxId",
                    removerNaoNumericos("00.000.000/0000-00")
                );
            };
            transaction.putExtra("userInputTimeout", "30")
            startActivityForResult(transaction, 203)
            return true
        }


        /**
         * Builds the payment-app intent for the debit modality. The company code comes from
         * settings, the merchant CNPJ as digits from the logged-in company, the automation CNPJ
         * from HelperCnpj, and a 30-second timeout is set. Result 199 sends the reply to imprimir.
         */
        fun iniciarClisitefModalidade200(
            it: Preference
        ): Boolean {
            var enderecoSitef = ""
            val credenciadora =
                SettingHelper.getInstance(App.getContext()).getString(
                    "credenciadoraSitef",
                    "bin"
                )
            val transacao: Intent =
                Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
            transacao.putExtra(
                "empresaSitef",
                SettingHelper.getInstance(App.getContext()).getString(
                    "empresaSitef",
                    ""
                )
            )
            transacao.putExtra(
                "modalidade",
                TEF_MODALIDADE_DEBITO
            )

            val empresa: Empresa? = DadosUsuarioLogado.empresaLogada
            transacao.putExtra(
                "CNPJ_CPF",
                removerNaoNumericos(empresa?.cnpj)
            )
            transacao.putExtra(
                "cnpj_automacao",
                HelperCnpj.obterCnpjAutomacaoFinalMSitef(App.getContext())
            )
            transacao.putExtra(
                "timeoutColeta",
                "30"
            )
            // When TLS is allowed, the acquirer's external host on port 443 is used with
            // comExterna "1". Otherwise a fixed local-network address is used with comExterna "0".
            val compTls = TefMSitef.comunicacaoPermiteTls(requireActivity().applicationContext);
            if (compTls) {
                // The credenciadora setting, "bin" by default, picks the address; an unknown value
                // gives an empty address.
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "sicredi.softwareexpress.com.br:443"
                    "caixa" -> "caixapos.softwareexpress.com.br:443"
                    "bin" -> "binpos.softwareexpress.com.br:443"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "1"
                )
            } else {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "192.168.102.1:33121"
                    "caixa" -> "192.168.102.1:33124"
                    "bin" -> "192.168.102.1:33137"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "0"
                )
            }
            startActivityForResult(
                transacao,
                199
            )
            return true
        }

        /**
         * Same intent as the debit builder with the cash-credit modality and result 200, which
         * also goes to imprimir.
         */
        fun iniciarClisitefModalidade112(
            it: Preference
        ): Boolean {
            var enderecoSitef = ""
            val credenciadora =
                SettingHelper.getInstance(App.getContext()).getString(
                    "credenciadoraSitef",
                    "bin"
                )
            val transacao: Intent =
                Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
            transacao.putExtra(
                "empresaSitef",
                SettingHelper.getInstance(App.getContext()).getString(
                    "empresaSitef",
                    ""
                )
            )
            transacao.putExtra(
                "modalidade",
                TEF_MODALIDADE_CREDITO_AVISTA
            )

            val empresa: Empresa? = DadosUsuarioLogado.empresaLogada
            transacao.putExtra(
                "CNPJ_CPF",
                removerNaoNumericos(empresa?.cnpj)
            )
            transacao.putExtra(
                "cnpj_automacao",
                HelperCnpj.obterCnpjAutomacaoFinalMSitef(App.getContext())
            )
            transacao.putExtra(
                "timeoutColeta",
                "30"
            )
            // Same address choice as the debit builder: the external host on port 443 with
            // comExterna "1" when TLS is allowed, the local-network address with "0" otherwise.
            val compTls = TefMSitef.comunicacaoPermiteTls(requireActivity().applicationContext);
            if (compTls) {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "sicredi.softwareexpress.com.br:443"
                    "caixa" -> "caixapos.softwareexpress.com.br:443"
                    "bin" -> "binpos.softwareexpress.com.br:443"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "1"
                )
            } else {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "192.168.102.1:33121"
                    "caixa" -> "192.168.102.1:33124"
                    "bin" -> "192.168.102.1:33137"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "0"
                )
            }
            startActivityForResult(
                transacao,
                200
            )
            return true
        }

        /**
         * Same intent with the installment modality and result 201, which onActivityResult only
         * reads one string from.
         */
        fun iniciarClisitefModalidade121(
            it: Preference
        ): Boolean {
            var enderecoSitef = ""
            val credenciadora =
                SettingHelper.getInstance(App.getContext()).getString(
                    "credenciadoraSitef",
                    "bin"
                )
            val transacao: Intent =
                Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
            transacao.putExtra(
                "empresaSitef",
                SettingHelper.getInstance(App.getContext()).getString(
                    "empresaSitef",
                    ""
                )
            )
            transacao.putExtra(
                "modalidade",
                TEF_MODALIDADE_CREDITO_PARCELADO
            )

            val empresa: Empresa? = DadosUsuarioLogado.empresaLogada

            transacao.putExtra(
                "CNPJ_CPF",
                removerNaoNumericos(empresa?.cnpj)
            )
            transacao.putExtra(
                "cnpj_automacao",
                HelperCnpj.obterCnpjAutomacaoFinalMSitef(App.getContext())
            )
            transacao.putExtra(
                "timeoutColeta",
                "30"
            )

            val compTls = TefMSitef.comunicacaoPermiteTls(requireActivity().applicationContext);
            if (compTls) {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "sicredi.softwareexpress.com.br:443"
                    "caixa" -> "caixapos.softwareexpress.com.br:443"
                    "bin" -> "binpos.softwareexpress.com.br:443"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "1"
                )
            } else {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "192.168.102.1:33121"
                    "caixa" -> "192.168.102.1:33124"
                    "bin" -> "192.168.102.1:33137"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "0"
                )
            }
            startActivityForResult(
                transacao,
                201
            )
            return true
        }

        /**
         * Same intent with the dynamic Pix modality plus the restricoes extra, and result 199,
         * which goes to imprimir.
         */
        fun iniciarClisitefModalidade123(
            it: Preference
        ): Boolean {
            var enderecoSitef = ""
            val credenciadora =
                SettingHelper.getInstance(App.getContext()).getString(
                    "credenciadoraSitef",
                    "bin"
                )
            val transacao: Intent =
                Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
            transacao.putExtra(
                "empresaSitef",
                SettingHelper.getInstance(App.getContext()).getString(
                    "empresaSitef",
                    ""
                )
            )
            transacao.putExtra(
                "modalidade",
                TEF_MODALIDADE_PIX_DINAMICO
            )
            transacao.putExtra(
                "restricoes",
                "TransacoesHabilitadas=7;8;"
            );

            val empresa: Empresa? = DadosUsuarioLogado.empresaLogada

            transacao.putExtra(
                "CNPJ_CPF",
                removerNaoNumericos(empresa?.cnpj)
            )
            transacao.putExtra(
                "cnpj_automacao",
                HelperCnpj.obterCnpjAutomacaoFinalMSitef(App.getContext())
            )
            transacao.putExtra(
                "timeoutColeta",
                "30"
            )

            val compTls = TefMSitef.comunicacaoPermiteTls(requireActivity().applicationContext);
            if (compTls) {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "sicredi.softwareexpress.com.br:443"
                    "caixa" -> "caixapos.softwareexpress.com.br:443"
                    "bin" -> "binpos.softwareexpress.com.br:443"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "1"
                )
            } else {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "192.168.102.1:33121"
                    "caixa" -> "192.168.102.1:33124"
                    "bin" -> "192.168.102.1:33137"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "0"
                )
            }

            startActivityForResult(
                transacao,
                199
            )
            return true
        }

        /**
         * Inserts separators by position into a digit string. Each step indexes into the
         * already-masked string, so the offsets grow by one per separator. Example:
         * "12345678000195" becomes "12.345.678/0001-95". Shorter input gets only the separators it
         * reaches; "123456789" gives "12.345.678/9".
         */
        fun formatarCnpj(cnpj: String): String {
            var cnpjMascara = cnpj
            if (cnpj.length > 2)
                cnpjMascara = "${cnpj.substring(0, 2)}.${cnpj.substring(2)}"
            if (cnpj.length > 5)
                cnpjMascara = "${cnpjMascara.substring(0, 6)}.${cnpjMascara.substring(6)}"
            if (cnpj.length > 8)
                cnpjMascara = "${cnpjMascara.substring(0, 10)}/${cnpjMascara.substring(10)}"
            if (cnpj.length > 12)
                cnpjMascara = "${cnpjMascara.substring(0, 15)}-${cnpjMascara.substring(15)}"
            return cnpjMascara
        }

        // Dígito verificador por módulo 11
        fun calcularDigito(str: String, peso: IntArray): Int {
            // Weighted digit sum taken mod 11: a remainder below 2 gives 0, otherwise 11 minus the
            // remainder. Example: sum 100 gives remainder 1 and digit 0; sum 105 gives remainder 6
            // and digit 5. peso must be at least as long as str.
            var soma = 0
            for (index in str.indices) {
                soma += str[index].digitToInt() * peso[index]
            }
            val resto = soma % 11
            return if (resto < 2) 0 else 11 - resto
        }


        /**
         * Lists the default certificate entries, adds the stored choice when it is not among them,
         * and selects it. Only when no certificate is chosen (blank, or the "not defined" value)
         * does it open the system KeyChain picker. The picked alias is appended and selected on
         * the UI thread, because KeyChain calls back on another thread.
         */
        private fun carregarCertificados() {
            val context = requireActivity()
            val selecionado = SettingHelper.getInstance(context).getString(
                "certificadoSelecionado",
                getString(R.string.preference_value_nao_definido)
            )
            val entriesBase = resources.getStringArray(R.array.default_entries).toMutableList()
            val valoresBase = resources.getStringArray(R.array.default_values).toMutableList()

            if (!selecionado.isNullOrBlank() && !valoresBase.contains(selecionado)) {
                entriesBase.add(selecionado)
                valoresBase.add(selecionado)
            }

            listaCertificados?.entries = entriesBase.toTypedArray()
            listaCertificados?.entryValues = valoresBase.toTypedArray()

            if (!selecionado.isNullOrBlank()) {
                listaCertificados?.value = selecionado
            }

            if (!selecionado.isNullOrBlank() &&
                selecionado != getString(R.string.preference_value_nao_definido)
            ) {
                return
            }

            // Sem certificado definido: o usuário escolhe um no KeyChain
            KeyChain.choosePrivateKeyAlias(
                context,
                { alias ->
                    if (alias != null) {
                        context.runOnUiThread {
                            val novasEntries = entriesBase.toMutableList()
                            val novosValores = valoresBase.toMutableList()
                            novasEntries.add(alias)
                            novosValores.add(alias)
                            listaCertificados?.entries = novasEntries.toTypedArray()
                            listaCertificados?.entryValues = novosValores.toTypedArray()
                            listaCertificados?.value = alias
                        }
                    }
                },
                null,
                null,
                null,
                -1,
                null
            )
        }


        /**
         * Only RESULT_OK is handled. Codes 199 and 200 print the receipts via imprimir, 203 and
         * 204 via imprimirClover, and 201 and 205 only read chave_do_resultado.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    199, 200 -> data?.let { imprimir(it) }
                    201 -> data?.let { it.getStringExtra("chave_do_resultado") }
                    203, 204 -> data?.let { imprimirClover(it) }
                    205 -> data?.let { it.getStringExtra("chave_do_resultado") }
                }
            }
        }

        /**
         * Lists AndroidKeyStore aliases that hold a private key, each paired with .crt and .key
         * paths under the app's files directory; the paths are only built, never checked. Any
         * keystore failure is printed and returns the list built so far.
         */
        private fun getAliasesCertificadosComCaminhos(context: Context): List<Triple<String, String, String>> {
            val resultado = mutableListOf<Triple<String, String, String>>()
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                for (alias in keyStore.aliases()) {
                    if (keyStore.getEntry(alias, null) is KeyStore.PrivateKeyEntry) {
                        val caminhoBase = context.filesDir.absolutePath
                        val crtPath = "$caminhoBase/$alias.crt"
                        val keyPath = "$caminhoBase/$alias.key"
                        resultado.add(Triple(alias, crtPath, keyPath))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return resultado
        }

        /**
         * When leaving the screen with the administrator list still on the "not defined" value,
         * the single-administrator switch is turned off.
         */
        override fun onPause() {
            super.onPause()
            if (administradora?.value == getString(R.string.preference_value_nao_definido)) {
                administradoraUnica?.isChecked = false
            }
        }

        /**
         * Keeps ASCII digits only, and null gives an empty string. Example: "12.345/0001-9"
         * becomes "1234500019".
         */
        fun removerNaoNumericos(texto: String?): String {
            return texto?.replace(Regex("[^0-9]"), "") ?: ""
        }

        /**
         * Builds the printer from the stored printer settings, with this fragment as its listener,
         * inside a coroutine. Missing settings fall back to "nao_definido" for type and name,
         * graphic printing on, an 80mm roll and a local service address. A failure is only printed
         * and leaves printer null.
         */
        private fun instanciarImpressora() {
            lifecycleScope.launch {
                try {
                    val contexto = requireContext()
                    val sharedPrefs = SettingHelper.getInstance(contexto)

                    printer = PrinterFactory.init()
                        .comTipoImpressao(sharedPrefs.getString("printerType", "nao_definido") ?: "nao_definido")
                        .comDeviceName(sharedPrefs.getString("printerName", "nao_definido") ?: "nao_definido")
                        .comImpressaoGrafica(sharedPrefs.getBoolean("impressaoGrafica", true))
                        .comLarguraBobinaImpressao(sharedPrefs.getString("printWidth", "80mm") ?: "80mm")
                        .comEnderecoServicoImpressao(sharedPrefs.getString("enderecoServidorImpressao", "127.0.0.1") ?: "127.0.0.1")
                        .criar(contexto, this@TefFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        /**
         * Passes whatever printer holds at call time, which may still be null if
         * instanciarImpressora has not finished.
         */
        private fun instanciarTef() {
            tefPagamento = TefFactory.init()
                .comContext(activity)
                .comTefListener(this)
                .comPrinter(printer)
                .criar(false)
        }

        /**
         * Each receipt is offered only when its text is non-empty, client copy first, each through
         * its own yes/no dialog. Without a context nothing is offered.
         */
        fun imprimir(data: Intent) {
            val textoClienteMsitef = retornarImpressoCliente(data)
            val textoEstabelecimentoMsitef = retornarImpressoLojista(data)
            val contexto = context
            if (contexto != null) {
                if (textoClienteMsitef.isNotEmpty()) imprimirComprovanteCliente(textoClienteMsitef, contexto)
                if (textoEstabelecimentoMsitef.isNotEmpty()) imprimirComprovanteEstabelecimento(
                    textoEstabelecimentoMsitef,
                    contexto
                )
            }
        }
        /**
         * Same flow as imprimir for the replies of the Fiserv builders, reading customerReceipt
         * and merchantReceipt.
         */
        fun imprimirClover(data: Intent) {
            val textoClienteClover = retornarImpressoClienteClover(data)
            val textoEstabelecimentoClover = retornarImpressoLojistaClover(data)
            val contexto = context
            if (contexto != null) {
                if (textoClienteClover.isNotEmpty()) imprimirComprovanteClienteClover(textoClienteClover, contexto)
                if (textoEstabelecimentoClover.isNotEmpty()) imprimirComprovanteEstabelecimentoClover(
                    textoEstabelecimentoClover,
                    contexto
                )
            }
        }

        /**
         * Wraps the VIA_CLIENTE extra between client banner lines and turns each newline into
         * CRLF. An absent or empty extra gives an empty string, so no dialog appears.
         */
        private fun retornarImpressoCliente(data: Intent): String {
            val clienteMSiTef = data.getStringExtra("VIA_CLIENTE")
            return if (!clienteMSiTef.isNullOrEmpty()) {
                "-------------VIA CLIENTE---------------\r\n${
                    clienteMSiTef.replace(
                        "\n",
                        "\r\n"
                    )
                }\r\n-------------VIA CLIENTE---------------"
            } else {
                ""
            }
        }

        /**
         * Same wrapping for VIA_ESTABELECIMENTO with the merchant banner and a final CRLF. Any
         * exception also yields an empty string.
         */
        private fun retornarImpressoLojista(data: Intent): String {
            val estabelecimentoMSiTef = data.getStringExtra("VIA_ESTABELECIMENTO") ?: ""
            return try {
                if (estabelecimentoMSiTef.isNotEmpty()) {
                    "-------------VIA LOJISTA-----------------\r\n${
                        estabelecimentoMSiTef.replace(
                            "\n",
                            "\r\n"
                        )
                    }\r\n-------------VIA LOJISTA-----------------\r\n"
                } else {
                    ""
                }
            } catch (e: Exception) {
                "" // retorna string vazia em caso de erro
            }
        }

        /**
         * Same wrapping as retornarImpressoCliente, reading customerReceipt.
         */
        private fun retornarImpressoClienteClover(data: Intent): String {
            val clienteClover = data.getStringExtra("customerReceipt")
            return if (!clienteClover.isNullOrEmpty()) {
                "-------------VIA CLIENTE---------------\r\n${
                    clienteClover.replace(
                        "\n",
                        "\r\n"
                    )
                }\r\n-------------VIA CLIENTE---------------"
            } else {
                ""
            }
        }

        /**
         * Same wrapping as retornarImpressoLojista, reading merchantReceipt.
         */
        private fun retornarImpressoLojistaClover(data: Intent): String {
            val estabelecimentoClover = data.getStringExtra("merchantReceipt") ?: ""
            return try {
                if (estabelecimentoClover.isNotEmpty()) {
                    "-------------VIA LOJISTA-----------------\r\n${
                        estabelecimentoClover.replace(
                            "\n",
                            "\r\n"
                        )
                    }\r\n-------------VIA LOJISTA-----------------\r\n"
                } else {
                    ""
                }
            } catch (e: Exception) {
                ""
            }
        }


        /**
         * On "yes", a plain thread renders the text into a 384-pixel-wide bitmap and prints it
         * through MsitefPrinter. Errors return to the UI thread as an alert, and are dropped once
         * the fragment has no activity. "No" has a null listener and only closes.
         */
        private fun imprimirComprovanteEstabelecimento(texto: String, contexto: Context) {
            val tituloJanelaAtencao = getString(R.string.dialog_title_atencao)

            val mensagemModal = getString(R.string.pergunta_imprimir_comprovantes_estabelecimento)
            showYesNoDialog(tituloJanelaAtencao, mensagemModal, { _, _ ->
                // Se clicou "SIM", roda na thread separada
                Thread {
                    try {
                        val printerService = MsitefPrinter.getInstance(contexto, null)

                        val bitmapEstabelecimento = HelperDadosImpressao.textoParaBitmap(texto, 384)
                        printerService.imprimir(bitmapEstabelecimento)
                    } catch (ex: Exception) {
                        activity?.runOnUiThread {
                            showAlertDialog(
                                getString(R.string.dialog_title_atencao),
                                ex.message ?: "Erro desconhecido",
                                null
                            )
                        }
                    }
                }.start()
            }, null)
        }

        /**
         * Same flow for the client copy through MsitefPrinter, at the same 384-pixel width.
         */
        private fun imprimirComprovanteCliente(texto: String, contexto: Context) {
            val tituloJanelaAtencao = getString(R.string.dialog_title_atencao)

            val mensagemModal = getString(R.string.pergunta_imprimir_comprovantes_cliente)
            showYesNoDialog(tituloJanelaAtencao, mensagemModal, { _, _ ->
                // Se clicou "SIM", roda na thread separada
                Thread {
                    try {
                        val printerService = MsitefPrinter.getInstance(contexto, null)

                        val bitmapCliente = HelperDadosImpressao.textoParaBitmap(texto, 384)

                        // Imprimir
                        printerService.imprimir(bitmapCliente)

                    } catch (ex: Exception) {
                        activity?.runOnUiThread {
                            showAlertDialog(
                                getString(R.string.dialog_title_atencao),
                                ex.message ?: "Erro desconhecido",
                                null
                            )
                        }
                    }
                }.start()
            }, null)
        }

        /**
         * Same flow for the merchant copy through CloverPrinter.
         */
        private fun imprimirComprovanteEstabelecimentoClover(texto: String, contexto: Context) {
            val tituloJanelaAtencao = getString(R.string.dialog_title_atencao)

            val mensagemModal = getString(R.string.pergunta_imprimir_comprovantes_estabelecimento)
            showYesNoDialog(tituloJanelaAtencao, mensagemModal, { _, _ ->
                // Se clicou "SIM", roda na thread separada
                Thread {
                    try {
                        val printerService = CloverPrinter.getInstance(contexto, null)

                        val bitmapEstabelecimento = HelperDadosImpressao.textoParaBitmap(texto, 384)

                        // Imprimir
                        printerService.imprimir(bitmapEstabelecimento)

                    } catch (ex: Exception) {
                        activity?.runOnUiThread {
                            showAlertDialog(
                                getString(R.string.dialog_title_atencao),
                                ex.message ?: "Erro desconhecido",
                                null
                            )
                        }
                    }
                }.start()
            }, null)
        }

        /**
         * Same flow for the client copy through CloverPrinter.
         */
        private fun imprimirComprovanteClienteClover(texto: String, contexto: Context) {
            val tituloJanelaAtencao = getString(R.string.dialog_title_atencao)

            val mensagemModal = getString(R.string.pergunta_imprimir_comprovantes_cliente)
            showYesNoDialog(tituloJanelaAtencao, mensagemModal, { _, _ ->
                // Se clicou "SIM", roda na thread separada
                Thread {
                    try {
                        val printerService = CloverPrinter.getInstance(contexto, null)

                        val bitmapCliente = HelperDadosImpressao.textoParaBitmap(texto, 384)

                        // Imprimir
                        printerService.imprimir(bitmapCliente)

                    } catch (ex: Exception) {
                        activity?.runOnUiThread {
                            showAlertDialog(
                                getString(R.string.dialog_title_atencao),
                                ex.message ?: "Erro desconhecido",
                                null
                            )
                        }
                    }
                }.start()
            }, null)
        }

        /**
         * The button colours are set after show(), because getButton returns null until the dialog
         * has been shown.
         */
        private fun showYesNoDialog(
            title: String,
            message: String,
            yesListener: DialogInterface.OnClickListener?,
            noListener: DialogInterface.OnClickListener?
        ) {
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, yesListener)
                .setNegativeButton(android.R.string.no, noListener)
                .create()

            dialog.show()

            val corTexto = ContextCompat.getColor(requireContext(), R.color.corprimariagray300)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(corTexto)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(corTexto)
        }



        /** A TEF error reported by the listener, shown in the screen's alert. */
        private fun exibirErro(erro: String?, fragment: TefFragment) =
            fragment.showAlertDialog(getString(R.string.dialog_title_atencao), erro ?: "", null)

        /**
         * show() returns the dialog, so the OK button can be recoloured once it exists.
         */
        fun showAlertDialog(
            title: String,
            message: String,
            listener: DialogInterface.OnClickListener?
        ) {
            val corTexto = ContextCompat.getColor(requireContext(), R.color.corprimariagray300)
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show()
                .getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(corTexto)
        }

        /**
         * Waits 1.5 s on a background thread, then renders at 576 px for an "80mm" roll or 384 px
         * for any other width, and prints with the fragment's printer. Example: "58mm" gives 384.
         * A null printer prints nothing.
         */
        fun imprimirTexto(texto: String) {
            Thread {
                try {
                    Thread.sleep(1500)
                    val helper = SettingHelper.getInstance(context)
                    val larguraBobina = helper.getString("printWidth", "80mm")
                    val widthPixel = if (larguraBobina.equals("80mm")) 576 else 384
                    val bitmap = HelperDadosImpressao.textoParaBitmap(texto, widthPixel)

                    // Imprimir usando printer gerenciado
                    printer?.imprimir(bitmap)

                } catch (e: Exception) {
                    activity?.runOnUiThread {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            e.message ?: "Erro desconhecido",
                            null
                        )
                    }
                }
            }.start()
        }


        /**
         * In the isGetnet flavor the "not defined" choice is refused. Otherwise OnTefAlterado runs
         * with the value at the matched index before the new value is saved, and the change is
         * accepted.
         */
        private fun tefOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { _, verificaoNovoValor ->
                val listaTef = tef
                if (listaTef != null) {
                    val indice = listaTef.findIndexOfValue(verificaoNovoValor.toString())

                    val valorNaoDefinido = getString(R.string.preference_value_nao_definido)
                    if (HelperFlavor.isGetnet && verificaoNovoValor.toString().equals(valorNaoDefinido, true)) {
                        return@OnPreferenceChangeListener false
                    }

                    val valorAtual = tef?.entryValues?.get(indice)?.toString() ?: ""
                    this.OnTefAlterado(valorAtual)
                }
                true
            }
        }

        /**
         * Reloads the administrator list. Once loading finishes, the list's visibility is set from
         * the switch.
         */
        private fun administradoraUnicaOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { _, verificaNovoValor ->
                val unica = verificaNovoValor as Boolean
                carregarAdministradoras(unica) { _ -> }
                true
            }
        }

        /**
         * Sets the visibility of each integration's fields from the chosen value, all compared
         * ignoring case. msitef values get the company, CNPJ, operator and acquirer fields. clover
         * values get trace. Both get reprint and cancel. vero values get the wait switch.
         * enderecoSitef stays hidden. In isGetnet a "not defined" value is replaced by the
         * getnet_carteiras value.
         */
        private fun OnTefAlterado(valorAtual: String) {
            categoryPayGo?.isVisible = valorAtual.equals(getString(R.string.preference_value_tef_paygo), ignoreCase = true)
            val msitef = valorAtual.equals(getString(R.string.preference_value_tef_msitef), ignoreCase = true)
            val msiteCarteiras = valorAtual.equals(getString(R.string.preference_value_tef_msitefCarteiras), ignoreCase = true)
            val vero = valorAtual.equals(getString(R.string.preference_value_tef_vero), ignoreCase = true)
            val veroCarteiras = valorAtual.equals(getString(R.string.preference_value_tef_veroCarteiras), ignoreCase = true)
            val clover = valorAtual.equals(getString(R.string.preference_value_tef_clover), ignoreCase = true)
            val cloverCarteiras = valorAtual.equals(getString(R.string.preference_value_tef_clover_carteiras), ignoreCase = true)
            empresaSitef?.isVisible = msitef || msiteCarteiras
            enderecoSitef?.isVisible = false
            cnpjAutomacaoSitef?.isVisible = msitef || msiteCarteiras
            operador?.isVisible = msitef || msiteCarteiras
            reimprimirComprovante?.isVisible = msitef || msiteCarteiras || clover || cloverCarteiras
            envioTrace?.isVisible = clover || cloverCarteiras
            cancelamentoVenda?.isVisible = msitef || msiteCarteiras || clover || cloverCarteiras
            cancelamentoVendaDigital?.isVisible = msitef || msiteCarteiras || clover || cloverCarteiras
            credenciadoraSitef?.isVisible = msitef || msiteCarteiras
            aguardarConfirmaVero?.isVisible = vero || veroCarteiras
            utilizarPixApiVero?.isVisible = HelperFlavor.isVero || HelperFlavor.isPdvDefault

             // Atualiza o TEF padrão para Getnet Carteiras apenas se a configuração atual não estiver definida
            val naoDefinido = getString(R.string.preference_value_nao_definido)
            if(HelperFlavor.isGetnet && valorAtual.equals(naoDefinido, ignoreCase = true)) {
                    // Setting value in code writes it to preferences without calling the change
                    // listener.
                    tef?.value = getString(R.string.preference_value_tef_getnet_carteiras)
            }
        }

        /**
         * Loads the administrators on the IO dispatcher, then fills names as entries and ids as
         * values. The list shows only while the single-administrator switch is on. completion
         * reports true on success; a failure shows a toast, logs and reports false.
         */
        private fun carregarAdministradoras(value: Boolean, completion: (Boolean) -> Unit) {
            lifecycleScope.launch {
                try {
                    val lista = withContext(Dispatchers.IO) {
                        buscarAdministradoras()
                    }

                    val nomes = lista.map { it.nome }.toTypedArray()
                    val ids = lista.map { it.id }.toTypedArray()

                    administradora?.setEntries(nomes)
                    administradora?.setEntryValues(ids)
                    administradora?.isVisible = administradoraUnica?.isChecked ?: false
                    completion(true)

                } catch (e: Exception) {
                    Toast.makeText(requireContext(),"Erro ao obter as administradoras",Toast.LENGTH_LONG).show()
                    Log.e("SettingsActivity", e.message ?: "")
                    completion(false)
                } finally {
                    Log.d("SettingsActivity", "Finalizando a execução de carregarAdministradoras")
                }
            }

        }

        /** The card administrators of the desktop or the web server. */
        private fun buscarAdministradoras(): List<AdministradoraCartaoDto> =
            if (HelperZendenexWeb.isWeb) AdministradoraCartaoServiceWeb.getInstance().obter()
            else AdministradoraCartaoService.getInstance().obter()

        /** The pause the TEF is given before its next operation. */
        private suspend fun executarTempoDeEspera() = delay(1_000)

        /**
         * Starts the one-second wait in its own coroutine and returns at once, so the caller does
         * not wait for it.
         */
        private fun tempoDeEspera() {
            lifecycleScope.launch {
                executarTempoDeEspera()
            }
        }

        /**
         * The listener may call from any thread. The alert is posted to Main in a new scope that
         * is not tied to the fragment's lifecycle.
         */
        override fun onErro(erro: String?) {
            CoroutineScope(Dispatchers.Main).launch {
                exibirErro(erro, this@TefFragment)
            }
        }

        override fun onPagamentoErro(erro: String) {

        }

        override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) {

        }

        override fun onConcluido(transacao: Transacao) {

        }

        override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) {

        }

        override fun onCancelado(transacao: Transacao) {

        }

        override fun onOperacaoCancelada() {

        }
    }

    /* ------------------------------------------------------------------------------------
     * TicketFragment
     * ------------------------------------------------------------------------------------ */
    class TicketFragment : PreferenceFragmentCompat() {

        private var ImprimirSenhaticket: SwitchPreference? = null
        private var Imprimirticket: SwitchPreference? = null
        private var espacamentoEntreImpressosTickets: EditTextPreference? = null
        private var observacaoTickets: EditTextPreference? = null
        private var printWidthTicket: ListPreference? = null
        private var servicoImpressaoTicket: EditTextPreference? = null
        private var tempoImpressaoTickets: EditTextPreference? = null
        private var tempoMostrarTickets: EditTextPreference? = null
        /**
         * Same UNC pattern as PrinterFragment: "\\host\share" with an optional backslash-led rest,
         * and no spaces in the host.
         */
        private val UNC_REGEX = Regex("""^\\\\([^\\\/\s]+)\\([^\\\/]+)(\\.*)?$""", setOf(RegexOption.IGNORE_CASE))

        companion object {

            private const val DEFAULT_TEMPO_IMPRESSO_TICKETS = 1.5
            private const val DEFAULT_TEMPO_MOSTRAR_VALIDACAO_TICKETS = 0
            private const val DEFAULT_ESPACAMENTO_IMPRESSO_TICKETS = 3
        }

        /**
         * Ticket settings. It binds the fields, then sets server and print-path visibility from
         * web mode, release and company. It installs UNC validation on the path and range checks
         * on three numeric fields, each of which also repairs a bad stored value on opening, and
         * finally sets the logo and password options.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.ticket_preferences, rootKey)

            tempoImpressaoTickets = findPreference("tempoEntreImpressosTickets")
            tempoMostrarTickets = findPreference("tempoMostrarTickets")
            observacaoTickets = findPreference("observacaoTickets")
            espacamentoEntreImpressosTickets = findPreference("espacamentoEntreImpressosTickets")
            ImprimirSenhaticket = findPreference("ImprimirSenhaticket")
            servicoImpressaoTicket = findPreference("servicoImpressaoTicket")
            Imprimirticket = findPreference("Imprimirticket")
            printWidthTicket = findPreference("printWidthTicket")

            // The server category needs non-web mode, RELEASE_SERVIDOR equal to 0 or at least
            // 20252522, and an administrator-system company; a null company hides it.
            val categoriaServidorTicket =
                preferenceScreen.findPreference<Preference>("ticketCategoriaServidor")
            categoriaServidorTicket?.isVisible =
                !HelperZendenexWeb.isWeb && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252522) && DadosUsuarioLogado.empresaLogada?.sistemaAdministrador ?: false

            // In web mode, or with a nonzero release below 20252762, the print path and width stay
            // hidden whatever the print switch says. Otherwise they follow the switch at creation
            // and on every change.
            if (HelperZendenexWeb.isWeb || (Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20252762)) {
                servicoImpressaoTicket?.isVisible = false
                printWidthTicket?.isVisible = false
            } else {
                val switch = Imprimirticket
                switch?.setOnPreferenceChangeListener { _, newValue ->
                    val isChecked = (newValue as? Boolean) == true
                    servicoImpressaoTicket?.isVisible = isChecked
                    printWidthTicket?.isVisible = isChecked
                    true
                }
                updateVisibility()
            }

            observacaoTickets?.isVisible = HelperFlavor.isPdv
            ImprimirSenhaticket?.isVisible =
                HelperFlavor.isPdv && (DadosUsuarioLogado.isRestaurante(App.context) || DadosUsuarioLogado.isHotel(
                    App.context
                ))

            // Same rule as PrinterFragment: a blank path is accepted, any other path must match
            // the UNC form or is rejected with a toast.
            servicoImpressaoTicket?.setOnPreferenceChangeListener { _, newValue ->
                val raw = (newValue as? String)?.trim().orEmpty()
                if (raw.isEmpty()) return@setOnPreferenceChangeListener true
                val check = validateUncFormat(raw)
                if (!check.isValidFormat) {
                    Toast.makeText(
                        requireContext(),
                        check.error ?: "Caminho inválido",
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnPreferenceChangeListener false
                }
                true
            }

            // Accepts any non-negative number. A non-number or a negative value writes "0"
            // directly to preferences and rejects the edit. On opening, a stored value that is
            // negative or not numeric is reset to "0". Example: "2" is kept, "-1" leaves "0"
            // stored.
            tempoMostrarTickets?.let { preference ->
                preference.isVisible = HelperFlavor.isPdv
                preference.setOnPreferenceChangeListener { _, newValue ->
                    val value = newValue.toString()
                    val valueAsDouble =
                        try {
                            value.toDouble()
                        } catch (e: NumberFormatException) {
                            preferenceScreen.sharedPreferences
                                ?.edit()
                                ?.putString("tempoMostrarTickets", "0")
                                ?.apply()
                            return@setOnPreferenceChangeListener false
                        }

                    if (valueAsDouble < 0.0) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("tempoMostrarTickets", "0")
                            ?.apply()
                        return@setOnPreferenceChangeListener false
                    }

                    true
                }

                val currentValue =
                    preferenceScreen.sharedPreferences?.getString("tempoMostrarTickets", "0")
                val currentValueAsDouble =
                    try {
                        currentValue?.toDouble() ?: 1.5
                    } catch (e: NumberFormatException) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("tempoMostrarTickets", "0")
                            ?.apply()
                        0.0
                    }
                if (currentValueAsDouble < 0.0) {
                    preferenceScreen.sharedPreferences
                        ?.edit()
                        ?.putString("tempoMostrarTickets", "0")
                        ?.apply()
                    return@let
                }
            }

            // The print interval has a floor of 1.5. "1" or "x" write "1.5" and are rejected,
            // while "2" is kept. On opening, a stored value below 1.5 or not numeric is reset to
            // "1.5".
            tempoImpressaoTickets?.let { preference ->
                preference.isVisible = HelperFlavor.isPdv
                preference.setOnPreferenceChangeListener { _, newValue ->
                    val value = newValue.toString()
                    val valueAsDouble =
                        try {
                            value.toDouble()
                        } catch (e: NumberFormatException) {
                            preferenceScreen.sharedPreferences
                                ?.edit()
                                ?.putString("tempoEntreImpressosTickets", "1.5")
                                ?.apply()
                            return@setOnPreferenceChangeListener false
                        }

                    if (valueAsDouble < 1.5) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("tempoEntreImpressosTickets", "1.5")
                            ?.apply()
                        return@setOnPreferenceChangeListener false
                    }

                    true
                }

                val preferenceValue =
                    preferenceScreen.sharedPreferences?.getString("tempoEntreImpressosTickets", "1.5")
                val preferenceValueAsDouble =
                    try {
                        preferenceValue?.toDouble() ?: 1.5
                    } catch (e: NumberFormatException) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("tempoEntreImpressosTickets", "1.5")
                            ?.apply()
                        1.5
                    }
                if (preferenceValueAsDouble < 1.5) {
                    preferenceScreen.sharedPreferences
                        ?.edit()
                        ?.putString("tempoEntreImpressosTickets", "1.5")
                        ?.apply()
                    return@let
                }
            }

            // Spacing must be a non-negative integer. "2.5" fails toInt and, like "-1", leaves "3"
            // stored. On opening, a bad stored value is reset to "3".
            espacamentoEntreImpressosTickets?.let { preference ->
                preference.isVisible = HelperFlavor.isPdv
                preference.setOnPreferenceChangeListener { _, newValue ->
                    val value = newValue.toString()
                    val valueAsInt =
                        try {
                            value.toInt()
                        } catch (e: NumberFormatException) {
                            preferenceScreen.sharedPreferences
                                ?.edit()
                                ?.putString("espacamentoEntreImpressosTickets", "3")
                                ?.apply()
                            return@setOnPreferenceChangeListener false
                        }

                    if (valueAsInt < 0) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("espacamentoEntreImpressosTickets", "3")
                            ?.apply()
                        return@setOnPreferenceChangeListener false
                    }

                    true
                }

                val preferenceValue =
                    preferenceScreen.sharedPreferences?.getString(
                        "espacamentoEntreImpressosTickets",
                        "3"
                    )
                val preferenceValueAsInt =
                    try {
                        preferenceValue?.toInt() ?: 3
                    } catch (e: NumberFormatException) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("espacamentoEntreImpressosTickets", "3")
                            ?.apply()
                        0
                    }
                if (preferenceValueAsInt < 0) {
                    preferenceScreen.sharedPreferences
                        ?.edit()
                        ?.putString("espacamentoEntreImpressosTickets", "3")
                        ?.apply()
                    return@let
                }
            }

            configureTicketPrintingPreferences()
        }

        /**
         * Result of UNC validation, shared with PrinterFragment. host and share are filled only on
         * success, and error only on failure.
         */
        data class PathCheck(
            val isValidFormat: Boolean,
            val host: String? = null,
            val share: String? = null,
            val error: String? = null
        )

        /**
         * Shows the print path and width only while the print switch is checked.
         */
        private fun updateVisibility() {
            val isChecked = Imprimirticket?.isChecked == true
            servicoImpressaoTicket?.isVisible = isChecked
            printWidthTicket?.isVisible = isChecked
        }

        /**
         * Valida formato do caminho compartilhado.
         * Aceita apenas o formato UNC: \\HOST\SHARE
         */
        fun validateUncFormat(path: String): PathCheck {
            val trimmed = path.trim()
            val unc = UNC_REGEX.matchEntire(trimmed)
                ?: return PathCheck(
                    isValidFormat = false,
                    error = "Caminho inválido. Use o formato \\\\host\\compartilhamento"
                )

            // The groups come from the regex captures: host up to the first backslash, share up to
            // the next one.
            val host = unc.groupValues[1]
            val share = unc.groupValues[2]
            return PathCheck(isValidFormat = true, host = host, share = share)
        }

        /**
         * The logo and password ticket options need the PDV flavor outside web mode. This runs
         * last, so it decides ImprimirSenhaticket's final visibility and replaces the
         * restaurant-or-hotel rule set above.
         */
        private fun configureTicketPrintingPreferences() {
            val supportsTicket = HelperFlavor.isPdv && !HelperZendenexWeb.isWeb
            listOf("Imprimirlogoticket", "ImprimirSenhaticket").forEach { key ->
                preferenceScreen.findPreference<Preference>(key)?.isVisible = supportsTicket
            }
        }
    }


    /**
     * Sales settings. Visibility for each key comes from one table. The special-condition switch
     * hides acumularItens while it is on, and a groups picker is launched with request code 63.
     */
    class VendaFragment : PreferenceFragmentCompat() {


        private var gruposselecionados : Preference? = null
        private var manterDescricaoPesquisaProdutos : SwitchPreference? = null
        private var solicitarEmiteNfePdv : SwitchPreference? = null
        private var opcoesPagamento : PreferenceCategory? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.venda_preferences, rootKey)

            val condicaoEspecial : SwitchPreference? = preferenceScreen.findPreference("condicaoEspecial")
            gruposselecionados = preferenceScreen.findPreference("gruposselecionados")

            (findPreference("gruposPreference") as PreferenceCategory?)?.isVisible = HelperFlavor.isPdv

            updatePreferenceVisibility()

            //tratando visibilidade da opção acumular itens
            if(condicaoEspecial != null) {
                // In payment mode the special condition, acumularItens and its message are hidden.
                // In web mode only the condition is hidden. Otherwise acumularItens is hidden
                // while the condition is checked, and the listener keeps that rule on every
                // toggle.
                condicaoEspecial.onPreferenceChangeListener = onCondicaoEspecial()

                if(Constantes.MODO_PAGAMENTO_MOVEL) {
                    condicaoEspecial.isVisible = false
                    val ai = preferenceScreen.findPreference<Preference>("acumularItens")
                    ai?.isVisible = false
                    val cem = preferenceScreen.findPreference<Preference>("condicaoEspecialMensagem")
                    cem?.isVisible = false
                }else{
                    if(HelperZendenexWeb.isWeb)
                        condicaoEspecial.isVisible = false
                    else{
                        if(condicaoEspecial != null && condicaoEspecial.isChecked) {
                            val ai = preferenceScreen.findPreference<Preference>("acumularItens")
                            ai?.isVisible = false
                        }
                    }
                }
            }

            // Opening the group picker always reports the click as handled.
            gruposselecionados?.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                        iniciarSelecionarGruposActivity()
                    return true
                }
            }

            manterDescricaoPesquisaProdutos = findPreference("manterDescricaoPesquisaProdutos")

            opcoesPagamento = findPreference("opcoesPagamento")
            // Payment options show only in the PDV flavor outside payment mode.
            opcoesPagamento?.isVisible = HelperFlavor.isPdv && !Constantes.MODO_PAGAMENTO_MOVEL

            manterDescricaoPesquisaProdutos?.isVisible = HelperFlavor.isForcaVendas
        }

        /**
         * Each listed key is looked up and its visibility set from the table below; keys missing
         * from the XML are skipped. A key added to the list without its own branch would fall to
         * else and be hidden.
         */
        private fun updatePreferenceVisibility() {
                val list = listOf(
                    "solicitarClienteInicioVenda",
                    "solicitarVendedorInicioVenda",
                    "numeroCaixa",
                    "solicitarQuantidadeAntesDeLancarItem",
                    "permitirAlterarTabelaPreco",
                    "permitirAlterarTabelaPrecoMensagem",

                    "mostrarTecladoAlfanumericoCodigoAutorizacao",
                    "soVenderComTurnoAberto",
                    "venderParaSaldoUltrapassado",
                    "efetivarParaSaldoUltrapassado",
                    "solicitarAterarValorTabelaPrecoCliente",
                    "numeroMaximoParcelas",
                    "mostrarGruposPdv",
                    "barrasInformacao",
                    "digitosCodigoInformacaoCodigoBarras",
                    "permitirEstoqueNegativo",
                    "avisarItemDuplicado",
                    "venderParaInadimplente",
                    "solicitarEmiteNfePdv",
                    "voltarAoPdvAposConcluirVenda"
                )


                list.forEach {
                    val pref: Preference? = preferenceScreen.findPreference(it)
                    if (pref != null)
                        pref.isVisible = when (it) {
                            "solicitarEmiteNfePdv" -> HelperFlavor.isPdv
                            "solicitarVendedorInicioVenda" -> HelperFlavor.isPdv && !Constantes.MODO_PAGAMENTO_MOVEL
                            "solicitarClienteInicioVenda" -> HelperFlavor.isPdv && !Constantes.MODO_PAGAMENTO_MOVEL
                            "soVenderComTurnoAberto" -> HelperFlavor.isPdv && !HelperZendenexWeb.isWeb
                            "numeroCaixa" -> HelperFlavor.isPdv
                            "solicitarQuantidadeAntesDeLancarItem" -> true
                            "permitirAlterarTabelaPreco" -> !HelperZendenexWeb.isWeb && HelperFlavor.isForcaVendas
                            "permitirAlterarTabelaPrecoMensagem" -> !HelperZendenexWeb.isWeb && HelperFlavor.isForcaVendas
                            "mostrarTecladoAlfanumericoCodigoAutorizacao" -> !HelperZendenexWeb.isWeb && HelperFlavor.isForcaVendas
                            "venderParaSaldoUltrapassado" -> !HelperZendenexWeb.isWeb && HelperFlavor.isForcaVendas
                            "efetivarParaSaldoUltrapassado" -> !HelperZendenexWeb.isWeb && HelperFlavor.isForcaVendas
                            "solicitarAterarValorTabelaPrecoCliente" -> HelperFlavor.isPdv && !HelperZendenexWeb.isWeb && !Constantes.MODO_PAGAMENTO_MOVEL
                            "numeroMaximoParcelas" -> !HelperZendenexWeb.isWeb && HelperFlavor.isForcaVendas
                            "mostrarGruposPdv" -> HelperFlavor.isPdv
                            "barrasInformacao" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "digitosCodigoInformacaoCodigoBarras" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "permitirEstoqueNegativo" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "venderParaInadimplente" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "avisarItemDuplicado" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "voltarAoPdvAposConcluirVenda" -> HelperFlavor.isPdv && !Constantes.MODO_PAGAMENTO_MOVEL
                            else -> false
                        }
                }

            }

        private fun iniciarSelecionarGruposActivity(){
            // The group selection screen is started with request code 63.
            val iselecionarGrupos = Intent(activity, SelecionarGruposActivity::class.java)
            startActivityForResult(iselecionarGrupos, 63)
        }

        /**
         * Hides acumularItens while the new value is true and shows it otherwise; the change is
         * always accepted.
         */
        private fun onCondicaoEspecial() : Preference.OnPreferenceChangeListener{
            return Preference.OnPreferenceChangeListener { preference, newValue ->
                val acumularItens = preferenceScreen.findPreference<Preference>("acumularItens")
                if(acumularItens != null) acumularItens.isVisible = newValue != true;
                true
            }
        }
    }
}

/** A short toast from a settings screen; the server and TEF screens use it. */
internal fun Fragment.showToast(message: String?) {
    // Uses requireContext, so it throws once the fragment is detached. TefFragment calls it from a
    // block running on Main after IO work.
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
