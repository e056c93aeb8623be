/*
 * Shows a paged list of clients that the user can search, scroll to load more, refresh by
 * synchronizing, and act on. onCreate loads the first page through pesquisar. Scrolling near the
 * bottom appends further pages through carregarPaginaClientes. The search view and edit results
 * start a new first-page load. All loads share offsetClientes, acabouPaginacaoClientes,
 * carregandoPaginaClientes and clientesExibidos. A generation counter makes sure only the newest
 * load may change that state. Item clicks either return the chosen client to the caller, when the
 * "selecionar" extra is true, or open an options dialog, and long clicks offer deletion.
 */
package br.com.zendenex.mobile.ui.clientes.lista

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ClientesAdapter
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.databinding.ActivityClientesListaBinding
import br.com.zendenex.mobile.enums.ClientesListaOpcoes
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Agendamentos
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.models.modules.OutrasInformacoes
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.SettingHelper

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientesListaActivity : ActivityBase(), SearchView.OnQueryTextListener {
    /**
     * Set on query submit and cleared in the finally block of the current load, so repeated
     * submits are ignored while a search runs.
     */
    var pesquisando = false
    /**
     * True from the start of a load until the current load finishes; while set, the scroll
     * listener and carregarPaginaClientes skip appending pages.
     */
    var carregandoPaginaClientes: Boolean = false
    private var adapterClientes: ClientesAdapter? = null
    private var binding: ActivityClientesListaBinding? = null
    private var selecionar = false
    private var searchView: SearchView? = null
    /**
     * A page that returns fewer rows than this is taken as the last page.
     */
    private val pageSizeClientes = 50
    /**
     * Count of clients already shown; it is sent as the offset of the next page request.
     */
    private var offsetClientes = 0
    private var acabouPaginacaoClientes = false
    private var informacaoPesquisaAtual = ""
    /**
     * A value above zero restricts the search to one client, and listarClientes then ends
     * pagination after the first page.
     */
    private var clienteIdPesquisaAtual = 0L
    /**
     * The same list instance is handed to the adapter, so appending to it and calling
     * notifyDataSetChanged updates the list view without a new adapter.
     */
    private val clientesExibidos = mutableListOf<ClienteViewModel>()
    /**
     * Incremented by every load; a load whose number no longer matches has its results, errors and
     * cleanup dropped.
     */
    private var geracaoCarregamento = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before pesquisar runs, because listarClientes dereferences it with
        // !!.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clientes_lista)

        setUpSwipeRefreshLayout()
        setUpListView()
        setUpFab()
        getExtras()
        // Initial load with no text and no client id, which lists clients from offset zero.
        pesquisar("", 0)
    }

    private fun getExtras() {
        selecionar = intent.getBooleanExtra("selecionar", false)
    }

    private fun setUpListView() {
        findViewById<ListView>(R.id.lvClientes).setOnScrollListener(getListViewOnScrollListener())
    }

    private fun setUpSwipeRefreshLayout() {
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        swipeRefreshLayout.setOnRefreshListener(getOnRefreshListener(swipeRefreshLayout))
    }

    private fun getOnRefreshListener(swipeRefreshLayout: SwipeRefreshLayout): SwipeRefreshLayout.OnRefreshListener {
        return SwipeRefreshLayout.OnRefreshListener {
            // Swipe refresh runs a full synchronization, which shows its own progress dialog, so
            // the swipe indicator is turned off right away.
            sincronizar(true)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun getListViewOnScrollListener(): AbsListView.OnScrollListener {
        return object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {}
            override fun onScroll(
                absListView: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // The add button is visible only while item 0 or 1 is the first visible row.
                if (firstVisibleItem < 2) {
                    (findViewById<View>(R.id.fabAdd) as FloatingActionButton).show()
                } else {
                    (findViewById<View>(R.id.fabAdd) as FloatingActionButton).hide()
                }

                if (totalItemCount == 0 || carregandoPaginaClientes || acabouPaginacaoClientes) {
                    return
                }

                // Triggers within four rows of the end, e.g. 50 items, first visible 40 and 6
                // visible gives 46 >= 46, so the next page loads.
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 4) {
                    carregarPaginaClientes(false)
                }
            }
        }
    }

    private fun setUpFab() {
        val llFabAdd = findViewById<View>(R.id.llFabAdd)
        // A null profile or user counts as false, so the add area shows only with the add-people
        // permission or admin rights.
        llFabAdd.visibility = if ((DadosUsuarioLogado.perfilUsuarioLogado?.pessoasAdicionar
                ?: false) || (DadosUsuarioLogado.usuario?.admin ?: false)
        ) View.VISIBLE else View.GONE
        val fabAdd = findViewById<FloatingActionButton>(R.id.fabAdd)
        fabAdd.setOnClickListener { lifecycleScope.launch(Dispatchers.Main) { fabAddCoroutine(this@ClientesListaActivity) } }
    }

    /**
     * Stores the criteria that every later page of this search reuses, then starts from the first
     * page.
     */
    fun pesquisar(informacao: String, id: Long) {
        informacaoPesquisaAtual = informacao
        clienteIdPesquisaAtual = id
        carregarPaginaClientes(true)
    }

    private fun carregarPaginaClientes(reset: Boolean) {
        // A page requested while another is still loading returns here. A reset always starts a
        // new load, and the older load's results are discarded.
        if (carregandoPaginaClientes && !reset) {
            return
        }
        if (acabouPaginacaoClientes && !reset) {
            return
        }

        if (reset) {
            // Only a reset shows the blocking dialog; appended pages load silently.
            showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))
        }
        carregandoPaginaClientes = true
        // E.g. a reset gets generation 1 and a new search gets 2; when load 1 returns, 1 != 2, so
        // its rows and its finally cleanup are both skipped.
        val geracao = ++geracaoCarregamento

        if (reset) {
            // The old rows are cleared and the adapter notified before the request, so stale rows
            // disappear while the new search runs.
            offsetClientes = 0
            acabouPaginacaoClientes = false
            clientesExibidos.clear()
            adapterClientes?.notifyDataSetChanged()
        }

        // The criteria and offsetClientes are read when the IO coroutine runs, not when it is
        // launched.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val filtrarClientesPorVendedorLogado = SettingHelper.getInstance(App.getContext())
                    .getBoolean("filtrarClientesPorVendedorLogado", false)

                // With the filtrarClientesPorVendedorLogado setting on, the search is limited by
                // the logged user's reference person; otherwise null is passed.
                val pessoaReferencia = if (filtrarClientesPorVendedorLogado) {
                    DadosUsuarioLogado.getPessoaReferencia()
                } else {
                    null
                }

                // A missing service or null result becomes an empty list, and null entries are
                // dropped.
                val clientes = ClienteService.getInstance()?.pesquisarPaginado(
                    informacaoPesquisaAtual,
                    clienteIdPesquisaAtual,
                    pessoaReferencia,
                    pageSizeClientes,
                    offsetClientes
                )?.filterNotNull() ?: emptyList()

                // List and adapter changes must happen on the main thread.
                withContext(Dispatchers.Main) {
                    if (geracao != geracaoCarregamento) return@withContext
                    if (reset) {
                        listarClientes(clientes)
                    } else {
                        adicionarClientes(clientes)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (geracao != geracaoCarregamento) return@withContext
                    // The error message is shown only if no newer load has started.
                    showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    // A superseded load leaves the flags alone, because the newer load's own
                    // finally clears them and dismisses its dialog.
                    if (geracao != geracaoCarregamento) return@withContext
                    pesquisando = false
                    carregandoPaginaClientes = false
                    if (reset) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Replaces the shown rows with a first page. E.g. 37 results gives offset 37 and ends
     * pagination, while 50 results lets scrolling ask for offset 50.
     */
    fun listarClientes(viewModels: List<ClienteViewModel>) {
        clientesExibidos.clear()
        clientesExibidos.addAll(viewModels)
        offsetClientes = clientesExibidos.size
        acabouPaginacaoClientes = viewModels.size < pageSizeClientes || clienteIdPesquisaAtual > 0L
        binding!!.tvNenhumRegistro.visibility =
            if (clientesExibidos.isNotEmpty()) View.GONE else View.VISIBLE

        // A new adapter and new click listeners are bound on every reset.
        adapterClientes = ClientesAdapter(this, clientesExibidos)
        binding!!.lvClientes.setAdapter(adapterClientes)
        binding!!.lvClientes.setOnItemClickListener(getOnItemClickListener())
        binding!!.lvClientes.setOnItemLongClickListener(getOnItemLongClickListener())

        hideKeyboard()
    }

    /**
     * An empty page ends pagination without touching the list.
     */
    fun adicionarClientes(viewModels: List<ClienteViewModel>) {
        if (viewModels.isEmpty()) {
            acabouPaginacaoClientes = true
            return
        }

        // E.g. offset 100 with 20 new rows becomes 120, and 20 < 50 marks the end.
        offsetClientes += viewModels.size
        clientesExibidos.addAll(viewModels)
        acabouPaginacaoClientes = viewModels.size < pageSizeClientes
        binding!!.tvNenhumRegistro.visibility =
            if (clientesExibidos.isNotEmpty()) View.GONE else View.VISIBLE
        adapterClientes?.notifyDataSetChanged()
    }

    private fun getOnItemClickListener(): AdapterView.OnItemClickListener {
        return AdapterView.OnItemClickListener { _: AdapterView<*>, view: View, _: Int, _: Long ->
            showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))
            lifecycleScope.launch(Dispatchers.IO) { onItemClickCoroutine(view, this@ClientesListaActivity) }
        }
    }

    /**
     * In selection mode the client id is returned under the Cliente class name key with RESULT_OK
     * and the screen closes; otherwise the options dialog opens.
     */
    fun tratarItemSelecionado(clienteId: Int, reservadoSistema: Boolean) {
        if (this.selecionar) {
            val retorno = Intent()
            retorno.putExtra(Cliente::class.java.name, clienteId)
            setResult(RESULT_OK, retorno)
            finish()
            return
        }

        exibirOpcoes(clienteId, reservadoSistema)
    }

    private fun exibirOpcoes(clienteId: Int, reservadoSistema: Boolean) {
        // The chosen label is mapped back to its enum value with fromDescription, so labels and
        // descriptions must match.
        val opcoes = ClientesListaOpcoes.getLabels()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.pedido_venda_opcoes)
        builder.setItems(opcoes) { _: DialogInterface, i: Int ->
            handleSelectedOption(
                ClientesListaOpcoes.fromDescription(opcoes[i]),
                clienteId, reservadoSistema
            )
        }
        builder.show()
    }

    private fun handleSelectedOption(opcao: ClientesListaOpcoes, clienteId: Int, reservadoSistema: Boolean) {
        // Records reserved for the system block every option, before any permission is checked.
        if (reservadoSistema) {
            showAlertDialog("Atenção!", "Opção não disponível. Cadastro reservado para o Sistema.", null)
            return
        }

        when (opcao) {
            ClientesListaOpcoes.Editar -> {
                // Editing needs the people-edit permission or admin rights; a null profile or user
                // denies it.
                val podeEditar = DadosUsuarioLogado.perfilUsuarioLogado?.pessoasEditar == true
                    || DadosUsuarioLogado.usuario?.admin == true
                if (!podeEditar) {
                    showAlertDialog("Permissão negada", "Você não tem permissão para editar este cliente.", null)
                    return
                }
                editar(clienteId)
            }
            ClientesListaOpcoes.Agendamentos -> {
                startActivity(
                    Agendamentos.criar(),
                    Pair(Cliente::class.java.name, clienteId.toString())
                )
            }
            ClientesListaOpcoes.OutrasInformacoes -> {
                val podeVisualizarOutras =
                    DadosUsuarioLogado.perfilUsuarioLogado?.pessoaVisualizarOutrasInformacoes == true
                        || DadosUsuarioLogado.usuario?.admin == true
                if (!podeVisualizarOutras) {
                    showAlertDialog("Permissão negada", "Você não tem permissão para visualizar outras informações deste cliente.", null)
                    return
                }
                startActivity(
                    OutrasInformacoes.criar(),
                    Pair(Cliente::class.java.name, clienteId.toString())
                )
            }
        }
    }

    private fun editar(clienteId: Int) {
        startActivityFicha(
            Clientes.criar(),
            2,
            Pair(Cliente::class.java.name, clienteId)
        )
    }

    private fun getOnItemLongClickListener(): AdapterView.OnItemLongClickListener {
        return AdapterView.OnItemLongClickListener { _: AdapterView<*>, view: View, _: Int, _: Long ->
            exibirOpcoesClienteLongClick(view.id)
            // Returning true consumes the long click.
            true
        }
    }

    private fun exibirOpcoesClienteLongClick(id: Int) {
        val opcoes = arrayOf(getString(R.string.action_excluir))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.dialog_title_opcoes))
        builder.setItems(opcoes) { _: DialogInterface?, i: Int ->
            when (i) {
                // Deletion runs only after the yes button of the confirmation dialog.
                0 -> showYesNoDialog(
                    getString(R.string.dialog_title_atencao),
                    getString(R.string.pergunta_excluir_cliente),
                    { _: DialogInterface?, _: Int -> excluirCliente(id) },
                    null
                )
            }
        }
        builder.show()
    }

    private fun excluirCliente(id: Int) {
        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.excluindo))
        lifecycleScope.launch(Dispatchers.IO) { excluirClienteCoroutine(id, this@ClientesListaActivity) }
    }

    private fun sincronizar(sincronizacaoCompleta: Boolean) {
        // A true argument from swipe refresh asks for a full synchronization, and the menu action
        // passes false.
        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.sincronizando_clientes))
        lifecycleScope.launch(Dispatchers.IO) { sincronizarCoroutine(sincronizacaoCompleta, this@ClientesListaActivity) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.clientes_lista_menu, menu)
        val searchMenuItem = menu.findItem(R.id.action_search)
        searchView = searchMenuItem.actionView as SearchView?
        searchView?.setIconified(true)
        val editText = searchView!!.findViewById<EditText>(R.id.search_src_text)
        val decorView = window.decorView
        // Focus is moved to the window and the keyboard hidden so the search field does not take
        // focus when the menu opens, while the field stays focusable for later typing.
        decorView.requestFocus()
        hideKeyboard()
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sync) {
            sincronizar(false)
            return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.action_search)
        val searchView = menuItem.actionView as SearchView
        // The activity is attached as query listener each time the menu is prepared.
        searchView.setOnQueryTextListener(this)
        return super.onPrepareOptionsMenu(menu)
    }

    // Digits, letters and numpad digits typed outside the search field are sent to it
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Bounds are exclusive: KEYCODE_STAR follows 9, KEYCODE_COMMA follows Z, and NUMPAD_DIVIDE
        // follows numpad 9, so each range covers 0–9, A–Z and numpad 0–9.
        if (KeyEvent.KEYCODE_0 <= keyCode && keyCode < KeyEvent.KEYCODE_STAR
            || KeyEvent.KEYCODE_A <= keyCode && keyCode < KeyEvent.KEYCODE_COMMA
            || KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode < KeyEvent.KEYCODE_NUMPAD_DIVIDE
        ) {
            val editText = searchView?.findViewById<EditText>(R.id.search_src_text)
            if (editText != null && event != null) {
                // The key's display label is appended, then the search view is expanded and
                // focused so typing continues there.
                editText.append(event.displayLabel.toString())
                searchView?.setIconified(false)
                editText.requestFocus()
            }
            // These keys are consumed even when the search view is not yet available.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Ignores submits while a submitted search is still loading.
        if (!pesquisando) {
            pesquisando = true
            pesquisar(query, 0)
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isEmpty()) {
            // Clearing the field reloads the unfiltered list, without the pesquisando guard.
            pesquisar("", 0)
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // After a successful edit, the list reloads filtered by the returned Long id, which
            // also ends pagination after that page.
            if (requestCode == 2) {
                val id = data.getSerializableExtra(Cliente::class.java.name) as Long
                pesquisar("", id)
            }
        }
    }
}
