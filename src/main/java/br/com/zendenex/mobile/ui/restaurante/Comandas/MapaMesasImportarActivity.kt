package br.com.zendenex.mobile.ui.restaurante.Comandas

import android.content.Intent
import android.content.res.Configuration
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.MapaMesasImportarAdapter
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.MapaMesaService
import br.com.zendenex.mobile.databinding.ActivityMapaMesasImportarBinding
import br.com.zendenex.mobile.enums.Situacao
import br.com.zendenex.mobile.enums.TipoMesaContaCliente
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.scanner.Scanner
import br.com.zendenex.mobile.scanner.scannerMercadoPago.ScannerMercadoPago
import br.com.zendenex.mobile.services.digisatdesktop.SharedService
import br.com.zendenex.mobile.ui.barcode.BarcodeActivity
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.base.viewmodels.UpdateViewModel
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.android.material.navigation.NavigationView
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapaMesasImportarActivity() : ActivityBase(), NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {


    /**
     * Kept from onCreateOptionsMenu so scanText can find the search item; scanText dereferences it
     * with !!, so it relies on the options menu existing, and a failure there is caught and
     * printed by the scan button listener.
     */
    private var menu: Menu? = null
    private var searchView: SearchView? = null
    /**
     * Guards onQueryTextSubmit against starting a second search while one runs; pesquisar resets
     * it in its finally block.
     */
    private var pesquisando = false
    /**
     * Current situation filter; it starts as Aberta but is only applied when a filter menu item
     * calls filtrar.
     */
    private var situacao: Situacao? = null
    private var adapterMapaMesas: MapaMesasImportarAdapter? = null
    private var scrollListenerMapaMesas: RecyclerView.OnScrollListener? = null
    /**
     * Backing list handed to the adapter; it holds only the pages copied so far from the view
     * model's itensLista.
     */
    private val itensMapaMesasPaginados = mutableListOf<ItemMapaMesaDto>()
    /**
     * Index in itensLista of the first item of the next page to load.
     */
    private var proximoIndicePaginaMapaMesas = 0
    private val quantidadeItensPaginaMapaMesas = 40
    /**
     * Set and cleared within one call of carregarProximaPaginaMapaMesas so a nested call while a
     * page is being added returns at once.
     */
    private var carregandoPaginaMapaMesas = false
    /**
     * Read from the "selecionar" extra; selecionar returns an item only when this is true.
     */
    private var calledByPdv = false
    internal var viewModel: UpdateViewModel.MapaMesasViewModel? = null
    internal var binding: ActivityMapaMesasImportarBinding? = null
    private var viewModelImpresso: UpdateViewModel.ConferenciaMesaContaViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setUpTitle()
            viewModel = UpdateViewModel.MapaMesasViewModel()
            situacao = Situacao.Aberta

            // The fetch is launched before the layout is inflated; its main-thread steps are
            // posted to the main looper and run only after onCreate returns, when binding is
            // already set.
            obterMapaMesasAsync()

            binding =
                DataBindingUtil.setContentView(this, R.layout.activity_mapa_mesas_importar)
            binding?.setViewModel(viewModel)

            // Marks the screen as open; onSafeBackPressed sets it back to false.
            Constantes.DETALHESIMPORTARMESA = true

            setUpFabScan()
            setUpSwipeRefreshLayout()
            processarExtras()

            dismissProgressDialog()
        } catch (e: Exception) {
            // Any failure while setting up is shown as an alert and the screen stays open.
            showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        }
    }

    private fun setUpSwipeRefreshLayout() {
        binding?.swiperefresh?.setOnRefreshListener {
            // Pull-to-refresh passes false so only the swipe indicator shows progress, not the
            // custom dialog.
            obterMapaMesasAsync(false)
        }
    }

    fun sair(view: View) {
        onSafeBackPressed()
    }

    private fun obterMapaMesasAsync(exibirProgress: Boolean = true) {
        // With the "demo" setting on, nothing is fetched; only the refresh indicator is stopped.
        if (SettingHelper.getInstance(applicationContext).getBoolean("demo", false)) {
            binding?.swiperefresh?.isRefreshing = false
            return
        }

        if (exibirProgress) {
            showCustomProgressDialog(getString(R.string.aviso_carregando))
        }

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // orEmpty and filterNotNull turn a null response into an empty list and drop null
                // entries.
                val itens = MapaMesaService(applicationContext).obterWcf(DadosUsuarioLogado.empresaReferencia).orEmpty().filterNotNull()
                // Reserved items and items with a total of zero or less are dropped; for example
                // an Aberta item with total 12.5 is kept, while one with total 0 is not.
                val itensFiltrados = itens.filter {
                    it.situacao != Situacao.Reservada && it.total > 0
                }

                withContext(Dispatchers.Main) {
                    setarItensMapaMesas(itensFiltrados)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                }
            } finally {
                // Runs after success and after failure, so the progress dialog and the refresh
                // indicator are always stopped.
                withContext(Dispatchers.Main) {
                    if (exibirProgress) {
                        dismissCustomProgressDialog()
                    }
                    binding?.swiperefresh?.isRefreshing = false
                }
            }
        }
    }

    /**
     * Lets the view model narrow its list by the current situacao, then rebuilds the grid from the
     * view model's itensLista so paging starts again at the first item.
     */
    private fun filtrar() {
        viewModel!!.filtrar(situacao)
        atualizarItensMapaMesa()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // No navigation item is handled here.
        return false
    }

    /**
     * Stores Mesa or ContaCliente in SharedService, chosen by whether the activity description
     * equals "Conta de cliente", then reads it back to pick the title; if SharedService.init()
     * returns null the comparison fails and the accounts title is used.
     */
    private fun setUpTitle() {

        var itemParaBuscar: TipoMesaContaCliente

        if (DadosUsuarioLogado.tipoAtividadeRestaurante.descricao == "Conta de cliente") {
            itemParaBuscar = TipoMesaContaCliente.ContaCliente
        } else {
            itemParaBuscar = TipoMesaContaCliente.Mesa
        }

        SharedService.init()?.setTipoMesaConta(itemParaBuscar)

        var tituloParaSetar: String

        if (SharedService.init()?.getTipoMesaConta() == TipoMesaContaCliente.Mesa) {
            tituloParaSetar = getString(R.string.mapa_mesas)
        } else {
            tituloParaSetar = getString(R.string.contas_cliente)
        }


        title = tituloParaSetar

    }

    private fun processarExtras() {
        val intent = intent
        // Defaults to false, so without the extra, tapping an item returns nothing.
        calledByPdv = intent.getBooleanExtra("selecionar", false)
    }

    private fun setUpFabScan() {
        val fabScan = findViewById<View>(R.id.fabScan)
        fabScan.setOnClickListener(
            getFabScanOnClickListener()
        )

    }

    private fun getFabScanOnClickListener(): View.OnClickListener? {

        return View.OnClickListener { view ->
            try {
                applicationContext.packageManager
                // The camera is used when the setting allows it on a device that is not Altania. On
                // Altania devices the Altania scanner is used, and only if a camera exists; with no
                // camera the tap does nothing. On all other devices the search box opens for
                // typing.
                if (SettingHelper.getInstance(this).getBoolean("usarCameraComoLeitor", false) && !HelperFlavor.isPdvAltania) {
                    scanDefault()
                } else if (HelperFlavor.isPdvAltania) {
                    val numberOfCameras = Camera.getNumberOfCameras()
                    if (numberOfCameras > 0) {
                        scanAltania()
                    }
                } else {
                    scanText()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts a ZXing scan in BarcodeActivity with rotation allowed; the reply arrives in
     * onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    private fun scanDefault() {
        val scanIntegrator = IntentIntegrator(this)
        scanIntegrator.setCaptureActivity(BarcodeActivity::class.java)
        scanIntegrator.setPrompt(
            getString(R.string.mensagem_instrucao_barcode).uppercase(
                Locale.getDefault()
            )
        )
        scanIntegrator.setOrientationLocked(false)
        scanIntegrator.setRequestCode(IntentIntegrator.REQUEST_CODE)
        scanIntegrator.initiateScan()
    }

    private fun scanMercadoPago() {
        try {
            val scanner = ScannerMercadoPago()

            applicationContext?.let {
                scanner.scanDefault(it) { result, error ->
                    if (!result.isNullOrEmpty()) {
                        setScanResult(result)
                    } else if (!error.isNullOrEmpty() && error == "QR_INVALID") {
                        showAlertDialog(
                            getString(R.string.dialog_title_atencao),
                            getString(R.string.mensagem_codigo_barras_invalido),
                            null
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Expands the search view and clears its text, then waits 250 ms before showing the keyboard.
     */
    private fun scanText() {
        val searchMenuItem = menu!!.findItem(R.id.action_search)
        val searchView = searchMenuItem.actionView as SearchView
        searchView.isIconified = false
        searchView.setQuery("", false)

        sleepAsync(250) {

            showKeyboard()
        }
    }

    private fun scanAltania() {
        try {
            val setting = SettingHelper.getInstance(this)
            val scannerAltaniaHabilitado =
                setting.getBoolean("usarScannerAltania", false)
            // If the Altania scanner setting is off, the tap does nothing.
            if (!scannerAltaniaHabilitado) return
            val altaniaScanner = Scanner.getInstance(this)
            altaniaScanner.iniciar()
        } catch (ex: Exception) {
            // If the Altania scanner fails to start, the screen falls back to typed search.
            Log.e("Scanner Altania", ex.message, ex)
            scanText()
        }
    }


    internal fun setarItensMapaMesas(itens: List<ItemMapaMesaDto>) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // A missing view model becomes an exception, which is shown as an alert instead of
                // crashing.
                val model = viewModel ?: throw IllegalStateException("ViewModel não inicializado")
                model.listaOriginal = itens
                model.setItensLista(itens)
                atualizarItensMapaMesa()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }

    /**
     * Called after a search to redraw the grid, hide the keyboard and close the progress dialog on
     * the main thread.
     */
    internal fun atualizarItensMapaMesaPesquisa() {
        lifecycleScope.launch(Dispatchers.Main) {
            atualizarItensMapaMesa()
            hideKeyboard()
            dismissProgressDialog()
        }
    }

    private fun processarRetornoCamera(scanningResult: IntentResult?) {
        // onActivityResult calls this only for RESULT_OK with data; a result without contents is
        // reported as an invalid code.
        if (scanningResult != null && scanningResult.contents != null) {
            val scanContent = scanningResult.contents
            setScanResult(scanContent)
        } else {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.mensagem_codigo_barras_invalido),
                null
            )
        }
    }

    /**
     * Runs the search with the scanned code and shows the code in the search box; setQuery passes
     * false, so onQueryTextSubmit does not start a second search.
     */
    private fun setScanResult(scanContent: String) {
        pesquisar(scanContent)
        if (searchView != null) {
            searchView!!.isIconified = false
            searchView!!.setQuery(scanContent, false)
            hideKeyboard()
        }
    }

    private fun atualizarItensMapaMesa() {
        val orientation = resources.configuration.orientation
        // Two columns in landscape and one in portrait.
        val spanCount = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 1
        val layoutManager = GridLayoutManager(this, spanCount)
        binding!!.recyclerItens.layoutManager = layoutManager
        binding!!.recyclerItens.setHasFixedSize(false)
        binding!!.recyclerItens.itemAnimator = null
        // Cleared before paging restarts so the first page goes directly into
        // itensMapaMesasPaginados instead of through adicionarItens; the new adapter is then built
        // over a list that already holds that page.
        adapterMapaMesas = null

        reiniciarPaginacaoMapaMesas()
        adapterMapaMesas =
            MapaMesasImportarAdapter(this, itensMapaMesasPaginados, ::selecionar)
        binding!!.recyclerItens.adapter = adapterMapaMesas

        // Removing the previous listener keeps exactly one listener after each rebuild.
        scrollListenerMapaMesas?.let { previous ->
            binding?.recyclerItens?.removeOnScrollListener(previous)
        }

        scrollListenerMapaMesas = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The scan button hides while scrolling down and shows while scrolling up.
                if (dy > 0) {
                    binding?.fabScan?.hide()
                } else if (dy < 0) {
                    binding?.fabScan?.show()
                }

                val ultimaPosicaoVisivel = layoutManager.findLastVisibleItemPosition()
                // Loads more when the last visible position gets within four rows of the end; in
                // portrait with 40 items loaded, reaching position 36 loads the next page, and in
                // landscape position 32 does.
                val quantidadeGatilho = spanCount * 4
                // A dy of 0 also counts, so a callback without movement can load more when few
                // items fill the screen.
                if (dy >= 0 && ultimaPosicaoVisivel >= adapterMapaMesas!!.getItemCount() - quantidadeGatilho) {
                    carregarProximaPaginaMapaMesas()
                }
            }
        }
        binding?.recyclerItens?.addOnScrollListener(scrollListenerMapaMesas!!)
    }

    /** Returns the picked table / account to the point of sale that opened this screen. */
    private fun selecionar(item: ItemMapaMesaDto) {
        if (!calledByPdv) return
        // The item is put in the result under its class name, which the caller must use as the
        // extra key.
        setResult(RESULT_OK, Intent().putExtra(ItemMapaMesaDto::class.java.name, item))
        onSafeBackPressed()
    }

    /**
     * Empties the loaded pages, starts again at index 0 and loads the first page.
     */
    private fun reiniciarPaginacaoMapaMesas() {
        itensMapaMesasPaginados.clear()
        proximoIndicePaginaMapaMesas = 0
        carregarProximaPaginaMapaMesas()
    }

    /**
     * Copies the next slice of itensLista into the adapter; with 95 items the slices are 0–40,
     * 40–80 and 80–95, and after that the index equals the size and the call returns.
     */
    private fun carregarProximaPaginaMapaMesas() {
        if (carregandoPaginaMapaMesas) return

        val itensLista = viewModel?.itensLista ?: emptyList()
        // An empty or missing list loads nothing.
        if (proximoIndicePaginaMapaMesas >= itensLista.size) return

        carregandoPaginaMapaMesas = true
        val fim = minOf(
            proximoIndicePaginaMapaMesas + quantidadeItensPaginaMapaMesas,
            itensLista.size
        )
        val pagina = itensLista.subList(
            proximoIndicePaginaMapaMesas,
            fim
        )
        proximoIndicePaginaMapaMesas = fim

        // Before an adapter exists the page is added to the backing list directly; afterwards it
        // goes through the adapter.
        if (adapterMapaMesas == null) {
            itensMapaMesasPaginados.addAll(pagina)
        } else {
            adapterMapaMesas?.adicionarItens(pagina)
        }
        carregandoPaginaMapaMesas = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.mapa_mesas_atualizacao_menu, menu)
        this.menu = menu

        val searchMenuItem = menu.findItem(R.id.action_search)
        // The search view starts collapsed; it is used with !! below, so the menu must contain an
        // action view at action_search.
        searchView = searchMenuItem.actionView as SearchView?
        if (searchView != null) {
            searchView!!.isIconified = true
        }

        val searchSrcTextView = searchView!!.findViewById<View>(R.id.search_src_text) as EditText

        // Focus moves to the window's root view and the keyboard is hidden, so the screen opens
        // without the search box taking input.
        window.decorView.requestFocus()
        hideKeyboard()

        searchSrcTextView.isFocusable = true
        searchSrcTextView.isFocusableInTouchMode = true


        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        // The query listener is attached each time the menu is prepared.
        searchView!!.setOnQueryTextListener(this)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Teclas de letras, números e símbolos vão para o campo de pesquisa
        if (((7 <= keyCode) && (keyCode < 19)) || ((29 <= keyCode) && (keyCode < 55)) || ((144 <= keyCode) && (keyCode < 154))) {
            val searchSrcTextView =
                searchView?.findViewById<View>(R.id.search_src_text) as EditText?

            searchSrcTextView?.let {
                event?.let { event ->
                    searchSrcTextView.append(event.displayLabel.toString())

                    searchView?.isIconified = false

                    searchSrcTextView.requestFocus()
                }
            }

            // These keys are consumed even when no search box is available.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed ZXing scan is ignored without a message.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                val scanningResult =
                    IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                processarRetornoCamera(scanningResult)
            }
        }

        // Request code 28 carries the Altania scanner's reply. A read counts only when the result
        // code is 2 and data is present. Any other result reopens typed search.
        if (requestCode == 28) {
            if (resultCode == 2 && data != null) {
                processarRetornoScannerAltania(data)
            } else {
                scanText()
            }
        }
    }


    /**
     * The "result" array holds a status in element 0 and the code in element 1; status "1" runs
     * the search with the code, and any other status shows a toast with that status and reopens
     * typed search.
     */
    private fun processarRetornoScannerAltania(data: Intent) {
        val returnData = data.getStringArrayExtra("result")
        if (returnData!![0] == "1") {
            val barcode = returnData[1]
            setScanResult(barcode)
        } else {
            Toast.makeText(
                this,
                String.format("Erro #%s na leitura do código.", returnData[0]),
                Toast.LENGTH_LONG
            )
                .show()
            scanText()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onSafeBackPressed()
            R.id.action_atualizar -> obterMapaMesasAsync()
            R.id.action_consumindo -> {
                situacao = Situacao.Aberta
                filtrar()
            }
            R.id.action_conta_bloqueada -> {
                situacao = Situacao.Bloqueada
                filtrar()
            }
            R.id.action_conta_emitida -> {
                situacao = Situacao.ContaEmitida
                filtrar()
            }
            R.id.action_sem_consumo -> {
                situacao = Situacao.SemConsumo
                filtrar()
            }
            // Restores the full list kept by setarItensMapaMesas without fetching again.
            R.id.action_todos -> {
                viewModel!!.setItensLista(viewModel!!.listaOriginal)
                atualizarItensMapaMesa()
            }
        }


        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSafeBackPressed() {
        // Clears the open-screen flag before finishing.
        Constantes.DETALHESIMPORTARMESA = false
        finish()
        super.onSafeBackPressed()
    }

    private fun pesquisar(informacaoPesquisa: String) {
        // The view model does the matching; a missing view model gives an empty list, and the
        // result replaces itensLista before the grid is redrawn.
        showCustomProgressDialog(getString(R.string.aviso_carregando_mesa_conta))

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val itensFiltrados = viewModel?.pesquisar(informacaoPesquisa) ?: emptyList()

                withContext(Dispatchers.Main) {
                    viewModel?.setItensLista(itensFiltrados)
                    atualizarItensMapaMesaPesquisa()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                }
            } finally {
                dismissCustomProgressDialog()
                pesquisando = false
            }
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // A submit while a search is running is ignored.
        if (!pesquisando) {
            pesquisando = true
            pesquisar(query)
        }
        // Returning false lets SearchView carry out its default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing the box reruns the search with an empty string without checking pesquisando;
        // returns true only in that case.
        if (newText.isEmpty()) {
            pesquisar("")
            return true
        }
        return false
    }

}
