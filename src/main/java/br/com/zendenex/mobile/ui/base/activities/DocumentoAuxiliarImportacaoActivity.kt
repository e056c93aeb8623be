package br.com.zendenex.mobile.ui.base.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ArquivosMovimentacaoDtoAdapter
import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.services.digisatdesktop.DocumentosServicoService
import br.com.zendenex.mobile.services.digisatweb.DocumentosServicoServiceWeb
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentoAuxiliarImportacaoActivity : ActivityBase(), SearchView.OnQueryTextListener {

    /**
     * Intent extra keys shared with the caller: EXTRA_ORIGEM_IMPORTACAO is read on start, the
     * three document extras are written into the result, and the ORIGEM_ values are the origins
     * the when branches recognise.
     */
    companion object {
        const val EXTRA_ORIGEM_IMPORTACAO = "extra_origem_importacao"
        const val EXTRA_ID_SERVIDOR = "extra_documento_id_servidor"
        const val EXTRA_TIPO = "extra_documento_tipo"
        const val EXTRA_NUMERO = "extra_documento_numero"
        const val ORIGEM_PEDIDO_VENDA = "pedido_venda"
        const val ORIGEM_ORDEM_SERVICO = "ordem_servico"
        const val ORIGEM_ORCAMENTO = "orcamento"
        const val ORIGEM_PDV = "pdv"
    }

    /**
     * Default used when the caller passes no origin extra.
     */
    private var origemImportacao: String = ORIGEM_PEDIDO_VENDA
    private var lvDocumentos: ListView? = null
    private var txtNenhumRegistroDocumentos: TextView? = null
    private var swipeRefreshDocumentos: SwipeRefreshLayout? = null
    private var searchView: SearchView? = null
    private var adapterDocumentos: ArquivosMovimentacaoDtoAdapter? = null
    /**
     * The same list instance is handed to the adapter, so it is only changed in place with clear
     * and addAll followed by notifyDataSetChanged; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private val documentosCarregados = mutableListOf<ArquivosMovimentacaoDtoViewModel>()
    /**
     * Full sorted result of the last load or search; pages are copied out of it, never out of the
     * adapter's list.
     */
    private var todosDocumentos: List<ArquivosMovimentacaoDtoViewModel> = emptyList()
    private val tamanhoPagina = 30
    private var proximaPosicaoPagina = 0
    private var carregandoPagina = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documento_auxiliar_importacao)
        origemImportacao = intent.getStringExtra(EXTRA_ORIGEM_IMPORTACAO) ?: ORIGEM_PEDIDO_VENDA
        lvDocumentos = findViewById(R.id.lvDocumentos)
        txtNenhumRegistroDocumentos = findViewById(R.id.txtNenhumRegistroDocumentos)
        swipeRefreshDocumentos = findViewById(R.id.swipeRefreshDocumentos)
        adapterDocumentos = ArquivosMovimentacaoDtoAdapter(this, documentosCarregados)
        lvDocumentos?.adapter = adapterDocumentos
        // The cast holds because the adapter is built over documentosCarregados, which only holds
        // ArquivosMovimentacaoDtoViewModel items.
        lvDocumentos?.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position) as ArquivosMovimentacaoDtoViewModel
            retornarDocumentoSelecionado(selectedItem)
        }
        lvDocumentos?.setOnScrollListener(object : android.widget.AbsListView.OnScrollListener {
            override fun onScroll(view: android.widget.AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Nothing to page while the list is empty or a page is already being copied.
                if (visibleItemCount == 0 || carregandoPagina || totalItemCount == 0) {
                    return
                }
                // Load the next page when the list is within 5 items of its end
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 5) {
                    // Example: with 30 rows loaded, first visible row 20 and 6 rows visible, 26 >=
                    // 25, so rows 30 to 59 are appended.
                    carregarProximaPagina()
                }
            }

            override fun onScrollStateChanged(view: android.widget.AbsListView, scrollState: Int) = Unit
        })
        title = obterTitulo()
        // A swipe reloads through the same origin routine, whose finally block turns the spinner
        // off.
        swipeRefreshDocumentos?.setOnRefreshListener { carregarDocumentosIniciais() }
        carregarDocumentosIniciais()
    }

    /**
     * Any origin not listed falls back to the sales order title, matching the fallback in
     * carregarDocumentosIniciais.
     */
    private fun obterTitulo(): String {
        return when (origemImportacao) {
            ORIGEM_ORDEM_SERVICO -> getString(R.string.action_importar_ordem_servico)
            ORIGEM_ORCAMENTO -> getString(R.string.action_importar_orcamento)
            ORIGEM_PDV -> getString(R.string.action_importar_Dav_DavOS)
            else -> getString(R.string.action_importar_pedido_venda)
        }
    }

    /**
     * Each branch launches its own coroutine and returns at once; ORIGEM_PEDIDO_VENDA and any
     * unrecognised origin both go to obterArquivoDavIncompleta.
     */
    private fun carregarDocumentosIniciais() {
        when (origemImportacao) {
            ORIGEM_ORDEM_SERVICO -> obterArquivoDavOsIncompleta()
            ORIGEM_ORCAMENTO -> obterArquivoOrcamentoIncompleta()
            ORIGEM_PDV -> obterArquivoPdvIncompleta()
            else -> obterArquivoDavIncompleta()
        }
    }

    /**
     * An empty query reloads the unfiltered list instead of running a search that would match
     * everything.
     */
    private fun processarInformacaoPesquisaDocumentos(informacao: String) {
        hideKeyboard()
        if (HelperString.isNullOrEmpty(informacao)) {
            carregarDocumentosIniciais()
            return
        }
        pesquisarDocumentos(informacao)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.documento_auxiliar_importacao_menu, menu)
        return true
    }

    /**
     * Runs each time the menu is prepared, so the listener is re-bound and the search field is
     * forced open (isIconified false) and focusable every time.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val searchItem = menu.findItem(R.id.action_search)
        searchView = searchItem.actionView as SearchView?
        searchView?.setOnQueryTextListener(this)
        searchView?.queryHint = getString(R.string.pesquisar_documento)
        searchView?.isIconified = false
        val searchEdit = searchView?.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
        searchEdit?.isFocusable = true
        searchEdit?.isFocusableInTouchMode = true
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_sync -> {
                carregarDocumentosIniciais()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The query is trimmed before the emptiness check, so a query of spaces reloads the full list;
     * returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        processarInformacaoPesquisaDocumentos(query.trim())
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing the field restores the full list; any other change returns false and starts no
        // search, so filtering only happens on submit.
        if (newText.isEmpty()) {
            carregarDocumentosIniciais()
            return true
        }
        return false
    }

    /**
     * A sync call runs first and its return value is discarded; only obterTodas feeds the list,
     * and a null instance yields null, which atualizarListaDocumentos shows as an empty list. Any
     * exception becomes an alert with its message, and the finally block clears both the progress
     * dialog and the swipe spinner whether loading succeeds or fails.
     */
    private fun obterArquivoDavIncompleta() {
        lifecycleScope.launch {
            showCustomProgressDialog(getString(R.string.aviso_carregando))
            try {
                val documentos = withContext(Dispatchers.IO) {
                    if (HelperZendenexWeb.isWeb) {
                        DocumentosServicoServiceWeb.getInstance()?.sincronizarDav(999)
                        DocumentosServicoServiceWeb.getInstance()?.obterTodas()
                    } else {
                        DocumentosServicoService.getInstance()?.sincronizarDav(999)
                        DocumentosServicoService.getInstance()?.obterTodas()
                    }
                }
                atualizarListaDocumentos(documentos)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                swipeRefreshDocumentos?.isRefreshing = false
                dismissCustomProgressDialog()
            }
        }
    }

    /**
     * Same load pattern as obterArquivoDavIncompleta, with sincronizar as the sync step.
     */
    private fun obterArquivoPdvIncompleta() {
        lifecycleScope.launch {
            showCustomProgressDialog(getString(R.string.aviso_carregando))
            try {
                val documentos = withContext(Dispatchers.IO) {
                    if (HelperZendenexWeb.isWeb) {
                        DocumentosServicoServiceWeb.getInstance()?.sincronizar(999)
                        DocumentosServicoService.getInstance()?.obterTodas()
                    } else {
                        DocumentosServicoService.getInstance()?.sincronizar(999)
                        DocumentosServicoService.getInstance()?.obterTodas()
                    }
                }
                atualizarListaDocumentos(documentos)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                swipeRefreshDocumentos?.isRefreshing = false
                dismissCustomProgressDialog()
            }
        }
    }

    /**
     * Same load pattern as obterArquivoDavIncompleta, with sincronizarOrdemServico as the sync
     * step.
     */
    private fun obterArquivoDavOsIncompleta() {
        lifecycleScope.launch {
            showCustomProgressDialog(getString(R.string.aviso_carregando))
            try {
                val documentos = withContext(Dispatchers.IO) {
                    if (HelperZendenexWeb.isWeb) {
                        DocumentosServicoServiceWeb.getInstance()?.sincronizarOrdemServico(999)
                        DocumentosServicoServiceWeb.getInstance()?.obterTodas()
                    } else {
                        DocumentosServicoService.getInstance()?.sincronizarOrdemServico(999)
                        DocumentosServicoService.getInstance()?.obterTodas()
                    }
                }
                atualizarListaDocumentos(documentos)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                swipeRefreshDocumentos?.isRefreshing = false
                dismissCustomProgressDialog()
            }
        }
    }

    /**
     * Same load pattern as obterArquivoDavIncompleta, with sincronizarOrcamento as the sync step.
     */
    private fun obterArquivoOrcamentoIncompleta() {
        lifecycleScope.launch {
            showCustomProgressDialog(getString(R.string.aviso_carregando))
            try {
                val documentos = withContext(Dispatchers.IO) {
                    if (HelperZendenexWeb.isWeb) {
                        DocumentosServicoServiceWeb.getInstance()?.sincronizarOrcamento(999)
                        DocumentosServicoServiceWeb.getInstance()?.obterTodas()
                    } else {
                        DocumentosServicoService.getInstance()?.sincronizarOrcamento(999)
                        DocumentosServicoService.getInstance()?.obterTodas()
                    }
                }
                atualizarListaDocumentos(documentos)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                swipeRefreshDocumentos?.isRefreshing = false
                dismissCustomProgressDialog()
            }
        }
    }

    /**
     * Runs no sync: it reads the documents already stored and filters them on the IO dispatcher. A
     * null read becomes an empty array, so the result shows the no-records text. Failures use the
     * error title, not the warning title the loaders use.
     */
    private fun pesquisarDocumentos(informacao: String) {
        hideKeyboard()
        // Repeats the empty check because this method can be reached without going through
        // processarInformacaoPesquisaDocumentos.
        if (HelperString.isNullOrEmpty(informacao)) {
            return
        }

        lifecycleScope.launch {
            showCustomProgressDialog(getString(R.string.aviso_carregando))
            try {
                val documentos = withContext(Dispatchers.IO) {
                    (if (HelperZendenexWeb.isWeb) {
                        DocumentosServicoServiceWeb.getInstance()?.obterTodas()
                    } else {
                        DocumentosServicoService.getInstance()?.obterTodas()
                    } ?: emptyArray())
                        .filter { documento -> correspondePesquisaDocumento(documento, informacao) }
                        .toTypedArray()
                }
                atualizarListaDocumentos(documentos)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), e.message, null)
            } finally {
                swipeRefreshDocumentos?.isRefreshing = false
                dismissCustomProgressDialog()
            }
        }
    }

    /**
     * Internal rather than private so the matching rules can be called outside the UI flow.
     */
    internal fun correspondePesquisaDocumento(documento: Documentos, informacao: String): Boolean {
        val filtroNormalizado = normalizarTextoPesquisa(informacao)
        // A filter that normalises to nothing matches every document.
        if (filtroNormalizado.isEmpty()) {
            return true
        }

        // Purely numeric filters match the start of the document number
        val filtroSomenteNumeros = filtroNormalizado.all { it.isDigit() }
        if (filtroSomenteNumeros) {
            // Example: filter "12" matches number "123/A" (digits "123") but not "0012-3" (digits
            // "00123"), because the match is anchored at the start.
            return numeroNormalizado(documento.numero).startsWith(filtroNormalizado)
        }

        // A filter with any non-digit, such as "12a" or "ana", is tested as a substring against
        // each listed field after normalisation, and one matching field is enough.
        return listOf(
            documento.numero,
            documento.tipo,
            documento.pessoanome,
            documento.situacao,
            documento.nomeUsuario
        ).any { valor -> normalizarTextoPesquisa(valor).contains(filtroNormalizado) }
    }

    /**
     * The query and every field pass through the same normalisation and lowercasing, so the
     * comparison ignores case on both sides.
     */
    private fun normalizarTextoPesquisa(texto: String?): String {
        return HelperString.normalize(texto).lowercase().trim()
    }

    /**
     * Keeps only digits, so separators and letters in a number are ignored; null becomes an empty
     * string.
     */
    private fun numeroNormalizado(texto: String?): String {
        return texto.orEmpty().filter { it.isDigit() }
    }

    private fun atualizarListaDocumentos(documentos: Array<Documentos>?) {
        // Numbers are sorted in descending numeric order, so "15","7","A1" sorts to 15, 7, A1. A
        // number that is null or does not parse gets Int.MIN_VALUE and sinks to the end, and
        // sortedByDescending is stable, so such ties keep the service's order.
        val documentosConvertidos = documentos
            ?.map { documento ->
                ArquivosMovimentacaoDtoViewModel().apply { updateFromPesquisaDto(documento) }
            }
            .orEmpty()
            .sortedByDescending { it.numero?.toIntOrNull() ?: Int.MIN_VALUE }

        todosDocumentos = documentosConvertidos
        // Exactly one of the empty text and the list is visible, chosen from the full result
        // rather than from the loaded page.
        txtNenhumRegistroDocumentos?.visibility = if (todosDocumentos.isEmpty()) View.VISIBLE else View.GONE
        lvDocumentos?.visibility = if (todosDocumentos.isEmpty()) View.GONE else View.VISIBLE
        // Clearing the list and resetting the position must come before the first page is copied;
        // otherwise the new pages would be appended after the old result.
        documentosCarregados.clear()
        proximaPosicaoPagina = 0
        adapterDocumentos?.notifyDataSetChanged()

        // Shows only the first page; later pages come from the scroll listener.
        carregarProximaPagina()
    }

    private fun carregarProximaPagina() {
        // Stops once every item has been copied, so scrolling at the bottom of a fully loaded list
        // does nothing.
        if (carregandoPagina || proximaPosicaoPagina >= todosDocumentos.size) {
            return
        }
        carregandoPagina = true
        // Example: with 65 documents, successive calls copy 0 to 30, 30 to 60 and 60 to 65, and a
        // fourth call returns at the guard.
        val fimPagina = (proximaPosicaoPagina + tamanhoPagina).coerceAtMost(todosDocumentos.size)
        documentosCarregados.addAll(todosDocumentos.subList(proximaPosicaoPagina, fimPagina))
        proximaPosicaoPagina = fimPagina
        adapterDocumentos?.notifyDataSetChanged()
        carregandoPagina = false
    }

    /**
     * Puts the selected document's server id, type and number under the companion keys, sets
     * RESULT_OK and closes, returning control to the screen that started this one.
     */
    private fun retornarDocumentoSelecionado(documento: ArquivosMovimentacaoDtoViewModel) {
        val resultado = Intent().apply {
            putExtra(EXTRA_ID_SERVIDOR, documento.idServidor)
            putExtra(EXTRA_TIPO, documento.tipo)
            putExtra(EXTRA_NUMERO, documento.numero)
        }
        setResult(Activity.RESULT_OK, resultado)
        finish()
    }
}
