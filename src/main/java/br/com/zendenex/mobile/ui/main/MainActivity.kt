/*
 * Shows the main screen after login. onCreate binds MainViewModel to the layout, runs the
 * first-run configuration and system checks on a background coroutine, and then builds the
 * dashboard: a summary grid and a column chart fed by the dashboard view model's item list. Each
 * onResume refreshes offline state and dashboard data, decides whether the "hoje" card is shown,
 * and reloads the module shortcuts from OrdemModuloService, falling back to the local Modulos
 * list. Tapping a module starts its activity, or a TEF administrative operation for TefAdm. Chart
 * and grid sizes come in stepped bands of usable window height in dp and smallest screen width.
 * Leaving through back or the menu runs logout and ShutdownRegistry.shutdownAll before the screen
 * is finished or replaced.
 */
package br.com.zendenex.mobile.ui.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ColetorConferenciaItem
import br.com.zendenex.mobile.adapters.ColetorConferenciasAdapter
import br.com.zendenex.mobile.adapters.ItensDashboardAdapter
import br.com.zendenex.mobile.adapters.ModulosAdapter
import br.com.zendenex.mobile.core.ShutdownRegistry
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.databinding.ActivityMainBinding
import br.com.zendenex.mobile.listeners.ModuloOnClickListener
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Configuracoes
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Modulos
import br.com.zendenex.mobile.models.modules.OrdenarAtalhos
import br.com.zendenex.mobile.models.modules.TefAdm
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.payments.msitef.TefMSitef
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.services.digisatdesktop.OrdemModuloService
import br.com.zendenex.mobile.ui.base.activities.PrinterActivity
import br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorActivity
import br.com.zendenex.mobile.ui.coletordados.ColetorConferenciaActivity
import br.com.zendenex.mobile.ui.main.viewmodels.ItemDashboardViewModel
import br.com.zendenex.mobile.ui.main.viewmodels.MainViewModel
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener
import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Column
import lecho.lib.hellocharts.model.ColumnChartData
import lecho.lib.hellocharts.model.SubcolumnValue
import lecho.lib.hellocharts.model.Viewport
import lecho.lib.hellocharts.view.ColumnChartView

import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelFactory

/**
 * Acts as the module grid's click listener and as the printer listener passed to PrinterFactory.
 * Its own TEF callbacks are mostly empty, because the TEF built in tefAdm reports to MyTefListener
 * instead.
 */
class MainActivity : PrinterActivity(), ModuloOnClickListener, PrinterListener, TefListener {

    /**
     * Assigned by DataBindingUtil in onCreate. Any access before that throws, because the property
     * is lateinit.
     */
    internal lateinit var binding: ActivityMainBinding
    private var gridView: GridView? = null
    /**
     * Filled only by instanciarImpressora. tefAdm builds its own local printer and does not touch
     * this field.
     */
    private var printer: Printer? = null
    private var tef: Tef? = null
    private lateinit var viewModel: MainViewModel
    private val TAG = "MainActivity"
    /**
     * One formatter is shared by every column, with two decimal digits and a comma separator. A
     * value of 1234.5 is labelled "1234,50".
     */
    private val dashboardColumnValueFormatter =
        SimpleColumnChartValueFormatter(2).setDecimalSeparator(',')

    /**
     * The super<TefListener> qualifier makes the call resolve to that interface's default body.
     */
    override fun onStatus(s: String?) {
        super<TefListener>.onStatus(s)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Inflates activity_main and returns the generated binding. Every later view lookup goes
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // On API 32 and above the window draws edge to edge behind the system bars. Below that,
        // the content keeps fitting inside them.
        if (Build.VERSION.SDK_INT >= 32) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }

        // The offline flag is read once here, so the view model is built for the mode current at
        // creation. ViewModelProvider hands back the same instance after a configuration change,
        // without calling the factory again.
        val factory = ViewModelFactory(
            MainViewModel::class.java,
            DadosUsuarioLogado.isOffline
        )
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(MainViewModel::class.java)

        // Clears this global flag each time the screen is created.
        Constantes.DETALHESIMPORTARMESA = false

        binding.viewModel = viewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this

        setUpViews()
        if (HelperFlavor.isColetorDados) {
            setUpColetorDadosHome()
        }

        if (Constantes.WEB_DEMOSTRACAO && HelperZendenexWeb.isWeb) {
            setTitle(getString(R.string.app_name_demostracao))
        } else {
            setTitle(getString(R.string.app_name))
        }

        // Registered before any loading starts, so the first change to the offline working flag
        // already shows or hides the progress dialog.
        addOfflineWorkingPropertyChangedCallback()

