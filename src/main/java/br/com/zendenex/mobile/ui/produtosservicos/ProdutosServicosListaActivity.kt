/*
 * Shows products and services in a paged ListView that a user can search, filter by subgroup or
 * price table, scan barcodes into, and multi-select to share as text. Startup loads the price
 * table first, and definirTabelaPreco then runs pesquisar. pesquisar picks the unfiltered loader
 * (carregarPagina) or the filtered loader (carregarPaginaFiltrada), and the list's scroll listener
 * calls the same loader for further pages. Both loaders fill itensViewModel, which the adapter
 * reads directly, and take a number from cargaPaginaAtual so that a load overtaken by a newer
 * reset drops its rows. Taps sync one product before continuing, or toggle selection while share
 * mode is on. The set produtoServicoIdsSelecionados keeps the selection across reloads.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ProdutosServicosAdapter
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.models.modules.TabelasPreco
import br.com.zendenex.mobile.scanner.Scanner
import br.com.zendenex.mobile.scanner.scannerMercadoPago.ScannerMercadoPago
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.ui.barcode.BarcodeActivity
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.base.activities.startActivityForResult
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own navigation-drawer item listener and search query listener, so the drawer
 * and the SearchView call back into onNavigationItemSelected and the onQueryText methods below.
 */
class ProdutosServicosListaActivity : ActivityBase(), NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {
    private var menu: Menu? = null
    private var drawer: DrawerLayout? = null
    private var searchView: SearchView? = null
    /**
     * Prices each row's view model and the shared price text; null means no table, and it can be
     * set by verificarTabelaPreco, definirTabelaPreco or lazily by carregarPagina.
     */
    var tabelaPreco: TabelaPreco? = null

    /**
     * Read from the "selecionar" extra; when true, taps always sync and continue, long presses
     * open the info screen, the share action is hidden, and the search field opens expanded.
     */
    var calledByPdv = false
    /**
     * While true, taps toggle selection instead of opening a product, and back leaves the mode
     * instead of closing the screen.
     */
    private var compartilhandoSelecionados = false
    var subGrupoSelecionado: SubGrupo? = null
    private var cliquelongoproduto = false
    /**
     * Kept apart from the view models so the selection survives a reset that clears
     * itensViewModel; the linked set ignores duplicate ids and keeps them in the order they were
     * picked.
     */
    val produtoServicoIdsSelecionados = linkedSetOf<Int>()

    /**
     * The filtered loader ends paging when a batch is shorter than this, for example a batch of
     * 137 rows.
     */
    val PAGE_SIZE = 200
    /**
     * Rows appended since the last reset; a reset puts it back to 0, and each non-empty batch adds
     * its length.
     */
    var offsetAtual = 0
    /**
     * Blocks scroll-triggered loads while one is running; only the newest load clears it.
     */
    private var carregandoPagina = false
    /** Counts page loads; a load that a later reset has overtaken drops its rows. */
    private var cargaPaginaAtual = 0
    /**
     * Set once a batch signals the end, after which scrolling loads nothing more until a reset
     * clears it.
     */
    private var acabouPaginacao = false
    /**
     * Snapshot of the trimmed search text taken by pesquisar before each load starts.
     */
    var informacaoPesquisaAtual = ""
    /**
     * The unfiltered path clears this and the price table reference below; the filtered path
     * copies the selected subgroup and the current table reference into them.
     */
    var subgrupoReferenciaPesquisaAtual: String? = null
    var tabelaPrecoReferenciaPesquisaAtual: String? = null
    /**
     * Blocks repeat submits in onQueryTextSubmit until the launched search body has run.
     */
    private var pesquisando = false
    var pesquisarPesavel = false
    /**
     * Set before opening the product info screen so that onResume reruns the current search once
     * on return.
     */
    var recarregarAoRetomar = false

    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    val itensViewModel = mutableListOf<ProdutoServicoViewModel>()
    private var adapter: ProdutosServicosAdapter? = null
    /**
     * Cancelled at the start of every pesquisar call.
     */
    private var pesquisaJob: Job? = null

    /**
     * carregarGruposEmBackground sets this before launching a group batch and refuses to start
     * another while it is true.
     */
    var carregandoGrupos = false
    /**
     * Stops drawer-scroll group loads; only a reset request gets past it.
     */
    var acabouGrupos = false
    val PAGE_SIZE_GRUPOS = 100
    var offsetGrupoAtual = 0
    val gruposCarregados = mutableListOf<SubGrupo>()

    companion object {
        private const val tabelaPrecoReferenciav = true
    }

    /**
     * Extras are read before the views are built because later setup, such as the menu, depends on
     * calledByPdv. verificarTabelaPreco runs last: its finally block starts the first search,
     * which needs the adapter to be attached already.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_produtos_servicos_lista)

        processarExtras()
        processarSomentePesaveis()
        setUpToolbar()
        setUpFabScan()
        setUpDrawer()
        setUpListView()
        setUpSwipeRefreshLayout()

        verificarTabelaPreco()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so that a single return triggers a single reload.
        if (this.recarregarAoRetomar) {
            this.recarregarAoRetomar = false
            this.recarregarProdutosVisiveis()
        }
    }

    private fun processarExtras() {
        this.calledByPdv = intent.getBooleanExtra("selecionar", false)
    }

    private fun processarSomentePesaveis() {
        this.pesquisarPesavel = intent.getBooleanExtra("pesquisarPesavel", false)
    }

    /**
     * Resolves the table in three IO steps: the id, then the table, then the table with its items.
     * When no id is found, tabelaPreco keeps its current value.
     */
    private fun verificarTabelaPreco() {
        showProgressDialog(
            getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando)
        )

