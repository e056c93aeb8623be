/*
 * Shows a searchable list of label configurations that can be refreshed, synced, imported from
 * JSON and exported to JSON, and that can also act as a picker that returns one id to its caller.
 * The main-thread methods show a progress dialog and then hand the slow work to background
 * functions on Dispatchers.IO, passing this activity as context. The list itself is only ever
 * drawn by listarEtiquetas, which swaps in a new adapter each time. The export launcher reads what
 * that adapter currently holds, and taps on rows lead either to returning the id (picker mode) or
 * to the options dialog and editing.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.lista

import android.app.Activity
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
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.EtiquetaAdapter
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.databinding.ActivityEtiquetasListaBinding
import br.com.zendenex.mobile.enums.EtiquetaListaOpcoes
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.GerarEtiquetas
import br.com.zendenex.mobile.services.digisatdesktop.EtiquetaService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.geracaoetiqueta.GerarEtiquetasActivity
import br.com.zendenex.mobile.utils.HelperZendenexWeb

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EtiquetasListaActivity : ActivityBase(), SearchView.OnQueryTextListener {
    /**
     * Set from the "selecionar" intent extra. When true, a tapped item is sent back as the result
     * instead of opening the options dialog.
     */
    private var selecionar = false
    /**
     * Guards onQueryTextSubmit so that a second submit is dropped while the flag is set. It is
     * public so code outside this class can clear it.
     */
    var pesquisando = false
    /**
     * Kept from onCreateOptionsMenu so onKeyDown can type into the search field. It stays null
     * until the menu is built.
     */
    private var searchView: SearchView? = null

    /**
     * Assigned in onCreate. Every binding!! below relies on onCreate having run first.
     */
    var binding: ActivityEtiquetasListaBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_etiquetas_lista)

        this.setUpSwipeRefreshLayout()
        this.setUpListView()
        this.setUpFab()
        // Runs after the listeners are set but before the first search, so selecionar is already
        // known when the first item can be tapped.
        this.getExtras()

        // Loads the first list: an empty search text and id 0.
        this.pesquisar("", 0)
    }

    private fun getExtras() {
        selecionar = this.intent.getBooleanExtra("selecionar", false)
    }

    private fun setUpListView() {
        this.findViewById<ListView>(R.id.lvEtiquetas)
            .setOnScrollListener(this.getListViewOnScrollListener())
    }

    private fun setUpSwipeRefreshLayout() {
        val swipeRefreshLayout =
            this.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)

        swipeRefreshLayout.setOnRefreshListener(
            this.getOnRefreshListener(
                swipeRefreshLayout
            )
        )
    }

    private fun getOnRefreshListener(
        swipeRefreshLayout: SwipeRefreshLayout
    ): SwipeRefreshLayout.OnRefreshListener {
        // The spinner is turned off at once because sincronizar shows its own progress dialog
        // while the work runs.
        return SwipeRefreshLayout.OnRefreshListener {
            sincronizar(true)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun getListViewOnScrollListener():
            AbsListView.OnScrollListener {
        return object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // The FAB is visible only near the top. For example, a first visible index of 0 or
                // 1 shows it, and 5 hides it.
                if (firstVisibleItem < 2) {
                    findViewById<FloatingActionButton>(R.id.fabAdd).show()
                } else {
                    findViewById<FloatingActionButton>(R.id.fabAdd).hide()
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        }
    }

    private fun setUpFab() {
        // The add button container is shown only when etiquetasAdicionar is true or the user is
        // admin. A null profile or user hides it.
        this.findViewById<View>(R.id.llFabAdd).visibility =
            if (DadosUsuarioLogado.perfilUsuarioLogado?.etiquetasAdicionar == true ||
                DadosUsuarioLogado.usuario?.admin == true
            )
                View.VISIBLE
            else
                View.GONE

        this.findViewById<FloatingActionButton>(R.id.fabAdd).setOnClickListener {
            lifecycleScope.launch {
                // The check is against false, so a null profile is let through here. Only an
                // explicit false opens the denial dialog, even for an admin.
                if (DadosUsuarioLogado.perfilUsuarioLogado?.etiquetasAdicionar != false) {
                    this@EtiquetasListaActivity.startActivityFicha(GerarEtiquetas.criar(), REQUEST_FICHA)
                } else {
                    this@EtiquetasListaActivity.showAlertDialog(
                        title = "Permissão negada",
                        message = "Você não tem permissão para adicionar uma nova etiqueta."
                    )
                }
            }

        }
    }

    /**
     * Only informacao is passed to buscarEtiquetas. The progress dialog is shown on the main
     * thread before the background work is launched.
     */
    fun pesquisar(informacao: String, id: Long) {
        this.showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )

        lifecycleScope.launch(Dispatchers.IO) {
           buscarEtiquetas(informacao,this@EtiquetasListaActivity)
        }
    }

    fun listarEtiquetas(viewModels: List<EtiquetaConfiguracao>) {
        // An empty list shows the "no records" text instead of rows.
        binding!!.tvNenhumRegistro.visibility = if (viewModels.isNotEmpty()) View.GONE else View.VISIBLE
        // A new adapter replaces the old one on every call. The export launcher reads the list
        // from this adapter, so it exports whatever is currently shown, including filtered search
        // results.
        binding!!.lvEtiquetas.adapter = EtiquetaAdapter(this, viewModels)
        binding!!.lvEtiquetas.onItemClickListener = getOnItemClickListener()
        binding!!.lvEtiquetas.onItemLongClickListener = getOnItemLongClickListener()
        hideKeyboard()
    }

    private fun getOnItemClickListener(): AdapterView.OnItemClickListener {
        // The clicked row view, not its position, is passed to processarItemClicado.
        return AdapterView.OnItemClickListener { _, view, _, _ ->
            showProgressDialog(
                getString(R.string.dialog_title_aguarde),
                getString(R.string.aviso_carregando)
            )
            lifecycleScope.launch(Dispatchers.IO) {
                processarItemClicado(view,this@EtiquetasListaActivity)
            }
        }
    }

    private fun getOnItemLongClickListener(): AdapterView.OnItemLongClickListener {
        // Returning true consumes the long press, so a long press never also fires the item click.
        return AdapterView.OnItemLongClickListener { _, view, _, _ ->
            return@OnItemLongClickListener true
        }
    }

    /**
     * Offers a single option. Choosing index 0 asks for confirmation, and only the yes button
     * deletes.
     */
    private fun exibirOpcoesClienteLongClick(id: Int) {
        val opcoes = arrayOf(getString(R.string.action_excluir))
        val alert = AlertDialog.Builder(this)
            .setTitle(getString(R.string.dialog_title_opcoes))
            .setItems(opcoes) { _, item ->
                if (item == 0) showYesNoDialog(
                    title = getString(R.string.dialog_title_atencao),
                    message = getString(R.string.pergunta_excluir_cliente),
                    yesOptionOnClickListener = { _, _ -> excluirEtiqueta(id) },
                    noOptionOnClickListener = null
                )
            }
        alert.show()
    }

    private fun excluirEtiqueta(id: Int) {
        this.showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.excluindo)
        )

        lifecycleScope.launch(Dispatchers.IO) {
            excluirEtiquetaEmSegundoPlano(id,this@EtiquetasListaActivity)
        }
    }

    //region Importar

    val criarArquivoExportacaoLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
            uri?.let {
                lifecycleScope.launch {
                    try {
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        val lista = (binding?.lvEtiquetas?.adapter as? EtiquetaAdapter)?.getLista()
                        // With no adapter or an empty list, a toast is shown and nothing is
                        // written to the chosen document.
                        if (lista.isNullOrEmpty()){
                            Toast.makeText(this@EtiquetasListaActivity, "Nenhuma etiqueta para exportar", Toast.LENGTH_SHORT).show()
                            return@launch
                        }
                        // Serialization runs on the main thread, and only the stream write moves
                        // to IO.
                        val json = gson.toJson(lista)

                        withContext(Dispatchers.IO) {
                            contentResolver.openOutputStream(it)?.use {outputStream ->
                                outputStream.write(json.toByteArray())
                            }
                        }

                        Toast.makeText(this@EtiquetasListaActivity, "Arquivo exportado com sucesso", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@EtiquetasListaActivity, "Erro ao exportar: ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

    /**
     * Accepts the MIME types passed in onOptionsItemSelected. The file is read as text on IO, then
     * parsed back on the main thread. A null stream gives null text, and the import is skipped
     * without a message.
     */
    val importarArquivoLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                lifecycleScope.launch {
                    try {
                        val jsonString = withContext(Dispatchers.IO) {
                            contentResolver.openInputStream(it)?.bufferedReader()?.use { reader ->
                                reader.readText()
                            }
                        }
                        jsonString?.let { json ->
                            importarEtiquetasDoJson(
                                json = json,
                                empresaAtual = DadosUsuarioLogado.empresaReferencia,
                                jaExiste = ::jaExisteEtiqueta
                            )
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@EtiquetasListaActivity, "Erro ao importar: ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }



    //endregion

    private fun sincronizar(sincronizacaoCompleta: Boolean) {
        this.showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.sincronizando_etiquetas)
        )

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // In web mode the service call is skipped, but the list is still refreshed. A null
                // service instance is skipped in the same way.
                if (!HelperZendenexWeb.isWeb){
                    (EtiquetaService.instance)?.sincronizar(999, applicationContext)
                }
                // UI updates must run on Main. The same applies to the error handler below, since
                // this coroutine started on IO.
                withContext(Dispatchers.Main) {
                    atualizarListaEtiquetas(this@EtiquetasListaActivity)
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                   tratarErroSincronizacao(this@EtiquetasListaActivity, exception)
                }
            }
        }
    }

    /**
     * In picker mode the id goes back as an Int extra, keyed by the EtiquetaConfiguracao class
     * name, and the activity closes. Otherwise the options dialog opens.
     */
    fun tratarItemSelecionado(etiquetaId: Int) {
        if (this.selecionar) {
            val intent = Intent()
            intent.putExtra(
                EtiquetaConfiguracao::class.java.getName(),
                etiquetaId
            )
            this.setResult(Activity.RESULT_OK, intent)
            this.finish()
            return
        }

        exibirOpcoes(etiquetaId)
    }

    private fun exibirOpcoes(etiquetaId: Int) {
        val items = EtiquetaListaOpcoes.getLabels()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.pedido_venda_opcoes)
        // The chosen label is mapped back to its enum through fromDescription. reservadoSistema is
        // always false from this caller.
        builder.setItems(items) { _, which ->
            handleSelectedOption(
                EtiquetaListaOpcoes.fromDescription(items[which]),
                etiquetaId,
                false
            )
        }
        builder.show()
    }

    private fun handleSelectedOption(
        opcao: EtiquetaListaOpcoes,
        etiquetaId: Int,
        reservadoSistema: Boolean
    ) {
        if (reservadoSistema) {
            this.showAlertDialog(
                title = "Atenção!",
                message = "Opção não disponível. Cadastro reservado para o Sistema."
            )
            return
        }

        // Only Editar is handled. Any other option throws NoWhenBranchMatchedException.
        when (opcao) {
            EtiquetaListaOpcoes.Editar -> {
                // As with adding, a null profile is allowed and only an explicit false denies.
                if (DadosUsuarioLogado.perfilUsuarioLogado?.etiquetasAtualizar != false)
                    this.editar(etiquetaId)
                else
                    this.showAlertDialog(
                        title = "Permissão negada",
                        message = "Você não tem permissão para editar esta etiqueta."
                    )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun editar(id: Int) {
        // The id is passed under the GerarEtiquetas class name. The result comes back through
        // onActivityResult with REQUEST_FICHA.
        this.startActivityFicha(
            GerarEtiquetas.criar(),
            REQUEST_FICHA,
            Pair(GerarEtiquetas::class.java.name, id)
        )
    }

    //region  Import JSON

    /**
     * Importa etiquetas de um JSON (padrão Gson de EtiquetaConfiguracao).
     */
    fun importarEtiquetasDoJson(
        json: String,
        empresaAtual: String,
        jaExiste: suspend (codigo: String, empresa: String?) -> Boolean,
    ) {
        val gson = Gson()
        val type = object : TypeToken<List<EtiquetaConfiguracao>>() {}.type

        // Parsing happens on the calling thread. A null parse result trips the !! and lands in the
        // same catch, which shows a toast and returns before any progress dialog is opened. An
        // empty array still goes on to import.
        val lista: List<EtiquetaConfiguracao> = try {
            gson.fromJson<List<EtiquetaConfiguracao>>(json, type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Erro ao ler o arquivo: formato inválido.", Toast.LENGTH_LONG).show()
            return
        }

        // Shown only after parsing succeeds, so a bad file never leaves a dialog open.
        showCustomProgressDialog(getString(R.string.action_importando_etiquetas))

        lifecycleScope.launch(Dispatchers.IO) {
            importarEtiquetasEmSegundoPlano(lista, empresaAtual, jaExiste, context = this@EtiquetasListaActivity)
        }
    }

    //endregion


    //region OnMenu

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.etiqueta_lista_menu, menu)

        val menuItem = menu.findItem(R.id.action_search)
        searchView = menuItem.actionView as SearchView?
        searchView?.isIconified = true
        val searchPlate = searchView!!.findViewById<EditText>(R.id.search_src_text)
        val view = window.decorView
        view.requestFocus()
        hideKeyboard()
        searchPlate.isFocusable = true
        searchPlate.isFocusableInTouchMode = true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sync) {
            // The menu sync passes false, while pull-to-refresh passes true.
            this.sincronizar(false)
        } else if (item.itemId == R.id.action_gerar_etiquetas) {
            startActivity(Intent(this, GerarEtiquetasActivity::class.java))
        } else if (item.itemId == R.id.action_importar_etiquetas) {
            // importar etiquetas via arquivo JSON
            importarArquivoLauncher.launch(arrayOf("application/json", "text/plain"))
        } else if (item.itemId == R.id.action_exportar_etiquetas) {
            // exportar etiquetas via arquivo JSON
            criarArquivoExportacaoLauncher.launch("etiquetas_exportadas.json")
        }
        // The super result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.action_search)
        val searchView = menuItem.actionView as SearchView
        // This re-attaches the activity as the query listener each time the menu is prepared.
        searchView.setOnQueryTextListener(this)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key codes 7 to 16, 29 to 54 and 144 to 153 are always consumed here. In KeyEvent numbering, 7
        // to 16 are the digits, 29 to 54 the letters and 144 to 153 the numpad digits. The key's
        // display label is appended to the search field even before the field has focus, and
        // returning true skips the default handling. Every other key goes to super.
        if (7 <= keyCode && keyCode <= 16 || 29 <= keyCode && keyCode < 55 || 144 <= keyCode && keyCode <= 153) {
            val searchPlate = searchView?.findViewById<EditText>(R.id.search_src_text)
            if (searchPlate != null && event != null) {
                searchPlate.append(event.displayLabel.toString())

                // Expanding the view and focusing the field makes the typed text visible, so
                // further typing lands in the field itself.
                searchView?.isIconified = false
                searchPlate.requestFocus()
            }
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        if (!pesquisando) {
            pesquisando = true
            this.pesquisar(query, 0)
        }
        // Returning false lets the SearchView carry out its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing the text reloads the full list. This bypasses the pesquisando guard, and
        // non-empty typing does not search until submit.
        if (newText.isEmpty()) {
            this.pesquisar("", 0)
            return true
        }
        return false
    }

    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results with data are handled. REQUEST_FICHA results carry a Long id,
        // which reloads the list with empty search text.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_FICHA) {
                val id =
                    data.getSerializableExtra(EtiquetaConfiguracao::class.java.getName()) as Long
                this.pesquisar("", id)
            }
        }
    }

    companion object {
        /**
         * This request code ties the calls to startActivityFicha to the check in onActivityResult.
         */
        const val REQUEST_FICHA = 62
    }
}
