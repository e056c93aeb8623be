/*
 * Runs a two-step location picker. It loads all states, and the user filters them and picks one.
 * When the somente_estado extra is true, it returns that state's sigla right away. Otherwise it
 * loads the chosen state's municipalities and returns the picked Municipio. The field estado
 * decides the step: null means the state list, and non-null means the municipality list. That
 * field steers filtering, the search hint and Back. The full lists come from the repositories on
 * an IO coroutine, and the filtered copies are what the ListView shows and what click positions
 * index into.
 */
package br.com.zendenex.mobile.ui.localidades

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.EstadosAdapter
import br.com.zendenex.mobile.adapters.MunicipiosAdapter
import br.com.zendenex.mobile.data.repositories.EstadoRepository
import br.com.zendenex.mobile.data.repositories.MunicipioRepository
import br.com.zendenex.mobile.databinding.ActivityLocalidadesBinding
import br.com.zendenex.mobile.models.localidades.Municipio
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalidadesActivity : ActivityBase(), SearchView.OnQueryTextListener {
    companion object {
        const val EXTRA_SOMENTE_ESTADO = "somente_estado"
        const val EXTRA_SIGLA_ESTADO = "sigla_estado"
    }

    /**
     * Stays null until onCreate sets the content view, so every use goes through a safe call.
     */
    var binding: ActivityLocalidadesBinding? = null

    /**
     * Null while the state list is shown. It is set in selecionarEstado and cleared again when
     * carregarEstados starts.
     */
    private var estado: EstadoViewModel? = null
    private var somenteEstado = false
    /**
     * Filtered lists currently bound to the ListView. Each one is assigned just before its
     * adapter, so a clicked position i points to the same item in both.
     */
    private var estados: List<EstadoViewModel>? = null
    private var municipios: List<MunicipioViewModel>? = null
    /**
     * Complete loaded lists. They stay empty until a load succeeds and are the source for every
     * filter pass.
     */
    private var todosEstados: List<EstadoViewModel> = emptyList()
    private var todosMunicipios: List<MunicipioViewModel> = emptyList()
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_localidades
        )
        // When the extra is missing, the value is false and the full two-step flow runs.
        somenteEstado = intent.getBooleanExtra(EXTRA_SOMENTE_ESTADO, false)

        carregarEstados()
    }

    private fun carregarEstados() {
        title = getString(R.string.selecione_estado)
        showCustomProgressDialog(getString(R.string.aviso_carregando))

        // The repository call runs on the IO dispatcher, and every view change is switched back to
        // Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Cleared before loading so that filtrar, the hint and Back all treat the screen
                // as the state step.
                estado = null
                todosEstados = EstadoRepository.getInstance().getAll()

                withContext(Dispatchers.Main) {
                    binding?.header?.visibility = View.GONE
                    binding?.tvEstado?.text = ""
                    limparPesquisa()
                    atualizarHintPesquisa()
                    // An empty term shows every state and also sets estados, so clicks work before
                    // any search.
                    filtrarEstados("")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@LocalidadesActivity, e.message, Toast.LENGTH_LONG).show()
                }
            } finally {
                // The finally block dismisses the progress dialog after both success and failure.
                withContext(Dispatchers.Main) {
                    dismissCustomProgressDialog()
                }
            }
        }
    }

    private fun listarEstados(_estados: List<EstadoViewModel>?) {
        this.binding?.run {
            // The empty-result label shows for both a null list and an empty one.
            tvNenhumRegistro.visibility =
                if (_estados.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (_estados != null) {
                val inflacao = LayoutInflater.from(this@LocalidadesActivity)

                lvLocalidades.adapter = EstadosAdapter(
                    inflacao,
                    _estados
                )
            } else {
                lvLocalidades.adapter = null
            }

            lvLocalidades.setOnItemClickListener { _, _, i, _ ->
                selecionarEstado(i)
            }
        }
    }

    private fun selecionarEstado(i: Int) {
        // Returns without effect only when estados is null.
        val estadoVM = estados?.get(i) ?: return

        // State-only mode ends here and sends back just the sigla under EXTRA_SIGLA_ESTADO.
        if (somenteEstado) {
            val result = Intent()
            result.putExtra(EXTRA_SIGLA_ESTADO, estadoVM.sigla.get())
            setResult(RESULT_OK, result)

            finish()
            return
        }

        estado = estadoVM
        binding?.header?.visibility = View.VISIBLE
        binding?.tvEstado?.text = estadoVM.getModel().nome
        limparPesquisa()
        carregarMunicipios()
    }

    private fun carregarMunicipios() {
        title = getString(R.string.selecione_municipio)
        showCustomProgressDialog(getString(R.string.aviso_carregando))

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Passes -1 as the state id when estado is null.
                todosMunicipios = MunicipioRepository.getInstance().obterPorIdEstado(estado?.id ?: -1)

                withContext(Dispatchers.Main) {
                    atualizarHintPesquisa()
                    filtrarMunicipios("")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@LocalidadesActivity, e.message, Toast.LENGTH_LONG).show()
                }
            } finally {
                withContext(Dispatchers.Main) {
                    dismissCustomProgressDialog()
                }
            }
        }
    }

    private fun listarMunicipios(_municipios: List<MunicipioViewModel>?) {
        this.binding?.run {
            tvNenhumRegistro.visibility =
                if (_municipios.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (_municipios != null) {
                val inflacao = LayoutInflater.from(this@LocalidadesActivity)

                lvLocalidades.adapter = MunicipiosAdapter(
                    inflacao,
                    _municipios
                )
            } else {
                lvLocalidades.adapter = null
            }

            lvLocalidades.setOnItemClickListener { _, _, i, _ ->
                selecionarMunicipio(i)
            }
        }
    }

    private fun selecionarMunicipio(i: Int) {
        val municipioVM = municipios?.get(i) ?: return
        // Attaches the selected state's model to the municipality before returning it.
        val municipio = municipioVM.getModel().comEstado(estado?.model)

        val result = Intent()
        // The extra key is Municipio's fully qualified class name, so the caller must read it with
        // the same key.
        result.putExtra(Municipio::class.java.name, municipio as Serializable?)

        setResult(RESULT_OK, result)
        finish()
    }

    internal fun atualizarHintPesquisa() {
        // For example, with estado null and somenteEstado true, the hint asks for a state or UF.
        // Once a state is chosen, it asks for a municipality.
        searchView?.queryHint = when {
            estado == null && somenteEstado -> getString(R.string.pesquisar_estado_uf)
            estado == null -> getString(R.string.pesquisar_estado)
            else -> getString(R.string.pesquisar_municipio)
        }
    }

    internal fun limparPesquisa() {
        searchView?.setQuery("", false)
        // Collapses the search view after clearing its text without submitting.
        searchView?.isIconified = true
    }

    /**
     * Sends the term to the list of the current step.
     */
    private fun filtrar(texto: String?) {
        if (estado == null) {
            filtrarEstados(texto)
            return
        }

        filtrarMunicipios(texto)
    }

    internal fun filtrarEstados(texto: String?) {
        val termo = normalizar(texto)
        // For example, the input " SP " normalizes to "sp". It matches any state whose lowercased
        // name contains "sp" or whose sigla is "SP".
        val estadosFiltrados = if (termo.isEmpty()) {
            todosEstados
        } else {
            todosEstados.filter {
                normalizar(it.nome.get()).contains(termo) ||
                    normalizar(it.sigla.get()).contains(termo)
            }
        }

        estados = estadosFiltrados
        listarEstados(estadosFiltrados)
    }

    internal fun filtrarMunicipios(texto: String?) {
        val termo = normalizar(texto)
        val municipiosFiltrados = if (termo.isEmpty()) {
            todosMunicipios
        } else {
            todosMunicipios.filter {
                // Municipalities are matched on name only.
                normalizar(it.nome.get()).contains(termo)
            }
        }

        municipios = municipiosFiltrados
        listarMunicipios(municipiosFiltrados)
    }

    private fun normalizar(texto: String?): String {
        // Null becomes an empty string, which the filters treat as no filter.
        return (texto ?: "").trim().lowercase(Locale.getDefault())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.localidades_menu, menu)

        val menuItem = menu.findItem(R.id.action_search)
        // The search view can be null here, and every later use of it is null-safe.
        searchView = menuItem.actionView as SearchView?

        searchView?.isIconified = true

        searchView?.setOnQueryTextListener(this)


        val searchEditText = searchView?.findViewById(R.id.search_src_text) as EditText?
        searchEditText?.isFocusable = true
        searchEditText?.isFocusableInTouchMode = true


        // The hint is set here as well, because a load may have finished before the menu and
        // search view existed.
        atualizarHintPesquisa()

        // Moving focus to the decor view and hiding the keyboard stops the search field from
        // opening the keyboard on start.
        window.decorView.requestFocus()
        hideKeyboard()

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The hint is refreshed on each menu preparation so it follows the current step.
        atualizarHintPesquisa()
        return super.onPrepareOptionsMenu(menu)
    }

    // Handle presses on the action bar menu items
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        filtrar(query)
        // Filtering has already happened through onQueryTextChange. Returning false leaves the
        // submit to the SearchView's default handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        filtrar(newText)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        // Digits, letters and numpad digits pressed while the search is closed are typed into the
        // search field, and the view is expanded. The key counts as handled even when the field is
        // not found.
        if ((keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) ||
            (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) ||
            (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9)
        ) {
            val edittext = searchView?.findViewById(R.id.search_src_text) as EditText?
            if (edittext != null && event != null) {
                edittext.append(event.displayLabel.toString())
                searchView?.isIconified = false
                edittext.requestFocus()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSafeBackPressed() {
        // Back works in three stages: it first clears an open non-empty search and restores the
        // full list, then returns from municipalities to states, and only then closes the screen.
        if (searchView?.isIconified == false && !searchView?.query.isNullOrEmpty()) {
            limparPesquisa()
            filtrar("")
            return
        }

        if (estado != null) {
            binding?.header?.visibility = View.GONE
            // carregarEstados reloads from the repository and resets estado, the search and the
            // title.
            carregarEstados()
            return
        }

        super.onSafeBackPressed()
    }
}