        lifecycleScope.launch {
            try {
                val id = withContext(Dispatchers.IO) { buscarTabelaPrecoId() }
                if (id != null) {
                    val t = withContext(Dispatchers.IO) { buscarTabela(id) }
                    this@ProdutosServicosListaActivity.tabelaPreco =
                        withContext(Dispatchers.IO) { buscarTabelaComItens(t) }
                }
            } catch (ex: Exception) {
                // Dialogs are not shown once the activity is finishing, so no alert is attached to
                // a closing window.
                if (!this@ProdutosServicosListaActivity.isFinishing) {
                    this@ProdutosServicosListaActivity.showAlertDialog(
                        getString(R.string.dialog_title_erro), ex.message ?: "", null
                    )
                }
            } finally {
                // Runs on success and on failure, so the first search always starts from here even
                // when the table lookup throws.
                if (!this@ProdutosServicosListaActivity.isFinishing) {
                    this@ProdutosServicosListaActivity.dismissProgressDialog()
                    definirTabelaPreco(tabelaPreco)
                }
            }
        }
    }

    /**
     * The adapter gets itensViewModel itself rather than a copy, which is why the loaders mutate
     * that list and then notify.
     */
    private fun setUpListView() {
        val lvProdutosServicos = findViewById<ListView>(R.id.lvProdutosServicos)

        adapter = ProdutosServicosAdapter(
            LayoutInflater.from(this), itensViewModel
        )

        lvProdutosServicos.adapter = adapter
        lvProdutosServicos.setOnScrollListener(getOnScrollListener())
        lvProdutosServicos.setOnItemClickListener(getOnItemClickListener())
        lvProdutosServicos.setOnItemLongClickListener(getOnItemLongClickListener())
    }

    private fun getOnItemLongClickListener(): AdapterView.OnItemLongClickListener {
        // The row view's id is passed as the product id, so these handlers rely on each row view
        // carrying its product id as its view id.
        return AdapterView.OnItemLongClickListener { parent, view, position, id ->
            if (calledByPdv) {
                sincronizarItemSelecionadoLongo(view.id)
            } else {
                ativarOuAlternarSelecao(view.id)
            }
            // Returning true consumes the long press, so the normal item click does not also fire.
            true
        }
    }

    private fun setUpSwipeRefreshLayout() {
        val swipeRefresh =
            findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout?>(R.id.swiperefresh)!!

        swipeRefresh.setOnRefreshListener(
            getOnRefreshListener(swipeRefresh)
        )
    }

    private fun getOnRefreshListener(
        swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout,
    ): SwipeRefreshLayout.OnRefreshListener {
        return SwipeRefreshLayout.OnRefreshListener {
            // A pull refresh does a full sync; the spinner is hidden at once because sincronizar
            // shows its own progress dialog.
            sincronizar(true)
            swipeRefresh.isRefreshing = false
        }
    }

    private fun getOnItemClickListener(): AdapterView.OnItemClickListener {
        return AdapterView.OnItemClickListener { parent, view, position, id ->
            if (compartilhandoSelecionados && !calledByPdv) {
                alternarSelecao(view.id)
            } else {
                sincronizarItemSelecionado(view.id)
            }
        }
    }

    /**
     * The first long press outside PDV mode enters selection mode and selects the pressed row in
     * the same gesture.
     */
    private fun ativarOuAlternarSelecao(produtoServicoId: Int) {
        if (!compartilhandoSelecionados) {
            entrarModoSelecaoCompartilhamento()
        }

        alternarSelecao(produtoServicoId)
    }

    private fun entrarModoSelecaoCompartilhamento() {
        compartilhandoSelecionados = true
        aplicarModoSelecaoNosItens(itensViewModel)
        supportActionBar?.subtitle = "Selecione os produtos"
        // onPrepareOptionsMenu is called directly so that the share item's icon and title follow
        // the mode right away.
        menu?.let { onPrepareOptionsMenu(it) }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing outside selection mode. Otherwise it marks each item selectable and restores
     * its checked state from the id set, so pages loaded later, or reloaded after a reset, show
     * the right selection.
     */
    private fun aplicarModoSelecaoNosItens(itens: Collection<ProdutoServicoViewModel>) {
        if (!compartilhandoSelecionados) return
        itens.forEach { item ->
            item.selecionar.set(true)
            item.selecionado.set(produtoServicoIdsSelecionados.contains(item.id))
        }
    }

    private fun alternarSelecao(produtoServicoId: Int) {
        // An id that is not among the loaded rows is ignored.
        val item = itensViewModel.find { it.id == produtoServicoId } ?: return
        val selecionado = item.selecionado.get()
        item.selecionado.set(!selecionado)

        if (!selecionado) {
            produtoServicoIdsSelecionados.add(produtoServicoId)
        } else {
            produtoServicoIdsSelecionados.remove(produtoServicoId)
        }

        // Unchecking the last item leaves selection mode entirely; for example, with one item
        // selected, tapping it again empties the set and calls limparSelecaoProdutos.
        if (produtoServicoIdsSelecionados.isEmpty()) {
            limparSelecaoProdutos()
            return
        }

        val quantidade = produtoServicoIdsSelecionados.size
        supportActionBar?.subtitle = if (quantidade == 1) {
            "1 selecionado • toque no icone para compartilhar"
        } else {
            "$quantidade selecionados • toque no icone para compartilhar"
        }
        menu?.let { onPrepareOptionsMenu(it) }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Clears both the mode and the id set, and resets every loaded item's flags so that no row
     * stays checked or selectable.
     */
    private fun limparSelecaoProdutos() {
        compartilhandoSelecionados = false
        produtoServicoIdsSelecionados.clear()
        itensViewModel.forEach {
            it.selecionado.set(false)
            it.selecionar.set(false)
        }
        supportActionBar?.subtitle = null
        menu?.let { onPrepareOptionsMenu(it) }
        adapter?.notifyDataSetChanged()
    }

    private fun compartilharSelecionados() {
        lifecycleScope.launch {
            try {
                // selecionadosParaCompartilhar runs on IO; an empty result shows a warning and
                // stops the share.
                val selecionados = withContext(Dispatchers.IO) { selecionadosParaCompartilhar() }
                if (selecionados.isEmpty()) {
                    showAlertDialog(
                        getString(R.string.dialog_title_atencao),
                        "Selecione ao menos um produto para compartilhar.",
                        null
                    )
                    return@launch
                }

                val builder = StringBuilder()
                // Each product adds its description, its characteristic and brand only when not
                // blank, its price under the current tabelaPreco as currency, its code (empty when
                // null), and its special condition when present. A blank line goes between
                // products but not after the last one.
                selecionados.forEachIndexed { index, produto ->
                    builder.append(produto.descricao.orEmpty()).append("\n")
                    val caracteristica = produto.caracteristica?.takeIf { it.isNotBlank() }
                    caracteristica?.let { builder.append("$it\n") }
                    val marca = produto.marca?.takeIf { it.isNotBlank() }
                    marca?.let { builder.append("Marca: $it\n") }
                    builder.append("${HelperNumber.toCurrency(produto.getPrecoVenda(tabelaPreco))}\n")
                    val codigoFinalizacao = produto.codigoInterno ?: ""
                    builder.append("Código: ${codigoFinalizacao}\n")

                    produto.condicaoEspecial?.let { builder.append("Condição especial: $it\n") }
                    if (index < selecionados.lastIndex) builder.append("\n")
                }

                val mensagem = builder.toString()
                val shareIntent =
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, getString(R.string.compartilhar))
                        .putExtra(Intent.EXTRA_TEXT, mensagem)

                // An image is fetched only when exactly one product is selected; with two or more,
                // the share stays plain text.
                val uris = if (selecionados.size == 1) {
                    withContext(Dispatchers.IO) {
                        obterImagemUriSelecionados(selecionados)
                    }
                } else {
                    null
                }

                // With an image URI, the MIME type becomes image/jpeg and read/write URI grants
                // are added, so the receiving app can open the file; the text stays in EXTRA_TEXT.
                if (selecionados.size == 1 && uris != null) {
                    shareIntent.type = "image/jpeg"
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uris)
                }

                startActivity(
                    Intent.createChooser(
                        shareIntent, getString(R.string.compartilhar)
                    )
                )
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            }
        }
    }

    /**
     * Returns null when the product has no image, when no bitmap is found, when file permissions
     * are missing, or when anything throws. The bitmap comes first from the loaded view model.
     * Outside web mode it then comes from the desktop API's rendered image, and in web mode it is
     * null.
     */
    fun obterImagemUriParaCompartilhar(produto: ProdutoServico): Uri? {
        try {
            if (!produto.temImagem) return null

            val bitmap = itensViewModel.find { it.id == produto.id }?.obterImagem()
                ?: (if (!br.com.zendenex.mobile.utils.HelperZendenexWeb.isWeb) {
                    br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService.getInstance()
                        .obterImagemRederizada(produto.produtoServicoEmpresaReferencia)
                } else {
                    null
                })
                ?: return null

            val helper = br.com.zendenex.mobile.utils.HelperFile.getInstance(this)
            if (!helper.hasPermissions(this)) return null

            // The bitmap is written to a file because FileProvider can only share files.
            val diretorio = helper.createDir("/ZendeNex/Produtos/Imagens")
            // The name uses the company reference when present, else the id: reference "ABC" gives
            // "ABC.jpg", and a null reference with id 42 gives "42.jpg".
            val nomeArquivo = "${produto.produtoServicoEmpresaReferencia ?: produto.id}.jpg"
            val file = helper.createFile(diretorio.path, nomeArquivo, bitmap)
            sendBroadcastEx(file)

            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for this app, or getUriForFile throws and the method returns null.
            return androidx.core.content.FileProvider.getUriForFile(
                applicationContext,
                "${applicationContext.packageName}.provider",
                file,
            )
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * The progress dialog is shown on the main thread, then the work runs on IO. The product is
     * read locally, synced individually, and read again.
     */
    private fun sincronizarItemSelecionado(produtoProdutoServicoId: Int) {

        showProgressDialog(
            getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando)
        )

        lifecycleScope.launch(Dispatchers.IO) {
            var produtoServicoAtual: ProdutoServico? = obterProdutoServicoAtual(produtoProdutoServicoId)
            try {
                // Força uma sincronização individual
                if (HelperZendenexWeb.isWeb) {
                    // Web mode syncs by the company reference, using an empty string when the
                    // product or its reference is unknown.
                    ProdutoServicoServiceWeb.getInstance()
                        .sincronizar(
                            produtoServicoAtual?.id ?: produtoProdutoServicoId,
                            produtoServicoAtual?.produtoServicoEmpresaReferencia.orEmpty()
                        )
                } else {
                    // The server knows the product by its own reference (the company's is the same for all).
                    ProdutoServicoService.getInstance()?.sincronizar(
                        produtoServicoAtual?.id ?: produtoProdutoServicoId,
                        produtoServicoAtual?.produtoServicoReferencia
                    )
                }
                // The re-read passes the company reference as well as the id, so the refreshed
                // record is looked up the same way as the product that was clicked.
                produtoServicoAtual = obterProdutoServicoAtual(
                    produtoServicoAtual?.id ?: produtoProdutoServicoId,
                    produtoServicoAtual?.produtoServicoEmpresaReferencia
                )

            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // Runs even when the sync throws, so the flow always continues, with the pre-sync
                // product if the refresh failed.
                withContext(Dispatchers.Main) {
                    continuarItemSelecionado(produtoServicoAtual, produtoProdutoServicoId)
                }
            }
        }
    }

    /**
     * Public entry point that runs continuarComProduto on the main thread from inside
     * lifecycleScope.
     */
    fun continuar(produtoServicoId: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                continuarComProduto(produtoServicoId)
            }
        }
    }

    /**
     * PDV long press: reads the product on IO, runs the two-argument overload on IO, then always
     * dismisses the dialog and opens the info flow. It uses the resolved id when the product was
     * found and the clicked id otherwise.
     */
    private fun sincronizarItemSelecionadoLongo(produtoProdutoServicoId: Int) {
        lifecycleScope.launch {
            showProgressDialog(
                getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando)
            )
            val produtoServicoAtual = obterProdutoServicoAtual(produtoProdutoServicoId)
            try {
                withContext(Dispatchers.IO) {
                    sincronizarItemSelecionadoLongo(produtoServicoAtual, produtoProdutoServicoId)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                this@ProdutosServicosListaActivity.dismissProgressDialog()
                continuarLongo(produtoServicoAtual?.id ?: produtoProdutoServicoId)
            }
        }
    }

    private fun continuarLongo(produtoProdutoServicoId: Int) {
        lifecycleScope.launch {
            hideKeyboard()

            // Access is granted when the profile flag is true or the user is an admin; a null
            // profile or a null user counts as no permission.
            val perfilUsuario = DadosUsuarioLogado.perfilUsuarioLogado
            if (perfilUsuario?.produtoServicoVisualizarOutrasInformacoes != true) {
                val usuario = DadosUsuarioLogado.usuario
                if (usuario?.admin != true) {
                    this@ProdutosServicosListaActivity.showAlertDialog(
                        "Permissão negada",
                        "Você não tem permissão para visualizar outras informações deste produto.",
                        null
                    )
                    return@launch
                }
            }

            // Set before the info screen opens so that onResume reloads the rows, which may have
            // changed there.
            recarregarAoRetomar = true
            this@ProdutosServicosListaActivity.startActivityFicha(
                Produtos.criar(), arrayOf(
                Pair(
                    ProdutoServico::class.java.name,
                    produtoProdutoServicoId.toString()
                )
            ))
        }
    }

    private fun getOnScrollListener(): AbsListView.OnScrollListener {
        return object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int,
            ) {
                // The scan button shows only while row 0 or 1 is the first visible row.
                if (firstVisibleItem < 2) {
                    findViewById<FloatingActionButton>(R.id.fabScan).show()
                } else {
                    findViewById<FloatingActionButton>(R.id.fabScan).hide()
                }

                if (carregandoPagina || acabouPaginacao) return
                // An empty list never triggers paging from scroll; the first page always comes
                // from pesquisar.
                if (totalItemCount <= 0) return

                // Loads when the last visible row is within 10 rows of the end. For example, with
                // 200 rows, first 185 and 6 visible, 191 >= 190 triggers a load.
                val aindaPresoNoListView =
                    (firstVisibleItem + visibleItemCount) >= (totalItemCount - 10)
                if (!aindaPresoNoListView) return

                // Uses the same rule as pesquisar, applied to the current query, so scrolling
                // continues the same kind of list that the last search started.
                val usarVersaoFiltrada = usarPaginacaoFiltrada()
                if (usarVersaoFiltrada) {
                    carregarPaginaFiltrada()
                } else {
                    carregarPagina()
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit
        }
    }

    private fun setUpDrawer() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // The layout may have no drawer, so the toggle is attached only when one is found.
        drawer = findViewById(R.id.drawer_layout) as DrawerLayout?
        if (drawer != null) {
            val toggle = ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )

            drawer!!.addDrawerListener(toggle)
            toggle.syncState()
        }
        val nv = findViewById<NavigationView>(R.id.nav_view)
        // Group paging hooks the NavigationView's first child only when it is a RecyclerView.
        val drawerList = nv.getChildAt(0)

        if (drawerList is androidx.recyclerview.widget.RecyclerView) {
            drawerList.addOnScrollListener(object :
                androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let { lm ->
                            val total = lm.itemCount
                            val lastVisible = lm.findLastVisibleItemPosition()
                            if (acabouGrupos || carregandoGrupos) return
                            // Only downward scrolls count. A batch is requested when the last
                            // visible item is within 3 of the end: with 100 items, reaching item
                            // 97 loads more.
                            if (total > 0 && lastVisible >= total - 3) {
                                carregarGruposEmBackground()
                            }
                        }
                    }
                }
            })
        }
    }

    private fun setUpFabScan() {
        findViewById<View>(R.id.fabScan).setOnClickListener(
            getFabScanOnClickListener()
        )
    }

    private fun getFabScanOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            try {
                //VERIFICA SE O DISPOSITIVO NÃO É O ALTANIA PARA USAR O CAMERA
                val manager: PackageManager = applicationContext.packageManager
                val setting = SettingHelper.getInstance(this)

                val usarCamera = setting.getBoolean("usarCameraComoLeitor", false)
                // The camera setting is ignored on Altania, which uses its own scanner only when the
                // device reports a camera. Other devices without the setting get manual text
                // entry.
                if (usarCamera && !HelperFlavor.isPdvAltania) {
                    if (HelperFlavor.isMercadoPago) {
                        scanMercadoPago()
                    } else scanDefault()
                } else if (HelperFlavor.isPdvAltania) {
                    // Altania devices with no reported camera get no action from the scan button.
                    val camera = Camera.getNumberOfCameras()

                    if (camera > 0) {
                        scanAltania()
                    }
                } else {
                    scanText()
                }
            } catch (ex: Exception) {
                // Any failure while choosing or starting a scanner is only printed; the tap then
                // has no visible effect.
                ex.printStackTrace()
            }
        }
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
    }

    /**
     * Fetches all groups in one call on IO and fills the drawer. Its finally block re-applies the
     * price table, which reruns the search.
     */
    private fun obterGrupos() {
        lifecycleScope.launch {

            showProgressDialog(
                getString(R.string.dialog_title_aguarde),
                getString(R.string.aviso_carregando_grupos)
            )

            try {
                val grupos = withContext(Dispatchers.IO) { buscarGrupos() }
                if (grupos != null) {
                    preencherGrupos(grupos)
                }
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
            } finally {
                if (!this@ProdutosServicosListaActivity.isFinishing) {
                    dismissProgressDialog()
                    definirTabelaPreco(tabelaPreco)
                }
            }
        }
    }

    /**
     * A reset gets past acabouGrupos but never past carregandoGrupos. The flag is set before the
     * launch, so repeated scroll events cannot start a second batch, and nothing in this method
     * clears it again.
     */
    private fun carregarGruposEmBackground(reset: Boolean = false) {
        if (carregandoGrupos || (acabouGrupos && !reset)) return
        carregandoGrupos = true

        lifecycleScope.launch { carregarGruposLote(reset) }
    }

    private fun carregarPagina(reset: Boolean = false) {
        // A reset (a search or a sync) bypasses both flags: it starts even while a page loads,
        // and that older load's rows are dropped.
        if (!reset && (carregandoPagina || acabouPaginacao)) return
        carregandoPagina = true
        // Each call takes a new number. For example, a page load holding 5 is overtaken by a
        // search reset holding 6; when 5 returns, 5 != 6, so its rows are dropped and its finally
        // block leaves the flag to load 6.
        val carga = ++cargaPaginaAtual

        if (reset) {
            showProgressDialog(
                getString(R.string.dialog_title_aguarde),
                getString(R.string.aviso_carregando_produtos_servicos)
            )
        }

        // The list is emptied at once so that old rows vanish while the new first page loads.
        if (reset) {
            offsetAtual = 0
            acabouPaginacao = false
            itensViewModel.clear()
            adapter?.notifyDataSetChanged()
        }

        lifecycleScope.launch {
            try {
                val referencia = DadosUsuarioLogado.empresaReferencia

                val tabelaPrecoHelper =
                    br.com.zendenex.mobile.utils.SettingHelper.getInstance(App.getContext())
                        .getString("tabelapreco", "")

                // Lazily loads the table named in the "tabelapreco" setting, but only when none is
                // loaded yet and the value is neither empty nor the "Não definido" sentinel.
                if (tabelaPrecoHelper != "Não definido" && this@ProdutosServicosListaActivity.tabelaPreco == null && !tabelaPrecoHelper.isNullOrEmpty()) {
                    this@ProdutosServicosListaActivity.tabelaPreco =
                        withContext(Dispatchers.IO) { buscarTabelaPreco(tabelaPrecoHelper) }
                }

                // A null result counts as an empty batch, which ends paging.
                val produtos = withContext(Dispatchers.IO) {
                    this@ProdutosServicosListaActivity.buscarProdutos(
                        referencia, this@ProdutosServicosListaActivity
                    )
                } ?: emptyArray<ProdutoServico?>()
                if (carga != cargaPaginaAtual) return@launch

                // Only an empty batch ends unfiltered paging; a short batch still lets the next
                // scroll request more.
                if (produtos.isEmpty()) {
                    acabouPaginacao = true
                } else {
                    // The offset counts every array entry, including the nulls filtered out below:
                    // a batch of 200 with 2 nulls adds 200 to the offset but 198 rows.
                    offsetAtual += produtos.size

                    val novosViewModels =
                        produtos.filterNotNull().map { ProdutoServicoViewModel(it, tabelaPreco) }
                            .onEach { it.projectAsViewModel() }
                    // Rows arriving during selection mode are made selectable before they are
                    // shown.
                    aplicarModoSelecaoNosItens(novosViewModels)
                    itensViewModel.addAll(novosViewModels)
                    adapter?.notifyDataSetChanged()
                }

                findViewById<View>(R.id.tvNenhumRegistroLocalizado).visibility =
                    if (itensViewModel.isEmpty()) View.VISIBLE else View.GONE

                // After a reset, the group drawer is reloaded; its own flags stop a duplicate
                // batch.
                if (reset) carregarGruposEmBackground()
            } catch (ex: Exception) {
                if (!this@ProdutosServicosListaActivity.isFinishing) {
                    this@ProdutosServicosListaActivity.showAlertDialog(
                        getString(R.string.dialog_title_erro), ex.message, null
                    )
                }
            } finally {
                // Only the newest load clears the flag and closes the dialog, so an overtaken load
                // cannot hide a newer load's progress dialog.
                if (carga == cargaPaginaAtual) {
                    carregandoPagina = false
                    if (reset && !this@ProdutosServicosListaActivity.isFinishing) this@ProdutosServicosListaActivity.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Same token, flag and reset scheme as carregarPagina. Here the batch already arrives as view
     * models, and a short batch also ends paging.
     */
    private fun carregarPaginaFiltrada(reset: Boolean = false) {
        if (!reset && (carregandoPagina || acabouPaginacao)) return
        carregandoPagina = true
        val carga = ++cargaPaginaAtual

        if (reset) {
            showProgressDialog(
                getString(R.string.dialog_title_aguarde),
                getString(R.string.aviso_carregando_produtos_servicos)
            )
        }

        if (reset) {
            offsetAtual = 0
            acabouPaginacao = false
            itensViewModel.clear()
            adapter?.notifyDataSetChanged()
        }

        lifecycleScope.launch {
            try {
                val lote = withContext(Dispatchers.IO) { buscarPaginaFiltrada() }
                if (carga != cargaPaginaAtual) return@launch

                if (lote.isEmpty()) {
                    acabouPaginacao = true
                } else {
                    offsetAtual += lote.size
                    aplicarModoSelecaoNosItens(lote)
                    itensViewModel.addAll(lote)
                    // A full batch of 200 keeps paging open, while 137 rows marks the end.
                    acabouPaginacao = (lote.size < PAGE_SIZE)
                }

                findViewById<View>(R.id.tvNenhumRegistroLocalizado).visibility =
                    if (itensViewModel.isEmpty()) View.VISIBLE else View.GONE

                adapter?.notifyDataSetChanged()
                // After a new search, the keyboard is hidden so that the results are visible.
                if (reset) hideKeyboard()
            } catch (ex: Exception) {
                if (!this@ProdutosServicosListaActivity.isFinishing) {
                    this@ProdutosServicosListaActivity.showAlertDialog(
                        getString(R.string.dialog_title_erro), ex.message, null
                    )
                }
            } finally {
                if (carga == cargaPaginaAtual) {
                    carregandoPagina = false
                    if (reset && !this@ProdutosServicosListaActivity.isFinishing) this@ProdutosServicosListaActivity.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * The default argument reads the live search field. The filtered path is used for
     * weighable-only, a chosen subgroup, non-blank text or an active price table; with none of
     * these and text "", the unfiltered loader runs.
     */
    private fun usarPaginacaoFiltrada(
        informacaoPesquisa: String = searchView?.query?.toString() ?: ""
    ): Boolean {
        return pesquisarPesavel || subGrupoSelecionado != null || informacaoPesquisa.isNotBlank() || tabelaPrecoAtiva()
    }

    /**
     * A table is active when one is loaded, or when the setting holds a value other than blank or
     * "Não definido".
     */
    private fun tabelaPrecoAtiva(): Boolean {
        if (tabelaPreco != null) return true
        val tabelaPrecoHelper =
            br.com.zendenex.mobile.utils.SettingHelper.getInstance(App.getContext())
                .getString("tabelapreco", "")
        return !tabelaPrecoHelper.isNullOrBlank() && tabelaPrecoHelper != "Não definido"
    }

    /**
     * Prefers the loaded table's own reference, falls back to the setting's value, and returns
     * null for blank or "Não definido".
     */
    private fun obterTabelaPrecoReferenciaAtual(): String? {
        val referencia = tabelaPreco?.getTabelaPrecoReferencia()
        if (!referencia.isNullOrBlank()) return referencia

        val tabelaPrecoHelper =
            br.com.zendenex.mobile.utils.SettingHelper.getInstance(App.getContext())
                .getString("tabelapreco", "")

        return if (!tabelaPrecoHelper.isNullOrBlank() && tabelaPrecoHelper != "Não definido") {
            tabelaPrecoHelper
        } else {
            null
        }
    }

    private fun pesquisar(informacaoPesquisa: String) {
        // The cancelled job only ran setup, because each loader launches its own coroutine. An
        // older load is therefore overtaken through cargaPaginaAtual, not cancelled.
        pesquisaJob?.cancel()
        // The trimmed text both picks the loader and becomes the stored search text, so "  "
        // behaves like an empty search.
        val textoLimpo = informacaoPesquisa.trim()
        val usarVersaoFiltrada = usarPaginacaoFiltrada(textoLimpo)

        if (!usarVersaoFiltrada) {
            pesquisaJob = lifecycleScope.launch {
                pesquisando = true
                informacaoPesquisaAtual = textoLimpo
                subgrupoReferenciaPesquisaAtual = null
                tabelaPrecoReferenciaPesquisaAtual = null
                carregarPagina(reset = true)
                pesquisando = false
            }
            return
        }

        pesquisaJob = lifecycleScope.launch {
            pesquisando = true
            try {
                informacaoPesquisaAtual = textoLimpo
                subgrupoReferenciaPesquisaAtual = subGrupoSelecionado?.subgrupoReferencia
                tabelaPrecoReferenciaPesquisaAtual = obterTabelaPrecoReferenciaAtual()
                carregarPaginaFiltrada(reset = true)
            } catch (ex: Exception) {
                if (!this@ProdutosServicosListaActivity.isFinishing) this@ProdutosServicosListaActivity.showAlertDialog(
                    getString(R.string.dialog_title_erro), ex.message, null
                )
            } finally {
                pesquisando = false
            }
        }
    }

    /**
     * The groups are handed on unchanged to DrawerGruposHelper, and null is accepted by the
     * signature.
     */
    fun preencherGrupos(grupos: Array<SubGrupo?>?) {
        DrawerGruposHelper.criar().comActivity(this).populate(grupos)
    }

    private fun recarregarProdutosVisiveis() {
        // Reruns the current query through pesquisar, so the active filters stay and the list
        // restarts from the first page.
        val query = searchView?.query?.toString().orEmpty()
        pesquisar(query)
    }

    /**
     * Switches to IO itself, so callers on the main thread, like sincronizarItemSelecionadoLongo,
     * can call it directly.
     */
    suspend fun obterProdutoServicoAtual(
        produtoServicoId: Int,
        produtoServicoEmpresaReferencia: String? = null,
    ): ProdutoServico? {
        return withContext(Dispatchers.IO) {
            buscarProdutoServicoAtual(
                produtoServicoId, produtoServicoEmpresaReferencia
            )
        }

    }

    /**
     * Full sync from a pull refresh, partial sync from the menu. On success, groups and rows are
     * both reloaded; on failure, only an alert appears and the list is left as it was.
     */
    private fun sincronizar(sincronizacaoCompleta: Boolean) {
        lifecycleScope.launch {
            showProgressDialog(
                getString(R.string.dialog_title_aguarde),
                getString(R.string.sincronizando_produtos_servicos)
            )

            try {
                withContext(Dispatchers.IO) { sincronizarServicos(sincronizacaoCompleta) }
                dismissProgressDialog()

                carregarGruposEmBackground(reset = true)
                recarregarProdutosVisiveis()
            } catch (ex: Exception) {
                dismissProgressDialog()
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            }
        }
    }

    /**
     * Closes the drawer, runs the chosen item's action on IO and then reruns the current query.
     * Returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawer?.close()

        lifecycleScope.launch {
            showProgressDialog(
                getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando)
            )

            try {
                withContext(Dispatchers.IO) { executarItemNavegacao(item.itemId) }

                dismissProgressDialog()
                pesquisar(searchView?.query?.toString() ?: "")
            } catch (ex: Exception) {
                dismissProgressDialog()
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
            }
        }

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so that the selection code and scanText can reach the menu later.
        this.menu = menu
        menuInflater.inflate(R.menu.produtos_servicos_lista_menu, menu)
        // In web mode, the price table action is removed.
        if (br.com.zendenex.mobile.utils.HelperZendenexWeb.isWeb) {
            menu.removeItem(menu.findItem(R.id.action_tabela_preco).itemId)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sync) {
            sincronizar(false)
            return super.onOptionsItemSelected(item)
        }

        if (item.itemId == R.id.action_tabela_preco) {
            // Request code 1 is answered in onActivityResult by reading the chosen table id.
            startActivityForResult(TabelasPreco.criar(), 1)
            return super.onOptionsItemSelected(item)
        }

        if (item.itemId == R.id.action_share_selected) {
            // The first press of share outside PDV only enters selection mode; a later press
            // shares. In PDV mode the item is hidden, so this branch is not reachable from the
            // menu there.
            if (calledByPdv || compartilhandoSelecionados) {
                compartilharSelecionados()
            } else {
                entrarModoSelecaoCompartilhamento()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Runs on system invalidation and on direct calls from the selection code, and rebinds the
     * search view and its listener each time. The share item shows the forward icon only when
     * selection mode has at least one id.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val itemCompartilhar = menu.findItem(R.id.action_share_selected)
        val possuiSelecao = produtoServicoIdsSelecionados.isNotEmpty()
        itemCompartilhar?.isVisible = !calledByPdv
        if (!calledByPdv) {
            if (compartilhandoSelecionados && possuiSelecao) {
                itemCompartilhar?.setIcon(R.drawable.ic_forward)
                itemCompartilhar?.title = getString(R.string.compartilhar_selecionados)
            } else {
                itemCompartilhar?.setIcon(R.drawable.ic_share)
                itemCompartilhar?.title = getString(R.string.action_share)
            }
        }

        val menuItem = menu.findItem(R.id.action_search)
        searchView = menuItem.actionView as SearchView
        searchView!!.setOnQueryTextListener(this)

        if (calledByPdv) {
            this.searchView!!.isIconified = false
            val searchTextView: EditText = searchView!!.findViewById(R.id.search_src_text)
            getWindow().getDecorView().requestFocus()
            searchTextView.setFocusable(true)
            searchTextView.setFocusableInTouchMode(true)
            // In PDV mode the search arrives prefilled from the extra without submitting, since
            // the first search comes from processarParametroInformacaoPesquisa; the keyboard is
            // hidden after 250 ms through sleepAsync.
            if (intent.hasExtra("informacaoPesquisa")) {
                val informacaoPesquisa: String? = intent.getStringExtra("informacaoPesquisa")
                if (!HelperString.isNullOrEmpty(informacaoPesquisa)) {
                    searchView!!.setQuery(informacaoPesquisa, false)
                    sleepAsync(250) { this@ProdutosServicosListaActivity.hideKeyboard() }
                }
            }
        } else {
            // Outside PDV mode, the search field collapses only when it is empty, so a typed query
            // stays visible.
            if (searchView!!.query.isNullOrEmpty()) searchView!!.isIconified = true
            getWindow().getDecorView().requestFocus()
            hideKeyboard()
            val searchTextView: EditText = searchView!!.findViewById(R.id.search_src_text)
            searchTextView.setFocusable(true)
            searchTextView.setFocusableInTouchMode(true)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSafeBackPressed() {
        // Back first leaves selection mode; only a second back closes the screen.
        if (compartilhandoSelecionados) {
            limparSelecaoProdutos()
            return
        }
        super.onSafeBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Digits, * and #, the letters A to Z, plus numeric keypad digits, are typed into
        // the search field even when it has no focus, and the key is consumed either way.
        if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_POUND || KeyEvent.KEYCODE_A <= keyCode && keyCode < KeyEvent.KEYCODE_COMMA || KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode < KeyEvent.KEYCODE_NUMPAD_DIVIDE) {
            val searchTextView: EditText? = searchView?.findViewById(R.id.search_src_text)

            if (searchTextView != null && event != null) {
                // The key's display label is appended, so KEYCODE_5 types "5", and the field
                // expands and takes focus for the next keys.
                searchTextView.append(event.displayLabel.toString())
                searchView?.isIconified = false
                searchTextView.requestFocus()
            }

            // The key counts as handled even when the search view is missing or the event is null.
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // The flag set here is cleared by the search coroutine when it finishes. Returning false
        // leaves the SearchView's own submit handling in place.
        if (!pesquisando) {
            pesquisando = true
            pesquisar(query)
        }

        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing the field reloads the full list at once; other edits wait for a submit.
        if (newText.length == 0) {
            pesquisar("")
            return true
        }

        return false
    }

    private fun processarRetornoCamera(scanningResult: IntentResult?) {
        val scanContent = scanningResult?.contents

        // A null result or null contents counts as an unreadable code.
        if (scanContent != null) {
            setScanResult(scanContent)
        } else {
            this.showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.mensagem_codigo_barras_invalido),
                null
            )
        }
    }

    private fun setScanResult(scanContent: String) {
        // Searches first and then fills the field with submit set to false, so the same code is
        // not searched twice through onQueryTextSubmit.
        pesquisar(scanContent)

        searchView?.let {
            it.isIconified = false
            it.setQuery(scanContent, false)

            hideKeyboard()
        }
    }

    private fun obterTabelaPreco(id: Int) {
        // The selected table is loaded by id on IO, without a progress dialog.
        lifecycleScope.launch(Dispatchers.IO) { carregarTabelaPrecoPorId(id) }
    }

    /**
     * Stores the table, applies it on the main thread, and then always searches with the intent's
     * original text, even when applying fails. A table change therefore resets the query to that
     * text.
     */
    fun definirTabelaPreco(tabelaPreco: TabelaPreco?) {
        this.tabelaPreco = tabelaPreco

        lifecycleScope.launch {
            try {

                withContext(Dispatchers.Main) { aplicarTabelaPreco(tabelaPreco) }

            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                processarParametroInformacaoPesquisa()
            }
        }
    }

    private fun processarParametroInformacaoPesquisa() {
        // A null "informacaoPesquisa" extra is passed through HelperString.toStringEmptyWhenNull
        // before searching; in PDV mode the keyboard is shown afterwards for typing.
        pesquisar(
            HelperString.toStringEmptyWhenNull(
                intent.getStringExtra(
                    "informacaoPesquisa"
                )
            )
        )
        if (calledByPdv) {
            showKeyboard()
        }
    }

    /**
     * The View argument is ignored; clearing the table reruns the intent search through
     * definirTabelaPreco.
     */
    fun removerTabelaPreco(view: View?) {
        definirTabelaPreco(null)
    }

    private fun scanDefault() {
        // Uses BarcodeActivity as the capture screen, an upper-case prompt in the default locale
        // and an unlocked orientation. The request code 0xC0DE is the same one matched in
        // onActivityResult.
        val scanIntegrator = IntentIntegrator(this).apply {
            setCaptureActivity(BarcodeActivity::class.java)
            setPrompt(
                getString(R.string.mensagem_instrucao_barcode).uppercase(
                    Locale.getDefault()
                )
            )
            setOrientationLocked(false)
            setRequestCode(0xC0DE)
        }

        scanIntegrator.initiateScan()
    }

    private fun scanMercadoPago() {
        try {
            val mp = ScannerMercadoPago()

            this.applicationContext?.let {
                // A non-empty code starts a search. An empty code warns only when the type is
                // "QR_INVALID"; any other empty result is ignored.
                mp.scanDefault(it) { code, type ->
                    if (!code.isNullOrEmpty()) {
                        setScanResult(code)
                    } else {
                        if (!type.isNullOrEmpty() && type == "QR_INVALID") {
                            this@ProdutosServicosListaActivity.showAlertDialog(
                                getString(R.string.dialog_title_atencao),
                                getString(R.string.mensagem_codigo_barras_invalido),
                                null
                            )
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Manual entry: expands the search field, clears it, and shows the keyboard after a 250 ms
     * delay through sleepAsync.
     */
    private fun scanText() {
        val searchView: SearchView =
            menu!!.findItem(R.id.action_search).actionView as SearchView
        searchView.isIconified = false
        searchView.setQuery("", false)

        sleepAsync(250) { this@ProdutosServicosListaActivity.showKeyboard() }

    }

    private fun scanAltania() {
        try {
            val setting = SettingHelper.getInstance(this)

            val usarAltania = setting.getBoolean("usarScannerAltania", false)

            // Without the setting, pressing scan on Altania does nothing.
            if (!usarAltania) return

            Scanner.getInstance(this).iniciar()
        } catch (ex: Exception) {
            // Any scanner failure is logged and falls back to manual entry.
            Log.e("Scanner Altania", ex.message, ex)
            scanText()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Camera and price table results are handled only when they succeed with data; a cancelled
        // scan or table pick does nothing.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                0xC0DE -> {
                    val result: IntentResult? = IntentIntegrator.parseActivityResult(
                        requestCode, resultCode, data
                    )

                    processarRetornoCamera(result)
                }

                1 -> {
                    val tabelaPrecoId =
                        data.getSerializableExtra(TabelaPreco::class.java.name) as Int
                    obterTabelaPreco(tabelaPrecoId)
                }
            }
        }

        // Checked apart from RESULT_OK. Result code 2 with data is read as an Altania reading, and
        // any other outcome falls back to manual entry.
        if (requestCode == 28) {
            if (resultCode == 2 && data != null) {
                processarRetornoScannerAltania(data)
            } else scanText()
        }
    }

    private fun processarRetornoScannerAltania(data: Intent) {
        // The first element "1" means success, with the code at index 1, so ["1", "ABC123"]
        // searches "ABC123". Any other first element is shown as the error number in a toast
        // before manual entry opens.
        val result = data.getStringArrayExtra("result")

        if (result!![0] == "1") {
            setScanResult(result[1])
        } else {
            val mensagem = String.format("Erro #%s na leitura do código.", result[0])
            Toast.makeText(this, mensagem, Toast.LENGTH_LONG).show()
            scanText()
        }
    }
}