        // Both validations run off the main thread, in this order. Only after both return does
        // setUpDashboard run on Main, because it touches views and attaches a lifecycle observer.
        lifecycleScope.launch(Dispatchers.Default) {

            // Valida configuracao
            validarConfiguracao()

            // Valida sistema
            validarSistema()

            withContext(Dispatchers.Main) {
                setUpDashboard()
            }
        }

        // Runs on the main thread right away and does not wait for the coroutine above.
        appInicioMsitef()
    }

    private fun validarSistema() {

        var empresaLogada = DadosUsuarioLogado.empresaLogada

        // The elvis operator binds tighter than &&, so a null company counts as false. The dialog
        // appears only for the forcaVendas flavor with a commercial system, and confirming it
        // closes every activity in the task.
        if (empresaLogada?.sistemaComercial ?: false && HelperFlavor.isForcaVendas) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.aviso_sistema_nao_suportado)
            ) { dialog, which -> finishAffinity() }
        }

        //Valida configuração padrão do Tef Getnet
        if (HelperFlavor.isGetnet && SettingHelper.getInstance(applicationContext).getString(
                "tef", getString(R.string.preference_value_nao_definido)
            ) == getString(R.string.preference_value_nao_definido)
        ) {
            // Only the Getnet flavor with the tef preference still equal to the unset marker gets
            // this default. Once written, later launches skip it because the stored value no
            // longer matches.
            SettingHelper.getInstance(applicationContext).setString("tef", getString(R.string.preference_value_tef_getnet_carteiras))

        }
    }

    /**
     * Only for the MSitef flavor. It sends an explicit intent to the home-app service, carrying
     * this app's package name and label. Any exception is logged and the screen keeps working.
     */
    private fun appInicioMsitef() {
        if (HelperFlavor.isMSitef) {
            try {
                        val context = baseContext
                        val applicationName = getResources().getString(R.string.app_name)
                        val packageName = "br.com.zendenex.forcavendas.default"

                        // Libera o proxy caso necessário
                        TefMSitef.enableProxy(context)

                        var intent = Intent()
                        val componentName = TefMSitef.getHomeAppComponentName(context)
                        // Without a target component the intent would be implicit, so the method
                        // logs and returns without starting anything.
                        if (componentName == null) {
                            Log.e(TAG, "Component name is null, unable to set component for intent.")
                            return
                        }
                        intent.component = componentName
                        intent.action = "br.com.bin.service.DefineHomeAppService.action.DEFINE_HOME_APP"
                        intent.putExtra("br.com.bin.service.DefineHomeAppService.extra.PACKAGE_NAME", packageName)
                        intent.putExtra("br.com.bin.service.DefineHomeAppService.extra.APP_LABEL", applicationName)

                        // From Android O, background apps must use startForegroundService. Older
                        // versions use startService.
                        val com = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(intent)
                        } else {
                            startService(intent)
                        }
                        }catch (e: Exception) {
                Log.e(TAG, "Error while starting service: ${e.message}", e)
            }
        }
    }

    private fun setUpViews() {
        // The logout button goes through the same confirmation dialog as the back action.
        findViewById<View>(R.id.ibLogout).setOnClickListener { v: View ->
            onSafeBackPressed()
        }
        // The collector's home (layoutColetorDados) starts a new check.
        findViewById<View>(R.id.btnNovaConferencia).setOnClickListener { startActivity(Intent(this, ColetorConferenciaActivity::class.java)) }
    }

    /**
     * Used only by the collector flavor. It swaps the "hoje" card for the collector panel and
     * fills the recent-checks list with a fixed set of six entries. onResume repeats the
     * visibility swap so that it still holds after resuming.
     */
    private fun setUpColetorDadosHome() {
        binding.cardHoje.visibility = View.GONE
        binding.layoutColetorDados.visibility = View.VISIBLE
        binding.rvColetorUltimasConferencias.setHasFixedSize(true)
        binding.rvColetorUltimasConferencias.layoutManager = LinearLayoutManager(this)
        binding.rvColetorUltimasConferencias.adapter = ColetorConferenciasAdapter(
            listOf(
                ColetorConferenciaItem("Conferência 1", "CONFERÊNCIA DE ESTOQUE"),
                ColetorConferenciaItem("Conferência 1", "CONFERÊNCIA DE ESTOQUE"),
                ColetorConferenciaItem("Conferência 1", "CONFERÊNCIA DE PREÇO"),
                ColetorConferenciaItem("Conferência 1", "CONFERÊNCIA DE SAÍDAS"),
                ColetorConferenciaItem("Conferência 1", "CONFERÊNCIA DE PREÇO"),
                ColetorConferenciaItem("Conferência 1", "CONFERÊNCIA DE ESTOQUE")
            )
        )
    }

    /**
     * Applies only to the forcaVendas flavor while configInicial is false. Confirming the dialog
     * opens the Configuracoes screen. The flag is written only inside the callback given to
     * startActivity, so the warning returns on every creation until that callback has run.
     */
    private fun validarConfiguracao() {
        if (!SettingHelper.getInstance(this).getBoolean("configInicial", false) && HelperFlavor.isForcaVendas) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.aviso_config_inicial)
            ) { _, _ ->
                startActivity(Configuracoes.criar()) {
                    SettingHelper.getInstance(this).setBoolean("configInicial", true)
                }
            }
        }
    }

    /**
     * The summary grid has two columns and no nested scrolling, so it moves with the outer layout.
     * The screen-size flags and usable height are read once here and passed to the adapter. Later
     * size changes reach only the chart, which recomputes them on each update.
     */
    internal fun setUpDashboard() {

        binding.rvDashboard.setHasFixedSize(true)
        binding.rvDashboard.isNestedScrollingEnabled = false
        binding.rvDashboard.layoutManager = GridLayoutManager(this, 2)

        ajustarLayoutDashboardResponsivo()

        val inflater = LayoutInflater.from(this)
        val adapter = ItensDashboardAdapter(
            inflater,
            emptyList(),
            isTelaAbaixo800(),
            isTelaUltraCompacta(),
            getAlturaUtilDp()
        )
        binding.rvDashboard.adapter = adapter

        // Nothing is observed when dashboardViewModel is null. Otherwise each new list updates the
        // grid and redraws the chart from the same items.
        viewModel.dashboardViewModel?.itens?.observe(this) { itens ->

            adapter.updateItens(itens)
            desenharGraficoDashboard(itens)
        }
    }

    /**
     * Does nothing while mostrarhoje is false. In the compact band (height at most 800dp but not
     * ultra-compact) the grid and the chart get fixed heights. For example, 650dp gives a 202dp
     * grid and a 340dp chart. Otherwise the grid wraps its content and the chart fills the
     * remaining height through weight 1.
     */
    private fun ajustarLayoutDashboardResponsivo() {
        if (!viewModel.mostrarhoje) return

        val alturaDp = getAlturaUtilDp()
        val telaAbaixo800 = isTelaAbaixo800()
        val telaUltraCompacta = isTelaUltraCompacta()

        val dashboardLayoutParams = binding.rvDashboard.layoutParams
        // Both casts need the chart card and the "hoje" card to sit in LinearLayout parents. Any
        // other parent makes these lines throw ClassCastException.
        val graficoLayoutParams = binding.cardGraficoDashboard.layoutParams as LinearLayout.LayoutParams
        val cardHojeLayoutParams = binding.cardHoje.layoutParams as LinearLayout.LayoutParams

        if (telaAbaixo800 && !telaUltraCompacta) {
            dashboardLayoutParams.height = dpToPx(getAlturaResumoDashboardCompactoDp(alturaDp))
            // Reassigning the params, instead of only mutating them, makes the view request a new
            // layout.
            binding.rvDashboard.layoutParams = dashboardLayoutParams

            graficoLayoutParams.topMargin = dpToPx(10)
            graficoLayoutParams.height = dpToPx(getAlturaGraficoDashboardCompactoDp(alturaDp))
            graficoLayoutParams.weight = 0f
            binding.cardGraficoDashboard.layoutParams = graficoLayoutParams

            cardHojeLayoutParams.bottomMargin = dpToPx(8)
            binding.cardHoje.layoutParams = cardHojeLayoutParams
        } else {
            dashboardLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            binding.rvDashboard.layoutParams = dashboardLayoutParams

            graficoLayoutParams.topMargin = dpToPx(10)
            // Height 0 together with weight 1 lets the parent LinearLayout give the chart card all
            // leftover space.
            graficoLayoutParams.height = 0
            graficoLayoutParams.weight = 1f
            binding.cardGraficoDashboard.layoutParams = graficoLayoutParams

            cardHojeLayoutParams.bottomMargin = dpToPx(12)
            binding.cardHoje.layoutParams = cardHojeLayoutParams
        }
    }

    /**
     * Builds one column per item, with a single subcolumn, and fixes the viewport by hand. Text
     * labels are drawn in separate TextViews, not on the X axis. The touch listener receives the
     * same list, so column indexes match item indexes.
     */
    private fun desenharGraficoDashboard(itens: List<ItemDashboardViewModel>) {
        val chartView = findViewById<ColumnChartView>(R.id.chartDashboard)
        val telaUltraCompacta = isTelaUltraCompacta()
        // With no items, the chart and its labels become INVISIBLE, which keeps their space. The
        // card itself is removed only on ultra-compact screens. This early return also protects
        // the maxOf call below, which throws on an empty list.
        if (itens.isEmpty()) {
            chartView.visibility = View.INVISIBLE
            binding.layoutDashboardRotulos.visibility = View.INVISIBLE
            binding.cardGraficoDashboard.visibility = if (telaUltraCompacta) View.GONE else View.VISIBLE
            return
        }

        val axisValues = mutableListOf<AxisValue>()
        val columns = mutableListOf<Column>()
        val labels = mutableListOf<String>()

        itens.forEachIndexed { index, item ->
            labels.add(obterLabelGraficoDashboard(item.descricao))
            axisValues.add(
                AxisValue(index.toFloat()).setLabel("")
            )
            val values = listOf(
                SubcolumnValue(
                    item.valor.get().toFloat(),
                    obterCorGraficoDashboard()
                )
            )
            columns.add(Column(values).apply {
                setHasLabels(true)
                setFormatter(dashboardColumnValueFormatter)
            })
        }

        val valorMaximo = itens.maxOf { it.valor.get() }.toFloat()
        // Valor de referência do eixo Y; a viewport usa uma escala maior para dar folga aos rótulos
        val valorEixo = if (valorMaximo > 0f) valorMaximo else 1.0f
        val isIntermediaria = isTelaDashboardIntermediaria()
        val isEstreita = isTelaDashboardEstreita()
        // The headroom factor depends on the height band: 2.0 for narrow, 1.5 for intermediate,
        // 1.34 otherwise. With a maximum of 1000 the viewport top becomes 2000, 1500 or 1340,
        // while the Y ticks still stop at 1000.
        val fatorEscala = if (isEstreita) 2.0f else if (isIntermediaria) 1.5f else 1.34f
        val maiorValorEixo =
            if (valorMaximo <= 0f) 1.0f else valorMaximo * fatorEscala
        val compacto = isTelaCompacta()
        val abaixo800 = isTelaAbaixo800()
        val valoresEixo = criarValoresEixoDashboard(valorEixo, compacto)
        configurarRotulosDashboard(labels)

        // The card shows only when mostrarhoje is true and the screen is not ultra-compact. In
        // every other case it is GONE.
        binding.cardGraficoDashboard.visibility =
            if (telaUltraCompacta) View.GONE
            else if (viewModel.mostrarhoje) View.VISIBLE
            else View.GONE
        val data = ColumnChartData(columns).apply {
            setValueLabelBackgroundEnabled(false)
            setValueLabelsTextColor(
                ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)
            )
            // Branches are checked in order. A narrow phone gets 10 even when it is also compact.
            setValueLabelTextSize(
                when {
                    isEstreita -> 10
                    isIntermediaria -> 11
                    compacto -> 12
                    else -> 14
                }
            )
            axisXBottom = Axis(axisValues).apply {
                setHasLines(false)
                setHasTiltedLabels(false)
                setTextColor(
                    ContextCompat.getColor(this@MainActivity, R.color.blackYellow_700)
                )
                setTextSize(if (compacto) 9 else 16)
                setMaxLabelChars(20)
            }

            // Auto generation is off, so the Y axis shows only the five manual ticks from
            // criarValoresEixoDashboard.
            axisYLeft = Axis(valoresEixo).apply {
                setAutoGenerated(false)
                setHasLines(false)
                setInside(false)
                setMaxLabelChars(if (compacto) 8 else 12)
                setTextColor(
                    ContextCompat.getColor(this@MainActivity, R.color.blackYellow_700)
                )
                setTextSize(if (compacto) 12 else 15)
            }

            setStacked(false)
            // The fill ratio is the share of each slot a column covers, giving thinner bars on
            // compact screens.
            setFillRatio(if (compacto) 0.18f else 0.32f)
        }

        chartView.columnChartData = data
        chartView.visibility = if (viewModel.mostrarhoje && !telaUltraCompacta) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        chartView.isZoomEnabled = false
        chartView.isScrollEnabled = false
        chartView.isValueSelectionEnabled = true
        // Automatic viewport calculation is switched off so the manual rectangle below is kept.
        // With zoom and scroll disabled, maximum and current viewports are set to the same area,
        // so the whole chart is always in view.
        chartView.isViewportCalculationEnabled = false
        // The horizontal range runs from -0.5 to itens.size - 0.5, leaving half a column of margin
        // at each end. Four items span -0.5 to 3.5. The top is the scaled maximum and the bottom
        // is 0.
        chartView.maximumViewport = Viewport(
            -0.5f,
            maiorValorEixo,
            itens.size - 1f + 0.5f,
            0f
        )
        chartView.currentViewport = Viewport(
            -0.5f,
            maiorValorEixo,
            itens.size - 1f + 0.5f,
            0f
        )
        // The top padding is chosen in order: intermediate height gives 12dp, then the compact
        // band 18dp, then an all-zero chart 20dp, otherwise 10dp.
        chartView.setPadding(
            dpToPx(if (abaixo800 && !isTelaUltraCompacta()) 0 else 6),
            dpToPx(
                when {
                    isIntermediaria -> 12
                    abaixo800 && !isTelaUltraCompacta() -> 18
                    valorMaximo <= 0f -> 20
                    else -> 10
                }
            ),
            dpToPx(6),
            dpToPx(4)
        )
        chartView.onValueTouchListener = DashboardValueTouchListener(itens)
    }

    private fun obterCorGraficoDashboard(): Int {
        return ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * Exactly four label TextViews exist. Labels past the fourth are dropped and missing ones are
     * set to an empty string. The start and end margins step by height band and screen width so
     * the labels sit under the columns.
     */
    private fun configurarRotulosDashboard(labels: List<String>) {

        val compacto = isTelaCompacta()
        val abaixo800 = isTelaAbaixo800()
        binding.layoutDashboardRotulos.visibility =
            if (viewModel.mostrarhoje && !isTelaUltraCompacta()) View.VISIBLE else View.INVISIBLE
        val layoutParams = binding.layoutDashboardRotulos.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = dpToPx(if (abaixo800 && !isTelaUltraCompacta()) 38 else if (compacto) 60 else 115)
        layoutParams.marginEnd = dpToPx(if (abaixo800 && !isTelaUltraCompacta()) 6 else if (compacto) 12 else 20)
        layoutParams.bottomMargin = dpToPx(if (compacto) 10 else 14)
        binding.layoutDashboardRotulos.layoutParams = layoutParams

        val textSize = if (abaixo800 && !isTelaUltraCompacta()) 11f else if (compacto) 12f else 17f
        val paddingVertical = if (compacto) 2 else 1

        listOf(
            binding.tvDashboardRotulo1,
            binding.tvDashboardRotulo2,
            binding.tvDashboardRotulo3,
            binding.tvDashboardRotulo4
        ).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // maxLines takes the paddingVertical value: 2 on compact screens, 1 otherwise.
            it.maxLines = paddingVertical
        }

        binding.tvDashboardRotulo1.text = labels.getOrElse(0) { "" }
        binding.tvDashboardRotulo2.text = labels.getOrElse(1) { "" }
        binding.tvDashboardRotulo3.text = labels.getOrElse(2) { "" }
        binding.tvDashboardRotulo4.text = labels.getOrElse(3) { "" }
    }

    /**
     * Builds five ticks at 0, 25, 50, 75 and 100 percent of the given value. For 1000 the labels
     * read $0,00, $250,00, $500,00, $750,00 and $1000,00.
     */
    private fun criarValoresEixoDashboard(maiorValorEixo: Float, compacto: Boolean): List<AxisValue> {

        return listOf(0f, 0.25f, 0.5f, 0.75f, 1f).map { proporcao ->
            val valor = proporcao * maiorValorEixo
            AxisValue(valor).setLabel(formatarMoedaGrafico(valor))
        }
    }

    private fun formatarMoedaGrafico(valor: Float): String {
        // Formatting with Locale.US fixes the decimal point before it is swapped for a comma, so
        // the result does not depend on the device locale. No thousands grouping is added: 1234.5
        // becomes "1234,50".
        val formatado = String.format(Locale.US, "%.2f", valor).replace('.', ',')
        // The first $ is a literal and the second starts the template, giving for example
        // "$1234,50".
        return "$$formatado"
    }

    private fun isTelaCompacta(): Boolean {
        // Below 600dp smallest width, exactly the complement of isTablet.
        return resources.configuration.smallestScreenWidthDp < 600
    }

    /**
     * Tablets never match. Phones match for usable heights above 800dp and up to 860dp.
     */
    private fun isTelaDashboardIntermediaria(): Boolean {
        if (isTablet()) return false
        val alturaDp = getAlturaUtilDp()
        return alturaDp > 800f && alturaDp <= 860f
    }

    /**
     * Tablets never match. Phones match for heights from 620dp to 700dp, both ends included.
     */
    private fun isTelaDashboardEstreita(): Boolean {
        if (isTablet()) return false
        val alturaDp = getAlturaUtilDp()
        return alturaDp in 620f..700f
    }

    /**
     * Uses the visible display frame, so system bars are left out, then converts pixels to dp. A
     * 1600px frame at density 2.0 gives 800dp.
     */
    private fun getAlturaUtilDp(): Float {
        val displayFrame = Rect()
        window.decorView.getWindowVisibleDisplayFrame(displayFrame)
        return displayFrame.height() / resources.displayMetrics.density
    }

    private fun isTelaUltraCompacta(): Boolean {
        // Tablets never count as ultra-compact, whatever their height.
        return !isTablet() && getAlturaUtilDp() <= 520f
    }

    private fun isTelaAbaixo800(): Boolean {
        // The two listed terminal models count as below 800 whatever their measured height.
        // Tablets never do.
        return !isTablet() && (getAlturaUtilDp() <= 800f || isMaquininhaDashboardCompacta())
    }

    private fun isMaquininhaDashboardCompacta(): Boolean {
        // Uppercasing and removing spaces lets "dx 8000" match "DX8000".
        val modelo = Build.MODEL.uppercase(Locale.ROOT).replace(" ", "")
        return modelo.contains("X990") || modelo.contains("DX8000")
    }

    /**
     * Chart card heights for the compact band: up to 600dp gives 310, up to 700dp gives 340, and
     * anything taller gives 360.
     */
    private fun getAlturaGraficoDashboardCompactoDp(alturaDp: Float): Int {
        return when {
            alturaDp <= 600f -> 310
            alturaDp <= 700f -> 340
            else -> 360
        }
    }

    /**
     * Summary grid heights for the same bands: 184, 202 or 216dp.
     */
    private fun getAlturaResumoDashboardCompactoDp(alturaDp: Float): Int {
        return when {
            alturaDp <= 600f -> 184
            alturaDp <= 700f -> 202
            else -> 216
        }
    }

    private fun isTablet(): Boolean {
        return resources.configuration.smallestScreenWidthDp >= 600
    }

    /**
     * The result is truncated, not rounded. 10dp at density 2.625 gives 26.25, which becomes 26px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Matches substrings case-insensitively, and the first match wins. "Pedidos cancelados"
     * becomes "Cancelados". A text containing both "pend" and "efet" becomes "Efetivados".
     * Unmatched descriptions are returned unchanged.
     */
    private fun obterLabelGraficoDashboard(descricao: String): String {
        val descricaoNormalizada = descricao.lowercase(Locale.ROOT)
        return when {
            descricaoNormalizada.contains("efet") -> "Efetivados"
            descricaoNormalizada.contains("concl") -> "Concluídos"
            descricaoNormalizada.contains("cancel") -> "Cancelados"
            descricaoNormalizada.contains("pend") -> "Pendentes"
            descricaoNormalizada.contains("ticket") -> "Média"
            else -> descricao
        }
    }

    /**
     * Runs on IO and starts from the local Modulos list. When the server call returns a list, that
     * list replaces it. A null service or null result hits the !! operator, and the catch then
     * shows a toast and keeps the local list. The finally block always lists whatever list is
     * left, on the main thread.
     */
    private fun obterModulos() {

        lifecycleScope.launch(Dispatchers.IO) {

            val tipoTefPayGO = "paygo"
            val tipoTefAltania = "altania"
            val paygo = SettingHelper.getInstance(this@MainActivity).getString("tef", "nao_definido").equals(tipoTefPayGO, true)
            val altania = SettingHelper.getInstance(this@MainActivity).getString("tef", "nao_definido").equals(tipoTefAltania, true)
            var modulos = Modulos.get(paygo).toMutableList()

            try {
                // The server list is asked for with the TEF flag true for either paygo or altania,
                // while the local fallback uses paygo alone.
                modulos = OrdemModuloService.getInstance()?.obter(
                    DadosUsuarioLogado.usuarioReferencia,
                    paygo || altania
                )?.toMutableList()!!

                // Verifica se o usuário possui acesso a configuração de configurar atalhos
                if (!SettingHelper.getInstance(applicationContext).getBoolean("configocultarordenaratalhos", false)) {
                    // OrdenarAtalhos is appended only on the server path, never to the local
                    // fallback list.
                    modulos.add(OrdenarAtalhos.criar())
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@MainActivity,
                        "Falha ao obter módulos.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } finally {
                withContext(Dispatchers.Main) {
                    listarModulos(modulos)
                }
            }
        }
    }

    /**
     * Creates a new layout manager and adapter on every call, which means on every onResume.
     */
    internal fun listarModulos(modulos: List<Modulo>) {
        binding.rvModulos.layoutManager = GridLayoutManager(this, 2)
        binding.rvModulos.adapter = ModulosAdapter(layoutInflater, modulos, this)

        // moduloInicial runs in a separate coroutine, after listarModulos has returned, not inside
        // it.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                moduloInicial(modulos)
            }
        }
    }

    /**
     * Acts only while DETALHESMESA is set. The first module whose description matches the comandas
     * string, ignoring case, is opened. The flag is cleared before the click, so a resume right
     * after does not open it again. If no module matches, the flag stays set.
     */
    internal fun moduloInicial(modulos: List<Modulo>) {
        if (Constantes.DETALHESMESA) {
            for (modulo in modulos) {
                if (modulo.descricao.equals(
                        App.getStringEx(R.string.module_comandas),
                        true
                    )
                ) {
                    Constantes.DETALHESMESA = false
                    onModuloClick(modulo)
                    return
                }
            }
        }
    }

    private fun addOfflineWorkingPropertyChangedCallback() {

        viewModel.offlineViewModel.working.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {

            // Every change first dismisses any open progress dialog, so dialogs never stack. True
            // shows a new progress dialog. False shows the offline error, but only when it is
            // non-empty.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {

                val working = (sender as ObservableBoolean).get()

                dismissProgressDialog()

                if (working) {
                    showProgressDialog(
                        getString(R.string.dialog_title_aguarde),
                        getString(R.string.aviso_carregando)
                    )
                } else {
                    if (!HelperString.isNullOrEmpty(viewModel.offlineViewModel.error.get())) {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            viewModel.offlineViewModel.error.get(),
                            null
                        )
                    }
                }
            }
        })
    }

    /**
     * TefAdm modules start the TEF administrative flow. Any other module is passed to
     * startActivity, and a null module is ignored. Exceptions from either path end up in an alert
     * dialog.
     */
    override fun onModuloClick(modulo: Modulo?) {

        try {

            if (modulo is TefAdm) {
                tefAdm()
            } else {
                modulo?.let {
                    startActivity(it)
                }
            }
        } catch (e: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        }
    }

    private fun tefAdm() {

        lifecycleScope.launch {

            // Printer creation may take up to 8 seconds. The TimeoutCancellationException from
            // withTimeout is caught here as a Throwable. On any failure the user sees a toast and
            // the TEF is still created with a null printer.
            val printer = try {
                withTimeout(8_000) {
                    PrinterFactory.init()
                        .comTipoImpressao(
                            SettingHelper.getInstance(this@MainActivity)
                                .getString("printerType", "nao_definido")
                        )
                        .comDeviceName(
                            SettingHelper.getInstance(this@MainActivity)
                                .getString("printerName", "nao_definido")
                        )
                        .comImpressaoGrafica(
                            SettingHelper.getInstance(this@MainActivity).getBoolean("impressaoGrafica", true)
                        )
                        .comLarguraBobinaImpressao(
                            SettingHelper.getInstance(this@MainActivity)
                                .getString("printWidth", "80mm")
                        )
                        .comEnderecoServicoImpressao(
                            SettingHelper.getInstance(this@MainActivity)
                                .getString("enderecoServidorImpressao", "127.0.0.1")
                        )
                        .criar(this@MainActivity, this@MainActivity)
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    this@MainActivity,
                    e.message ?: "Falha ao obter impressora.",
                    Toast.LENGTH_LONG
                ).show()

                null
            }

            try {
                val tef = TefFactory.init()
                    .comContext(this@MainActivity)
                    .comTefListener(MyTefListener())
                    .comPrinter(printer)
                    .criar(false)

                // Registering the TEF lets ShutdownRegistry.shutdownAll in sair release it when
                // the user leaves.
                ShutdownRegistry.register(tef)

                withContext(Dispatchers.IO) {
                    // The administrative operation runs on IO. Its exceptions come back to this
                    // coroutine and are shown in the alert below.
                    tef.adm()
                }
            } catch (e: Exception) {

                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }

    /**
     * Leaving through back always asks first. Confirming logs out and closes the whole task.
     */
    override fun onSafeBackPressed() {

        showYesNoDialog(
            getString(R.string.dialog_title_atencao), getString(R.string.mensagem_sair),
            { _: DialogInterface?, _: Int -> sair(true) }, null
        )
    }

    /**
     * Logout runs inside runCatching, so its failures are ignored. The finally block still
     * dismisses the dialog, shuts down every registered resource, and then navigates. replaceClass
     * takes priority over closeApp. "Change business" replaces the screen with
     * EnderecoServidorActivity, while back calls finishAffinity.
     */
    private fun sair(closeApp: Boolean, replaceClass: Class<*>? = null) {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    showProgressDialog(
                        getString(R.string.dialog_title_aguarde),
                        getString(R.string.aviso_carregando)
                    )
                }

                withContext(Dispatchers.IO) {
                    runCatching { DadosUsuarioLogado.logout() }
                }
            } finally {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }

                withContext(Dispatchers.IO) {
                    ShutdownRegistry.shutdownAll()
                }

                withContext(Dispatchers.Main) {
                    if (replaceClass != null) {
                        replaceActivity(replaceClass)
                    } else if (closeApp) {
                        finishAffinity()
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.main_menu, menu)
        // The two entries have opposite conditions, so exactly one of them is shown.
        menu.findItem(R.id.action_server_address).isVisible = (!HelperZendenexWeb.isWeb)
        menu.findItem(R.id.action_change_business).isVisible = HelperZendenexWeb.isWeb

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when {
            item.itemId == R.id.action_configuracoes -> {
                // Opening settings or the server address does not end the session. Only "change
                // business" logs out first, through sair. The call to super runs for every item.
                startActivity(Configuracoes.criar())
            }
            item.itemId == R.id.action_server_address -> {
                replaceActivity(EnderecoServidorActivity::class.java)
            }
            item.itemId == R.id.action_change_business -> {
                sair(false, EnderecoServidorActivity::class.java)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {

        super.onResume()
        try {

            // The offline state and the dashboard data are refreshed on every resume, both only
            // when the view model and its parts are non-null.
            binding.viewModel?.offlineViewModel?.sincronizarEstadoAtual()
            binding.viewModel?.dashboardViewModel?.load()

            // Defaults to true. The VitrineDigital flavor never shows the card. INVISIBLE, unlike
            // GONE, keeps the card's space in the layout.
            val showHoje = SettingHelper.getInstance(App.getContext()).getBoolean("configvendashoje", true) && !HelperFlavor.isVitrineDigital

            if (HelperFlavor.isColetorDados) {
                binding.cardHoje.visibility = View.GONE
                binding.layoutColetorDados.visibility = View.VISIBLE
            } else {
                if (showHoje) {
                    binding.cardHoje.visibility = View.VISIBLE
                } else {
                    binding.cardHoje.visibility = View.INVISIBLE
                }
            }

            // Resets the counter held in PontoVendaActivity each time this screen comes back to
            // the front.
            PontoVendaActivity.i = 0

            obterModulos()

            if (HelperFlavor.isVitrineDigital) {
                Constantes.EDITAR_BANNER = false
            }
        } catch (e: Exception) {
            // Any failure here is only logged, so the activity still resumes.
            Log.e("MainActivity", "Erro no onResume", e)
        }
    }

    /**
     * Uses the same builder settings as tefAdm, but with no timeout, and stores the result in the
     * printer field. Failures only print a stack trace.
     */
    private fun instanciarImpressora() {

        lifecycleScope.launch {
            try {
                printer = PrinterFactory.init()
                    .comTipoImpressao(
                        SettingHelper.getInstance(this@MainActivity)
                            .getString("printerType", "nao_definido")
                    )
                    .comDeviceName(
                        SettingHelper.getInstance(this@MainActivity)
                            .getString("printerName", "nao_definido")
                    )
                    .comImpressaoGrafica(
                        SettingHelper.getInstance(this@MainActivity).getBoolean("impressaoGrafica", true)
                    )
                    .comLarguraBobinaImpressao(
                        SettingHelper.getInstance(this@MainActivity)
                            .getString("printWidth", "80mm")
                    )
                    .comEnderecoServicoImpressao(
                        SettingHelper.getInstance(this@MainActivity)
                            .getString("enderecoServidorImpressao", "127.0.0.1")
                    )
                    .criar(this@MainActivity, this@MainActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onErro(erro: String) {

        // Posts the alert to the main thread, so this callback can be called from any thread.
        CoroutineScope(Dispatchers.Main)
            .launch { showAlertDialog(getString(R.string.dialog_title_atencao), erro, null) }
    }

    /**
     * The activity ignores these TEF events itself.
     */
    override fun onPagamentoErro(erro: String) {}
    override fun onCancelado(transacao: Transacao) {}
    override fun onConcluido(transacao: Transacao) {}

    override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) {}

    override fun onConcluidoCarteiraDigital(digital: TransacaoCarteiraDigital) {}

    override fun onOperacaoCancelada() {}

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    /**
     * An inner class, so it can call the activity's dialog helpers. A cancellation error always
     * shows a fixed message and ignores the erro text it receives.
     */
    inner class MyTefListener : TefListener {

        override fun onStatus(s: String?) {
            super.onStatus(s)
        }

        override fun onPagamentoErro(erro: String) {

            showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
        }

        override fun onConcluido(transacao: Transacao) {}

        override fun onCancelado(transacao: Transacao) {}

        override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) {

            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.erro_estorno_tef_cancelamento),
                null
            )
        }

        override fun onConcluidoCarteiraDigital(digital: TransacaoCarteiraDigital) {}

        override fun onOperacaoCancelada() {

            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.tef_operacao_cancelada),
                null
            )
        }
    }

    /**
     * Opens a dialog with the tapped column's description and its value as currency. getOrNull
     * ignores indexes outside the list.
     */
    private inner class DashboardValueTouchListener(
        private val itens: List<ItemDashboardViewModel>
    ) : ColumnChartOnValueSelectListener {

        override fun onValueSelected(columnIndex: Int, subcolumnIndex: Int, value: SubcolumnValue) {
            val item = itens.getOrNull(columnIndex) ?: return
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                "${item.descricao}: ${HelperNumber.toCurrency(item.valor.get())}",
                null
            )
        }

        override fun onValueDeselected() {
        }
    }
}
